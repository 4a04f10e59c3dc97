/*
 * Reads the enrolment complete screen's argument: a LoyaltyCard stored as a Parcelable under
 * loyaltyCard, which may be absent.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard

/** The arguments of the enrolment complete screen, under the keys its actions write. */
data class EnrollRewardsCardCompleteFragmentArgs(val loyaltyCard: LoyaltyCard?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardCompleteFragmentArgs {
            // The class loader is set so LoyaltyCard can be unparcelled. An absent key leaves the
            // field null.
            bundle.classLoader = EnrollRewardsCardCompleteFragmentArgs::class.java.classLoader
            return EnrollRewardsCardCompleteFragmentArgs(
                bundle.getParcelable<LoyaltyCard>("loyaltyCard")
            )
        }
    }
}
