/*
 * Backs a screen for adding a payment method. On start it refreshes the passcode status; if none
 * is set it asks for one, otherwise it fetches the supported funding providers. It filters them
 * and groups them into header and wallet rows, following the server's walletGrouping, with
 * leftovers under an "other" header, then publishes them. The passcode screen's answer comes back
 * through the repository's actionResult, and the observer registered in onStarted turns it into a
 * reload or a close. The other methods fire navigation events for the BIM flows or start mock,
 * PayPal and Venmo provisioning in viewModelScope, setting loading before each and clearing it
 * after.
 */
package com.p97.walletui.addpayment

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.R
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.addpayment.adapter.WalletItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddPaymentViewModel(
        private val app:Application,
        private val walletModuleRepository: WalletsRepository,
        private val passcodeRepository: PasscodeRepository
) : MvvmViewModel(app), KoinComponent {

    val openBIMFragment: MutableLiveData<Unit> = createEvent()
    val openShellBIMFragment: MutableLiveData<Unit> = createEvent()
    val openBuyDirectBIMFlow: MutableLiveData<Unit> = createEvent()
    val closeFragment: MutableLiveData<Unit> = createEvent()
    /**
     * Receives the full row list (group headers followed by their wallet rows) each time
     * loadWallets succeeds.
     */
    val walletsListItemsEvent = SingleLiveEvent<List<ListItem>>()
    /**
     * Exposed straight from the repository, so errors raised during PayPal or Venmo provisioning
     * reach the screen without passing through this class.
     */
    val braintreeError: LiveData<String> = walletModuleRepository.braintreeErrorEvent
    private val _wallets = MutableLiveData<List<SupportedFunding>>()
    val wallets: LiveData<List<SupportedFunding>> = _wallets

    fun isWalletGroupingEnabled(): Boolean? {
        return walletModuleRepository.isWalletGroupingEnabled()
    }

    /**
     * Resolved lazily through Koin, so the config is first looked up when addBIM reads it.
     */
    private val config: WalletsConfig by inject()
    val openPasscodeScreenEvent: MutableLiveData<Unit> = createEvent()

    /**
     * The observer is attached to whatever object this holds when onStarted runs.
     */
    var actionResult = passcodeRepository.actionResult

    /** Set while the passcode screen this screen opened has not answered. */
    private var askedPasscode = false

    /**
     * Only the result of the passcode screen opened here is taken, once. True reloads wallets after
     * the passcode step. False closes this screen.
     */
    private val actionResultObserver = Observer<Event<Boolean>> { event ->
        if (askedPasscode) event.getContentIfNotHandled()?.let { result->
            askedPasscode = false
            if(result){
                loadWallets()
            } else {
                send(closeFragment)
            }
        }
    }

    /**
     * observeForever is not tied to a lifecycle owner, so the matching removeObserver in onCleared
     * keeps the observer from outliving this view model.
     */
    override fun onStarted() {
        super.onStarted()
        loadWallets()
        actionResult.observeForever(actionResultObserver)
        KountSDKManager.getInstance(app.applicationContext).collectDataForThisSession()

    }

    override fun onCleared() {
        super.onCleared()
        actionResult.removeObserver(actionResultObserver)
    }

    /**
     * Runs the steps in order and stops early on a status error or a passcode request. Loading is
     * cleared on every exit path.
     */
    fun loadWallets() = viewModelScope.launch {
        // 1. Check pass Status
        send(loading, true)

        val getPassStatusResult = passcodeRepository.updatePassStatus()
        // postValue delivers the message asynchronously. The wallet list is not loaded in this
        // case.
        if (getPassStatusResult.status == Status.ERROR) {
            error.postValue(getPassStatusResult.message)
            send(loading, false)
            return@launch
        }
        // 2. Check passcode authentication
        val passStatus = getPassStatusResult.data
        // askedPasscode is set before the event is sent, so the observer accepts the answer that
        // the passcode screen posts back.
        if (passStatus == PasscodeStatusResponse.Status.UNSET || passStatus == PasscodeStatusResponse.Status.RESET) {
            askedPasscode = true
            send(openPasscodeScreenEvent)
            send(loading, false)
            return@launch
        }
        send(loading, true)
        // 3. Load wallets

        val result = walletModuleRepository.getWallets()
        if (result.status == Status.SUCCESS && result.data != null) {
            val response = result.data!!

            // Unsupported providers and the Google, Apple and Samsung device wallets are dropped.
            // sorted() relies on SupportedFunding's natural ordering.
            val listWallets = response.wallets
                    .filter { it.isSupported && it.fundingProviderName != GOOGLE_WALLET && it.fundingProviderName != APPLE_PAY_WALLET && it.fundingProviderName != SAMSUNG_PAY_WALLET }
                    .sorted()
                    .toMutableList()

            // drop bim, paypal and venmo entries that already hold wallets
            var wallet = listWallets.firstOrNull {
                it.fundingProviderName == BIM_WALLET
            }

            // An entry is removed only if it already holds wallets, so BIM, PayPal or Venmo still
            // appear when nothing is linked yet.
            if (wallet != null && wallet.wallets.isNotEmpty()) {
                listWallets.remove(wallet)
            }

            wallet = listWallets.firstOrNull {
                it.fundingProviderName == PAYPAL_WALLET
            }

            if (wallet != null && wallet.wallets.isNotEmpty()) {
                listWallets.remove(wallet)
            }

            wallet = listWallets.firstOrNull {
                it.fundingProviderName == VENMO_WALLET
            }

            if (wallet != null && wallet.wallets.isNotEmpty()) {
                listWallets.remove(wallet)
            }

            val list = mutableListOf<ListItem>()
            // group items by categories, ex: payment methods, pay methods group:
            response.walletGrouping.forEach {
                val groupItems = mutableListOf<ListItem>()
                // add gw items to group
                it.fundingProviders.forEach { gwFundingProviderName ->
                    val gwItem = listWallets.firstOrNull { wallet -> wallet.fundingProviderName == gwFundingProviderName }
                    gwItem?.let { i -> groupItems.add(WalletItem(i)) }
                }
                // add group and related gw items to global list of group
                if (groupItems.isNotEmpty()) {
                    list.add(GroupItem(getLocalizedString(it.groupAppStringKey)))
                    list.addAll(groupItems)
                }
            }

            // add remaining gw items to global list
            val remainingGWItems = mutableListOf<ListItem>()
            // A provider already shown in any group is skipped here. A provider named by two
            // groups appears in both groups but never under "other".
            listWallets.forEach { gw ->
                if (list.firstOrNull { it is WalletItem && gw.fundingProviderName == it.funding.fundingProviderName } == null) {
                    remainingGWItems.add(WalletItem(gw))
                }
            }
            if (remainingGWItems.isNotEmpty()) {
                list.add(GroupItem(localized(R.string.pzv5_wallets_group_other)))
                list.addAll(remainingGWItems)
            }

            send(walletsListItemsEvent, list)
            // Receives the same filtered providers as the rows, in sorted order rather than
            // grouped.
            send(_wallets, listWallets.sorted())
        } else {
            // A null message is sent as an empty string.
            send(error, result.message.orEmpty())
        }
        send(loading, false)
        send(loading, false)
    }

    fun addBIM() {
        // The buy-direct flow takes precedence over the Shell flow. If neither is enabled, the
        // default BIM screen opens.
        if (config.buyDirectBimFlow) {
            send(openBuyDirectBIMFlow)
        } else if (config.shellBimFlow) {
            send(openShellBIMFragment)
        } else {
            send(openBIMFragment)
        }
    }

    fun addMock() = viewModelScope.launch {
        send(loading, true)
        // If no request can be built, loading is cleared and the call ends without reporting an
        // error.
        val request = buildAddMockRequest() ?: run {
            send(loading, false)
            return@launch
        }
        val result = walletModuleRepository.addMock(request)
        // A successful add closes the screen. viewModelScope runs on the main dispatcher, which is
        // why error.value can be set directly here.
        if (isNotNullAndSuccess(result)) {
            send(closeFragment)
        } else {
            error.value = result.message
        }
        send(loading, false)
    }

    /**
     * Fixes the mock card's values: zero balance, "Approved" state and "Visa" issuer. It returns
     * whatever create() yields, which may be null.
     */
    private fun buildAddMockRequest(): AddMockFundingRequest? {
        val builder = AddMockFundingRequest.AddMockRequestBuilder()
        builder.setBalance(0.00F)
        builder.setAuthorization_state("Approved")
        builder.setCardIssuer("Visa")
        return builder.create()
    }

    /**
     * Loading is cleared as soon as the repository call returns. Failures surface through
     * braintreeError rather than here.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity) = viewModelScope.launch {
        send(loading, true)
        walletModuleRepository.provisionPayPal(fragmentActivity)
        send(loading, false)
    }

    fun provisionVenmo(fragmentActivity: FragmentActivity) = viewModelScope.launch {
        send(loading, true)
        walletModuleRepository.provisionVenmo(fragmentActivity)
        send(loading, false)
    }

    /**
     * Matched exactly against fundingProviderName when filtering and removing entries.
     */
    private companion object {
        private const val BIM_WALLET = "bim"
        private const val PAYPAL_WALLET = "paypal"
        private const val VENMO_WALLET = "venmo"
        private const val APPLE_PAY_WALLET = "apple_pay"
        private const val GOOGLE_WALLET = "google_pay"
        private const val SAMSUNG_PAY_WALLET = "samsung_pay"
    }
}
