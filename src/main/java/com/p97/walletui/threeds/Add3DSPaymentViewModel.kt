/*
 * Builds the address of a web payment page for a chosen funding type and publishes it through
 * LiveData, stores add-payment parameters in the shared wallets repository, and writes debug log
 * entries. get3DSPayUrl turns on loading, collects device, app, theme, session, language and
 * credential values right away, then waits for the last known location before it assembles the URL
 * and sends it to payUrl, which the screen observes. setParameters hands its values to repository
 * fields that other parts of the wallet flow read. saveLog does nothing in production builds.
 */
package com.p97.walletui.threeds

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.LocationServices
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.logsexporter.data.Log
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class Add3DSPaymentViewModel(
    application: Application,
    private val config: WalletUiConfig,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Set only from the location success callback, so if the location task fails nothing is sent
     * and the loading state set earlier stays as it is.
     */
    val payUrl: MutableLiveData<String> = createField<String>()

    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)
    private val localizationRepository: LocalizationRepository by inject()
    private val credentialPrefs: P97IdCredentialPrefsManager by inject()

    /**
     * All values except latitude and longitude are read when this is called, not when the location
     * arrives, so the URL reflects the state at call time.
     */
    fun get3DSPayUrl(context: Context, fundingType: String) {
        send(loading, true)

        val deviceId = context.getInstallId()
        val appVersion = config.appVersion
        val tenantId = config.tenantId
        // The theme comes from a resource boolean, so a night resource qualifier decides between
        // "dark" and "light".
        val viewMode =
            if (context.resources.getBoolean(R.bool.isNightTheme)) "dark" else "light"
        val bundleId = config.bundleId
        val kountSession = kountSDKManager.sessionId
        val languageId = localizationRepository.getCurrentLanguage().languageId
        val accessToken = credentialPrefs.savedCredentials?.accessToken
        // lastLocation gives a cached fix and may deliver null when none exists, and the calling
        // code must already hold location permission.
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                val lat = location?.latitude?.toString().orEmpty()
                val lon = location?.longitude?.toString().orEmpty()

                // Example: fundingType "system_pay" uses the localized systempay_url as the base,
                // followed by "?deviceId=...". An unknown type gives an empty base, so the result
                // starts with "?deviceId=".
                val redirectUrl =
                    "${getBaseUrlByFundingType(fundingType)}?deviceId=${deviceId}&appVersion=${appVersion}" +
                            "&viewMode=${viewMode}&appBundleId=$bundleId&lat=${lat}&lon=${lon}" +
                            "&kountSessionId=${kountSession}&language=${languageId}" +
                            "&token=${accessToken}&tenantId=${tenantId}"

                send(payUrl, redirectUrl)
            }
    }

    /**
     * Example: status "failed" with errorKey "E1" logs the message "failed\nerrorKey: E1", and a
     * null errorKey logs only the status.
     */
    fun saveLog(url: String, status: String, errorKey: String? = null) {
        if (config.isProductionBuild) return
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        // The formatter is set to UTC, so the logged time does not depend on the device time zone.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val message = if (errorKey != null) "$status\nerrorKey: $errorKey" else status
        get<LogsExporterManager>().saveLog(
            Log(
                System.currentTimeMillis(),
                url,
                sdf.format(Date()),
                "",
                "",
                "",
                "",
                message
            )
        )
    }

    /**
     * Only these three type strings map to a base URL, and any other string maps to an empty one.
     */
    private fun getBaseUrlByFundingType(fundingType: String): String {
        return when (fundingType) {
            "system_pay" -> localized(R.string.systempay_url)
            "mastercard_gateway" -> localized(R.string.mastercard_gateway_url)
            "adyen_checkout" -> localized(R.string.adyen_url)
            else -> ""
        }
    }

    /**
     * postValue delivers to the main thread asynchronously, so observers see the new values only
     * after this returns. Nulls are passed through unchanged.
     */
    fun setParameters(userPaymentSourceId: Int?, wallet: Wallet?, isPreferred: Boolean?) {
        walletsRepository.apply {
            parameterIsPreferred.postValue(isPreferred)
            parameterUserPaymentSourceId.postValue(userPaymentSourceId)
            parameterWallet.postValue(wallet)
        }
    }
}
