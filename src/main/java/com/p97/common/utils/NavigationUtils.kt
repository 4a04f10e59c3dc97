package com.p97.common.utils

import android.net.Uri
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/**
 * Navigation that ignores a request the current destination cannot serve (a double tap, a stale screen)
 * instead of crashing.
 */
private inline fun NavController.tryNavigate(block: NavController.() -> Unit) {
    try {
        block()
    } catch (e: IllegalArgumentException) {
        Log.e("navigateSafe", e.message)
    } catch (e: IllegalStateException) {
        Log.e("navigateSafe", e.message)
    }
}

fun NavController.navigateSafe(directions: NavDirections) = tryNavigate { navigate(directions) }

fun NavController.navigateSafe(directions: NavDirections, extras: Navigator.Extras) =
    tryNavigate { navigate(directions, extras) }

fun NavController.navigateSafe(uri: Uri) = tryNavigate { navigate(uri) }

fun NavController.navigateSafe(@IdRes resId: Int) = tryNavigate { navigate(resId) }

@JvmName("navigateSafeOf")
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

@JvmName("navigateSafeOf")
fun navigateSafe(navController: NavController, uri: Uri) = navController.navigateSafe(uri)

/** Hands a result back to the previous screen through its saved state. */
fun <T> Fragment.setNavigationResult(result: T, key: String) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
