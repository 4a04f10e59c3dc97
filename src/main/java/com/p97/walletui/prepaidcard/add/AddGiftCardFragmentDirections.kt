/*
 * Supplies the single navigation action from the add-card screen to the gift card details screen,
 * through the companion object only.
 */
package com.p97.walletui.prepaidcard.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class AddGiftCardFragmentDirections private constructor() {
    companion object {
        fun actionAddCardFragmentToGiftCardDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addCardFragment_to_giftCardDetailsFragment)

    }
}
