/*
 * Drives the home screen. It loads the nearest station and greeting, offers, the KRS loyalty card
 * with its balance, and referral eligibility, and publishes each through fields and one-shot
 * events that the screen observes. refresh runs three IO tasks in parallel: home info followed by
 * offers, loyalty, and user migration. It waits for all three and only then loads referral info,
 * which needs the userId set by home info. onResume starts a refresh and keeps refreshing on every
 * location update until onPause removes the observer. The view model also tracks unread Message
 * Center messages, the rate-us prompt and the pay-at-pump geofence checks.
 */
package com.p97.phillips.ui.home

import android.app.Application
import android.icu.text.NumberFormat
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.loyalty.data.network.response.SecurityData
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.payments.PaymentsRepository
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.data.repository.HomeRepository
import com.p97.phillips.data.repository.UserRepository
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.referral.ReferralRepository
import com.p97.stations.data.network.response.gasstation.GeoLocation
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.wallets.data.KountSDKManager
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val KEY_ERROR_LOYALTY_GET_PROFILE_INVALID_CREDENTIALS =
    "error_loyalty_get_profile_invalid_credentials"

private const val KRS_LOYALTY_PROGRAM_TYPE = "KRS"

class HomeViewModel(private val app: Application,
                    private val loyaltyRepository: LoyaltyRepository,
                    private val homeRepository: HomeRepository,
                    private val stationRepository: StationRepository,
                    private val paymentsRepository: PaymentsRepository,
                    private val userRepository: UserRepository,
                    private val offersListRepository: OffersListRepository) : BottomNavViewModel(app), KoinComponent {

    private val biometricHelper: BiometricManager by inject()
    private val referralRepository: ReferralRepository by inject()
    private val dataManager: DataManager by lazy { DataManager() }

    val storeLoading = createField<Boolean>()
    val offersLoading = createField<Boolean>()
    val nearestStation = createField<Station?>()
    val greeting = createField<String>()
    private val paymentsAllowed = createField<Boolean>()
    val storeAddress = createField<String>()
    private val userId = createField<String?>()

    /**
     * Starts as false. It changes only when loadReferralInfo gets a successful response that
     * carries data.
     */
    val referralState = createField<Boolean>().apply { value = false }

    val isUserMigratedLiveData = createField<Boolean>()
    val rateUsLiveData = createField<Boolean>()
    val loyaltyState = createField<LoyaltyState>()
    val pointsBalance = createField<String>()
    val krsLoyaltyCard = createField<LoyaltyCard?>()

    val openPayAtPump = createEvent<Unit>()
    val openHardGeoRest = createEvent<Unit>()
    val openSoftGeoRest = createEvent<Unit>()
    val showHomeInterstitialEvent = createEvent<Unit>()
    val openReferFriendEvent = createEvent<Unit>()
    val openCheckLoyaltyExistsEvent = createEvent<Unit>()
    val verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val offersLiveData = SingleLiveEvent<Resource<List<Offer>>>()
    val location: LiveData<Location> = locationRepository.getLocation()
    var lastClickedOffer: Pair<String, Int>? = null
    var lastScrollViewYPosition = 0


    /**
     * The outcome of loadLoyalty. CARDS_ADDED_BUT_PINCODE_NOT_ENTERED is sent in two cases: when
     * no KRS PIN is recorded, and when the card info call rejects the stored credentials.
     */
    enum class LoyaltyState {
        LOYALTY_LOADING_IN_PROGRESS,
        LOYALTY_LOADING_ERROR,
        LOYALTY_NO_CARDS_ADDED,
        LOYALTY_CARDS_ADDED_BUT_PINCODE_NOT_ENTERED,
        LOYALTY_CARDS_ADDED
    }


    /*
    * Unread Messages
    * */
    private val inboxListener = InboxListener {
        // Recounts the unread messages on every inbox change.
        updateUnreadMessages()
    }
    var unreadMessagesCount = createField<Int>()

    /**
     * Registered for the whole life of the view model and removed in onCleared. Without that
     * removal, the shared inbox would keep this instance reachable.
     */
    init {
        MessageCenter.shared().inbox.addListener(inboxListener)
    }

    /**
     * Counts messages that are neither read nor deleted. A signed-out user always gets 0, whatever
     * the inbox holds. For example, 5 messages with 2 read and 1 deleted give a count of 2.
     */
    private fun updateUnreadMessages() {
        if(isAuthorized()) {
            val messages = MessageCenter.shared().inbox.messages
            val unreadMessages = messages.filter { !it.isRead && !it.isDeleted  }
            unreadMessagesCount.send(unreadMessages.size)
        } else unreadMessagesCount.send(0)
    }


    /**
     * For a signed-in user, sends the session id from KountSDKManager through the home repository,
     * in the background. Signed-out users send nothing.
     */
    override fun onCreated() {
        super.onCreated()
        launchInBackground {
            if (isAuthorized()) {
                homeRepository.sendKountDataPostLogin(
                    KountSDKManager.getInstance(
                        app.applicationContext
                    ).sessionId
                )
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        MessageCenter.shared().inbox.removeListener(inboxListener)
    }

    /**
     * Each time the screen starts, this unpauses in-app automation and re-reads the rate-us flag.
     */
    override fun onStarted() {
        super.onStarted()
        InAppAutomation.shared().isPaused = false
        updateRateUsState()
    }


    /**
     * Does nothing until loadLoyalty has published a KRS card.
     */
    fun openLoyaltyCardDetails() {
        krsLoyaltyCard.value?.let { openLoyaltyEvent send it }
    }

    fun openCheckRewardsCardExist() {
        openCheckLoyaltyExistsEvent.send()
    }

    fun openVerifyLoyalty() {
        krsLoyaltyCard.value?.let { verifyLoyaltyEvent send it }
    }

    private val locationObserver = Observer<Location> {
        refresh()
    }

    /**
     * Refreshes right away, and observeForever then calls refresh again on each location emission,
     * so onPause must follow to stop it. LiveData delivers its current value to a new observer, so
     * a location that is already known triggers a second refresh immediately.
     */
    fun onResume() {
        refresh()
        location.observeForever(locationObserver)
    }

    fun onPause() {
        location.removeObserver(locationObserver)
    }

    /**
     * Returns the Job so the caller can wait for the load or cancel it.
     */
    fun loadLoyaltyAsync(): Job = launchInBackground { loadLoyalty() }

    /**
     * Checks each step in order and stops at the first that ends the load. If not authorized, it
     * returns without changing any state. A failed or empty card list gives LOADING_ERROR. If no
     * card's program type contains KRS, it gives NO_CARDS_ADDED. If no PIN is recorded, it gives
     * PINCODE_NOT_ENTERED and publishes the card. Otherwise the card info call fills in the
     * balance.
     */
    suspend fun loadLoyalty() {
        if (!isAuthorized()) return
        loyaltyState send LoyaltyState.LOYALTY_LOADING_IN_PROGRESS
        val response = loyaltyRepository.getLoyaltyCards()
        val cardsResponse = response.data
        when {
            response.status != Status.SUCCESS -> {
                loyaltyState send LoyaltyState.LOYALTY_LOADING_ERROR
                return
            }
            cardsResponse == null -> {
                loyaltyState send LoyaltyState.LOYALTY_LOADING_ERROR
                return
            }
            else -> {
                val loyaltyCard = findKRSLoyaltyCard(cardsResponse.loyaltyCards)
                if (loyaltyCard == null) {
                    loyaltyState send LoyaltyState.LOYALTY_NO_CARDS_ADDED
                    return
                }
                if (!dataManager.isKRSPincodeEntered()) {
                    loyaltyState send LoyaltyState.LOYALTY_CARDS_ADDED_BUT_PINCODE_NOT_ENTERED
                    krsLoyaltyCard.send(loyaltyCard)
                    return
                }
                // Stays true unless the card info call succeeds and returns data.
                var isError = true
                // The request carries the card id and, when stored, the decrypted PIN and the last
                // name.
                val secId = generateLoyaltyCardDataRequest(loyaltyCard)
                val fisCardInfo = loyaltyRepository.postFisCardInfo(secId)
                val cardInfo = fisCardInfo.data
                if (fisCardInfo.status == Status.SUCCESS && cardInfo != null) {
                    loyaltyCard.balance = cardInfo.balance
                    krsLoyaltyCard.send(loyaltyCard)
                    // Formats with US digit grouping. For example, a balance of 12345 gives
                    // "12,345", followed by a space and the localized points suffix.
                    pointsBalance.send(
                        NumberFormat
                            .getNumberInstance(Locale.US)
                            .format(loyaltyCard.balance)
                            .plus(" ")
                            .plus(localized(R.string.p66_custom_pts))
                    )
                    loyaltyState send LoyaltyState.LOYALTY_CARDS_ADDED
                    isError = false
                }
                if (isError) {
                    // A case-insensitive match on this error key clears the stored KRS
                    // registration and asks for the PIN again. Any other failure is reported as a
                    // plain loading error.
                    if (fisCardInfo.errorKey.equals("error_loyalty_get_profile_invalid_credentials", true)) {
                        dataManager.cleanKrsRegistration()
                        krsLoyaltyCard.send(loyaltyCard)
                        loyaltyState send LoyaltyState.LOYALTY_CARDS_ADDED_BUT_PINCODE_NOT_ENTERED
                    }
                    else loyaltyState send LoyaltyState.LOYALTY_LOADING_ERROR
                }
            }
        }
    }

    /**
     * Returns the first card whose program type contains "KRS". A card with a null type never
     * matches, and an empty list gives null.
     */
    private fun findKRSLoyaltyCard(list: List<LoyaltyCard>): LoyaltyCard? =
        list.find { it.loyaltyProgramType?.contains("KRS") == true }

    private fun generateLoyaltyCardDataRequest(loyaltyCard: LoyaltyCard): LoyaltyCardData {
        // A missing card id becomes an empty string here.
        val secId = LoyaltyCardData(loyaltyCard.loyaltyCardId ?: "", null)
        val holderInfo = dataManager.krsHolderInfo
        val last = holderInfo?.lastName
        val pass = holderInfo?.pinCode
        // Security data stays null unless both the last name and the PIN are stored, so a
        // half-filled holder record sends the card id alone.
        if (pass != null && last != null) {
            secId.securityData =
                SecurityData(PinEncryption().decryptPin(pass), last)
        }

        return secId
    }

    /**
     * Needs the userId that loadHomeInfo sets. With no id yet, or a failed call, referralState
     * keeps its previous value. A null isEnabled counts as false.
     */
    private suspend fun loadReferralInfo() {
        if (!isAuthorized()) return
        val userId = userId.value ?: return
        referralRepository.setUserId(userId)
        val refState = referralRepository.referState()
        val refStateData = refState.data
        if (refState.status == Status.SUCCESS && refStateData != null)
            referralState.postValue(refStateData.isEnabled == true)
    }

    fun refresh() {
        // Read once, so all three tasks use the same location even if it changes while they run.
        // Without a location fix, a new blank Location is used.
        val location = location.value ?: Location("")
        viewModelScope.launch {
            listOf(
                async(Dispatchers.IO) {
                    loadHomeInfo(location)
                    loadOffers(location)
                },
                async(Dispatchers.IO) {
                    loadLoyalty()
                },
                async(Dispatchers.IO) {
                    loadUserMigrationState()
                }
            ).awaitAll()

            // Runs only after all three tasks finish, so the userId from home info is available.
            loadReferralInfo()
        }
    }


    /**
     * Publishes the cached nearest station and a bare greeting first, then requests home info. The
     * station id is sent only if the user chose the current station; otherwise null is sent. If no
     * station was cached, the station in the response is adopted. If that is also missing, the
     * no-stores text goes to storeAddress. The full greeting replaces the bare one at the end.
     */
    private suspend fun loadHomeInfo(location: Location?) {
        nearestStation send stationRepository.nearestStation.value
        greeting send localized(R.string.p66_custom_home_hello)

        val channelId = UAirship.shared().channel.id
        storeLoading send true
        val homeInfoResponse: Resource<HomeInfoResponse?>
        if (!stationRepository.isCurrentStationSelectedByUser) {
            homeInfoResponse = homeRepository.refreshHomeInfo(null, location, channelId)
        } else {
            val stationId = nearestStation.value?.storeId
            homeInfoResponse = homeRepository.refreshHomeInfo(stationId, location, channelId)
        }
        val homeInfo = homeInfoResponse.data
        if (nearestStation.value == null) {
            val foundStation = homeInfo?.stationDetails
            if (foundStation != null) {
                stationRepository.setNearestStation(foundStation)
                nearestStation.send(foundStation)
                checkPayments(foundStation)
            } else {
                storeAddress send localized(R.string.p66_custom_home_no_stores_alert_title)
            }
        } else {
            stationRepository.setNearestStation(nearestStation.value)
            nearestStation.send(nearestStation.value)
            checkPayments(nearestStation.value)
        }
        storeLoading.send(false)

        // A missing profile clears userId, which then makes loadReferralInfo skip.
        userId send homeInfo?.userProfile?.userId

        greeting send getGreetingMessage(homeInfo)
        // Sent on every home info load, whether or not the request succeeded.
        showHomeInterstitialEvent.send()
    }


    /**
     * The storeId is read after loadHomeInfo has run in the same task. A failed or empty result
     * sends nothing to offersLiveData, though offersLoading is still reset to false.
     */
    private suspend fun loadOffers(location: Location?) {
        offersLoading send true
        val auth = isAuthorized()
        val stationId = nearestStation.value?.storeId
        val promosListResp = offersListRepository.refreshOffers(location, auth, storeId = stationId)
        if (promosListResp.status == Status.SUCCESS && promosListResp.data != null)
            offersLiveData send promosListResp
        offersLoading send false

    }

    private suspend fun loadUserMigrationState() {
    }

    /**
     * Merges every offer's categories, removes duplicates and sorts the result. For example,
     * [Food, Fuel] and [Fuel, Car] give [Car, Food, Fuel].
     */
    fun getCategoriesList(offers: List<Offer>) = mutableListOf<String>().apply {
        for (offer in offers) addAll(offer.filterCategories)
    }.distinct().sorted()


    /**
     * A signed-in user with a non-empty first name gets the greeting word plus that name.
     * Otherwise the guest word is appended when the user is signed out or a response exists. So a
     * signed-in user whose home info came back empty gets the greeting word alone.
     */
    private fun getGreetingMessage(homeInfo: HomeInfoResponse?) =
        StringBuilder().apply {
            val greetingWord = localized(R.string.p66_custom_home_hello)
            var userFirstName: String? = null
            val specifiedName = isAuthorized() && homeInfo?.userProfile?.firstName?.isNotEmpty() == true
            if (specifiedName) {
                userFirstName = homeInfo?.userProfile?.firstName
            }
            append(greetingWord)
            if (userFirstName != null) {
                append(" ").append(userFirstName)
            } else if (!isAuthorized() || homeInfo != null) {
                append(" ").append(localized(R.string.p66_custom_home_guest))
            }

        }.toString()

    /**
     * Payments count as allowed when the station accepts either inside or outside mobile payment,
     * and then only for a signed-in user. A null station gives false.
     */
    private fun checkPayments(station: Station?) {
        if (station?.mobilePaymentStatus?.allowInsidePayment == true ||
            station != null && station.mobilePaymentStatus?.allowOutsidePayment == true
        ) {
            paymentsAllowed send isAuthorized()
        } else paymentsAllowed send false
    }

    /**
     * Logs the tap, then does nothing unless both a station and a user location are known. Inside
     * the geofence it opens pay at pump. Outside, a hard geofence sends the hard restriction event
     * and a soft geofence sends the soft one.
     */
    fun payAtPumpPress() {
        PhillipsApplication.logEvent(app, "PayOutsideSelected", "HomeScreen")
        val foundStation = nearestStation.value
        val userLoc = location.value
        if (foundStation != null && userLoc != null) {
            if (isNearby(foundStation.geofenceDistanceMeters, foundStation.geoLocation, userLoc))
                openPayAtPump.send()
            else if (foundStation.hardGeofenceEnforced)
                openHardGeoRest.send()
            else
                openSoftGeoRest.send()
        }
    }

    fun openReferral() {
        openReferFriendEvent.send()
    }

    /**
     * Uses the straight-line distance in meters from Location.distanceTo. For example, a user 150
     * m away with a 200 m geofence counts as nearby, while exactly 200 m does not.
     */
    private fun isNearby(distance: Int, geoLocation: GeoLocation, userLoc: Location): Boolean {
        val location = Location("")
        location.latitude = geoLocation.latitude
        location.longitude = geoLocation.longitude
        return userLoc.distanceTo(location) < distance
    }

    fun continuePayAtPump() {
        openPayAtPump.send()
    }

    fun rateUsCancel() {
        paymentsRepository.setRateUs(PaymentsRepository.RateUsState.CANCELLED)
        updateRateUsState()
    }

    fun rateUsProceed() {
        paymentsRepository.setRateUs(PaymentsRepository.RateUsState.FINISHED)
        updateRateUsState()
    }

    /**
     * The prompt is wanted only while the state reads WAITING. Cancel and proceed store CANCELLED
     * or FINISHED and then re-read the state through this method.
     */
    private fun updateRateUsState() {
        rateUsLiveData.postValue(paymentsRepository.isRateUs() == PaymentsRepository.RateUsState.WAITING)
    }

    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun showBiometric(
        activity: FragmentActivity,
        isLogging: Boolean,
        homeFragment: HomeFragment
    ) {
        // The server public key is saved only when a biometric token and a non-empty server public
        // key both exist and biometrics are enabled. Otherwise nothing happens.
        if (biometricHelper.biometricToken != null && EncryptionUtils.serverPublicKey.isNotEmpty() && biometricHelper.isBiometricsEnabled) {
            biometricHelper.saveServerPublicKey(activity, true, homeFragment)
        }
    }

}
