/*
 * Builds NavDirections objects for the navigation actions that leave the payments screen. The
 * private constructor blocks instantiation, so callers use only the companion factories. Three
 * actions carry no arguments and wrap an action id in ActionOnlyNavDirections. The premium card
 * action holds a loyalty program id, a phone number and a card, and packs them into a Bundle
 * whenever its arguments are read.
 */
package com.p97.walletui.wallets.bsm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.walletui.R
import java.io.Serializable

public class BsmPaymentsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances are equal when all three arguments are equal.
   */
  private data class ActionPaymentsBsmFragmentToPremiumCardDetailsFragment(
    public val loyaltyProgramId: String,
    public val phoneNumber: String,
    public val card: ConsumerCard
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentsBsmFragment_to_premiumCardDetailsFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle do not affect
     * later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("loyaltyProgramId", this.loyaltyProgramId)
        result.putString("phoneNumber", this.phoneNumber)
        // This reflection check runs at runtime, and Parcelable is tested first, so a card class
        // that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          // This failure happens when arguments is read during navigation, not when the directions
          // object is created.
          throw UnsupportedOperationException(ConsumerCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionPaymentsBsmFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsBsmFragment_to_addPaymentFragment)

    public fun actionPaymentsBsmFragmentToCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsBsmFragment_to_cardDetailsFragment)

    public fun actionPaymentsBsmFragmentToGiftCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsBsmFragment_to_giftCardDetailsFragment)

    /**
     * Returns the NavDirections interface, so the private data class never leaves this file.
     */
    public fun actionPaymentsBsmFragmentToPremiumCardDetailsFragment(
      loyaltyProgramId: String,
      phoneNumber: String,
      card: ConsumerCard
    ): NavDirections = ActionPaymentsBsmFragmentToPremiumCardDetailsFragment(loyaltyProgramId,
        phoneNumber, card)
  }
}
