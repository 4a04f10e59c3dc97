package com.p97.ui.payinside

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The pay-inside screen's action: on to the code the cashier scans. */
public class PayInsideFragmentDirections private constructor() {
  public companion object {
    public fun actionPayInsideFragmentToAuthorizePayInsideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_payInsideFragment_to_authorizePayInsideFragment)
  }
}
