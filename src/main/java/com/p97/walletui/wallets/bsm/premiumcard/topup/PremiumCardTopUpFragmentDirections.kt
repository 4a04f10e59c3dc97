/*
 * Builds the navigation directions that leave the top-up screen. One goes to adding a payment
 * method and carries no arguments. The other goes to the wallet selection and carries the
 * currently chosen wallet in its argument bundle.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

/**
 * The constructor is private, so directions are obtained only through the companion factories.
 */
public class PremiumCardTopUpFragmentDirections private constructor() {
  /**
   * Being a data class, two directions holding the same wallet compare equal.
   */
  private data class ActionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(
    public val selectedWallet: Wallet?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_premiumCardTopUpFragment_to_bsmWalletSelectionFragment

    public override val arguments: Bundle
      get() {
        // A new bundle is built on each read. The key "selectedWallet" is the one the selection
        // view model reads from its saved state, and a null wallet is stored as null.
        val result = Bundle()
        // Wallet is Serializable.
        result.putSerializable("selectedWallet", this.selectedWallet)
        return result
      }
  }

  public companion object {
    public fun actionPremiumCardTopUpFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_premiumCardTopUpFragment_to_addPaymentFragment)

    /**
     * A null wallet is allowed, and the selection screen then marks no wallet as chosen.
     */
    public fun actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet: Wallet?): NavDirections =
        ActionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet)
  }
}
