package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the first enrolment step, under the keys its actions write. */
data class EnrollRewardsCardStep1FragmentArgs(val cardNumber: String?, val activationCode: String?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EnrollRewardsCardStep1FragmentArgs {
            return EnrollRewardsCardStep1FragmentArgs(
                bundle.getString("cardNumber"),
                bundle.getString("activationCode")
            )
        }
    }
}
