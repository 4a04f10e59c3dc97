/*
 * Reads the verify PIN step's arguments from the bundle: the card, stored as a Serializable under
 * "cardInfo", and the flag "openCardDetailsAfterVerify".
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The arguments of the verify PIN step, under the keys its actions write. */
data class VerifyRewardsCardStep2FragmentArgs(val cardInfo: RewardCardInfo, val openCardDetailsAfterVerify: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VerifyRewardsCardStep2FragmentArgs {
            // Lets the bundle resolve the app's card class when it deserializes.
            bundle.classLoader = VerifyRewardsCardStep2FragmentArgs::class.java.classLoader
            // If no flag is stored, getBoolean gives false; if no card is stored, the null fails
            // the non-null cast and throws.
            return VerifyRewardsCardStep2FragmentArgs(
                bundle.getSerializable("cardInfo") as RewardCardInfo,
                bundle.getBoolean("openCardDetailsAfterVerify")
            )
        }
    }
}
