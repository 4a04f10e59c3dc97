/*
 * Builds a URL from a localized base string plus query parameters and publishes it through
 * authorizationUrl. fetchAuthorizationUrl reads the wallet, fuel product, pump number, amount and
 * station that PaymentsRepository holds at call time. It adds the install id, current language,
 * saved access token and night-theme flag. Those repository values must be set before the call,
 * because any still null is sent as an empty parameter.
 */
package com.p97.ui.payatpump.authorize.systempay

import android.app.Application
import android.content.Context

import java.net.URLEncoder

import androidx.lifecycle.MutableLiveData

import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.common.utils.getInstallId
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payatpump.R
import com.p97.wallets.data.response.Wallet

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AuthorizeSystemPayViewModel(application: Application) :
    MvvmViewModel(application), KoinComponent {
    private val localizationRepository: LocalizationRepository by inject()
    private val credentialPrefs: P97IdCredentialPrefsManager by inject()

    /**
     * Each fetchAuthorizationUrl call sends one new URL to this field for observers.
     */
    val authorizationUrl = createField<String>()
    private val paymentsRepository by inject<PaymentsRepository>()

    fun fetchAuthorizationUrl(context: Context) {
        // Each value is URL-encoded and a null one is sent empty. None is dropped, so every
        // parameter name is always present.
        val fundingProviderName =
            paymentsRepository.wallet.value?.fundingProviderName
        val userPaymentSourceId =
            paymentsRepository.wallet.value?.userPaymentSourceUUId
        val currencyCode = paymentsRepository.fuelProduct.value?.currencyCode
        val pumpNumber = paymentsRepository.currentPumpNumber.value
        val preAuthLimit = paymentsRepository.amount.value
        val storeId = paymentsRepository.station.value?.storeId

        val deviceId = context.getInstallId()
        val language = localizationRepository.getCurrentLanguage().languageId
        val token = credentialPrefs.getSavedCredentials()?.accessToken
        // Picked from a resource flag: true gives "dark", false gives "light".
        val viewMode = if (context.resources.getBoolean(R.bool.isNightTheme)) "dark" else "light"

        // "?" is appended directly, so the base string must carry no query string of its own.
        val url = localized(R.string.system_pay_authorize_outside_payment) +
                "?fundingProviderName=${encodeParam(fundingProviderName)}" +
                "&pumpNumber=${encodeParam(pumpNumber)}" +
                "&userPaymentSourceId=${encodeParam(userPaymentSourceId)}" +
                "&preAuthLimit=${encodeParam(preAuthLimit)}" +
                "&currencyCode=${encodeParam(currencyCode)}" +
                "&storeId=${encodeParam(storeId)}" +
                "&deviceId=${encodeParam(deviceId)}" +
                "&language=${encodeParam(language)}" +
                "&token=${encodeParam(token)}" +
                "&viewMode=${encodeParam(viewMode)}"
        send(authorizationUrl, url)
    }

    /**
     * Form-encodes the value's toString in UTF-8. For example, null gives "", 25.0 gives "25.0",
     * and "a b&c" gives "a+b%26c", so spaces become + rather than %20.
     */
    private fun encodeParam(value: Any?): String = URLEncoder.encode(value?.toString().orEmpty(), "UTF-8")
}
