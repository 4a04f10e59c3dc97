/*
 * Drives the Map tab as a user reaches it, with the device at the city centre and the backend
 * server's seeded stations. It checks the list, town search, the filter sheet, station details,
 * favourites kept by the server, and the prompt shown with location off. openMapTab sets the
 * location switch before launch, skips sign-in if that button shows, and selects the Map tab.
 * signIn, when used, runs before openMapTab so the launched app finds the saved token. The row
 * helpers read store names from the list adapter and wait for an exact order, which nearCentre
 * works out from the server state.
 */
package com.p97.ui.stations

import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment
import com.p97.phillips.ui.map.MapFragment
import com.p97.stubs.server.BackendState
import com.p97.ui.stations.details.StationDetailsFragment
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Map tab, reached from the start as a user does: past the tutorial (or signed in) to Home, then the Map tab. */
@RunWith(RobolectricTestRunner::class)
class MapTabTest {

    /**
     * A getter, so each use reads the state of the server the host is running at that moment.
     */
    private val state get() = AppHost.server.state()

    @After
    fun tearDown() = AppHost.stop()

    /** The device stands at the city centre; a signed-out user skips signing in; the Map tab opens. */
    private fun openMapTab(locationOn: Boolean = true): MainActivity {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Set before launch, so the app finds location on or off when it starts.
        shadowOf(locationManager).setLocationEnabled(locationOn)
        val activity = AppHost.launch().get()
        AppHost.placeDevice(activity)
        // The safe call does nothing when the skip button is absent, as on a signed-in launch.
        activity.findViewById<View>(R.id.btnSkipLogin)?.performClick()
        AppHost.waitUntil("Home") { AppHost.shown(activity) is BottomNavContainerFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.fragmentMap
        AppHost.waitUntil("the map") { AppHost.shownTab(activity) is MapFragment }
        return activity
    }

    /** What the sign-in flow leaves behind: a session of a new user and its saved token. */
    private fun signIn(): BackendState.User {
        val user = state.createUser("dana@example.com", "fuel2024", "Dana", "Driver", null)
        // The server's session token is saved with the other credential fields null, as the
        // sign-in flow would leave it.
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication()).saveCredentials(state.createSession(user.id), null, null, null)
        return user
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.stores_list)

    /**
     * Gives an empty list while the adapter is missing or of another type, so waiting keeps
     * polling. A null store name becomes "".
     */
    private fun rows(activity: MainActivity) = (list(activity).adapter as? StationsListAdapter)?.currentList.orEmpty().map { it.storeName.orEmpty() }

    /**
     * The failure message names both the expected rows and the last rows seen.
     */
    private fun awaitRows(activity: MainActivity, expected: List<String>) =
        AppHost.waitUntil("$expected listed, not ${rows(activity)}") { rows(activity) == expected }

    /**
     * Names of the stations within 3.0 of the city centre, in the order stationsWithin returns
     * them, leaving out the given store ids.
     */
    private fun nearCentre(vararg leftOut: String) = state.stationsWithin(BackendState.CITY_LATITUDE, BackendState.CITY_LONGITUDE, 3.0)
        .filter { it.storeId !in leftOut }.map { it.storeName }

    private fun <T : Fragment> awaitTab(activity: MainActivity, type: Class<T>): T {
        // Waits on the class, then casts the tab shown at that moment. The !! fails if nothing is
        // shown.
        AppHost.waitUntil(type.simpleName) { type.isInstance(AppHost.shownTab(activity)) }
        return type.cast(AppHost.shownTab(activity))!!
    }

    /** The filters sheet over the tab (a dialog destination of the tab's nav host). */
    private fun awaitSheet(activity: MainActivity): View {
        // The tab destinations and the sheet live in the child manager of the nav_host_bottom host
        // inside the shown fragment.
        val tabs = AppHost.shown(activity)!!.childFragmentManager.findFragmentById(R.id.nav_host_bottom)!!.childFragmentManager
        // The sheet only counts once its view exists, so requireView below does not throw.
        AppHost.waitUntil("the filters sheet") { tabs.fragments.any { it is BottomSheetDialogFragmentFilter && it.view != null } }
        return tabs.fragments.filterIsInstance<BottomSheetDialogFragmentFilter>().single().requireView()
    }

    private fun tapRow(activity: MainActivity, index: Int): StationDetailsFragment {
        // The index counts laid-out children of the list, not adapter positions.
        list(activity).getChildAt(index).performClick()
        return awaitTab(activity, StationDetailsFragment::class.java)
    }

    private fun ChipGroup.tap(text: String) {
        val chips = (0 until childCount).map { getChildAt(it) as TextView }
        // Exactly one chip must carry the text. Otherwise the error lists every chip's text.
        chips.singleOrNull { it.text == text }?.performClick() ?: throw AssertionError("no $text in ${chips.map { it.text }}")
    }

    @Test
    fun mapTabListsTheStationsNearTheDeviceNearestFirst() {
        val activity = openMapTab()
        awaitRows(activity, nearCentre())
    }

    @Test
    fun searchingATownAndPickingItListsTheStationsThere() {
        val activity = openMapTab()
        awaitRows(activity, nearCentre())
        val search = activity.findViewById<SearchView>(R.id.searchView)
        // The query is not submitted, so only suggestions load.
        search.setQuery("River", false)
        AppHost.waitUntil("suggestions") { search.suggestionsAdapter.count > 0 }
        // The first suggestion's row is the first child of the view the adapter builds, and its
        // first child holds the town name.
        val row = (search.suggestionsAdapter.getView(0, null, search) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Riverton", (row.getChildAt(0) as TextView).text)
        row.performClick()
        // Picking Riverton lists exactly these two stations, in this order.
        awaitRows(activity, listOf("Brand B River Road", "Brand C Mill Street"))
    }

    @Test
    fun fuelAndServiceTagFiltersNarrowTheListAndResetRestoresIt() {
        val activity = openMapTab()
        awaitRows(activity, nearCentre())
        activity.findViewById<View>(R.id.more).performClick()
        val sheet = awaitSheet(activity)
        sheet.findViewById<ChipGroup>(R.id.chipgroupFuels).tap("Midgrade")
        // Midgrade removes only store-5 from the centre list.
        awaitRows(activity, nearCentre("store-5"))
        // this app filters by the services of its configured tags
        sheet.findViewById<ChipGroup>(R.id.chipgroupSortBy).tap("Truck Stop")
        sheet.findViewById<View>(R.id.buttonDone).performClick()
        // Done applies Truck Stop, and with Midgrade still selected a single station remains.
        awaitRows(activity, listOf("Brand A Park Road"))

        activity.findViewById<View>(R.id.more).performClick()
        awaitSheet(activity).findViewById<View>(R.id.buttonReset).performClick()
        // Reset on a newly opened sheet brings back the whole centre list.
        awaitRows(activity, nearCentre())
    }

    @Test
    fun aStationRowOpensItsDetails() {
        val activity = openMapTab()
        awaitRows(activity, nearCentre())
        // The second row's price text, as the list formats it.
        assertEquals("Regular \$2.95⁰", list(activity).getChildAt(1).findViewById<TextView>(R.id.textviewStoreprice).text.toString())
        val details = tapRow(activity, 1).requireView()
        val expected = listOf("Brand B Oak Avenue", "200 Oak Avenue, Houston, TX, 77003", "Regular", "Midgrade", "Premium", "Restaurant", "06:00 - 22:00")
        // The details must show the name, address, three fuels, one service and the hours
        // somewhere in the view.
        AppHost.waitUntil("details") { AppHost.texts(details).containsAll(expected) }
        // signed out: no favourite to keep
        assertFalse(details.findViewById<View>(R.id.btnFavorite).isEnabled)
    }

    @Test
    fun aSignedInUsersFavouriteIsKeptByTheServerAndTheFavouritesChipListsIt() {
        val user = signIn()
        val activity = openMapTab()
        awaitRows(activity, nearCentre())
        tapRow(activity, 0).requireView().findViewById<View>(R.id.btnFavorite).performClick()
        // The first row is store-1, and the server's favourites must become exactly that one id.
        AppHost.waitUntil("the server keeps the favourite") { state.favoriteStoreIds(user.id) == setOf("store-1") }

        activity.onBackPressedDispatcher.onBackPressed()
        awaitTab(activity, MapFragment::class.java)
        (activity.findViewById<View>(R.id.more).parent as ChipGroup).tap("Favorites")
        awaitRows(activity, listOf("Brand A Main Street"))

        val favourite = tapRow(activity, 0).requireView().findViewById<View>(R.id.btnFavorite)
        // The details button is awaited until enabled before it is clicked to remove the
        // favourite.
        AppHost.waitUntil("the button") { favourite.isEnabled }
        favourite.performClick()
        AppHost.waitUntil("the server drops the favourite") { state.favoriteStoreIds(user.id).isEmpty() }
    }

    @Test
    fun withLocationOffTheMapPointsToTheLocationSettings() {
        val activity = openMapTab(locationOn = false)
        // The map view is the child fragment in stations_fragment_container of the shown tab.
        val map = AppHost.shownTab(activity)!!.childFragmentManager.findFragmentById(R.id.stations_fragment_container)!!.requireView()
        AppHost.waitUntil("the snackbar") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // it slides in
            // The snackbar's message and action are the last two texts in the map's view tree.
            AppHost.texts(map).takeLast(2) == listOf("Turn on location to find the station.", "Settings")
        }
        map.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // The snackbar's Settings action starts the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
