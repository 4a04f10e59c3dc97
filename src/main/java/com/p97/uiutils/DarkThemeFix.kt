package com.p97.uiutils

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap

private val callbacks = WeakHashMap<Activity, Pair<FragmentManager, FragmentManager.FragmentLifecycleCallbacks>>()

/**
 * Keeps the status bar icons readable on every screen that [fragmentManager] shows: dark icons in the light theme,
 * light icons in the dark one. [theme] is the stored choice: "light", "dark", anything else follows the system.
 */
fun startDarkThemeFix(activity: Activity, theme: String, fragmentManager: FragmentManager) {
    stopDarkThemeFix(activity)
    val apply = {
        val systemNight = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val night = when (theme) {
            "light" -> false
            "dark" -> true
            else -> systemNight
        }
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = !night
    }
    val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) = apply()
    }
    fragmentManager.registerFragmentLifecycleCallbacks(callback, true)
    callbacks[activity] = fragmentManager to callback
    apply()
}

fun stopDarkThemeFix(activity: Activity) {
    callbacks.remove(activity)?.let { (fm, callback) -> fm.unregisterFragmentLifecycleCallbacks(callback) }
}
