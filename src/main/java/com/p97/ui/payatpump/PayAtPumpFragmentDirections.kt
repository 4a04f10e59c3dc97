package com.p97.ui.payatpump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The pay-at-pump screen's actions: on to authorizing the pump, by the app or on the system-pay web page. */
public class PayAtPumpFragmentDirections private constructor() {
  public companion object {
    public fun actionFragmentPayAtPumToAuthorize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPayAtPum_to_authorize)

    public fun actionFragmentPayAtPumpToAuthorizeSystemPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPayAtPump_to_authorizeSystemPay)
  }
}
