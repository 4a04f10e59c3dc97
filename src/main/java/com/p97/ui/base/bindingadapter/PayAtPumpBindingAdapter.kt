/*
 * Two data binding adapters fill the main and secondary lines of a pay-at-pump wallet row, using
 * either a chosen Wallet or a Resource that holds the list of supported fundings. Both adapters
 * take the same two attributes and need both, since requireAll is true. A non-null wallet takes
 * priority. Otherwise the resource status picks a loading text, a field of the first usable
 * wallet, a no-wallets text, or an error text. Both adapters search the fundings list the same
 * way, so the two lines describe the same wallet.
 */
package com.p97.ui.base.bindingadapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.R
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

@BindingAdapter(
    requireAll = true, value = ["payAtPumpWalletResource", "payAtPumpWalletMainDisplayText"]
)
fun payAtPumpWalletMainDisplayText(
    textView: TextView,
    walletResource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?
) {
    when {

        wallet != null -> {
            // The text priority is the nickname, then the localized name when the provider is
            // visa_checkout (compared ignoring case), then brandName. For example, an empty
            // nickName with provider "VISA_CHECKOUT" shows the visa checkout string.
            if (wallet.nickName.isNullOrEmpty().not()) {
                textView.text = wallet.nickName
            } else if (wallet.fundingProviderName.equals("visa_checkout", true)) {
                textView.text = getLocalizedString(R.string.visa_checkout_wallet_display_name)
            } else {
                textView.text = wallet.brandName
            }


        }
        // With no wallet and no resource, the text is left as it was.
        walletResource == null -> {

        }

        else -> {
            // Any status other than LOADING, SUCCESS or ERROR changes nothing.
            when (walletResource.status) {
                Status.LOADING -> {
                    textView.text = localized(R.string.pay_at_pump_loading_title)
                }
                Status.SUCCESS -> {
                    val data = walletResource.data
                    // hasAnyWallet decides whether the text comes from the fundings list or is set
                    // to the no-wallets title.
                    if (hasAnyWallet(data)) {
                        data?.wallets?.let { supportedFundings ->
                            if (supportedFundings.isNullOrEmpty().not()) {
                                for (supportedFunding in supportedFundings) {
                                    // Fundings with empty wallet lists are skipped. If the first
                                    // funding that has wallets is google_pay, the loop stops
                                    // before writing, so the text keeps its previous value.
                                    if ("google_pay" == supportedFunding.fundingProviderName && supportedFunding.wallets.size > 0) break

                                    // Only the first wallet of the first non-empty funding is
                                    // shown. For example, fundings [paypal with 0 wallets, tns_cof
                                    // with 2] show the brandName of the first wallet in the
                                    // tns_cof list.
                                    if (supportedFunding.wallets.size > 0) {
                                        textView.text =
                                            supportedFunding.wallets[0].brandName
                                        break
                                    }
                                }
                            }
                        }

                    } else {
                        textView.text =
                            localized(R.string.pay_at_pump_no_wallets_title)
                    }
                }
                // On error the main line shows the localized retry text, while the secondary line
                // shows the resource's own message.
                Status.ERROR -> {
                    textView.text = localized(R.string.retry)
                }
                else -> {
                }
            }
        }
    }
}

@BindingAdapter(
    requireAll = true, value = ["payAtPumpWalletResource", "payAtPumpWalletSecondaryDisplayText"]
)
fun payAtPumpWalletSecondaryDisplayText(
    textView: TextView,
    walletResource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?
) {
    when {
        wallet != null -> {
            // A wallet with a subtitle shows it. An empty or null subtitle hides the view instead
            // of clearing its text.
            if (wallet.walletSubtitle.isNullOrEmpty().not()) {
                textView.text = wallet.walletSubtitle
            } else {
                textView.visibility = View.GONE
            }

        }

        walletResource == null -> {

        }

        else -> {
            when (walletResource.status) {
                Status.LOADING -> {
                    // The please-wait string here pairs with the loading title on the main line.
                    textView.text = localized(R.string.pay_at_pump_please_wait)
                }
                Status.SUCCESS -> {
                    val data = walletResource.data
                    if (hasAnyWallet(data)) {
                        data?.wallets?.let { supportedFundings ->
                            if (supportedFundings.isNullOrEmpty().not()) {
                                for (supportedFunding in supportedFundings) {
                                    // This is the same search as in the main adapter, so the
                                    // subtitle comes from the same wallet whose brandName the main
                                    // line shows.
                                    if ("google_pay" == supportedFunding.fundingProviderName && supportedFunding.wallets.size > 0) break

                                    if (supportedFunding.wallets.size > 0) {
                                        textView.text =
                                            supportedFunding.wallets[0].walletSubtitle
                                        break
                                    }
                                }
                            }
                        }

                    } else {
                        textView.text =
                            localized(R.string.pay_at_pump_no_wallets_subtitle)
                    }
                }
                Status.ERROR -> {
                    // The error text comes straight from the resource rather than from a localized
                    // string.
                    textView.text = walletResource.message
                }
                else -> {
                }
            }
        }
    }
}
