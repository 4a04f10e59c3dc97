package com.p97.phillips.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the success screen: its title and message, under the keys its actions write. */
data class SuccessMessageFragmentArgs(val title: String, val message: String) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SuccessMessageFragmentArgs {
            return SuccessMessageFragmentArgs(
                bundle.getString("title")!!,
                bundle.getString("message")!!
            )
        }
    }
}
