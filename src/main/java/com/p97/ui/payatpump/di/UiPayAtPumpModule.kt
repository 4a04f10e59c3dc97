/*
 * Registers the three pay-at-pump view models with Koin, and decides the fleet flag once, when the
 * module is built.
 */
package com.p97.ui.payatpump.di

import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel
import com.p97.ui.payatpump.authorize.systempay.AuthorizeSystemPayViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The pay-at-pump screens' view models; a fleet app pays with the fleet prompts. */
fun uiPayAtPumpModule(isFleet: Boolean) = module {
    // The five get() calls fill the repositories in constructor order: payments, wallets, station,
    // location, passcode.
    viewModel { PayAtPumpViewModel(androidApplication(), get(), get(), get(), get(), get()) }
    viewModel { AuthorizePayAtPumpPaymentViewModel(androidApplication(), get(), isFleet) }
    viewModel { AuthorizeSystemPayViewModel(androidApplication()) }
}
