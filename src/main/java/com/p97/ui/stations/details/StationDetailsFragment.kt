/*
 * Shows one station's details: the Station from the navigation arguments is bound, its fuel,
 * service and working-hours grids are filled, and later copies of the same store from the view
 * model's getStationById stream replace it. View model events set up in onCreate open the
 * pay-at-pump, QSR menu and pay-inside deep links or show alert dialogs. The pay area is a
 * MotionLayout; when its transition finishes, the pay button's label changes, and when it settles
 * at the end state an interstitial broadcast is sent inside the app's package. The station field
 * is lateinit and is first assigned in onViewCreated, so every handler that reads it relies on
 * running after that.
 */
package com.p97.ui.stations.details

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.common.utils.Launcher
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.localizedServices
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.stations.details.databinding.FragmentStationDetailsBinding

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

class StationDetailsFragment :
    MvvmFragment<StationDetailsViewModel, FragmentStationDetailsBinding>() {

    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view

    @get:LayoutRes
    override val layoutRes: Int get() = R.layout.fragment_station_details

    override val viewModel: StationDetailsViewModel by viewModel()
    private val args: StationDetailsFragmentArgs by navArgs()

    /**
     * Starts as the argument station and is replaced by each non-null getStationById result; click
     * handlers read this field, not a captured copy, so they see the latest value.
     */
    private lateinit var station: Station
    /**
     * Shared by both geo restriction dialogs, so neither is built while the other, or itself, is
     * still showing.
     */
    private var geoDialog: AlertDialog? = null
    private var paymentsOfflineDialog: AlertDialog? = null

    override fun onCreate() {
        super.onCreate()
        // The image enters as a shared element, while the screen moves along the Z axis for 300
        // ms, forward on enter and backward on return.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(R.xml.image_shared_element_transition)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }

        // These subscriptions are made before the view exists, and the handlers for pay at pump
        // and the QSR menu read station.
        consume(viewModel.openPayAtPump) {
            openPayAtPump()
        }

        receive(viewModel.openHardGeoRest, ::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)
        consume(viewModel.openQSRMenu) {
            openQSRMenu()
        }
        consume(viewModel.openQSRAlert, ::openQSRAlert)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout a reference to this fragment so its bindings can call the fragment's
        // public methods.
        viewBinding.view = this

        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        receive(viewModel.locationEvent) {
            viewBinding.location = it
        }

        // applyStation runs only for this first value, so the grids and the visibility of the
        // mobile pay icon reflect the argument station; later updates only rebind and refresh the
        // favorite icon.
        station = args.station
        viewBinding.station = station
        applyStation(station)
        setFavoriteIcon(station.isFavorite)

        viewModel.station.value = station

        // Reads the same arguments again to get the store id for the refreshed lookup.
        val id = StationDetailsFragmentArgs.fromBundle(requireArguments()).station.storeId
        receive(viewModel.getStationById(id)) {
            // Null results are ignored; requestApplyInsets asks for window insets to be dispatched
            // again after the rebind.
            it?.let { updatedStation ->
                station = updatedStation
                viewBinding.station = updatedStation
                setFavoriteIcon(updatedStation.isFavorite)
                ViewCompat.requestApplyInsets(viewBinding.root)
            }
        }

        viewBinding.btnFavorite.setOnClickListener {
            // The icon flips at once from the current flag, without waiting for the view model;
            // favoriteLiveEvent later sets it to whatever value it reports, while
            // station.isFavorite itself is not changed here.
            viewModel.setFavorite(station.storeId, station.isFavorite)
            setFavoriteIcon(!station.isFavorite)
        }

        receive(viewModel.favoriteLiveEvent) {
            setFavoriteIcon(it)
        }

        viewBinding.payContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
            }

            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(
                p0: MotionLayout?,
                p1: Int,
                p2: Int,
                p3: Float
            ) {
            }

            // Only completion is handled; the label reads as a close button at the end state and
            // as the pay button otherwise.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewBinding.payButton.text =
                    if (currentId == R.id.end) localized(R.string.p66_custom_map_closeButton_title)
                    else localized(R.string.p66_custom_map_paybutton_title)

                // A currentState of -1 is MotionLayout's unset state, so the interstitial is sent
                // only when a settled layout completes at the end state.
                if (motionLayout?.currentState != -1 && currentId == R.id.end) {
                    showPayInterstitial()
                }
            }

        })

        viewBinding.paymentsOfflineButton.setOnClickListener {
            // A new dialog is built only when none is showing, but the interstitial below is sent
            // on every tap.
            if (paymentsOfflineDialog?.isShowing != true) {
                paymentsOfflineDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(R.string.p66_custom_site_paymentsoffline_title))
                    .setMessage(localized(R.string.p66_custom_site_paymentsoffline_subtitle))
                    .setNegativeButton(localized(R.string.p66_custom_continue)) { dialogInterface: DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                    }.show()
            }

            // send interstitial broadcast for the pay button zone
            showPayInterstitial()
        }
    }

    /**
     * Sends an "interstitial" action broadcast limited to this app's package, tagged with the zone
     * PAY_BUTTON.
     */
    private fun showPayInterstitial() {
        val context = requireActivity()
        Intent("interstitial").apply {
            `package` = requireActivity().packageName
            putExtra("interstitial_zone", "PAY_BUTTON")
        }.also(context::sendBroadcast)
    }

    private fun setFavoriteIcon(isFavorite: Boolean) {
        // Only the top drawable is set, a filled star for favorites and an outlined one otherwise.
        if (isFavorite) {
            viewBinding.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_round_star,
                0,
                0
            )
        } else {
            viewBinding.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_round_star_border,
                0,
                0
            )
        }
    }

    /**
     * Inserts one TextView per string at index i, so the items keep list order ahead of any
     * existing children. Width 0 with column weight 1 makes the cells in a row share its width
     * equally. For hours ["Mon","6-22","Tue","6-22"] with a non-zero dimens, Mon and 6-22 get no
     * top margin and Tue and its hours get that margin, so the first two items sit flush.
     */
    fun populateGridLayout(
        layout: GridLayout,
        stationFea: List<String>,
        @DimenRes dimens: Int = 0
    ) {
        for (i in stationFea.indices) {
            val textView = TextView(context)
            textView.text = stationFea[i]
            textView.setTextAppearance(android.R.style.TextAppearance_Material_Body2)

            val params = GridLayout.LayoutParams()
            params.height = GridLayout.LayoutParams.WRAP_CONTENT
            params.width = 0
            params.leftMargin = this.resources.getDimensionPixelSize(R.dimen.padding_medium)

            if (dimens != 0 && i > 1)
                params.topMargin = this.resources.getDimensionPixelSize(dimens)

            params.columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                GridLayout.FILL,
                1f
            )
            textView.layoutParams = params
            textView.gravity = Gravity.CENTER_VERTICAL
            layout.addView(textView, i)
        }
    }

    private fun applyStation(station: Station) {
        addFuels(station)
        addServices(station)
        addWorkingHours(station)

        // The icon is only ever hidden here, never shown again.
        if(station.mobilePaymentStatus.paymentsOffline){
            viewBinding.mobilePayIv.visibility = View.GONE
        }

        // Reads this.station when tapped, not the parameter, so directions use the latest
        // coordinates.
        viewBinding.btnDirections.setOnClickListener {
            val geoLocation = LatLng(this.station.geoLocation.latitude, this.station.geoLocation.longitude)
            Launcher.navigateIntent(
                geoLocation, requireActivity(),
                localized(R.string.p66_custom_store_details_go_bttn)
            )
        }

        viewBinding.btnCall.setOnClickListener {
            // Launches a call only when the phone is non-null and non-empty.
            this.station.phone?.let { phone ->
                if(phone.isNotEmpty())
                Launcher.makeCall(phone, requireActivity())
            }
        }
    }

    private fun addFuels(station: Station) {
        val fp = station.fuelService.fuelProducts
        // A null or empty product list hides the grid together with its label and divider.
        if (fp.isNullOrEmpty()) {
            viewBinding.fuelGl.visibility = View.GONE
            viewBinding.fuelLabel.visibility = View.GONE
            viewBinding.divider2.visibility = View.GONE
        } else {
            // Launched in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed; names are mapped on IO, dropping null productName values.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val products = fp.mapNotNull { it.productName }
                // the grid is filled back on the main thread
                withContext(Dispatchers.Main) {
                    populateGridLayout(
                        requireView().findViewById(R.id.fuel_gl),
                        products,
                        R.dimen.padding_medium
                    )
                }
            }
        }
    }

    private fun addServices(station: Station) {
        // An empty list hides the section and skips the grid.
        val services = station.localizedServices()
        if (services.isEmpty()) {
            viewBinding.servicesLabel.visibility = View.GONE
            viewBinding.servicesGl.visibility = View.GONE
            viewBinding.servicesDivider.visibility = View.GONE
            return
        }
        populateGridLayout(
            requireView().findViewById(R.id.services_gl),
            services,
            R.dimen.padding_small
        )
    }

    private fun addWorkingHours(station: Station) {
        val layout: GridLayout = requireView().findViewById(R.id.hours_gl)
        // Calendar gives 1 for Sunday through 7 for Saturday, in the default locale and time zone.
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        val operationTimeConverter = OperationTimeConverter(station.hoursOfOperation)
        val hoursOfOperations =
            operationTimeConverter.getHoursOfOperation(currentDay)

        val hoursOfOperationText = mutableListOf<String>()
        // Each non-null entry adds its day and then its hours, so the list alternates and fills
        // two cells per day. The return is a non-local return from addWorkingHours: the first null
        // dayName or hourString ends the method before populateGridLayout, so no hours are shown
        // at all.
        hoursOfOperations.forEach {
            if (it != null) {
                hoursOfOperationText.add(it.dayName ?: return)
                hoursOfOperationText.add(it.hourString ?: return)
            }
        }
        populateGridLayout(
            layout,
            hoursOfOperationText,
            R.dimen.padding_small_half
        )
    }

    /**
     * The first value is the title and the second, which may be null, is the message.
     */
    fun openQSRAlert(msg: Pair<String, String?>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(localized(R.string.qsr_ok_bttn)) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.show()
    }


    private fun openQSRMenu() {
        // Navigates by deep link, with the current station's store id in the path.
        findNavController().navigate("p97://stations/${station.storeId}/qsrMenu".toUri())
    }

    /**
     * The analytics event is logged before the check, so it is logged even when outside payment is
     * refused.
     */
    private fun openPayAtPump() {
        val context = requireActivity()
        logAppsFlyerEvent(context, "pz_pay_at_pump_started")
        if (station.mobilePaymentStatus.allowOutsidePayment) {
            findNavController().navigate("p97://stations/${station.storeId}/payatpump?shouldReset=true".toUri())
        } else {
            showInfoDialog(localized(R.string.p66_custom_site_outsidepayment_not_allowed))
        }
    }

    /**
     * The only button dismisses the dialog and then triggers the pay button's click handling
     * again.
     */
    fun openHardGeoRest() {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_to_far_alert_title))
                .setMessage(localized(R.string.p66_custom_to_far_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_continue)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    viewBinding.payButton.callOnClick()
                }.show()
        }
    }

    /**
     * Cancel triggers the pay button's click handling again, while Continue asks the view model to
     * go on with pay at pump.
     */
    fun openSoftGeoRest() {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_far_confirm_alert_title))
                .setMessage(localized(R.string.p66_custom_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_common_cancel)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    viewBinding.payButton.callOnClick()
                }
                .setPositiveButton(localized(R.string.p66_custom_common_continue)) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    viewModel.continuePayAtPump()
                }.show()
        }
    }

    /**
     * Logs the analytics event and then either opens the pay-inside deep link with
     * shouldReset=true or explains that inside payment is not allowed.
     */
    fun openPayInside() {
        val context = requireActivity()
        logAppsFlyerEvent(context, "pz_pay_in_store_qr_started")
        if (station.mobilePaymentStatus.allowInsidePayment) {
            findNavController().navigate("p97://stations/${station.storeId}/payinside?shouldReset=true".toUri())
        } else {
            showInfoDialog(localized(R.string.p66_custom_site_insidepayment_not_allowed))
        }
    }
}
