package com.p97.phillips.ui.loyalty.carddetails

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.response.LoyaltyCard

/** The arguments of the rewards card details screen, under the keys its actions write. */
data class LoyaltyCardDetailsFragmentArgs(val loyaltyCard: LoyaltyCard) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LoyaltyCardDetailsFragmentArgs {
            bundle.classLoader = LoyaltyCardDetailsFragmentArgs::class.java.classLoader
            return LoyaltyCardDetailsFragmentArgs(
                bundle.getParcelable<LoyaltyCard>("loyaltyCard")!!
            )
        }
    }
}
