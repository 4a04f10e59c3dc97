/*
 * Backs the main screen and connects authentication, push tokens, location, nearest-station
 * expiry, offers, interstitials and wallets through the injected repositories. An auth-state
 * observer is registered forever at construction and removed in onCleared; each AUTHORIZED event
 * refreshes the push token, resets station filters, reloads interstitial offers, sets up Braintree
 * and checks migration. onScreenResume and onScreenPause must be paired: they start and stop
 * location updates, the nearest-station observer and a one-second timer that clears the nearest
 * station once five minutes have passed since a start time stored in SharedPreferences. Offer deep
 * links are held until the offers list has a value, and wallet helpers pick providers by funding
 * provider name.
 */
package com.p97.phillips

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.firebase.messaging.FirebaseMessaging
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.Status.SUCCESS
import com.p97.common.utils.Log
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.interstitials.InterstitialsRepository
import com.p97.location.data.LocationRepository
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.data.repository.HomeRepository
import com.p97.phillips.data.repository.UserRepository
import com.p97.phillips.enums.Theme
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.uiinterstitials.InterstitialsViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsPrefsManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MainViewModel(
    val app: Application,
    private val homeRepository: HomeRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val authSessionManager: AuthSessionManager,
    val walletsPrefsManager: WalletsPrefsManager,
    private val locationRepository: LocationRepository,
    private val walletsRepository: WalletsRepository,
    private val offersListRepository: OffersListRepository,
    stationRepository: StationRepository,
    private val userRepository: UserRepository,
    private val clickEventManager: ClickEventManager,
    interstitialRepository: InterstitialsRepository
) :
    InterstitialsViewModel(
        app,
        interstitialRepository,
        locationRepository,
        authSessionManager,
        stationRepository
    ) {
    /**
     * Offer id from a deep link that arrived before the offers list had a value; cleared once the
     * matching offer is sent.
     */
    private var deepLinkOfferId: String? = null
    /**
     * Start of the five-minute window, in epoch milliseconds, mirrored in SharedPreferences so it
     * outlives this instance.
     */
    private var initialTime = 0L
    private val ONE_SECOND_IN_MILLIS = 1000

    /**
     * 1000 * 60 * 5 = 300000 ms, the age at which the nearest station is cleared.
     */
    private val FIVE_MINUTES_IN_MILLIS = ONE_SECOND_IN_MILLIS * 60 * 5
    private val elapsedTime = MutableLiveData<Long>()
    val elapsedTimeText = MutableLiveData<String>()
    /**
     * Replaced, not reused, on every restart because a cancelled java.util.Timer cannot schedule
     * new tasks.
     */
    private var timer = Timer()

    val prefsRepository: PrefsManager by lazy { PrefsManager.getInstance() }
    val appUpdateLiveData: LiveData<Boolean> = userPreferencesRepository.appUpdateLiveData
    val isUserMigratedLiveData = MutableLiveData<Boolean>()
    fun isUserLoggedIn() = authSessionManager.isAuthorized()
    val homeInfoEvent: LiveData<Resource<HomeInfoResponse>> = homeRepository.homeInfoEvent
    val offersFlow: LiveData<Resource<List<Offer>>> = offersListRepository.offersEvent
    val refreshTokenFailsEvent = authSessionManager.refreshTokenFailsEvent
    val openOfferEvent = SingleLiveEvent<Offer>()

    val openBuyDirectBimFlow = createEvent()
    val openBimLogin = createEvent()
    val isAuthorized get() = authSessionManager.isAuthorized()

    private val config: WalletsConfig by inject()

    /**
     * Loads interstitial zones once at construction, using the auth state at that moment.
     */
    init {
        getInterstitialZones(isAuthorized)
    }

    private fun startLocationUpdates() {
        locationRepository.startLocationUpdates()
    }

    private fun stopLocationUpdates() {
        locationRepository.stopLocationUpdates()
    }

    private fun initBraintreeIfNeeded() {
        // Only the first authorization builds the Braintree clients; later ones see the existing
        // data collector and skip it.
        if (walletsRepository.braintreeDataCollector == null) {
            walletsRepository.initBraintreeClients(app.applicationContext)
        }
    }

    private val authObserver = Observer<Resource<AuthState>> {
        when (it.data) {
            AuthState.AUTHORIZED -> {
                initFirebaseMessaging()
                clearStationFilters()
                // Clears the inherited flag before fetching interstitial offers for the newly
                // authorized session.
                isHomeInterstitialShowed = false
                getInterstitialOffers()
                initBraintreeIfNeeded()
                checkIfUserMigrated()
            }
            else -> {
                // Every state other than AUTHORIZED, including a null data value, marks
                // interstitials as not loaded.
                interstitialsLoaded = false
            }
        }
    }

    /**
     * Must stay below the authObserver declaration, since initializers and init blocks run in
     * textual order and the observer would still be null above it.
     */
    init {
        authSessionManager.authStateChangedEvent.observeForever(authObserver)
    }

    /**
     * Fetches the FCM token asynchronously and uploads it only when it differs from the token
     * stored in the auth PrefsManager.
     */
    private fun initFirebaseMessaging() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.i(
                    "FirebaseInstanceId",
                    task.exception?.localizedMessage ?: "firebase error"
                )
                return@addOnCompleteListener
            }

            val token = task.result
            Log.i("FirebaseInstanceId", "token $token")
            if (token != getFirebaseToken()) {
                // The new token is stored before the upload starts, so the stored value does not
                // depend on the upload result.
                saveFirebaseToken(token = token)
                viewModelScope.launch(Dispatchers.IO) {
                    val resource =
                        userPreferencesRepository.postPushNotificationsToken(
                            PushNotificationsTokenRequest(token)
                        )
                    if (resource.status == SUCCESS && resource.data != null) {
                        Log.d("PostPushNotifications", "success")
                    } else {
                        Log.d("PostPushNotifications", resource.message ?: "")
                    }
                }
            }
        }
    }

    private fun saveFirebaseToken(token: String) {
        com.p97.auth.common.PrefsManager.getInstance(app).saveFirebaseToken(token)
    }

    private fun getFirebaseToken(): String =
        com.p97.auth.common.PrefsManager.getInstance(app).getFirebaseToken()

    /**
     * Any change of the nearest station rebuilds the timer; the stored start time is not moved by
     * this.
     */
    private val nearestStationObserver = Observer<Station?> {
        cleanNearestStationAfter5MinsInactivity()
    }

    override fun onCleared() {
        super.onCleared()
        authSessionManager.authStateChangedEvent.removeObserver(authObserver)
    }


    /**
     * Runs only once per stored user id: needs no saved user id, no post-login interstitial shown
     * yet and no fresh registration. The id comes from the current home info value and can be null
     * if it has not loaded.
     */
    fun handlePostLogin() {
        if (prefsRepository.getUserID() == null && !com.p97.auth.common.PrefsManager.getInstance(app)
                .getPostLoginInterstitialShowed() && !prefsRepository.isUserJustRegistered()
        ) {
            prefsRepository.setUserID(homeInfoEvent.value?.data?.userProfile?.userId)
            searchForInterstitialToDisplay(InterstitialZone.POST_LOGIN)
        }
    }

    fun handlePostRegistration() {
        searchForInterstitialToDisplay(InterstitialZone.POST_SIGNUP)
    }

    /**
     * Publishes the migration flag only for a successful response with data; any other result is
     * just logged.
     */
    private fun checkIfUserMigrated() = viewModelScope.launch(Dispatchers.IO) {
        val resource = userRepository.getMigratedUser()
        val migratedUser = resource.data
        if (resource.status == Status.SUCCESS && migratedUser != null) {
            send(isUserMigratedLiveData, migratedUser.isMigratedUser())
        } else Log.e("MainViewModel", resource.message)
    }

    /**
     * Also starts observing the nearest station and restarts the countdown from the stored start
     * time.
     */
    fun onScreenResume() {
        startLocationUpdates()
        handleExistingEvents()
        stationRepository.nearestStation.observeForever(nearestStationObserver)
        cleanNearestStationAfter5MinsInactivity()
    }

    /**
     * Undoes each step of onScreenResume; without it the forever observer and the timer would keep
     * running in the background.
     */
    fun onScreenPause() {
        stopLocationUpdates()
        stationRepository.nearestStation.removeObserver(nearestStationObserver)
        cancelTimer()
    }

    /**
     * commit() writes synchronously, so the value is on disk before the next tick reads it.
     */
    private fun saveInitialTime(initialTime: Long) {
        app.getSharedPreferences("InitialTime", 0).edit()
            .putLong("InitialTimeKey", initialTime)
            .commit()
    }

    /**
     * Returns the stored start time, or, when none was saved (stored value 0), saves and returns
     * the current time.
     */
    private fun getInitialTime(): Long {
        return app.getSharedPreferences("InitialTime", 0)
            .getLong("InitialTimeKey", 0).let { timeAtLastInteraction ->
                if (timeAtLastInteraction == 0L) System.currentTimeMillis().also {
                    saveInitialTime(
                        it
                    )
                } else {
                    timeAtLastInteraction
                }
            }
    }

    // Ticks every second and clears the nearest station once five minutes have passed
    private fun cleanNearestStationAfter5MinsInactivity() {
        // The timer's first tick comes after one second and then every second.
        initialTime = getInitialTime()
        timer.cancel()
        timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Rereads storage each tick so a resetTimer call from elsewhere is seen. Example:
                // start 1000000, now 1042300 gives millis 42300 and text "42"; now 1300500 gives
                // 300500 ≥ 300000, so the station is cleared and 0 is posted.
                initialTime = getInitialTime()
                var millis: Long = System.currentTimeMillis() - initialTime
                if (millis >= FIVE_MINUTES_IN_MILLIS) {
                    resetTimer()
                    millis = 0L
                }
                elapsedTime.postValue(millis)
                // Integer division truncates, so 1999 ms shows as "1".
                val seconds = (millis / ONE_SECOND_IN_MILLIS).toString()
                elapsedTimeText.postValue(seconds)
            }
        }, 1000.toLong(), 1000.toLong())
    }

    /**
     * purge() drops cancelled tasks from the timer's queue.
     */
    private fun cancelTimer() {
        timer.cancel()
        timer.purge()
    }

    /**
     * Clears the nearest station and its user-selected flag, then starts a new five-minute window
     * from now, both in memory and on disk.
     */
    fun resetTimer() {
        stationRepository.setNearestStation(null)
        stationRepository.isCurrentStationSelectedByUser = false
        initialTime = System.currentTimeMillis()
        saveInitialTime(initialTime)
    }

    /**
     * Uploads a caller-supplied token on the IO dispatcher; the result is only logged and nothing
     * is stored locally.
     */
    fun postPushNotificationsToken(pushNotificationsTokenRequest: PushNotificationsTokenRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            val resource =
                userPreferencesRepository.postPushNotificationsToken(pushNotificationsTokenRequest)
            if (resource.status == SUCCESS && resource.data != null) {
                Log.d("PostPushNotifications", "success")
            } else {
                Log.d("PostPushNotifications", resource.message ?: "")
            }
        }

    /**
     * Runs the click event manager's pending-event handling off the main thread on each resume.
     */
    fun handleExistingEvents() = viewModelScope.launch(Dispatchers.IO) {
        clickEventManager.handleExistingEvents()
    }

    val currentTheme: String
        get() = when (prefsRepository.currentTheme) {
            Theme.DARK -> "dark"
            Theme.LIGHT -> "light"
            else -> "system_default"
        }

    fun initBraintreeClients(fragmentActivity: FragmentActivity) {
        walletsRepository.initBraintreeClients(fragmentActivity)
    }

    fun handleReturnToApp(intent: Intent) {
        // A null intent data string becomes "null", so such intents go to the PayPal handler.
        if (intent.data.toString().contains("venmo")) {
            walletsRepository.handleVenmoReturnToApp(intent)
        } else {
            walletsRepository.handlePayPalReturnToApp(intent)
        }
    }

    fun clearStationFilters() {
        stationRepository.resetFilters()
    }

    /**
     * Calls block with the first wallet of the "synchrony" provider, or null if it has none; block
     * is not called at all when the fetch fails, has no data or lacks that provider.
     */
    fun setSynchronyAsPreferred(block: (Wallet?) -> Unit) = viewModelScope.launch {
        val walletsResource = walletsRepository.getWallets()
        if (walletsResource.status == SUCCESS) {
            walletsResource.data?.let {
                it.wallets.find { provider -> provider.fundingProviderName == "synchrony" }
                    ?.let { synchronyPreferredProvider ->
                        if (synchronyPreferredProvider.wallets.isNotEmpty()) {
                            block(synchronyPreferredProvider.wallets.first())
                        } else {
                            block(null)
                        }
                    }
            }
        }
    }

    /**
     * Called once offers arrive; a parked id that still has no match stays saved for a later call.
     */
    fun tryOpenOfferFromSavedDeepLink() {
        deepLinkOfferId?.let {
            // The inner it is the offer, compared with the saved field rather than the outer it.
            offersListRepository.offersEvent.value?.data?.find { it.offerId == deepLinkOfferId }
                ?.let {
                    deepLinkOfferId = null
                    send(openOfferEvent, it)
                }
        }
    }

    /**
     * With no offers value yet the id is parked; with a value but no match nothing is sent and the
     * id is not saved.
     */
    fun tryOpenOfferViaDeepLink(offerId: String) {
        val offers = offersListRepository.offersEvent.value
        if (offers == null) {
            deepLinkOfferId = offerId
        } else {
            offers.data?.find { it.offerId == offerId }?.let {
                deepLinkOfferId = null
                send(openOfferEvent, it)
            }
        }
    }

    /**
     * Hands the chosen payment source to the wallets repository through three separate LiveData
     * posts.
     */
    fun setParameters(userPaymentSourceId: Int, wallet: Wallet, isPreferred: Boolean) {
        walletsRepository.parameterIsPreferred.postValue(isPreferred)
        walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletsRepository.parameterWallet.postValue(wallet)
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    /**
     * Read from the Koin-injected WalletsConfig on each call.
     */
    private fun buyDirectBimFlow() = config.buyDirectBimFlow

    /**
     * Loading is shown for the whole lookup and hidden at the end in every branch.
     */
    fun checkBimAddedAndProceed() {
        viewModelScope.launch {
            send(loading, true)
            val walletsResource = walletsRepository.getWallets()
            val bimProvider = if (walletsResource.status == SUCCESS) {
                walletsResource.data?.wallets?.find {
                    it.fundingProviderName == "bim"
                }
            } else null
            if (bimProvider != null) {
                // A bim provider with no wallets opens the buy-direct flow or the login flow,
                // depending on the config flag.
                if (bimProvider.wallets.isEmpty()) {
                    if (buyDirectBimFlow()) send(openBuyDirectBimFlow) else send(openBimLogin)
                } else {
                    // Wallets already exist, so the "all set" title is delivered through the error
                    // channel.
                    send(error, localized(R.string.p66_custom_bim_buy_direct_all_set_title))
                }
            } else
                send(
                    error,
                    getLocalizedString(walletsResource.errorKey ?: walletsResource.message)
                )
            send(loading, false)
        }
    }
}
