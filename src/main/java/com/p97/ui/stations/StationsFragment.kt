/*
 * Shows fuel stations on a Google map with clustered markers, plus a bottom-sheet list and a
 * search box with suggestions, all fed by StationsViewModel. Map camera moves report the visible
 * bounds to the view model, and its stations LiveData then rebuilds both the marker clusters and
 * the list. Taps on markers, list rows and suggestions go back to the view model and on to the
 * station details, QSR menu or pay-inside screens. Location access runs through
 * PermissionsDispatcher-generated helpers: GPS and permission states observed from the view model
 * decide which snackbar is shown. onMapReady wires most of the observers, so map-related UI only
 * reacts once the map has loaded.
 */
package com.p97.ui.stations

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.stations.databinding.FragmentStationsBinding
import com.p97.ui.stations.filter.FilterViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates the WithPermissionCheck, Proceed...PermissionRequest and
 * onRequestPermissionsResult helpers used below from the annotated methods at the end of the
 * class.
 */
@RuntimePermissions
class StationsFragment : MvvmFragment<StationsViewModel, FragmentStationsBinding>(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    ClusterManager.OnClusterItemClickListener<StationClusterItem>,
    ClusterManager.OnClusterClickListener<StationClusterItem>,
    StationsListAdapter.StationsListener {

    override val layoutRes: Int get() = R.layout.fragment_stations
    override val viewModel: StationsViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    /**
     * Null until onMapReady delivers the map, so camera and click handlers use safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in onMapReady and bound to that map; it receives every marker click and holds one
     * StationClusterItem per station.
     */
    private var clusterManager: ClusterManager<StationClusterItem>? = null
    /**
     * Set in setUpList and read in onMapReady for the divider orientation, so setUpList must run
     * before the map callback arrives.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private var stationsListAdapter: StationsListAdapter? = null
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    protected var snackBar: Snackbar? = null

    private var originalInputMode: Int? = null

    private val filterViewModel: FilterViewModel by sharedViewModel()
    /**
     * Remembers whether light status-bar icons are currently applied, so the window call is made
     * only on a real change and only in the night theme.
     */
    private var isLightStatusBar: Boolean? = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Users who are not authorized get their filters reset each time the fragment is created;
        // QSR menu and alert events are subscribed here so they arrive even before the view
        // exists.
        viewModel.also {
            if (!it.isAuthorized()) {
                it.resetFilters()
            }
            receive(it.getOpenQSRMenu(), ::openQSRMenu)
            receive(it.getOpenQSRAlert(), ::openQSRAlert)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        viewBinding.viewModel = viewModel
        viewBinding.isAuthorized = viewModel.isAuthorized()
        viewBinding.isShowPayButton = viewModel.isPayButtonAvailable()
        viewBinding.filterViewModel = filterViewModel
        // subscribe to vm events
        viewModel.errorString.observe(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                Snackbar.make(viewBinding.snackbarContainer, it, Snackbar.LENGTH_SHORT)
                    .setAction(getLocalizedString(R.string.p66_custom_retry)) {
                        viewModel.retryLast()
                    }
                    .show()
            }
        }
        // Map setup only requests the map asynchronously; list and search are set up right away.
        setUpMap()
        setUpList()
        setUpSearch()

        viewBinding.more.setOnClickListener {
            navController.navigateSafe(StationsFragmentDirections.actionGlobalStationsFilter())
        }
    }

    /**
     * An expanded sheet covers the map, so the icons are cleared instead; otherwise dark icons are
     * switched on only in the night theme and only if they are not already on.
     */
    private fun setLightStatusBar() {
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            clearLightStatusBar()
            return
        }
        if (resources.getBoolean(R.bool.isNightTheme) && isLightStatusBar == false) {
            isLightStatusBar = true
            view?.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    /**
     * This is the reverse of setLightStatusBar. Passing 0 as the value with the light-status mask
     * turns that appearance bit off.
     */
    private fun clearLightStatusBar() {
        if (resources.getBoolean(R.bool.isNightTheme) && isLightStatusBar == true) {
            isLightStatusBar = false
            view?.windowInsetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    private fun setUpSearch() {
        // Without a context the adapter stays null, so the SearchView gets no suggestions adapter
        // and cursor updates are dropped.
        val adapter = context?.let {
            SuggestionAdapter(
                it,
                null,
                object : SuggestionAdapter.ItemClickListener {
                    override fun onItemClick(id: String, title: String) {
                        logAppsFlyerEvent(requireActivity(), "pz_find_station_tapped")
                        viewModel.onSuggestionClicked(id)
                        // Submitting the title fires onQueryTextChange with it. clearSearchView
                        // then sets "", which fires it again, so the box ends up empty and
                        // collapsed.
                        viewBinding.searchView.setQuery(title, true)
                        clearSearchView()
                        closeSearchView()
                    }
                }
            )
        }
        // handles close click
        viewBinding.searchView.setOnCloseListener {
            clearSearchView()
            closeSearchView()
            true
        }
        // handles search query changed
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true consumes a submit without acting on it; searching is driven only by
            // text changes and suggestion taps.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke goes to the view model, which answers through suggestionCursor.
                viewModel.onSearchTextChange(newText)
                return true
            }
        })
        viewBinding.searchView.setSuggestionsAdapter(adapter)
        // subscribe to suggestion cursor
        viewModel.suggestionCursor.observe(viewLifecycleOwner) {
            // swapCursor replaces the adapter's cursor with the newly emitted one.
            adapter?.swapCursor(it)
        }
    }

    private fun clearSearchView() {
        // Collapsing to the icon happens before the query is emptied.
        viewBinding.searchView.isIconified = true
        viewBinding.searchView.setQuery("", false)
    }

    private fun closeSearchView() {
        viewBinding.searchView.clearFocus()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    private fun setUpList() {
        layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        viewBinding.storesList.layoutManager = layoutManager
        // The list lives in a bottom sheet; its state drives the toolbar styling and the
        // status-bar icons.
        sheetBehavior = BottomSheetBehavior.from(viewBinding.storesListLayout)
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Callbacks can still arrive after the fragment is detached, and resources and the
                // binding are only used while it is added.
                if (isAdded) {
                    // When expanded, the toolbar card loses its shadow and gets a stroke instead.
                    // Every other state restores the elevation and removes the stroke.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        viewBinding.toolbarCard.elevation = 0f
                        viewBinding.toolbarCard.strokeWidth =
                            resources.getDimension(R.dimen.map_toolbar_stroke_width).toInt()
                        clearLightStatusBar()
                    } else {
                        viewBinding.toolbarCard.elevation =
                            resources.getDimension(R.dimen.map_toolbar_elevation)
                        viewBinding.toolbarCard.strokeWidth = 0
                        setLightStatusBar()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (isAdded) {
                    val radiusRes =
                        resources.getDimension(R.dimen.map_bottom_sheet_corner_radius)
                    // Below 0.9 the coefficient is 1, giving full corner radius and a hidden back
                    // layout. Above it the value falls linearly: at 0.95 it is (0.1 - 0.05) * 10 =
                    // 0.5, so half radius and alpha 0.5. At 1.0 it is 0, so square corners and a
                    // fully opaque back layout.
                    val coefficient =
                        if (slideOffset > 0.9f) (0.1f - (slideOffset - 0.9f)) * 10 else 1f
                    viewBinding.storesListLayout.radius = radiusRes * coefficient
                    viewBinding.cardBackLayout.alpha = 1f - coefficient
                }
            }
        })
    }

    /**
     * The SupportMapFragment is a child fragment of this layout. If it is absent, onMapReady is
     * never called and none of the map observers are wired.
     */
    private fun setUpMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)
            ?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.let { map ->
            map.clear()
            // Top padding equal to the card height keeps the camera centre and map controls clear
            // of the overlaid toolbar card; bottom padding keeps room for the map logo.
            map.setPadding(
                0,
                viewBinding.cardLayout.height,
                0,
                resources.getDimension(R.dimen.map_logo_padding).toInt()
            )

            clusterManager = ClusterManager<StationClusterItem>(context, map)
            clusterManager?.let { clusterManager ->
                clusterManager.setOnClusterItemClickListener(this)
                clusterManager.setOnClusterClickListener(this)
                @Suppress("UNCHECKED_CAST")
                clusterManager.renderer =
                    context?.let { StationClusterRenderer(it, map, clusterManager) }
            }
            // Routing marker clicks through the ClusterManager is what makes onClusterClick and
            // onClusterItemClick fire.
            map.setOnMarkerClickListener(clusterManager)
            map.setOnCameraIdleListener(this)
            viewModel.getLocationPermission().observe(viewLifecycleOwner) {
                // Enabling the my-location layer throws SecurityException when the permission is
                // missing; in both paths the built-in my-location button stays hidden.
                try {
                    googleMap.isMyLocationEnabled = PermissionStatus.GRANTED == it
                    googleMap.uiSettings.isMyLocationButtonEnabled = false
                } catch (e: SecurityException) {
                    Log.error(e)
                    googleMap.isMyLocationEnabled = false
                    googleMap.uiSettings.isMyLocationButtonEnabled = false
                }
            }
            // handles navigate to specific location
            viewModel.getNavigateLocationEvent().observe(viewLifecycleOwner) {
                closeSearchView()
                // When getContentIfNotHandled yields a location, the camera animates to it at zoom
                // 13 over 1000 ms.
                it.getContentIfNotHandled()?.let { lastLocation ->
                    val cameraUpdate =
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                lastLocation.latitude,
                                lastLocation.longitude
                            ), 13f
                        )
                    googleMap.animateCamera(
                        cameraUpdate, 1000, null
                    )
                }
            }
            stationsListAdapter = StationsListAdapter(
                this,
                viewModel.getAuthenticationState(),
                viewModel.getCurrentLocation()
            )
            viewBinding.storesList.addItemDecoration(
                DividerItemDecoration(
                    context,
                    layoutManager.orientation
                )
            )
            viewBinding.storesList.adapter = stationsListAdapter

            (viewModel.stations.value)?.let {
                stationsListAdapter?.submitList(it)
            }

            // Each emission rebuilds all markers: items are cleared, then one item is added per
            // station. The one whose storeId matches the current station gets isCenter true, and
            // with no current station every flag is false. cluster() then re-renders the markers.
            viewModel.stations.observe(viewLifecycleOwner) { stations ->
                val currentStore = viewModel.currentStation.value
                Log.i("mapdebug", "clearItems ${currentStore?.storeName}")
                clusterManager?.clearItems()
                val currentStoreId = viewModel.currentStation.value?.storeId
                stations?.forEach { store ->
                    val isCenter = currentStoreId?.let { it == store.storeId } ?: false
                    clusterManager?.addItem(
                        StationClusterItem(
                            store,
                            isCenter
                        )
                    )
                }

                clusterManager?.cluster()

                // The list gets the same stations and jumps back to the top, so a new result set
                // is shown from its first row.
                stationsListAdapter?.submitList(stations)
                viewBinding.storesList.scrollToPosition(0)
            }
            // handles gps settings check
            viewModel.getGpsStatus().observe(viewLifecycleOwner) {
                // With GPS on, the generated check either runs requestLocationPermission at once
                // or starts the permission request. With GPS off, an indefinite snackbar leads to
                // the location settings.
                if (it == GPSStatus.ENABLED) {
                    requestLocationPermissionWithPermissionCheck()
                } else {
                    snackBar =
                        Snackbar.make(
                            viewBinding.snackbarContainer,
                            getLocalizedString(R.string.p66_custom_gps_permission_label),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                                Launcher.openLocationSettings(requireContext())
                            }
                    snackBar?.show()
                }
            }
            // handles location permission check
            viewModel.getLocationPermissionStatus().observe(viewLifecycleOwner) {
                // For rationale or denied, the snackbar action resumes the pending generated
                // request. When blocked, the system can no longer ask, so the action opens the
                // app's permission settings. Any other status dismisses the last snackbar shown.
                if (PermissionStatus.RATIONALE == it || PermissionStatus.DENIED == it) {
                    snackBar =
                        Snackbar.make(
                            viewBinding.snackbarContainer,
                            getLocalizedString(R.string.p66_custom_location_permission_label),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(getLocalizedString(R.string.p66_custom_enable_bttn)) {
                                proceedRequestLocationPermissionPermissionRequest()
                            }
                    snackBar?.show()
                } else if (PermissionStatus.BLOCKED == it) {
                    snackBar =
                        Snackbar.make(
                            viewBinding.snackbarContainer,
                            getLocalizedString(R.string.p66_custom_location_permission_label),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                                Launcher.openPermissionSettings(requireContext())
                            }
                    snackBar?.show()
                } else {
                    if (snackBar != null) {
                        snackBar?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The pair's first value is the dialog title and the second its message.
     */
    internal fun openQSRAlert(msg: Pair<String, String>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(localized(R.string.qsr_ok_bttn)) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    internal fun openQSRMenu(any: Any?) {
        // The let block navigates by deep link to the current station's QSR menu and returns the
        // station. site is null only when there is no current station, in which case an info
        // dialog is shown instead.
        val site = viewModel.currentStation.value?.let {
            val deepLinkString = "p97://stations/${it.storeId}/qsrMenu"
            navController.navigateSafe(deepLinkString.toUri())
            it
        }
        if (site == null) {
            showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
        }
    }

    fun openPayInside() {
        val site = viewModel.currentStation.value?.let {
            // A current station that does not allow inside payment gets a dialog rather than
            // navigation; shouldReset=true is passed in the pay-inside deep link.
            if (it.mobilePaymentStatus.allowInsidePayment) {
                val deepLink =
                    "p97://stations/${it.storeId}/payinside?shouldReset=true".toUri()
                navController.navigateSafe(deepLink)
            } else {
                showInfoDialog(localized(R.string.p66_custom_site_insidepayment_not_allowed))
            }
            it
        }
        if (site == null) {
            showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
        }
    }

    /**
     * Reports the camera position and visible bounds to the view model; nothing is sent until the
     * map and its projection exist.
     */
    override fun onCameraIdle() {
        googleMap?.projection?.visibleRegion?.latLngBounds?.let {
            viewModel.onCameraPositionChanged(googleMap?.cameraPosition, it)
        }
    }

    override fun onClusterClick(item: Cluster<StationClusterItem>): Boolean {
        // Re-centres on the cluster without changing zoom. Returning true marks the click as
        // handled, so the default marker behaviour does not run.
        val cameraUpdate = CameraUpdateFactory.newLatLng(item.position)
        googleMap?.animateCamera(cameraUpdate)
        return true
    }

    override fun onClusterItemClick(stationClusterItem: StationClusterItem): Boolean {
        // Marker and list taps take the same path: select the station in the view model, then open
        // its details.
        viewModel.selectStore(stationClusterItem.station)
        onStationClick(stationClusterItem.station)
        Log.i("mapdebug", "${stationClusterItem.station.storeName}")
        return true
    }

    override fun onFavoriteClick(id: String, isFavorite: Boolean) {
        viewModel.onFavoriteClick(id, isFavorite)
    }

    override fun onItemClick(station: Station) {
        viewModel.selectStore(station)
        onStationClick(station)
        Log.i("mapdebug", "${station.storeName}")
    }

    private fun onStationClick(station: Station) {
        // Reports the current visible bounds again before leaving for the details screen.
        onCameraIdle()
        navController.navigateSafe(
            StationsFragmentDirections.actionFragmentStationsToStationDetails(
                station
            )
        )
    }
    /** lifecycle */

    override fun onResume() {
        super.onResume()
        // The sheet may still be expanded on return, and setLightStatusBar accounts for that.
        setLightStatusBar()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen restores the status-bar icons and hides any open keyboard.
        clearLightStatusBar()
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // restore adjust mode
        originalInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    /**
     * permissions handling
     */
    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Runs once both location permissions are granted and then asks the view model to check the
     * location services.
     */
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun onShowRationale() {
        // Each of these generated-path callbacks only reports the outcome to the view model, which
        // drives the snackbar observers set up in onMapReady.
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
