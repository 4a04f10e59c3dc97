/*
 * Rebuilds the birthdate step's argument from the navigation bundle: the enrolment request stored
 * as a Serializable under the key "krsData".
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/** The arguments of the enrolment birthdate step, under the keys its actions write. */
data class EnrollRewardsCardStep2FragmentArgs(val krsData: KrsEnrollRequest) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep2FragmentArgs {
            // The class loader is set before reading so the bundle can deserialize the app's own
            // request class.
            bundle.classLoader = EnrollRewardsCardStep2FragmentArgs::class.java.classLoader
            // A missing "krsData" key yields null, and the cast to the non-null type then throws.
            return EnrollRewardsCardStep2FragmentArgs(
                bundle.getSerializable("krsData") as KrsEnrollRequest
            )
        }
    }
}
