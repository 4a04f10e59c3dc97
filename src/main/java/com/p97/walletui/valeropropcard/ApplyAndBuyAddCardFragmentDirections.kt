/*
 * Supplies the argument-free navigation action from this add-card screen to card details through a
 * companion factory, since the class itself cannot be instantiated.
 */
package com.p97.walletui.valeropropcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.walletui.R

class ApplyAndBuyAddCardFragmentDirections private constructor() {
  companion object {
    fun actionApplyAndBuyAddCardFragmentToCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applyAndBuyAddCardFragment_to_cardDetailsFragment)
  }
}
