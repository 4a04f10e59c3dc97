/*
 * Builds the navigation action from the code screen to the result screen, putting the transaction
 * id into a fresh Bundle on each read of arguments.
 */
package com.p97.ui.payinside.authorize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.payinside.R

/** The code screen's action: on to the result of the paid transaction. */
public class AuthorizePayInsideFragmentDirections private constructor() {
  private data class AuthorizePayInsideToResult(
    val transactionId: String
  ) : NavDirections {
    override val actionId: Int = R.id.authorizePayInsideToResult

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the one PayInsideResultViewModel reads.
        result.putString("transactionId", this.transactionId)
        return result
      }
  }

  public companion object {
    public fun authorizePayInsideToResult(transactionId: String): NavDirections =
        AuthorizePayInsideToResult(transactionId)
  }
}
