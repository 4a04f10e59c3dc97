package com.p97.authui.p97identity.passcode.forgotpasscode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * A forgotten wallet passcode is set again through the identity service's wallet PIN reset: a code
 * e-mailed to the account, then the new passcode.
 */
class ForgotPasscodeViewModel(application: Application) : MvvmViewModel(application) {

    val progress: MutableLiveData<Boolean>
        get() = loading

    val startResetEvent = createEvent<Unit>()

    fun forgotConfirmed() {
        send(startResetEvent)
    }
}
