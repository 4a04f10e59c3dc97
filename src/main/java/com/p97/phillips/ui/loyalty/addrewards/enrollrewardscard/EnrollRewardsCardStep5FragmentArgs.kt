/*
 * Reads the e-mail step's argument from the navigation bundle: the enrolment request, stored as a
 * Serializable under "krsData".
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/** The arguments of the enrolment e-mail step, under the keys its actions write. */
data class EnrollRewardsCardStep5FragmentArgs(val krsData: KrsEnrollRequest) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep5FragmentArgs {
            // Set before the read so the app's request class resolves during deserialization.
            bundle.classLoader = EnrollRewardsCardStep5FragmentArgs::class.java.classLoader
            // With the key absent, getSerializable returns null and the cast to the non-null type
            // throws.
            return EnrollRewardsCardStep5FragmentArgs(
                bundle.getSerializable("krsData") as KrsEnrollRequest
            )
        }
    }
}
