package com.p97.authui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the sign-in graph for the tests the way the app's main graph does: a start screen (where
 * the app's tutorial starts a flow), the included p97id_navigation, and the screen behind
 * p97://SplashFragment that a finished flow opens.
 */
class FlowHostActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_DayNight)
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)
        val navHost = NavHostFragment()
        supportFragmentManager.beginTransaction()
            .replace(container.id, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()
        navController = navHost.navController
        val provider = navController.navigatorProvider
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            id = View.generateViewId()
            addDestination(FragmentNavigator.Destination(fragments).apply {
                id = START
                setClassName(StartFragment::class.java.name)
            })
            addDestination(FragmentNavigator.Destination(fragments).apply {
                id = HOME
                setClassName(HomeFragment::class.java.name)
                addDeepLink("p97://SplashFragment")
            })
            addDestination(navController.navInflater.inflate(R.navigation.p97id_navigation))
            setStartDestination(START)
        }
        navController.graph = graph
    }

    /** Where the app's tutorial screen is. */
    class StartFragment : Fragment()

    /** What the app's splash screen opens for a signed-in user. */
    class HomeFragment : Fragment()

    companion object {
        val START = View.generateViewId()
        val HOME = View.generateViewId()
    }
}
