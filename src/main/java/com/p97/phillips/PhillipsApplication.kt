/*
 * Application entry point that keeps a static reference to itself and offers an analytics helper.
 * In onCreate it builds the configuration values for the transactions, network, payments, wallets
 * and stations features, starts Koin with every feature module, and finally initialises the map
 * renderer. The configs are built before startKoin because several modules take them as arguments.
 * The same network config is handed to both the common network module and the auth module.
 * Injected dependencies exist only once startKoin has returned, so anything that resolves them
 * must run after that point in onCreate.
 */
package com.p97.phillips

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.p97.walletsUiModule
import com.p97.auth.authModule
import com.p97.auth.AuthModuleManager
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.di.authViewModelModule
import com.p97.common.locationModule
import com.p97.common.utils.ActivityProvider
import com.p97.common.utils.Log
import com.p97.fleet.di.fleetModule
import com.p97.gdpr.di.gdprModule
import com.p97.home.di.homeModule
import com.p97.i18n.i18nModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.interstitials.di.interstitialModule
import com.p97.location.locationRepositoryModule
import com.p97.loyalty.LoyaltyConfig
import com.p97.loyalty.data.network.di.loyaltyModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.offers.di.offersModule
import com.p97.passcode.passcodeModule
import com.p97.payments.paymentsModule
import com.p97.phillips.data.ExternalDependencies
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.di.androidModule
import com.p97.phillips.di.backendBaseUrl
import com.p97.phillips.di.networkModule
import com.p97.phillips.di.repositoryModule
import com.p97.phillips.di.viewModelModule
import com.p97.qsr.qsrModule
import com.p97.referral.di.referralModule
import com.p97.safetynet.safetyNetModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.stations.StationsConfig
import com.p97.stations.stationsModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.ui.notifications.di.notificationsModule
import com.p97.ui.payatpump.di.uiPayAtPumpModule
import com.p97.ui.payinside.di.uiPayInsideModule
import com.p97.ui.stations.uiStationsModule
import com.p97.ui.stations.UiStationsConfig
import com.p97.ui.stations.details.di.stationDetailsModule
import com.p97.ui.stations.filter.stationsFilterModule
import com.p97.uigdpr.di.gdprUiModule
import com.p97.uireferral.di.referralUiModule
import com.p97.uitransactiondetails.di.transactionDetailsUIModule
import com.p97.uitransactions.di.uiTransactionsHistoryViewModelUIModule
import com.p97.uitransactions.di.uiTransactionsModule
import com.p97.uiuserprofile.di.userProfileUIModule
import com.p97.userprofile.userprofile
import com.p97.wallets.WalletsConfig
import com.p97.wallets.walletsModule
import com.p97.walletui.WalletUiConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class PhillipsApplication : Application(), KoinComponent {

    companion object {
        /**
         * Set in onCreate. Reading getInstance before the application has been created throws
         * UninitializedPropertyAccessException, as lateinit requires.
         */
        private lateinit var instance: PhillipsApplication

        fun getInstance() = instance

        /**
         * Returns silently when context is null. Otherwise it sends action as the Analytics event
         * name, with the device name and screen name as string parameters. For example,
         * logEvent(ctx, "tap", "Home") logs event "tap" with screen_name "Home".
         */
        fun logEvent(context: Context?, action: String, screenName: String) {
            context ?: return
            val bundle = Bundle().also { bundle ->
                bundle.putString("device_name", getDeviceName())
                bundle.putString("screen_name", screenName)
            }
            FirebaseAnalytics.getInstance(context).logEvent(action, bundle)
        }

        /**
         * Avoids repeating the maker when the model already begins with it. Manufacturer "Acme"
         * with model "Acme One" gives "Acme One", and with model "One" it also gives "Acme One".
         * The prefix test is case sensitive, so "acme" with "Acme One" gives "acme Acme One".
         */
        private fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.startsWith(manufacturer)) {
                model
            } else "$manufacturer $model"
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so that getInstance, which is passed to authModule below,
        // already returns this object.
        instance = this

        val transactionsConfig = TransactionsConfig(
            apiKey = "YOUR_API_KEY"
        )
        // This one value feeds both commonNetworkModule and authModule, so any change here affects
        // both. The device id is the install id kept by PrefsManager, and the base URL comes from
        // backendBaseUrl for this context.
        val networkConfig = Config(
            apiKey = ExternalDependencies.apiKey(),
            tenantId = "YOUR_API_KEY",
            versionName = "7.9.2",
            applicationId = "com.example.b2c.stationfinder.app",
            baseUrl = backendBaseUrl(this),
            certificatePin = true,
            osVersion = Build.VERSION.RELEASE,
            deviceId = PrefsManager.getInstance().installId,
        )
        // merchantID is the application title string resource, so it follows whatever title the
        // resources define.
        val paymentsConfig = com.p97.payments.Config(
            apiKey = "YOUR_API_KEY",
            merchantID = getString(R.string.application_title),
        )
        // Four arguments here are positional after named ones. Kotlin accepts that only because
        // every named argument before them sits in its own declaration position. Reordering those
        // named arguments, or changing WalletsConfig's parameter order, would break the call.
        val walletsConfig = WalletsConfig(
            apiKey = "YOUR_API_KEY",
            environment = "Production",
            applicationId = "com.example.b2c.stationfinder.app",
            816001,
            "PAYMENT_GATEWAY",
            "YOUR_GATEWAY_MERCHANT_ID",
            "CRYPTOGRAM_3DS",
            "My Fuel App",
            samsungPayServiceId = ExternalDependencies.samsungPayServiceId(),
            visaCheckoutApiKey = ExternalDependencies.visaCheckoutApiKey(),
            alias = "FUEL",
            appName = getString(R.string.application_title),
            useBackplane = true,
            useFleetAPI = true,
        )

        // The tags and fuel brands limit what the station filters offer. filterFuelBrands comes
        // from the generated BuildConfig rather than from resources.
        val stationsConfig = StationsConfig(
            googlePlaceApiKey = getString(R.string.google_maps_key),
            filterTag = arrayOf(
                "Mobile Payments",
                "Truck Stop",
                "Kickback"
            ),
            filterFuelBrands = BuildConfig.FILTERS_FUEL_BRANDS,
            isPricesEnabled = false,
            isMapClusteringEnabled = false,
            canRedeemPoints = true,
            isFleet = true
        )

        // Koin allows only one global start per process, and a second startKoin throws.
        // Application.onCreate runs once per process. Only Koin errors are logged at the ERROR
        // level set here, and every module in the list is loaded into that single context.
        startKoin {
            // Koin Android logger
            androidLogger(Level.ERROR)
            //inject Android context
            androidContext(this@PhillipsApplication)
            // use modules
            modules(
                listOf(
                    androidModule,
                    networkModule,
                    repositoryModule,
                    homeModule,
                    viewModelModule,
                    authViewModelModule(
                        AuthUiConfig(
                            customAuthRoute = false,
                            editBirthday = false,
                            isEmailValidationEnabled = false,
                            termsAndConditionsEnabled = true,
                            verifyNewEmailEnabled = true,
                            useBackplane = true,
                            backplanUrl = "https://cert-pin.example/"
                        )
                    ),
                    i18nModule(
                        I18nConfig(
                            apiKey = "YOUR_API_KEY",
                            prefixCustomStrings = "p66_custom_"
                        )
                    ),
                    offersModule,
                    safetyNetModule,
                    gdprModule,
                    gdprUiModule,
                    locationModule,
                    userProfileUIModule,
                    uiTransactionsModule,
                    uiTransactionsHistoryViewModelUIModule,
                    transactionDetailsUIModule,
                    transactionsModule(transactionsConfig),
                    loyaltyModule(
                        LoyaltyConfig(
                            isNotificationBrazePushTypeEnabled = false
                        )
                    ),
                    qsrModule("", true),
                    commonNetworkModule(networkConfig, true),
                    authModule(networkConfig, AuthModuleManager.AvailableAuthMethod.P97Identity, getInstance(), isBiometricsEnabled = true),
                    walletsModule(walletsConfig),
                    stationsModule(stationsConfig),
                    stationsFilterModule(),
                    userprofile(),
                    locationRepositoryModule(),
                    stationDetailsModule(),
                    passcodeModule(),
                    uiStationsModule(
                        UiStationsConfig(
                            fontScalingEnabled = true
                        )
                    ),
                    paymentsModule(paymentsConfig),
                    uiPayAtPumpModule(
                        isFleet = true
                    ),
                    uiPayInsideModule(),
                    smsmessagespromotionModule(),
                    notificationsModule(),
                    interstitialModule,
                    walletsUiModule(
                        config = WalletUiConfig(
                            flavor = getString(R.string.flavor_tag),
                            isFleet = true,
                            useBackplane = true,
                        )
                    ),
                    referralModule(),
                    referralUiModule(),
                    fleetModule
                )
            )
        }


        ActivityProvider.getInstance(this)
        // Initialized map with Latest version of the Maps SDK.
        MapsInitializer.initialize(
            applicationContext, MapsInitializer.Renderer.LATEST
        ) {
            // The callback reports the renderer the Maps SDK actually chose. LATEST is only a
            // request, and a fallback to another renderer lands in the else branch.
            when (it) {
                MapsInitializer.Renderer.LATEST -> Log.d("MapsDemo", "The LATEST version of the renderer is used.")
                else -> Log.d("MapsDemo", "Unknown renderer or deprecated renderer used.")
            }
        }
    }
}
