/*
 * Registers the three pay-inside view models with Koin, and each get() resolves a constructor
 * parameter by type from definitions elsewhere in the graph.
 */
package com.p97.ui.payinside.di

import com.p97.ui.payinside.PayInsideViewModel
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel
import com.p97.ui.payinside.result.PayInsideResultViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The pay-inside screens' view models. */
fun uiPayInsideModule() = module {
    viewModel { PayInsideViewModel(androidApplication(), get(), get(), get(), get(), get()) }
    viewModel { AuthorizePayInsideViewModel(androidApplication(), get(), get(), get()) }
    // Needs only the application, since the transaction id comes from its args.
    viewModel { PayInsideResultViewModel(androidApplication()) }
}
