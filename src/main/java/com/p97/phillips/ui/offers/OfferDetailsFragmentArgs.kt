/*
 * Rebuilds the offer details screen's arguments from the bundle: the offer as a Parcelable,
 * whether the user is authorized, and an optional transition name.
 */
package com.p97.phillips.ui.offers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.offers.data.response.Offer

/** The arguments of the offer details screen, under the keys its actions write. */
data class OfferDetailsFragmentArgs(val offer: Offer, val isAuthorized: Boolean, val transitionName: String?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Set before reading so the app's offer class can be unparcelled.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            // A missing offer throws through !!, a missing flag reads as false, and a missing name
            // reads as null.
            return OfferDetailsFragmentArgs(
                bundle.getParcelable<Offer>("offer")!!,
                bundle.getBoolean("isAuthorized"),
                bundle.getString("transitionName")
            )
        }
    }
}
