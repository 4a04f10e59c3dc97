package com.p97.authui

import androidx.navigation.NavController

/**
 * Leaves an account screen once its work is done: back to the screen that opened it, or Home when
 * it was opened in place of the start screen (the splash and the tutorial remove themselves first).
 */
fun NavController.leaveAccountScreen() {
    if (previousBackStackEntry != null) {
        popBackStack()
    } else {
        navigate(R.id.action_global_homeFragment)
    }
}
