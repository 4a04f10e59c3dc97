/*
 * Checks the typed code with P97IdentityManager.verifyPhone and asks it for a new code on
 * resendCode. Problems with the field go to verificationCodeInputError, which holds a
 * string-resource id, a server message or the empty text that clears it. An accepted code sends
 * phoneVerifiedEvent.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.data.Status
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiuserprofile.R

/** The code texted to the new phone number (p97://VerifyPhoneFragment), and a new code on request. */
class VerifyEditPhoneViewModel(
    application: Application,
    private val identityManager: P97IdentityManager,
) : MvvmViewModel(application) {

    private val _verificationCodeInputError = MutableLiveData<Any>()
    val verificationCodeInputError: LiveData<Any> = _verificationCodeInputError

    val phoneVerifiedEvent = createEvent<Unit>()

    fun clearVerificationCodeInputError() {
        _verificationCodeInputError.value = ""
    }

    fun submitCode(code: String) {
        if (code.isBlank()) {
            // A blank code never reaches the server; instead the field gets a string-resource id
            // rather than text.
            _verificationCodeInputError.value = R.string.map_empty_field_label
            return
        }
        launchInBackground {
            send(loading, true)
            val result = identityManager.verifyPhone(code.trim())
            send(loading, false)
            if (result.status == Status.SUCCESS) send(phoneVerifiedEvent) else send(_verificationCodeInputError, result.message.orEmpty())
        }
    }

    fun resendCode() = launchInBackground {
        send(loading, true)
        val result = identityManager.requestPhoneCode()
        send(loading, false)
        // A successful resend sends nothing; only failures reach the error dialog.
        if (result.status != Status.SUCCESS) send(error, result.message.orEmpty())
    }
}
