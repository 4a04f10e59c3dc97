package com.p97.authui.p97identity.passcode

import android.app.Application
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The wallet passcode of a create_wallet_pin_code or reset_wallet_pin_code step.
 */
class CreatePasscodeViewModel(application: Application) : MvvmViewModel(application) {

    /** A passcode that breaks the step's pinCode rule shows that rule's message. */
    fun submitPasscode(navController: NavController, sessionStep: SessionStep, passcode: String) {
        val result = sessionStep.requiredKeyNames?.find { it.name == "pinCode" }.isInputValid(passcode)
        if (passcode.isBlank() || !result.first) {
            error.value = result.second ?: localized(R.string.map_empty_field_label)
        } else {
            P97IdentityFlow.sendWalletPasscodeStep(navController, this, passcode)
        }
    }
}
