/*
 * Provides one factory per navigation action leaving the payments screen. Each factory wraps an
 * action resource id in ActionOnlyNavDirections and passes no arguments. PaymentsFragment
 * navigates with deep-link URIs instead, so these factories are not used there.
 */
package com.p97.walletui.wallets

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

public class PaymentsFragmentDirections private constructor() {
  public companion object {
    public fun actionPaymentsFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_addPaymentFragment)

    public fun actionPaymentsFragmentToCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_cardDetailsFragment)

    public fun actionPaymentsFragmentToGiftCardDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_giftCardDetailsFragment)

    public fun actionPaymentsFragmentToBuyDirectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_buyDirectFragment)
  }
}
