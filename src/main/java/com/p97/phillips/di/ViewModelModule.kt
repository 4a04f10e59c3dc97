/*
 * Declares every view model of the app for Koin. Each entry builds its class on the Android
 * application, and each get() fills the next constructor parameter from the loaded modules. Most
 * entries use viewModel, so the instance follows the screen that asks for it. MainViewModel is a
 * single and OfferFiltersViewModel a factory, so those two are handed out differently, as their
 * own comments say.
 */
package com.p97.phillips.di

import com.p97.phillips.MainViewModel
import com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyViewModel
import com.p97.phillips.ui.home.HomeViewModel
import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep2ViewModel
import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel
import com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep1ViewModel
import com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep2ViewModel
import com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel
import com.p97.phillips.ui.map.MapViewModel
import com.p97.phillips.ui.receipts.ReceiptsViewModel
import com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel
import com.p97.phillips.ui.more.tutorials.TutorialsViewModel
import com.p97.phillips.ui.offers.OffersViewModel
import com.p97.phillips.ui.offers.filter.OfferFiltersViewModel
import com.p97.phillips.ui.more.AboutViewModel
import com.p97.phillips.ui.more.MoreViewModel
import com.p97.phillips.ui.more.PrivacyAndTermsViewModel
import com.p97.phillips.ui.more.SettingsHelpViewModel
import com.p97.phillips.ui.settings.DevModeViewModel
import com.p97.phillips.ui.settings.SettingsViewModel
import com.p97.phillips.ui.settings.ThemeViewModel
import com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel
import com.p97.phillips.ui.splash.SplashViewModel
import com.p97.phillips.ui.tutorial.TutorialViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is looked up by the type of the constructor parameter it fills. A type missing from
 * the loaded modules only throws when that entry is first created, not when the app starts.
 */
val viewModelModule = module {
    // MainActivity takes it with inject(): one for the app's lifetime, as it observes the session for good.
    single {
        // Takes the application plus eleven dependencies from the graph. A new constructor
        // parameter needs one more get() here.
        MainViewModel(
            androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // A viewModel entry goes through the requesting owner's ViewModelStore. An activity or
    // fragment keeps one instance across configuration changes and loses it when the owner is
    // cleared, while two owners each get their own.
    viewModel { SplashViewModel(androidApplication(), get(), get(), get(), get()) }
    viewModel { TutorialViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) }
    viewModel { TutorialsViewModel(androidApplication()) }
    viewModel { BottomNavContainerViewModel(androidApplication(), get(), get()) }
    viewModel { GooglePayReadyViewModel(androidApplication(), get()) }
    viewModel { HomeViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) }
    viewModel { MapViewModel(androidApplication()) }
    viewModel { ReceiptsViewModel(androidApplication(), get()) }
    viewModel { OffersViewModel(androidApplication(), get(), get(), get(), get()) }
    // The offers filter sheet takes it with inject().
    factory { OfferFiltersViewModel(get()) }
    // Each add, enrol and verify step has its own class and entry. A step screen therefore never
    // receives another step's view model from this module.
    viewModel { AddRewardsCardStep2ViewModel(androidApplication()) }
    viewModel { AddRewardsCardStep3ViewModel(androidApplication(), get()) }
    viewModel { EnrollRewardsCardStep1ViewModel(androidApplication()) }
    viewModel { EnrollRewardsCardStep2ViewModel(androidApplication()) }
    viewModel { EnrollRewardsCardStep3ViewModel(androidApplication()) }
    viewModel { EnrollRewardsCardStep6ViewModel(androidApplication(), get()) }
    // Its one get() supplies the LoyaltyRepository that the enrolment request is sent through.
    viewModel { EnrollRewardsCardCreatePinViewModel(androidApplication(), get()) }
    viewModel { VerifyRewardsCardStep1ViewModel(androidApplication()) }
    viewModel { VerifyRewardsCardStep2ViewModel(androidApplication(), get()) }
    viewModel { LoyaltyCardDetailsViewModel(androidApplication(), get()) }
    viewModel { RedeemPromoCodeViewModel(androidApplication(), get()) }
    viewModel { MoreViewModel(androidApplication(), get(), get(), get()) }
    viewModel { SettingsViewModel(androidApplication(), get(), get(), get()) }
    viewModel { ThemeViewModel(androidApplication()) }
    viewModel { DevModeViewModel(androidApplication(), get()) }
    viewModel { SecuritySettingsViewModel(androidApplication(), get(), get(), get()) }
    viewModel { SettingsHelpViewModel(androidApplication()) }
    viewModel { AboutViewModel(androidApplication()) }
    viewModel { PrivacyAndTermsViewModel(androidApplication(), get()) }
}
