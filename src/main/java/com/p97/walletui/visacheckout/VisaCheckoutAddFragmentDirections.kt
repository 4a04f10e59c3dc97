/*
 * Companion factory for the navigation action from this screen to card details; the private
 * constructor keeps the class from being instantiated.
 */
package com.p97.walletui.visacheckout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

internal class VisaCheckoutAddFragmentDirections private constructor() {
  companion object {
    fun actionVisaCheckoutAddFragmentToCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_visaCheckoutAddFragment_to_cardDetailsFragment)
  }
}
