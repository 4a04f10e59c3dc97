/*
 * Hosts the app's single navigation graph and routes everything that arrives from outside a
 * fragment into it: deep links, push-notification intents, broadcasts, view-model events and
 * Google Pay activity results. onCreate wires broadcast receivers and view-model observers before
 * super.onCreate, applies theme and night mode, then inflates the layout. One-time subscriptions
 * and the launch intent are processed only on a fresh start. Links of every origin go through
 * processLink or handleDeepLink, which choose a destination by link type and show a login/sign-up
 * dialog to signed-out users. Receivers registered in onCreate are released in onDestroy, and the
 * notification observers attached in onResume are detached in onPause.
 */
package com.p97.phillips

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.AuthSessionManager
import com.p97.common.LiveDataReceiver
import com.p97.common.SingleLiveEvent
import com.p97.common.utils.Log
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openApplicationDetails
import com.p97.common.utils.openUrlInBrowser
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer
import com.p97.payments.SupportGooglePay
import com.p97.phillips.data.AppsFlyerManager
import com.p97.phillips.data.ExternalDependencies
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.repository.FirebaseMessagingRepository
import com.p97.phillips.enums.Theme
import com.p97.phillips.ui.WebViewActivity
import com.p97.phillips.ui.appupdate.AppUpdateFragmentDialog
import com.p97.phillips.ui.base.properties.CanHandleNewIntent
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.phillips.urbanairship.UrbanAirshipAutopilot
import com.p97.phillips.utils.fragment.handleNewIntent
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.uiutils.startDarkThemeFix
import com.p97.uiutils.stopDarkThemeFix
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.GooglePayPaymentDataResponse
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Implements CanHandleNewIntent to forward intents to fragments,
 * AppUpdateFragmentDialog.OnClickListener for the update dialog's button, and SupportGooglePay so
 * payment screens can register the callback read in onActivityResult.
 */
class MainActivity : AppCompatActivity(), CanHandleNewIntent,
    AppUpdateFragmentDialog.OnClickListener, LiveDataReceiver, SupportGooglePay {

    private val mainViewModel: MainViewModel by inject()

    /**
     * Store id of the last nearest station seen; it starts null, so the first station with a
     * non-null id triggers an interstitial refresh.
     */
    private var currentStoreId: String? = null
    /**
     * Set by setGooglePayResponseCallback and read only by onActivityResult; when it is null
     * there, the result is answered with a toast instead of a callback.
     */
    private var googlePayResponseCallback: GooglePayResponseCallback? = null

    /**
     * Resolved from the Koin scope on every read, so it reflects the current session rather than a
     * value captured at creation.
     */
    val isAuthorized: Boolean
        get() = getKoinScope().get<AuthSessionManager>().isAuthorized

    private val gson = Gson()
    private val logsExporterManager: LogsExporterManager by lazy {
        getKoinScope().get<LogsExporterManager>()
    }

    private val fcmRepo: FirebaseMessagingRepository by inject()

    /**
     * Hard cast: reading this before the layout holding nav_host_main is set, or with another
     * fragment type there, throws. Its first read is in onResume.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment
    }

    /**
     * Safe variant used for all navigation; it yields null instead of throwing. Because lazy
     * caches its result, a null found on first read stays for the activity's lifetime, so it must
     * not be read before setContentView.
     */
    private val navController by lazy {
        try {
            (supportFragmentManager.findFragmentById(R.id.nav_host_main) as? NavHostFragment)
                ?.navController
        } catch (e: IllegalStateException) {
            null
        }
    }

    val isHomeInterstitialShowed get() = mainViewModel.isHomeInterstitialShowed

    /**
     * Registered in onCreate for the action "interstitial" and not exported. The interstitial_zone
     * extra must exactly match an InterstitialZone constant name, because valueOf throws
     * IllegalArgumentException for any other string.
     */
    private val broadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.i("searchForInterstitialToDisplay", "onReceive ")
                intent?.getStringExtra("interstitial_zone")?.let {
                    Log.i("searchForInterstitialToDisplay", "0 $it")
                    this@MainActivity.searchForInterstitialToDisplay(InterstitialsViewModel.InterstitialZone.valueOf(it))
                }
            }
        }
    }

    /**
     * Forwards "logEvent" broadcasts to logEvent. A missing screen_name extra becomes an empty
     * string, while a missing analytics_action drops the broadcast.
     */
    private val analyticsBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.getStringExtra("analytics_action")?.let {
                    val screenName = intent.getStringExtra("screen_name")?:""
                    this@MainActivity.logEvent(it, screenName)
                }
            }

        }
    }

    /**
     * PromoLink routes go through the same processLink switch as deep links, DisplayAd shows the
     * ad as a dialog, and any other route is ignored.
     */
    private val interstitialRouteObserver = Observer<InterstitialsViewModel.Route> { nav ->
        if (nav is InterstitialsViewModel.Route.PromoLink) {
            processLink(nav.link)
        } else if (nav is InterstitialsViewModel.Route.DisplayAd) {
            nav.ad.show(supportFragmentManager, "FullScreenDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and unregistered in onDestroy; the two calls must stay
        // paired or unregisterReceiver throws.
        registerReceiver(broadcastReceiver, IntentFilter("interstitial"), RECEIVER_NOT_EXPORTED)

        mainViewModel.interstitialNavigationLiveData.observe(this, interstitialRouteObserver)

        // Once zone data arrives, the just-registered flag chooses the post-registration or
        // post-login path. isOfferZonesLoaded is then posted, which delivers later on the main
        // thread rather than synchronously.
        receive(mainViewModel.interstitialZonesEvent) {
            if (mainViewModel.prefsRepository.isUserJustRegistered()) {
                mainViewModel.handlePostRegistration()
            } else {
                mainViewModel.handlePostLogin()
            }
            isOfferZonesLoaded.postValue(true)
        }

        // Refetches interstitial offers only when the store id changes. For example, null to "A"
        // triggers a fetch, "A" to "A" does not, and "A" to null triggers one again.
        receive(mainViewModel.stationRepository.nearestStation) { nearestStation ->
            if (currentStoreId != nearestStation?.storeId) {
                currentStoreId = nearestStation?.storeId
                mainViewModel.getInterstitialOffers(true)
            }
        }

        // Each successful interstitial load is followed by a fetch without the flag that station
        // changes pass.
        receive(mainViewModel.interstitialLoadedSuccessEvent) {
            mainViewModel.getInterstitialOffers()
        }

        receive(mainViewModel.openBuyDirectBimFlow) {
            // Navigation failures, such as an unknown deep-link destination, are only logged, so a
            // bad route cannot crash the activity.
            try {
                navController?.navigate(Uri.parse("p97://wallet/buyDirectFragment"))
            } catch (e: Exception) {
                Log.d("bimLogin", e.message ?: "")
            }
        }

        receive(mainViewModel.openBimLogin) {
            try {
                navController?.navigate(Uri.parse("p97://ui-wallets/bimLogin"))
            } catch (e: Exception) {
                Log.d("bimLogin", e.message ?: "")
            }
        }

        registerReceiver(analyticsBroadcastReceiver, IntentFilter("logEvent"), RECEIVER_NOT_EXPORTED)

        // Starts the Urban Airship SDK only if it is not already running, then pauses in-app
        // automation messages.
        if (!UAirship.isFlying()) {
            UrbanAirshipAutopilot.automaticTakeOff(this.applicationContext)
        }

        InAppAutomation.shared().setPaused(true)

        // Theme and local night mode are set before super.onCreate so that the first inflation
        // already uses them.
        setTheme(R.style.AppTheme_DayNight)
        initDayNightTheme()
        initAppsFlyer()

        initKount()

        // super.onCreate runs only after receivers, observers and SDK setup. The layout is then
        // inflated with a null parent and set as content.
        super.onCreate(savedInstanceState)
        val mainActivityView = layoutInflater.inflate(R.layout.activity_main, null)

        setFullScreen(mainActivityView)

        setContentView(mainActivityView)
        // Runs only on a fresh start, not after recreation. The launch intent's receipt push is
        // handled once, and the update, migration, token-failure and offer subscriptions exist
        // only in the first instance.
        if (savedInstanceState == null) {
            intent?.let { initReceiptPushNotification(it) }

            lifecycleScope.launch {
                // Each emission of offersFlow calls tryOpenOfferFromSavedDeepLink, which pairs
                // with the tryOpenOfferViaDeepLink call in handleDeepLink.
                mainViewModel.offersFlow.observe(this@MainActivity) {
                    mainViewModel.tryOpenOfferFromSavedDeepLink()
                }
            }

            receive(mainViewModel.appUpdateLiveData) { isAppUpdated: Boolean ->
                if (isAppUpdated) {
                    showUpgradeAppDialog()
                }
            }

            receive(mainViewModel.isUserMigratedLiveData) { isMigrated ->
                if (isMigrated) {
                    showMigrateToP66AppDialog()
                }
            }

            mainViewModel.walletsPrefsManager.setSamsungPayServiceId(ExternalDependencies.samsungPayServiceId())

            // On a failed token refresh, the stored UA channel registration flag is cleared before
            // returning to the splash screen.
            receive(mainViewModel.refreshTokenFailsEvent) { failed ->
                if (failed) {
                    mainViewModel.prefsRepository.setUAChannelIdRegistered(false)
                    goToSplashScreen()
                }
            }

            // Each offer from openOfferEvent opens its details screen using the current login
            // state.
            consume(mainViewModel.openOfferEvent) { offer ->
                openOffer(offer)
            }
        }

        // Runs on every creation, including recreation, unlike the block above.
        mainViewModel.initBraintreeClients(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Deep links are handled here, after onCreate, and only on a fresh start so that
        // recreation does not replay the launch link. Later links arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }
    }

    private fun setFullScreen(mainActivityView: View) {
        window.setDecorFitsSystemWindows(false)
    }

    /**
     * Acts only when the messageType extra equals "PURCHASECOMPLETE". The payload extra is parsed
     * as a JSON string map, so {"transactionId":"42"} opens transaction 42, and a payload without
     * that key does nothing. Malformed JSON makes Gson throw.
     */
    private fun initReceiptPushNotification(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            if ("PURCHASECOMPLETE" == bundle["messageType"]) {
                bundle.getString("payload")?.let { json ->
                    val map = gson.fromJson<Map<String, String>>(
                        json,
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                    val transactionId = map["transactionId"]
                    if (transactionId != null) {
                        openReceipt(transactionId)
                    }
                }
            }
        }
    }

    private fun handleDeepLink(intent: Intent) {
        // Branches are tested in order against the whole data string, as case-insensitive
        // substrings, and the first match wins. A URI containing both "wallet" and "offer" opens
        // the wallet, and a URI with none of the keywords is ignored.
        when {
            intent.dataString?.contains("wallet", true) == true -> {
                processLink(Link(null, "wallet", null))
            }
            intent.dataString?.contains("bim", true) == true -> {
                processLink(Link(null, "bimEnrollment", null))
            }
            // The offer id comes from the id query parameter; without it nothing happens.
            intent.dataString?.contains("offer", true) == true -> {
                val id = intent.data?.getQueryParameter("id")
                if (id != null) {
                    mainViewModel.tryOpenOfferViaDeepLink(id)
                }
            }
            // Signed-in users go to the promo code screen with the code parameter, which may be
            // null; signed-out users are sent to the tutorial.
            intent.dataString?.contains("promocode", true) == true -> {
                val code = intent.data?.getQueryParameter("code")
                if (mainViewModel.isUserLoggedIn()) {
                    try {
                        navController?.navigate(
                            BottomNavContainerFragmentDirections.actionMoreFragmentToRedeemPromoCodeFragment(
                                code
                            )
                        )
                    } catch (e: Exception) {
                        Log.d("promocode", e.message ?: "")
                    }
                } else {
                    navController?.navigateSafe(R.id.tutorialFragment)
                }
            }
            intent.dataString?.contains("referafriend", true) == true -> {
                processLink(Link(null, "referafriend", null))
            }
            intent.dataString?.contains("synchronyPreferred", true) == true -> {
                processLink(Link(null, "synchronyPreferred", null))
            }
        }
    }

    /**
     * Passes the offer, the current login state and a null third argument to the global offer
     * details action.
     */
    private fun openOffer(offer: Offer) {
        navController?.navigateSafe(
            BottomNavContainerFragmentDirections.actionGlobalOfferDetailsFragment(
                offer,
                mainViewModel.isUserLoggedIn(),
                null
            )
        )
    }

    /**
     * Maps the stored theme onto the activity's local night mode; any other value leaves the
     * delegate's default.
     */
    private fun initDayNightTheme() {
        val prefsManager = PrefsManager.getInstance()
        when {
            prefsManager.currentTheme == Theme.LIGHT -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            }
            prefsManager.currentTheme == Theme.DARK -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            }
            prefsManager.currentTheme == Theme.SYSTEM_DEFAULT -> {
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenResume()
        // observeForever has no lifecycle owner, so each observer added here must be removed in
        // onPause. Otherwise notifications would keep reaching a paused activity.
        fcmRepo.notificationNewReceipt.observeForever(observerNewReceipt)
        fcmRepo.notificationNewMsg.observeForever(observerNewMessage)
        startDarkThemeFix(this, mainViewModel.currentTheme, navHostFragment.childFragmentManager)
        // The string template renders a missing URI as "null", so intents without data skip this
        // check. Only a URI containing "braintree" is passed to handleReturnToApp.
        if ("${intent.data}".contains("braintree")) {
            mainViewModel.handleReturnToApp(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.onScreenPause()
        fcmRepo.notificationNewReceipt.removeObserver(observerNewReceipt)
        fcmRepo.notificationNewMsg.removeObserver(observerNewMessage)
        stopDarkThemeFix(this)
    }

    private fun initKount() {
        KountSDKManager.getInstance(this)
    }

    private fun initAppsFlyer() {
        AppsFlyerManager.getInstance(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent so that later reads, such as the check in onResume,
        // see this intent rather than the launch one.
        setIntent(intent)

        // The auth session and logs exporter see every new intent before the receipt, fragment and
        // deep-link handlers run.
        getKoinScope().get<AuthSessionManager>().handleIntent(intent);
        logsExporterManager.handleLogsAction(intent, this)

        intent?.let {
            initReceiptPushNotification(intent)

            // Calls the member override below, which forwards the intent to the current top
            // fragment.
            handleNewIntent(it)
            handleDeepLink(intent)

            if ("${intent.data}".contains("braintree")) {
                mainViewModel.handleReturnToApp(intent)
            }
        }

    }

    /**
     * Forwards to the first child fragment of the primary navigation fragment. If there is no
     * primary fragment or it has no children, the intent is dropped.
     */
    override fun handleNewIntent(intent: Intent) {
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()?.handleNewIntent(intent)
    }

    /**
     * Sets isAppNeedsUpdate, then shows AppUpdateFragmentDialog with localized title, description
     * and button text. Its positive button reaches onDialogPositiveButtonClicked through the
     * OnClickListener this activity implements.
     */
    private fun showUpgradeDialog(titleRes: Int, descriptionRes: Int, btnTextRes: Int) {
        isAppNeedsUpdate = true

        val transaction = supportFragmentManager.beginTransaction()
        val dialog = AppUpdateFragmentDialog.newInstance(
            AdsParams(
                null,
                getLocalizedString(titleRes),
                getLocalizedString(descriptionRes),
                "Center Promo Text",
                "web",
                "dismiss",
                getLocalizedString(btnTextRes),
                null,
                "",
                null
            )
        )
        // DialogFragment.show commits its own transaction under the tag update_dialog.
        dialog.show(supportFragmentManager, "update_dialog")
        transaction.commit()
    }

    private fun showUpgradeAppDialog() {
        showUpgradeDialog(R.string.p66_custom_new_version_title,
            R.string.p66_custom_new_version_subtitle, R.string.p66_custom_home_label_update)
    }

    private fun showMigrateToP66AppDialog() {
        showUpgradeDialog(R.string.p66_custom_user_migrated_title,
            R.string.p66_custom_user_migrated_description, R.string.p66_custom_user_migrated_btn)
    }

    private fun showMoveToP66AppDialog() {
        showUpgradeDialog(R.string.p66_custom_download_p66_app_title,
            R.string.p66_custom_thanks_for_using, R.string.p66_custom_download)
    }

    /**
     * Set to true by showUpgradeDialog and never reset in this class.
     */
    private var isAppNeedsUpdate = false
    private var homeInfoResponse: HomeInfoResponse? = null

    private fun setHomeInfoResponse(homeInfoResponse: HomeInfoResponse?) {
        this.homeInfoResponse = homeInfoResponse
    }

    /**
     * Routes a link by linkType. A null link or linkType returns immediately, and unknown types
     * are ignored. Wallet and BIM links require login; otherwise they show the login/sign-up
     * dialog.
     */
    fun processLink(link: Link?) {
        when (link?.linkType ?: return) {
            "wallet" -> {
                if (mainViewModel.isUserLoggedIn()) {
                    try {
                        navController?.navigate(Uri.parse("p97://ui-wallets/payments"))
                    } catch (e: Exception) {
                        Log.d("payments", e.message ?: "")
                    }
                } else {
                    showNonAuthDialog()
                }
            }

            "bim", "bimEnrollment" -> {
                if (mainViewModel.isUserLoggedIn()) {
                    mainViewModel.checkBimAddedAndProceed()
                } else {
                    showNonAuthDialog()
                }
            }

            "web" -> {
                link.url?.let {
                    // URLs ending with the store apply-and-buy path, in any letter case, open the
                    // in-app existence check instead of the browser. Other URLs go to the browser,
                    // and a null URL does nothing.
                    if (it.endsWith("partner.example/store/applyandbuy", ignoreCase = true)) {
                        navController?.navigate(Uri.parse("p97://SynchronyCheckExistenceFragment"))
                    } else {
                        openUrlInBrowser(it, this)
                    }
                }
            }

            "referafriend" ->  navController?.navigateSafe(NavigationDirections.actionFragmentMoreToReferFriend())

            "synchronyPreferred" -> {
                // The toast appears before the asynchronous call. The callback receives a wallet
                // or null; a wallet is stored via setParameters and its card details screen opens.
                backgroundToast(getLocalizedString("label_please_wait"))
                mainViewModel.setSynchronyAsPreferred {
                    // The "not found" dialog is also shown when navigation is unavailable
                    it?.let { wallet ->
                        mainViewModel.setParameters(wallet.userPaymentSourceId, wallet, true)
                        navController?.navigate(Uri.parse("p97://wallet/cardDetailsFragment"))
                    } ?: showSynchronyNotFoundDialog()
                }
            }

            "synchrony" -> navController?.navigate(Uri.parse("p97://SynchronyCheckExistenceFragment"))

            "kouponMedia", "webview" -> {
                // Both link types open the URL in WebViewActivity; a null URL is ignored.
                link.url?.let {
                    WebViewActivity.launchUrl(this, it, null)
                }
            }
        }
    }

    /**
     * Opens the system app details page for a fixed package id.
     */
    override fun onDialogPositiveButtonClicked() {
        openApplicationDetails(this, "com.p66.b2c.stationfinder.p66")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request code 97 is handled. Within it, only RESULT_OK, RESULT_CANCELED and
            // AutoResolveHelper.RESULT_ERROR reach the callback; other result codes do nothing.
            97 -> {
                val googlePayResponseCallback = googlePayResponseCallback
                if (googlePayResponseCallback == null) {
                    Toast.makeText(
                        this,
                        "Google Pay not implemented for this payment approach",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }

                when (resultCode) {
                    RESULT_OK -> {
                        // The payment data is read from the result intent and parsed from its
                        // JSON. The token and billing postal code go to the callback, and the
                        // postal code is null when billing info is absent. The non-null assertions
                        // throw if the intent, payment data or tokenization data is missing.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        val json = paymentData!!.toJson()

                        val (paymentMethodData) = Gson().fromJson(
                            json, GooglePayPaymentDataResponse::class.java
                        )

                        val token = paymentMethodData!!.tokenizationData!!.token
                        val billingPostalCode =
                            paymentMethodData.info?.billingAddress?.postalCode

                        this.googlePayResponseCallback!!.onSuccess(
                            token,
                            billingPostalCode
                        )
                    }

                    RESULT_CANCELED -> {
                        // Cancellation is reported as an error with an empty message.
                        googlePayResponseCallback.onError("")
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // Errors pass the status message from the result intent to the callback.
                        val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                        this.googlePayResponseCallback!!.onError(status!!.statusMessage)
                    }
                }
            }
        }
    }

    override fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback?) {
        this.googlePayResponseCallback = googlePayResponseCallback
    }

    private fun openReceipt(transactionId: String) {
        try {
            // The id is percent-encoded so characters such as '/' or '?' stay inside the path
            // segment, for example "a/b" becomes "a%2Fb". The flow=outside query is appended after
            // it.
            navController?.navigate(Uri.parse("p97://transaction/${Uri.encode(transactionId)}?flow=outside"))
        } catch (e: Exception) {
            Log.d("transaction", e.message ?: "")
        }
    }

    override fun onBackPressed() {
        // On any bottom tab, back returns to home; on home it finishes the activity; elsewhere the
        // default handling applies.
        val bottomTabs = intArrayOf(R.id.fragmentWallet, R.id.fragmentMap, R.id.fragmentReceipts, R.id.fragmentMore)
        val currentDestination = navController?.currentDestination?.id

        if (currentDestination != null && currentDestination in bottomTabs) {
            // Popping up to and including home before navigating leaves a single home entry
            // instead of stacking a second one.
            navController?.popBackStack(R.id.fragmentHome, true)
            navController?.navigateSafe(R.id.fragmentHome)
        } else if (currentDestination == R.id.fragmentHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private val observerNewReceipt = Observer<String> { transactionId ->
        if (navController?.currentDestination?.label != "TransactionDetailsFragment") {
            supportFragmentManager.findFragmentById(R.id.nav_host_main)?.view?.findViewById<View>(R.id.snackbar_container)
                ?.run {
                    Snackbar.make(this, localized(R.string.p66_custom_transaction_complete_description), 5000)
                        .setAction(localized(R.string.p66_custom_alert_transaction_complete_view)) {
                            openReceipt(transactionId)
                        }.show()
                } ?: Toast.makeText(this, localized(R.string.p66_custom_transaction_complete_description), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, localized(R.string.p66_custom_transaction_complete_description), Toast.LENGTH_LONG).show()
        }
    }

    private val observerNewMessage = Observer<Pair<String, String>> {
        // Shows both strings of the pair, joined by a space, in a long snackbar, or in a toast
        // when the container view is missing.
        supportFragmentManager.findFragmentById(R.id.nav_host_main)?.view?.findViewById<View>(R.id.snackbar_container)
            ?.run {
                Snackbar.make(this, "${it.first} ${it.second}", Snackbar.LENGTH_LONG).show()
            } ?: Toast.makeText(this, "${it.first} ${it.second}", Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Both receivers are unregistered before super.onDestroy; each was registered exactly once
        // in onCreate.
        unregisterReceiver(broadcastReceiver)
        unregisterReceiver(analyticsBroadcastReceiver)
        super.onDestroy()
    }

    fun logEvent(
        action: String,
        screenName: String
    ) {
        PhillipsApplication.logEvent(this, action, screenName)
    }

    fun goToSplashScreen() {
        navController?.navigate(R.id.action_global_splashFragment)
    }

    /**
     * Posted true after interstitial zones are handled in onCreate; it is public so other code can
     * observe it.
     */
    val isOfferZonesLoaded = SingleLiveEvent<Boolean>()

    private fun showSynchronyNotFoundDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(localized(R.string.p66_custom_no_synchrony_title))
            .setMessage(localized(R.string.p66_custom_no_synchrony_description))
            .setPositiveButton(android.R.string.ok) {
                    dialog, _ -> dialog.dismiss()
            }
            .show()
    }

    fun searchForInterstitialToDisplay(zone: InterstitialsViewModel.InterstitialZone) {
        // If the loaded event already holds true, the search runs now. Otherwise an observer bound
        // to this activity runs it on each later emission of that event, so the zone is searched
        // once loading succeeds.
        if (mainViewModel.interstitialLoadedSuccessEvent.value == true) {
            mainViewModel.searchForInterstitialToDisplay(zone)
            Log.i("searchForInterstitialToDisplay", "1 ${zone.name}")
        } else {
            Log.i("searchForInterstitialToDisplay", "2 ${zone.name}")
            mainViewModel.interstitialLoadedSuccessEvent.observe(this) {
                mainViewModel.searchForInterstitialToDisplay(zone)
            }
        }
    }

    fun openSignUp() {
        navController?.let { mainViewModel.signUp(it) }
    }

    fun openLogin() {
        navController?.let { mainViewModel.login(it)}
    }

    private fun showNonAuthDialog() {
        // The negative button leads to login and the positive one to sign-up. The negative button
        // is tinted after show, because getButton returns the button only once the dialog is
        // shown.
        MaterialAlertDialogBuilder(this)
            .setTitle(getLocalizedString(R.string.p66_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.p66_custom_login_alert_title))
            .setNegativeButton(getLocalizedString(R.string.p66_custom_login_alert_button)) {
                    dialog, _ ->
                dialog.dismiss()
                openLogin()
            }
            .setPositiveButton(getLocalizedString(R.string.p66_custom_signup_alert_button)) {
                    dialog, _ ->
                dialog.dismiss()
                openSignUp()
            }
            .show().getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.color_accent))
    }

}
