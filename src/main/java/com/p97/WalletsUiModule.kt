package com.p97

import com.p97.walletui.WalletUiConfig
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import com.p97.walletui.wallets.bsm.BsmPaymentsViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import com.p97.walletui.walletselection.WalletSelectionViewModel
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The wallet screens: their settings and view models (the repositories come from walletsModule and paymentsModule). */
fun walletsUiModule(config: WalletUiConfig) = module {
    single { config }
    viewModel { PaymentsViewModel(androidApplication(), get(), get()) }
    viewModel { CardDetailsViewModel(androidApplication(), get()) }
    viewModel { WalletSelectionViewModel(androidApplication(), get(), get()) }
    viewModel { BsmPaymentsViewModel() }
    viewModel { WalletsListViewModel(get()) }
    viewModel { VisaCheckoutAddViewModel(androidApplication(), get()) }
    viewModel { ZiplineVerifyViewModel(androidApplication(), get(), get()) }
}
