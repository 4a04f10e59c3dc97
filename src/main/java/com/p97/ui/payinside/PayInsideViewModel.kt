/*
 * Keeps the station and the wallet in the shared payments repository, so other screens reading it
 * see what is chosen here; separate flags track the station and wallet loads. initWallets and
 * reloadWallets both go through loadWallets, which publishes each result to walletsLiveData, and
 * both narrow the result with insideWallets. authorize takes the station as an argument and reads
 * the wallet from the repository. reset cancels the children of viewModelScope's job.
 */
package com.p97.ui.payinside

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.payinside.bindingadapter.paysInside
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.cancelChildren

/**
 * Sets up a payment inside the store: the station (loaded fresh from the server) and the wallet (the chosen one,
 * else the preferred one, else the first that pays inside). Continue goes on to the code the cashier scans when
 * the station takes payments inside and the wallet pays inside.
 */
class PayInsideViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val walletsRepository: WalletsRepository,
    private val stationRepository: StationRepository,
    locationRepository: LocationRepository,
    passcodeRepository: PasscodeRepository,
) : MvvmViewModel(application) {

    val loadingWallets: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingStation: MutableLiveData<Boolean> = MutableLiveData(false)
    val station: LiveData<Station> = paymentsRepository.station
    val wallet: LiveData<Wallet> = paymentsRepository.wallet
    /**
     * The same LiveData as wallet.
     */
    val selectedWallet: LiveData<Wallet> = paymentsRepository.wallet
    val location: LiveData<Location> = locationRepository.getLocation()
    /**
     * The same LiveData as location, not a separate event stream.
     */
    val locationEvent: LiveData<Location> = location
    val walletsLiveData: MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = createField()

    val openWalletSelectionEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = createField()
    val openAddWalletEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = createField()
    val authorizeEvent: MutableLiveData<Event<Station?>> = createField()
    val actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult
    /** Set while the passcode screen this screen opened has not answered. */
    var askedPasscode = false
    val showErrorDialogEvent = createEvent<Pair<String, String>>()
    val showStationErrorDialogEvent = createEvent<String>()
    val bimWebUrlEvent = createEvent<String>()

    fun setStation(stationId: String) = launchInBackground {
        send(loadingStation, true)
        val result = stationRepository.getStoresDetailsRequest(stationId)
        val loaded = result.data
        // A success with no data counts as a failure. The repository's message is shown in
        // preference to the generic text.
        if (result.status == Status.SUCCESS && loaded != null) {
            send(paymentsRepository.station, loaded)
        } else {
            send(showStationErrorDialogEvent, result.message ?: localized(R.string.error_something_went_wrong))
        }
        // Cleared after either branch, so a failed load also ends the spinner.
        send(loadingStation, false)
    }

    /** Loads the wallets (from the cache when there) and keeps the chosen wallet while it can pay inside. */
    fun initWallets() = launchInBackground {
        val result = loadWallets(notReloadIfExist = true)
        val wallets = result.data?.let(::insideWallets).orEmpty()
        val chosen = paymentsRepository.wallet.value
        // Example: the chosen wallet has id 7, and the inside wallets have ids 3 and 5, with 5
        // preferred. Id 7 is not among them, so wallet 5 is picked; had 7 been listed, it would
        // stay. A failed load changes nothing.
        if (result.status == Status.SUCCESS && wallets.none { it.userPaymentSourceId == chosen?.userPaymentSourceId }) {
            val wallet = wallets.firstOrNull { it.isPreferred } ?: wallets.firstOrNull()
            // With no inside wallets, the current choice is left as it is.
            wallet?.let { send(paymentsRepository.wallet, it) }
        }
        // Checked after the choice, so a bim wallet picked just above also sends the link.
        if (paymentsRepository.wallet.value?.fundingProviderName == "bim") {
            send(bimWebUrlEvent, localized(R.string.pzv5_bim_buy_direct_benefits_url))
        }
    }

    /** The wallet row: reloads the wallets, then opens the selection (or adding one when there is none). */
    fun reloadWallets() = launchInBackground {
        val result = loadWallets(notReloadIfExist = false)
        // A failed reload opens nothing, although walletsLiveData has already received the
        // failure.
        if (result.status != Status.SUCCESS) return@launchInBackground
        // An empty list after filtering opens adding a wallet, even when the user has wallets that
        // do not pay inside.
        if (result.data?.let(::insideWallets).isNullOrEmpty()) {
            send(openAddWalletEvent, Event(result.data))
        } else {
            send(openWalletSelectionEvent, Event(result.data))
        }
    }

    fun getPrePaidCardInfo(wallet: Wallet) = launchInBackground {
        val result = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (result.status == Status.SUCCESS) {
            // The wallet is changed in place and then sent again, so observers of the repository's
            // wallet get the card info.
            wallet.prePaidCardInfo = result.data
            send(paymentsRepository.wallet, wallet)
        }
    }

    fun authorize(station: Station?) {
        val wallet = selectedWallet.value
        when {
            // A missing station or wallet does nothing and shows no dialog.
            station == null || wallet == null -> return
            // The station is checked first, so a wallet that would also fail gets only the station
            // error.
            !station.mobilePaymentStatus.allowInsidePayment ->
                send(showStationErrorDialogEvent, localized(R.string.p66_custom_site_insidepayment_not_allowed))
            !wallet.paysInside() -> send(
                showErrorDialogEvent,
                localized(R.string.p66_custom_error_label) to localized(R.string.pay_inside_wallet_not_supported)
            )
            else -> send(authorizeEvent, Event(station))
        }
    }

    /** Leaving: the loads still running stop. */
    fun reset() {
        // Cancels the running children but keeps the scope's job, so later loads can still start.
        viewModelScope.coroutineContext.cancelChildren()
    }

    private suspend fun loadWallets(notReloadIfExist: Boolean): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        // Once getWallets returns, the flag goes false only after walletsLiveData has the result,
        // on success and failure alike.
        send(loadingWallets, true)
        val result = walletsRepository.getWallets(notReloadIfExist)
        send(walletsLiveData, result)
        send(loadingWallets, false)
        return result
    }

    /**
     * Sorts the groups by their natural order, drops unsupported groups, then flattens them and
     * keeps only wallets that pay inside.
     */
    private fun insideWallets(response: SupportedFundingsWithTenantExtensionsResponse): List<Wallet> =
        response.wallets.sorted().filter { it.isSupported }.flatMap { it.wallets }.filter { it.paysInside() }
}
