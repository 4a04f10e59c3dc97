/*
 * Holds a single argument-free action, from the buy-direct page to the set-as-preferred screen;
 * the private constructor leaves the companion function as the only entry.
 */
package com.p97.walletui.bim.buydirect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class BuyDirectFragmentDirections private constructor() {
    companion object {
        fun actionBuyDirectFragmentToSetAsPrefferedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_buyDirectFragment_to_setAsPrefferedFragment)
    }
}
