/*
 * Builds the SystemPay page URL and publishes it through the systemPayUrl LiveData.
 * getSystemPayUrl reads the install id, app version, theme, bundle id, Kount session id, language
 * and saved access token right away. It then waits for the fused provider's last known location
 * and joins everything into query parameters. The loading flag is raised when the call starts.
 */
package com.p97.walletui.systempay.add

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.p97.common.utils.getInstallId
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.localized
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddSystemPayViewModel(
    application: Application,
    private val config: WalletUiConfig
) : MvvmViewModel(application), KoinComponent {
    /**
     * Receives the finished URL only from the success listener, so nothing is sent if the location
     * task fails.
     */
    val systemPayUrl: MutableLiveData<String> = createField()

    private val kountSDKManager: KountSDKManager = KountSDKManager.getInstance(
        application.applicationContext
    )

    private val localizationRepository: LocalizationRepository by inject()
    private val credentialPrefs: P97IdCredentialPrefsManager by inject()

    // Builds the SystemPay URL from app/device data and the last known location
    fun getSystemPayUrl(context: Context) {
        send(loading, true)
        val deviceId = context.getInstallId()
        val appVersion = config.appVersion
        // Follows whichever isNightTheme value the context's resources resolve, so a
        // night-qualified resource gives "dark".
        val viewMode = if (context.resources.getBoolean(R.bool.isNightTheme)) {
            "dark"
        } else {
            "light"
        }
        val appBundleId = config.bundleId
        val kountSessionId = kountSDKManager.sessionId
        val language = localizationRepository.getCurrentLanguage().languageId
        // The token is read when the call starts, not when the location arrives.
        val token = credentialPrefs.savedCredentials?.accessToken

        val locationClient = LocationServices.getFusedLocationProviderClient(context)
        // lastLocation throws SecurityException without location permission, so the caller must
        // have it granted before calling.
        @SuppressLint("MissingPermission")
        val getLastLocationTask = locationClient.lastLocation
        getLastLocationTask.addOnSuccessListener { location ->
            // With no known location, lat and lon go empty and the page still opens.
            val latitude = location?.latitude?.toString().orEmpty()
            val longitude = location?.longitude?.toString().orEmpty()
            // For example, lat 37.42 and lon -122.08 add "&lat=37.42&lon=-122.08". The values are
            // joined as raw strings after the localized base URL.
            val url = localized(R.string.systempay_url) + "?deviceId=$deviceId" +
                "&appVersion=$appVersion" +
                "&viewMode=$viewMode" +
                "&appBundleId=$appBundleId" +
                "&lat=$latitude" +
                "&lon=$longitude" +
                "&kountSessionId=$kountSessionId" +
                "&language=$language" +
                "&token=$token"
            send(systemPayUrl, url)
        }
    }
}
