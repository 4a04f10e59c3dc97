/*
 * Builds a Koin module for the wallet screens from the given settings. The config is registered as
 * one shared instance. Each view model is registered as a definition that Koin runs when a screen
 * asks for that view model. Inside each definition, androidApplication() supplies the Application
 * that Koin was started with. Every get() is resolved by the type of its constructor parameter,
 * from all loaded modules. A missing dependency therefore fails only when that view model is first
 * requested, not when this module is built.
 */
package com.p97

import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.bim.BimSharedViewModel
import com.p97.walletui.bim.buydirect.BuyDirectViewModel
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel
import com.p97.walletui.addpayment.AddPaymentViewModel
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel
import com.p97.walletui.systempay.add.AddSystemPayViewModel
import com.p97.walletui.threeds.Add3DSPaymentViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.visacheckout.VisaCheckoutAddViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import com.p97.walletui.wallets.bsm.BsmPaymentsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.details.PremiumCardDetailsViewModel
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.premiumcard.topup.PremiumCardTopUpViewModel
import com.p97.walletui.wallets.bsm.premiumcard.transactions.PremiumCardTransactionsViewModel
import com.p97.walletui.wallets.bsm.wallets.selection.BsmWalletSelectionViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import com.p97.walletui.walletselection.WalletSelectionViewModel
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The wallet screens: their settings and view models (the repositories come from walletsModule and paymentsModule). */
fun walletsUiModule(config: WalletUiConfig) = module {
    // Every get() below that needs a WalletUiConfig receives the object passed to walletsUiModule.
    single { config }
    // androidApplication() throws when Koin was started without an Android context, so every entry
    // that uses it needs startKoin to have set one.
    viewModel { PaymentsViewModel(androidApplication(), get(), get()) }
    viewModel { CardDetailsViewModel(androidApplication(), get()) }
    viewModel { WalletSelectionViewModel(androidApplication(), get(), get()) }
    // Built with no arguments, so it depends on nothing from the other modules.
    viewModel { BsmPaymentsViewModel() }
    viewModel { WalletsListViewModel(get()) }
    viewModel { PremiumCardsListViewModel(get()) }
    // The two get() calls need not return the same object: each resolves the declared type of its
    // own parameter position, so they may come from different definitions.
    viewModel { PremiumCardDetailsViewModel(get(), get()) }
    viewModel { PremiumCardTopUpViewModel(get(), get(), get()) }
    viewModel { PremiumCardTransactionsViewModel(get(), get()) }
    viewModel { BsmWalletSelectionViewModel(get(), get()) }
    viewModel { VisaCheckoutAddViewModel(androidApplication(), get()) }
    viewModel { ZiplineVerifyViewModel(androidApplication(), get(), get()) }
    viewModel { ZiplineEnrollViewModel(androidApplication(), get(), get()) }
    viewModel { ZiplineWelcomeViewModel(androidApplication()) }
    viewModel { ZiplineConnectAccountViewModel(androidApplication()) }
    viewModel { ZiplineSignInViewModel(androidApplication(), get()) }
    viewModel { ZiplineAuthorizeViewModel(androidApplication(), get()) }
    viewModel { ZiplineForgotViewModel(androidApplication(), get()) }
    viewModel { ZiplineSuccessViewModel(androidApplication()) }
    viewModel { AddPaymentViewModel(androidApplication(), get(), get()) }
    viewModel { AddCardViewModel(androidApplication(), get()) }
    viewModel { AddGiftCardViewModel(androidApplication(), get()) }
    viewModel { GiftCardDetailsViewModel(androidApplication(), get()) }
    viewModel { AddSystemPayViewModel(androidApplication(), get()) }
    viewModel { Add3DSPaymentViewModel(androidApplication(), get(), get()) }
    viewModel { ApplyAndBuyAddCardViewModel(androidApplication(), get()) }
    viewModel { BuyDirectViewModel(androidApplication(), get(), get()) }
    viewModel { SetAsPrefferedViewModel(androidApplication(), get()) }
    viewModel { SynchronyCheckExistenceViewModel(androidApplication(), get()) }
    viewModel { SynchronyCardAddViewModel(androidApplication(), get()) }
    // Like the entries above, this is a view model definition, not a single. The instance lives as
    // long as the ViewModelStoreOwner it is requested from, so screens share one only when they
    // ask through the same owner.
    viewModel { BimSharedViewModel(androidApplication(), get()) }
}
