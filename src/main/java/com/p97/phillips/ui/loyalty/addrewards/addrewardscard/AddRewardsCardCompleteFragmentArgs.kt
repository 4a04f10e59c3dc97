/*
 * Reads the add-card complete screen's optional card back from its navigation Bundle, as a
 * Parcelable under loyaltyCard.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard

/** The arguments of the add-card complete screen, under the keys its actions write. */
data class AddRewardsCardCompleteFragmentArgs(val loyaltyCard: LoyaltyCard?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddRewardsCardCompleteFragmentArgs {
            bundle.classLoader = AddRewardsCardCompleteFragmentArgs::class.java.classLoader
            // getParcelable gives null when the key is absent, and the nullable field passes that
            // null on to the screen.
            return AddRewardsCardCompleteFragmentArgs(
                bundle.getParcelable<LoyaltyCard>("loyaltyCard")
            )
        }
    }
}
