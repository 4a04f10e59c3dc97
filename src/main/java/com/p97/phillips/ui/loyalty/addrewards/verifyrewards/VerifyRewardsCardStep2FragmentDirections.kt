/*
 * Builds the navigation action that leads from the verify PIN step to the card details screen,
 * carrying the card under "loyaltyCard".
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.R

/** The actions of the verify PIN step. */
class VerifyRewardsCardStep2FragmentDirections private constructor() {

    /**
     * What the navigation controller reads from an action: an id and its argument bundle.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /**
         * A null card is stored as null, but the details screen's arguments require a non-null
         * card.
         */
        fun actionVerifyRewardsCardStep2FragmentToLoyaltyCardDetailsFragment(loyaltyCard: LoyaltyCard?): NavDirections =
            Action(
                R.id.action_verifyRewardsCardStep2Fragment_to_loyaltyCardDetailsFragment,
                bundleOf("loyaltyCard" to loyaltyCard)
            )
    }
}
