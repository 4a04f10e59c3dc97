package com.p97.authui.p97identity.phone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The code sent by SMS or email for a verification step, and a new code on request.
 */
class VerifyCodeViewModel(application: Application) : MvvmViewModel(application) {

    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    fun clearVerificationCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun submitCode(navController: NavController, code: String) {
        if (code.isBlank()) {
            _verificationCodeInputError.value = R.string.map_empty_field_label
        } else {
            P97IdentityFlow.sendVerifyCodeStep(navController, this, code.trim())
        }
    }

    /** An SMS step (key smsToken) asks for a new SMS, any other for a new email. */
    fun resendCode(navController: NavController, sessionStep: SessionStep) {
        if (sessionStep.requiredKeyNames?.any { it.name == "smsToken" } == true) {
            P97IdentityFlow.resendPhoneStep(navController, this)
        } else {
            P97IdentityFlow.resendEmailStep(navController, this)
        }
    }
}
