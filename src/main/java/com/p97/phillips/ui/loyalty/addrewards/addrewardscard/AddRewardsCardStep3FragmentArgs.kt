/*
 * Rebuilds the PIN step's arguments from its navigation Bundle, reading the card under cardInfo as
 * a Serializable.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The arguments of the add-card PIN step, under the keys its actions write. */
data class AddRewardsCardStep3FragmentArgs(val cardInfo: RewardCardInfo) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddRewardsCardStep3FragmentArgs {
            // The class loader is set first so RewardCardInfo can be found when the Bundle is
            // unparcelled.
            bundle.classLoader = AddRewardsCardStep3FragmentArgs::class.java.classLoader
            return AddRewardsCardStep3FragmentArgs(
                bundle.getSerializable("cardInfo") as RewardCardInfo
            )
        }
    }
}
