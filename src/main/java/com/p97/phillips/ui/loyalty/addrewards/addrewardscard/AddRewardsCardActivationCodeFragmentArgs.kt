/*
 * Rebuilds the activation-code step's arguments from its navigation Bundle, reading the card as a
 * Serializable under cardInfo.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The arguments of the activation-code step, under the keys its actions write. */
data class AddRewardsCardActivationCodeFragmentArgs(val cardInfo: RewardCardInfo) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddRewardsCardActivationCodeFragmentArgs {
            // The app's class loader is set before reading, so RewardCardInfo can be resolved when
            // the Bundle is unparcelled.
            bundle.classLoader = AddRewardsCardActivationCodeFragmentArgs::class.java.classLoader
            return AddRewardsCardActivationCodeFragmentArgs(
                bundle.getSerializable("cardInfo") as RewardCardInfo
            )
        }
    }
}
