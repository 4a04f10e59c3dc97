package com.p97.authui.p97identity.bio

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Sends the new password of a sign-up, asking for a biometric token when biometrics are switched
 * on.
 */
class BiometricsViewModel(application: Application) : MvvmViewModel(application) {

    fun submit(navController: NavController, password: String, enableBiometrics: Boolean) {
        P97IdentityFlow.sendUserPassword(navController, this, password, enableBiometrics)
    }
}
