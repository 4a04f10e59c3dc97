/*
 * Drives a card-details screen for one wallet funding source. It takes the wallet, its source id
 * and the preferred flag from parameters held by the repository, or fetches the wallet list when
 * only an id is present. It then exposes LiveData fields and one-shot events for the screen to
 * observe. Delete, rename and preferred-wallet actions each launch a coroutine in viewModelScope
 * around one repository call. Most of them toggle the shared loading field and map the Resource
 * status to a leave-screen event, an error message or an updated wallet.
 */
package com.p97.walletui.carddetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CardDetailsViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Starts from the repository parameter, but init may replace it. The delete and rename calls
     * use it as their key.
     */
    var userPaymentSourceId: Int? = walletModuleRepository.parameterUserPaymentSourceId.value
    /**
     * This holds the repository's own LiveData instance, so anything written here also changes the
     * repository's parameter.
     */
    val isPreferred: MutableLiveData<Boolean> = walletModuleRepository.parameterIsPreferred

    private val walletUiConfig: WalletUiConfig by inject()
    /**
     * This is the same instance as the repository's parameterWallet, so each send to it also
     * updates the repository's parameter.
     */
    val wallet: MutableLiveData<Wallet?> = walletModuleRepository.parameterWallet
    val wallets = MutableLiveData<SupportedFundingsWithTenantExtensionsResponse>()
    private val _leaveScreenEvent = SingleLiveEvent<Unit>()
    val leaveScreenEvent: LiveData<Unit> = _leaveScreenEvent
    val currentWalletPreferredEvent = SingleLiveEvent<Boolean>()
    val showBuyDirectSetAsPreferredDialogEvent: MutableLiveData<Unit> = createEvent()
    val showBenefits: MutableLiveData<Boolean> = createField()
    val managePhillipsCreditCardEvent: MutableLiveData<Unit> = createEvent()
    val openBuyDirectBenefits: MutableLiveData<Unit> = createEvent()
    var onShowError: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * When a wallet was passed, it is shown at once. When only an id was passed, the wallet is
     * fetched. When neither was passed, nothing is loaded.
     */
    init {
        walletModuleRepository.parameterWallet.value?.let { wallet ->
            userPaymentSourceId = 0
            walletModuleRepository.parameterUserPaymentSourceId.value?.let { userPaymentSourceId = it }
            send(this.wallet, wallet)
            // fall back to the wallet's own source id when none was passed in
            userPaymentSourceId?.let { if (it == 0) userPaymentSourceId = wallet.userPaymentSourceId }
            // Benefits show only for the "bim" provider and only when the localized benefits URL
            // is not blank.
            if (wallet.fundingProviderName == "bim" && !localized(R.string.pzv5_bim_buy_direct_benefits_url).isBlank()) {
                send(showBenefits, true)
            } else {
                send(showBenefits, false)
            }
        } ?: userPaymentSourceId?.let { loadWallet(it) }
    }

    fun openBenefits() = send(openBuyDirectBenefits)

    /**
     * If the id is null, only loading is toggled. Success needs non-null data, and a failure with
     * no message reports nothing.
     */
    fun deleteCard() = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        userPaymentSourceId?.let { id ->
            val result = walletModuleRepository.deleteCard(id)
            if (result.status == Status.SUCCESS && result.data != null) {
                send(_leaveScreenEvent)
            } else {
                result.message?.let { send(error, it) }
            }
        }
        send(loading, false)
    }

    /**
     * The screen is left when the list has no data or holds no wallet with this id.
     */
    private fun loadWallet(userPaymentSourceId: Int) = viewModelScope.launch(Dispatchers.IO) {
        send(loading, true)
        val wallets = walletModuleRepository.getWallets().data?.wallets
        val wallet = wallets?.let { walletModuleRepository.getWalletById(userPaymentSourceId, it) }
        if (wallet != null)
            send(this@CardDetailsViewModel.wallet, wallet)
        else
            send(_leaveScreenEvent)
        send(loading, false)
    }

    /**
     * The returned event receives the raw result before the status is handled.
     */
    private fun saveWorldPayCardName(name: String): SingleLiveEvent<Resource<EmptyRequestResult>> {
        val source = SingleLiveEvent<Resource<EmptyRequestResult>>()
        viewModelScope.launch {
            send(loading, true)
            val result = walletModuleRepository.updateCardNameRequest(userPaymentSourceId.toString(), name)
            source.postValue(result)
            when (result.status) {
                // The nickname is changed in place and the wallet is re-sent so observers see the
                // new name. If no wallet is present, a generic network error is shown instead.
                Status.SUCCESS -> wallet.value?.apply {
                    nickName = name
                    send(wallet, this)
                } ?: send(error, localized(R.string.network_trouble_label))
                // Failures here go to onShowError, not to the shared error field.
                Status.ERROR -> onShowError.postValue(result.message)
                else -> Unit
            }
            send(loading, false)
        }
        return source
    }

    /**
     * An unchanged name, for example "Work" kept as "Work", leaves the screen without any call. A
     * new name is saved only while loading is false or unset, so requests don't overlap.
     */
    fun saveCardName(newName: String) {
        wallet.value?.nickName.let {
            if (it != newName) {
                loading.value?.let { viewVisible ->
                    if (!viewVisible) {
                        saveWorldPayCardName(newName)
                    }
                } ?: saveWorldPayCardName(newName)
            } else {
                send(_leaveScreenEvent)
            }
        }
    }

    fun setPreferredWallet() = viewModelScope.launch {
        send(loading, true)
        wallet.value?.let {
            val result = walletModuleRepository.setPreferredWallet(it)
            if (result.status == Status.SUCCESS) {
                send(currentWalletPreferredEvent, true)
                // The extra dialog appears only when the config enables it and the wallet's
                // provider is "bim".
                if(walletUiConfig.showBuyDirectSetAsPreferredDialog && it.fundingProviderName == "bim")
                    send(showBuyDirectSetAsPreferredDialogEvent)
            } else {
                send(error, result.message.orEmpty())
            }
        } ?: send(error, localized(R.string.network_trouble_label))
        send(loading, false)
    }

    /**
     * Loading is not toggled here, and a failure sends no event.
     */
    fun clearPreferredWallet() = viewModelScope.launch {
        val result = walletModuleRepository.clearPreferredWallet()
        if (result.status == Status.SUCCESS) {
            send(currentWalletPreferredEvent, false)
        }
    }

    /**
     * Loading is cleared before the result is sent. The event is true only on success with a
     * matching id: a preferred id of 12 checked against 12 gives true, and any error gives false.
     */
    fun isWalletPreferred(preferredSourceId: Int) = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getPreferredWallet()
        send(loading, false)
        send(
            currentWalletPreferredEvent,
            response.isNotNullAndSuccess() &&
                    response.data?.userPaymentSourceId == preferredSourceId
        )
    }

    fun managePhillipsCreditCard() {
        send(managePhillipsCreditCardEvent)
    }
}
