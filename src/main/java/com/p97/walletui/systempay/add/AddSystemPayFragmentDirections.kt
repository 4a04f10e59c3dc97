/*
 * Builds the navigation action from the add screen to the details screen. The companion factory
 * returns a private data class, and its arguments getter packs the payment source id, the wallet
 * and the preferred flag into a new Bundle on every read. The wallet is stored as Parcelable or
 * Serializable, depending on which interface Wallet implements.
 */
package com.p97.walletui.systempay.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class AddSystemPayFragmentDirections private constructor() {
  private data class AddSystemPayToDetailsFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet?,
    val isPreferred: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.addSystemPayToDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The check looks at the Wallet class, not the instance. So a null wallet still takes the
        // matching branch and is stored as null under "wallet".
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          // The exception is thrown when arguments is read, not when the action is built, and only
          // if Wallet implements neither interface.
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }

  companion object {
    /**
     * isPreferred defaults to false, so callers may leave it out.
     */
    fun addSystemPayToDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false
    ): NavDirections = AddSystemPayToDetailsFragment(userPaymentSourceId, wallet, isPreferred)
  }
}
