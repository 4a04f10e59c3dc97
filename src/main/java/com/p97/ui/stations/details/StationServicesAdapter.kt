/*
 * Shows station services in a RecyclerView where each row displays one inner list of services
 * across six fixed title and icon slot pairs. The adapter holds a StationServiceGroup whose outer
 * list supplies the rows, and update replaces the whole group and redraws every row. Binding fills
 * slots in order and clears the leftovers, because a recycled row still shows its earlier content.
 */
package com.p97.ui.stations.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class StationServicesAdapter(
  private var items: StationServiceGroup
) : RecyclerView.Adapter<StationServicesAdapter.ViewHolder>() {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: List<StationServiceItem>) {
      // tv1 to tv6 and iv1 to iv6 are paired by index, so slot i shows the title and icon of
      // service i.
      val titles = listOf<TextView>(
        itemView.findViewById(R.id.tv1),
        itemView.findViewById(R.id.tv2),
        itemView.findViewById(R.id.tv3),
        itemView.findViewById(R.id.tv4),
        itemView.findViewById(R.id.tv5),
        itemView.findViewById(R.id.tv6),
      )
      val drawables = listOf<ImageView>(
        itemView.findViewById(R.id.iv1),
        itemView.findViewById(R.id.iv2),
        itemView.findViewById(R.id.iv3),
        itemView.findViewById(R.id.iv4),
        itemView.findViewById(R.id.iv5),
        itemView.findViewById(R.id.iv6),
      )

      // Rows with fewer than four services only use the first line of slots
      if (item.size < 4) {
        for (i in 3..5) {
          titles[i].visibility = View.GONE
          drawables[i].visibility = View.GONE
        }
      } else {
        // With four or more services the second line is shown again, since a recycled row may have
        // hidden it earlier.
        for (i in 3..5) {
          titles[i].visibility = View.VISIBLE
          drawables[i].visibility = View.VISIBLE
        }
      }
      for (i in 0 until item.size) {
        titles[i].text = item[i].title
        drawables[i].setImageDrawable(
          ResourcesCompat.getDrawable(itemView.resources, item[i].drawable, null)
        )
      }
      // Example: 5 services fill slots 0 to 4 and blank slot 5; 2 services fill slots 0 and 1,
      // blank slot 2, and slots 3 to 5 are already hidden.
      for (i in item.size until titles.size) {
        titles[i].text = ""
        drawables[i].setImageDrawable(null)
      }
    }
  }


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      R.layout.item_station_services, parent, false
    )

    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return items.services.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items.services[position])
  }

  /**
   * notifyDataSetChanged rebinds all rows, since no per-row differences are computed.
   */
  fun update(group: StationServiceGroup) {
    items = group
    notifyDataSetChanged()
  }

  data class StationServiceItem(
    val title: String,
    @DrawableRes val drawable: Int
  )

  /**
   * Each inner list is one row, and its size decides whether the second line of slots is shown.
   */
  data class StationServiceGroup(
    val services: List<List<StationServiceItem>>
  )
}
