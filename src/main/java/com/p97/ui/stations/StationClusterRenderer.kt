/*
 * Draws each station cluster item as a custom map marker. A layout is inflated per item and filled
 * with the brand logo, the fuel price and a mobile payment badge. It is then turned into a bitmap
 * drawable and set as the background of an IconGenerator, whose icon becomes the marker image.
 * Selected and unselected items use separate generators and layouts, and a selected marker is
 * raised above the others by z-index. Cluster animation is switched off once, at construction.
 */
package com.p97.ui.stations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.p97.ui.base.bindingadapter.setBrandImage
import com.p97.ui.stations.utils.getBitmapFromView

class StationClusterRenderer(
    val context: Context,
    map: GoogleMap, clusterManager: ClusterManager<StationClusterItem>
) : DefaultClusterRenderer<StationClusterItem>(context, map, clusterManager) {

    private val iconGenerator = IconGenerator(context)
    private val selectedIconGenerator = IconGenerator(context)

    init {
        // This background is replaced by the generated marker drawable each time a selected item
        // is rendered.
        selectedIconGenerator.setBackground(ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_map_pin_selected,
            null
        ))

        setAnimation(false)
    }

    override fun onBeforeClusterItemRendered(
        item: StationClusterItem,
        markerOptions: MarkerOptions
    ) {
        // The defaults from the base renderer are applied first, so the icon, title and z-index
        // set below override them.
        super.onBeforeClusterItemRendered(item, markerOptions)

        val bitmap: Bitmap
        if (item.isSelected()) {
            selectedIconGenerator.setBackground(generateMarkerIcon(
                R.layout.map_selected_marker_layout,
                item
            ))
            bitmap = selectedIconGenerator.makeIcon()
        } else {
            iconGenerator.setBackground(generateMarkerIcon(
                R.layout.map_marker_layout,
                item
            ))
            bitmap = iconGenerator.makeIcon()
        }

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            .title(item.title)

        if (item.isSelected()) {
            // Float.MAX_VALUE keeps the selected marker drawn over any overlapping markers, which
            // keep their default z-index.
            markerOptions.zIndex(Float.MAX_VALUE)
        }
    }

    private fun generateMarkerIcon(resourceId: Int, item: StationClusterItem?): Drawable {

        // A null item gives no price and no station for the brand image, so the price text ends up
        // hidden.
        val fuelPrice = item?.getFuelPrice()

        val custom = LayoutInflater.from(context).inflate(resourceId, null)

        val storeImage = custom.findViewById<ImageView>(R.id.logo_image)

        setBrandImage(storeImage!!, item?.station)

        val isFavorite = custom.findViewById<ImageView>(R.id.dot_image)

        val fuelText = custom.findViewById<TextView>(R.id.fuel_price_text)

        // This view is looked up by resource name at runtime, so a layout without that id gives
        // null and the badge step below is skipped.
        val isMobilePaymentAvailable = custom.findViewById<ImageView?>(
            context.resources.getIdentifier(
                "is_mobile_payment_available",
                "id",
                context.packageName
            )
        )

        isMobilePaymentAvailable?.let {
            if (item?.isMobilePaymentAvailable() == true) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // Null or empty prices both hide the text. For example, a "" price takes this branch, and
        // "3.49" is shown.
        if (fuelPrice.isNullOrEmpty()) {
            fuelText.visibility = View.GONE
        } else {
            fuelText.visibility = View.VISIBLE
            fuelText.text = fuelPrice
        }

        // The inflated view is never attached to a window. getBitmapFromView snapshots it, and the
        // drawable is used as the generator background.
        custom.getBitmapFromView().let {
            return BitmapDrawable(context.resources, it)
        }
    }
}
