/*
 * Rebuilds the verify last-name step's arguments from the bundle: the card as a Serializable under
 * "cardInfo", and the flag "openCardDetailsAfterVerify".
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The arguments of the verify last-name step, under the keys its actions write. */
data class VerifyRewardsCardStep1FragmentArgs(val cardInfo: RewardCardInfo, val openCardDetailsAfterVerify: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VerifyRewardsCardStep1FragmentArgs {
            // Set before reading so the app's card class can be deserialized.
            bundle.classLoader = VerifyRewardsCardStep1FragmentArgs::class.java.classLoader
            // A missing flag reads as false. A missing card makes the cast to the non-null type
            // throw.
            return VerifyRewardsCardStep1FragmentArgs(
                bundle.getSerializable("cardInfo") as RewardCardInfo,
                bundle.getBoolean("openCardDetailsAfterVerify")
            )
        }
    }
}
