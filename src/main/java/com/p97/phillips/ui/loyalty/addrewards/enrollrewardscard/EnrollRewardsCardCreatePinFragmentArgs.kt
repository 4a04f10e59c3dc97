/*
 * Reads the enrolment PIN step's argument: the KrsEnrollRequest stored as a Serializable under
 * krsData.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.loyalty.data.network.request.KrsEnrollRequest

/** The arguments of the enrolment PIN step, under the keys its actions write. */
data class EnrollRewardsCardCreatePinFragmentArgs(val krsData: KrsEnrollRequest) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardCreatePinFragmentArgs {
            bundle.classLoader = EnrollRewardsCardCreatePinFragmentArgs::class.java.classLoader
            // krsData is non-null, so a missing key or another type makes the cast throw when the
            // view model first reads it.
            return EnrollRewardsCardCreatePinFragmentArgs(
                bundle.getSerializable("krsData") as KrsEnrollRequest
            )
        }
    }
}
