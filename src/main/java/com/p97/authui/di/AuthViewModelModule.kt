/*
 * Builds a Koin module for the sign-in and password-reset screens. The AuthUiConfig passed in is
 * registered as a single instance, so any definition can resolve it with get(). Each view model is
 * declared with viewModel, so Koin creates it through the Android ViewModel mechanism for the
 * screen that requests it. androidApplication() supplies the Application, so an Android context
 * must be given to Koin at start.
 */
package com.p97.authui.di

import com.p97.authui.p97identity.bio.BiometricsViewModel
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel
import com.p97.authui.p97identity.laststep.CreateAccountViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.passcode.CreatePasscodeViewModel
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel
import com.p97.authui.p97identity.phone.PhoneNumberViewModel
import com.p97.authui.p97identity.phone.VerifyCodeViewModel
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The settings and the view models of the sign-in screens. */
fun authViewModelModule(config: AuthUiConfig) = module {
    // A single definition: every get() of AuthUiConfig returns this same object.
    single { config }
    // Each viewModel entry yields one instance per ViewModelStore owner, kept across configuration
    // changes of that owner.
    viewModel { LoadingViewModel(androidApplication()) }
    viewModel { LoginViewModel(androidApplication()) }
    viewModel { EnterEmailViewModel(androidApplication()) }
    viewModel { PhoneNumberViewModel(androidApplication()) }
    viewModel { VerifyCodeViewModel(androidApplication()) }
    viewModel { CollectUserDataViewModel(androidApplication()) }
    viewModel { ConfirmTermsViewModel(androidApplication()) }
    viewModel { PasswordViewModel(androidApplication()) }
    viewModel { BiometricsViewModel(androidApplication()) }
    viewModel { CreatePasscodeViewModel(androidApplication()) }
    viewModel { SMSMessagesPromotionViewModel(androidApplication()) }
    viewModel { ReferFriendViewModel(androidApplication()) }
    viewModel { CreateAccountViewModel(androidApplication()) }
    viewModel { CheckPremiumCardsViewModel(androidApplication()) }
    // The two get() calls are resolved by parameter type from the Koin graph. If either type has
    // no definition, creating this view model fails.
    viewModel { PasscodeViewModel(androidApplication(), get(), get()) }
    viewModel { ForgotPasscodeViewModel(androidApplication()) }
    // Written with its full name because the imported passcode CreatePasscodeViewModel has the
    // same simple name. Koin keys the two definitions by class, so they do not clash.
    viewModel { com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel(androidApplication(), get(), get()) }
    // Likewise, this updatephone class shares its simple name with the imported
    // SMSMessagesPromotionViewModel and is kept apart by its full name.
    viewModel { com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel(androidApplication(), get()) }
    viewModel { ResetPasswordViewModel(androidApplication()) }
    viewModel { ConfirmCodeViewModel(androidApplication()) }
    viewModel { UpdatePasswordViewModel(androidApplication()) }
}
