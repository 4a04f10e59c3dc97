package com.p97.authui.p97identity.promotion

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The marketing consent of a marketing_opt_in step: email, SMS and push offers.
 */
class SMSMessagesPromotionViewModel(application: Application) : MvvmViewModel(application) {

    fun submit(navController: NavController, email: Boolean, sms: Boolean, push: Boolean) {
        P97IdentityFlow.sendSmsMarketingStep(navController, this, email, sms, push)
    }
}
