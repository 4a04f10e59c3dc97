/*
 * Backs the More screen. Taps become one-shot navigation events, and per-user data (greeting,
 * loyalty card, referral visibility, Synchrony wallet, unread inbox count) is loaded into
 * observable fields. Most loaders run in launchInBackground and check isAuthorized() first. A
 * signed-out user gets fixed fallbacks instead of repository calls: a guest greeting, no loyalty
 * card, a hidden referral entry and zero unread messages. openLoyalty relies on the loyaltyState
 * and loyaltyCard that loadLoyaltyCards leaves behind. The inbox listener is attached in onStarted
 * and detached in onCleared.
 */
package com.p97.phillips.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.referral.ReferralRepository
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MoreViewModel(
    application: Application,
    private val profileRepository: ProfileRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val walletModuleRepository: WalletsRepository
) :
    BottomNavViewModel(application), KoinComponent {

    /**
     * Resolved through Koin on first access, unlike the constructor-injected repositories.
     */
    private val passcodeRepository: PasscodeRepository by inject()
    private val dataManager: DataManager by lazy { DataManager() }
    /**
     * Set by loadUserProfile to the profile item whose nameKey is "email", or null if there is
     * none; the signed-out path leaves it unchanged.
     */
    var userInputResponse: UserInputItem? = null
    private val referralRepository: ReferralRepository by inject()

    // Any change in authentication state will be added here
    private val authStateLiveData = MutableLiveData<AuthState>().apply {
        // Seeded with the auth state read at construction, so observers of state get a value at
        // once.
        value = getAuthState()
    }
    val state: LiveData<AuthState> = authStateLiveData

    // Launched when user requested to leave feedback
    val openFeedbackEvent = createEvent<Unit>()

    // Launched when user pressed About App
    val openAboutEvent = createEvent<Unit>()

    // Launched when user pressed Help
    val openHelpAboutEvent = createEvent<Unit>()

    // Launched when user pressed refer a friend
    val openReferFriendEvent = createEvent<Unit>()

    // Launched when user pressed Privacy and Terms
    val openPrivacyAndTermsEvent = createEvent<Unit>()

    // Launched when user pressed Settings
    val openSettingsEvent = createEvent<Unit>()

    // Launched when user pressed Enter promo code
    val openPromoCodeEvent = createEvent<Unit>()

    /**
     * Both carry the active KRS card; openLoyalty picks one by whether the KRS pincode was already
     * entered.
     */
    val verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val openCheckLoyaltyExistsEvent = createEvent<Unit>()

    val managePhillipsCreditCardEvent = createEvent<Unit>()

    val openPaymentsEvent = createEvent<Unit>()

    /**
     * Starts at -1; this class only stores the value for the screen.
     */
    var preservedScrollPosition: Int = -1

    fun showPayments() = send(openPaymentsEvent)

    fun managePhillipsCreditCard() =
        launchInBackground {
            send(loading, true)

            // A null response or a non-SUCCESS status skips both events, so only the loading
            // toggle happens.
            val response = walletModuleRepository.getWallets()

            if (response?.status == Status.SUCCESS && response.data != null) {

                // First wallet of the first synchrony funding, if any
                val fundings: SupportedFunding? = response.data?.wallets?.toMutableList()
                        ?.firstOrNull { w -> w.fundingProviderName == "synchrony" }
                // Example: the wallet list holds a "visa" entry and then a "synchrony" entry with
                // wallets [A, B], so phillCC is A. If there is no synchrony entry or its list is
                // empty, openAddSynchronyCard is sent instead.
                val phillCC: Wallet? = fundings?.wallets?.firstOrNull()

                if (phillCC != null) {
                    send(openPhillipsCreditCardEvent, phillCC)
                } else {
                    send(openAddSynchronyCard)
                }

            }
            send(loading, false)
        }

    fun feedback() = send(openFeedbackEvent)


    fun about() = send(openAboutEvent)


    fun helpAbout() = send(openHelpAboutEvent)

    fun openLoyalty() {
        // While loyaltyState is unset, INPROGRESS or ERROR, a tap does nothing.
        if (loyaltyState.value == PreferencesState.DONE) {
            loyaltyCard?.let {
                // Once loading is DONE and a card exists, an entered pincode opens it directly;
                // otherwise the card goes to verification. With no card, the check-exists flow
                // starts.
                if(dataManager.isKRSPincodeEntered()){
                    send(openLoyaltyEvent, it)
                }else{
                    send(verifyLoyaltyEvent, it)
                }

            } ?: send(openCheckLoyaltyExistsEvent)
        }
    }

    fun openPrivacyAndTermsEvent() = send(openPrivacyAndTermsEvent)

    fun openSettingsEvent() = send(openSettingsEvent)

    fun openPromoCodeEvent() = send(openPromoCodeEvent)

    fun openHelpEvent() = send(openHelpAboutEvent)

    fun openReferFriendEvent() = send(openReferFriendEvent)

    fun managePhillipsCreditCardEvent() = send(managePhillipsCreditCardEvent)

    val updatePreferencesErrorEvent = createEvent<Unit>()

    val greeting = createField<String>()

    val openInboxEvent = createEvent<Unit>()

    fun openInbox() {
        send(openInboxEvent)
    }

    fun checkPassStatus() {
        // Signed-out users skip the passcode status refresh.
        if (isAuthorized()) {
            launchInBackground {
                passcodeRepository.updatePassStatus()
            }
        }
    }

    fun checkReferFriendVisible() =
        launchInBackground {
        referFriendVisible.apply {
            // Signed-out users always get the entry hidden without a network call.
            if (!isAuthorized()){
                send(this, false)
                return@launchInBackground
            }
            val response = referralRepository.referState()
            // A null response, null data or a false isEnabled all hide the entry.
            send(this,  response?.data?.isEnabled == true)
        }
    }

    fun loadUserProfile() =
        launchInBackground {
                // This plain greeting is shown first, then replaced by the guest or named greeting
                // below.
                send(
                    greeting,
                    getLocalizedString(R.string.p66_custom_home_hello)
                )

            if (!isAuthorized()) {
                send(
                    greeting,
                    localized(R.string.p66_custom_home_hello)
                            + " "
                            + localized(R.string.p66_custom_home_guest)
                )
                return@launchInBackground
            }

            // The loading flag covers only the profile request, and it is cleared whatever the
            // result.
            send(loading, true)

            val response = profileRepository.getProfile()

            send(loading, false)

            userInputResponse = response.data?.firstOrNull { it.nameKey == "email" }

            // Example: hello text "Hello" and a first_name of X give "Hello X".
            send(
                greeting,
                localized(R.string.p66_custom_home_hello) + " " + getValue(
                    response.data,
                    "first_name"
                )
            )
        }

    /**
     * Recomputes the unread count on each inbox change; it is registered in onStarted and removed
     * in onCleared.
     */
    private val inboxListener = InboxListener {
           updateUnreadMessages()
    }

    enum class PreferencesState {
        INPROGRESS, ERROR, DONE
    }

    /**
     * Signed-out users always see 0, whatever the shared inbox holds.
     */
    private fun updateUnreadMessages() =
        if (isAuthorized()) {
            MessageCenter.shared().inbox.run {
                send(unreadMessagesCount, unreadCount)
            }
        } else {
            send(unreadMessagesCount, 0)
        }

    var unreadMessagesCount = createField<Int>()
    val referFriendVisible = createField<Boolean>()
    /**
     * Private gate for openLoyalty; it has no value until loadLoyaltyCards runs.
     */
    private val loyaltyState = MutableLiveData<PreferencesState>()
    var loyaltyCard: LoyaltyCard? = null

    val openPhillipsCreditCardEvent = SingleLiveEvent<Wallet>()
    val openAddSynchronyCard = createEvent<Unit>()
    val openSynchronyManageAccountUrlEvent = createEvent<Unit>()

    fun loadLoyaltyCards() = launchInBackground {
        // Cleared first so a card from an earlier load or user cannot survive a failed load or one
        // without a KRS card.
        loyaltyCard = null

        if (!isAuthorized()) {
            // A signed-out user ends at DONE with no card, so openLoyalty starts the check-exists
            // flow.
            send(loyaltyState, PreferencesState.DONE)
            return@launchInBackground
        }

        send(loyaltyState, PreferencesState.INPROGRESS)
        send(loading, true)

        var response = loyaltyRepository.getLoyaltyCards()

        send(loading, false)

        var loaded = false

        val cards = response.data?.loyaltyCards

        if (response.status == Status.SUCCESS) {
            response.data?.let { data ->
                if (!cards.isNullOrEmpty()) {
                    // A card with a KRS program type becomes the active loyalty card
                    data.loyaltyCards.forEach { loyaltyCard: LoyaltyCard ->
                        loyaltyCard.loyaltyProgramType?.let {
                            // forEach keeps overwriting, so with cards [KRS_A, OTHER, KRS_B] the
                            // last match, KRS_B, becomes active.
                            if (it.contains("KRS")) { this@MoreViewModel.loyaltyCard = loyaltyCard }
                        }
                    }
                }
                // Any SUCCESS with non-null data counts as loaded, even when the card list is
                // empty.
                send(loyaltyState, PreferencesState.DONE)
                loaded =  true
            }
        }


        // A non-SUCCESS status or null data ends in ERROR with loyaltyCard still null.
        if (!loaded) { send(loyaltyState, PreferencesState.ERROR) }
    }

    fun login(navController: NavController) {
        // Hands navigation to the identity flow using the caller's NavController; signUp does the
        // same for registration.
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun setWalletParameters (userPaymentSourceId : Int, wallet: Wallet, isPreferred: Boolean) {
        // postValue allows calls from any thread. The three values are posted separately, so an
        // observer may see them change one at a time.
        walletModuleRepository.parameterIsPreferred.postValue(isPreferred)
        walletModuleRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletModuleRepository.parameterWallet.postValue(wallet)
    }

    override fun onStarted() {
        super.onStarted()
        MessageCenter.shared().inbox.addListener(inboxListener)
        // Refreshes the count right away rather than waiting for the next inbox change.
        updateUnreadMessages()
    }

    override fun onCleared() {
        // Detaches from the shared MessageCenter so it stops calling into a cleared view model.
        MessageCenter.shared().inbox.removeListener(inboxListener)
        super.onCleared()
    }
}
