package com.p97.wallets.utils.samsungpay

import android.app.Application
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import com.p97.wallets.data.SAMSUNG_PAY_ENABLED_KEY
import com.p97.wallets.data.response.SupportedFundingPayload
import com.p97.wallets.data.response.Wallet

/**
 * Samsung Pay support. Its SDK is not part of this build: the device counts as able to pay when
 * the Samsung Pay app is installed.
 */
object SamsungPayUtils {

    private const val SAMSUNG_PAY_PACKAGE = "com.samsung.android.spay"

    /** Keeps in the default preferences ("samsung_pay_enabled_key") whether the Samsung Pay app is installed. */
    fun isSamsungPayPresent(application: Application) {
        val present = try {
            application.packageManager.getPackageInfo(SAMSUNG_PAY_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putBoolean(SAMSUNG_PAY_ENABLED_KEY, present).apply()
    }

    /** The single wallet that stands for Samsung Pay in the wallet list. */
    fun generateWallet(payload: SupportedFundingPayload?): Wallet =
        Wallet(
            fundingProviderName = "samsung_pay",
            brandName = "Samsung Pay",
            mainDisplayText = "Samsung Pay",
            supportedFundingPayload = payload,
        )
}
