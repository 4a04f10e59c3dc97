package com.p97.ui.stations

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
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

    private val state get() = AppHost.server.state()

    @After
    fun tearDown() = AppHost.stop()

    /** The device stands at the city centre; the app starts, a signed-out user skips signing in, the Map tab opens. */
    private fun openMapTab(locationOn: Boolean = true): MainActivity {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(locationOn)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = BackendState.CITY_LATITUDE
            longitude = BackendState.CITY_LONGITUDE
            time = System.currentTimeMillis()
        })
        // no interstitial over Home: those screens are another area's
        state.zonedOffers.clear()
        val activity = AppHost.launch().get()
        activity.findViewById<View>(R.id.btnSkipLogin)?.performClick()
        AppHost.settle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.fragmentMap
        AppHost.settle()
        return activity
    }

    /** What the sign-in flow leaves behind: a session of a new user and its saved token. */
    private fun signIn(): BackendState.User {
        val user = state.createUser("dana@example.com", "fuel2024", "Dana", "Driver", null)
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication()).saveCredentials(state.createSession(user.id), null, null, null)
        return user
    }

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.stores_list)

    private fun rows(activity: MainActivity) = (list(activity).adapter as StationsListAdapter).currentList.map { it.storeName.orEmpty() }

    private fun nearCentre(vararg leftOut: String) = state.stationsWithin(BackendState.CITY_LATITUDE, BackendState.CITY_LONGITUDE, 3.0)
        .filter { it.storeId !in leftOut }.map { it.storeName }

    private fun tabShown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).childFragmentManager
            .primaryNavigationFragment?.childFragmentManager?.findFragmentById(R.id.nav_host_bottom)
            ?.childFragmentManager?.fragments?.lastOrNull()

    private fun ChipGroup.tap(text: String) {
        val chips = (0 until childCount).map { getChildAt(it) as TextView }
        chips.singleOrNull { it.text == text }?.performClick() ?: throw AssertionError("no $text in ${chips.map { it.text }}")
        AppHost.settle()
    }

    @Test
    fun mapTabListsTheStationsNearTheDeviceNearestFirst() {
        val activity = openMapTab()
        assertEquals(nearCentre(), rows(activity))
    }

    @Test
    fun searchingATownAndPickingItListsTheStationsThere() {
        val activity = openMapTab()
        val search = activity.findViewById<SearchView>(R.id.searchView)
        search.setQuery("River", false)
        AppHost.settle()
        val suggestions = search.suggestionsAdapter
        val first = suggestions.getView(0, null, search) as ViewGroup
        val row = first.getChildAt(0) as ViewGroup
        assertEquals("Riverton", (row.getChildAt(0) as TextView).text)
        row.performClick()
        AppHost.settle()
        assertEquals(listOf("Brand B River Road", "Brand C Mill Street"), rows(activity).sorted())
    }

    @Test
    fun fuelAndServiceTagFiltersNarrowTheListAndResetRestoresIt() {
        val activity = openMapTab()
        activity.findViewById<View>(R.id.more).performClick()
        AppHost.settle()
        val sheet = tabShown(activity) as BottomSheetDialogFragmentFilter
        sheet.requireView().findViewById<ChipGroup>(R.id.chipgroupFuels).tap("Midgrade")
        assertEquals(nearCentre("store-5"), rows(activity))
        // this app filters by the services of its configured tags
        sheet.requireView().findViewById<ChipGroup>(R.id.chipgroupSortBy).tap("Truck Stop")
        sheet.requireView().findViewById<View>(R.id.buttonDone).performClick()
        AppHost.settle()
        assertEquals(listOf("Brand A Park Road"), rows(activity))

        activity.findViewById<View>(R.id.more).performClick()
        AppHost.settle()
        (tabShown(activity) as BottomSheetDialogFragmentFilter).requireView().findViewById<View>(R.id.buttonReset).performClick()
        AppHost.settle()
        assertEquals(nearCentre(), rows(activity))
    }

    @Test
    fun aStationRowOpensItsDetails() {
        val activity = openMapTab()
        val row = list(activity).getChildAt(1)
        assertEquals("Regular \$2.95⁰", row.findViewById<TextView>(R.id.textviewStoreprice).text.toString())
        row.performClick()
        AppHost.settle()
        val details = tabShown(activity) as StationDetailsFragment
        val texts = AppHost.texts(details.requireView())
        listOf("Brand B Oak Avenue", "200 Oak Avenue, Houston, TX, 77003", "Regular", "Midgrade", "Premium", "Restaurant", "06:00 - 22:00")
            .forEach { assertTrue("$it in $texts", texts.any { text -> text.contains(it) }) }
        // signed out: no favourite to keep
        assertFalse(details.requireView().findViewById<View>(R.id.btnFavorite).isEnabled)
    }

    @Test
    fun aSignedInUsersFavouriteIsKeptByTheServerAndTheFavouritesChipListsIt() {
        val user = signIn()
        val activity = openMapTab()
        list(activity).getChildAt(0).performClick()
        AppHost.settle()
        val favourite = (tabShown(activity) as StationDetailsFragment).requireView().findViewById<View>(R.id.btnFavorite)
        favourite.performClick()
        AppHost.settle()
        assertEquals(setOf("store-1"), state.favoriteStoreIds(user.id))

        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        (activity.findViewById<View>(R.id.more).parent as ChipGroup).tap("Favorites")
        assertEquals(listOf("Brand A Main Street"), rows(activity))

        list(activity).getChildAt(0).performClick()
        AppHost.settle()
        (tabShown(activity) as StationDetailsFragment).requireView().findViewById<View>(R.id.btnFavorite).performClick()
        AppHost.settle()
        assertEquals(emptySet<String>(), state.favoriteStoreIds(user.id))
    }

    @Test
    fun withLocationOffTheMapPointsToTheLocationSettings() {
        val activity = openMapTab(locationOn = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the snackbar slides in
        val map = tabShown(activity)!!.childFragmentManager.findFragmentById(R.id.stations_fragment_container)!!
        val texts = AppHost.texts(map.requireView())
        assertEquals(listOf("Turn on location to find the station.", "Settings"), texts.takeLast(2))
        map.requireView().findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
