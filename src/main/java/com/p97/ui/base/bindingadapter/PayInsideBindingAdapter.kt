package com.p97.ui.base.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.data.Resource
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

/** The wallet row's title on the pay-inside screens, as on the pay-at-pump screen. */
@BindingAdapter(requireAll = true, value = ["payInsideWalletResource", "payInsideWalletMainDisplayText"])
fun payInsideWalletMainDisplayText(
    textView: TextView,
    walletResource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?
) = payAtPumpWalletMainDisplayText(textView, walletResource, wallet)

/** The wallet row's subtitle on the pay-inside screens, as on the pay-at-pump screen. */
@BindingAdapter(requireAll = true, value = ["payInsideWalletResource", "payInsideWalletSecondaryDisplayText"])
fun payInsideWalletSecondaryDisplayText(
    textView: TextView,
    walletResource: Resource<SupportedFundingsWithTenantExtensionsResponse>?, wallet: Wallet?
) = payAtPumpWalletSecondaryDisplayText(textView, walletResource, wallet)
