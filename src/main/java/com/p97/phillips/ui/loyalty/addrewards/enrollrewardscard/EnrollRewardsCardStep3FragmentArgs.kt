/*
 * Reads the address step's argument from the navigation bundle: the enrolment request stored as a
 * Serializable under "krsData".
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/** The arguments of the enrolment address step, under the keys its actions write. */
data class EnrollRewardsCardStep3FragmentArgs(val krsData: KrsEnrollRequest) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep3FragmentArgs {
            // Set before the read, so that the app's request class can be deserialized from the
            // bundle.
            bundle.classLoader = EnrollRewardsCardStep3FragmentArgs::class.java.classLoader
            // If the key is absent, getSerializable returns null and the non-null cast throws.
            return EnrollRewardsCardStep3FragmentArgs(
                bundle.getSerializable("krsData") as KrsEnrollRequest
            )
        }
    }
}
