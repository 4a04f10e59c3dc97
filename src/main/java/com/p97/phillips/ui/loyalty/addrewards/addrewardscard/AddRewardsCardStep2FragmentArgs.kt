/*
 * Rebuilds the last-name step's arguments from its navigation Bundle, reading the card under
 * cardInfo as a Serializable.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The arguments of the add-card last-name step, under the keys its actions write. */
data class AddRewardsCardStep2FragmentArgs(val cardInfo: RewardCardInfo) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AddRewardsCardStep2FragmentArgs {
            bundle.classLoader = AddRewardsCardStep2FragmentArgs::class.java.classLoader
            // cardInfo is non-null, so a missing or wrongly typed value makes the cast throw here.
            return AddRewardsCardStep2FragmentArgs(
                bundle.getSerializable("cardInfo") as RewardCardInfo
            )
        }
    }
}
