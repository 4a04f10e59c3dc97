/*
 * Builds the two actions of the card details screen, each an action id paired with a bundle keyed
 * by the argument names. One opens the success message with a title and a text. The other opens
 * the verify steps with the card and a flag.
 */
package com.p97.phillips.ui.loyalty.carddetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo

/** The actions of the rewards card details screen (the callers name their arguments, hence Kotlin). */
class LoyaltyCardDetailsFragmentDirections private constructor() {

    /**
     * Holds an action id and its arguments, which is all the navigation controller reads from it.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionLoyaltyCardDetailsFragmentToSuccessMessageFragment(title: String, message: String): NavDirections =
            Action(
                R.id.action_loyaltyCardDetailsFragment_to_successMessageFragment,
                bundleOf("title" to title, "message" to message)
            )

        /**
         * The card is stored as a Serializable, and the flag under "openCardDetailsAfterVerify".
         * These are the keys that the fromBundle of both verify steps reads.
         */
        fun actionLoyaltyCardDetailsFragmentToVerifyRewardsCardStep1Fragment(
            cardInfo: RewardCardInfo,
            openCardDetailsAfterVerify: Boolean
        ): NavDirections = Action(
            R.id.action_loyaltyCardDetailsFragment_to_verifyRewardsCardStep1Fragment,
            bundleOf("cardInfo" to cardInfo, "openCardDetailsAfterVerify" to openCardDetailsAfterVerify)
        )
    }
}
