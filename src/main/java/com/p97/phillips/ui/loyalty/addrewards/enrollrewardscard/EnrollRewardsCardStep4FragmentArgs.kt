/*
 * Rebuilds the phone step's argument from the navigation bundle: the enrolment request, a
 * Serializable under the key "krsData".
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/** The arguments of the enrolment phone step, under the keys its actions write. */
data class EnrollRewardsCardStep4FragmentArgs(val krsData: KrsEnrollRequest) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep4FragmentArgs {
            // Lets the bundle find the app's request class when it deserializes the value.
            bundle.classLoader = EnrollRewardsCardStep4FragmentArgs::class.java.classLoader
            // A bundle without "krsData" gives null here, which makes the non-null cast throw.
            return EnrollRewardsCardStep4FragmentArgs(
                bundle.getSerializable("krsData") as KrsEnrollRequest
            )
        }
    }
}
