package com.p97.ui.payatpump

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets up a payment at the pump: the station (loaded fresh from the server), the wallet (the chosen one, else the
 * preferred one, else the first that pays at the pump), the pump, the amount within the wallet's limit or a fill
 * up, and a car wash where the station sells one. Continue checks that the device is near the station: too far
 * from a station that enforces it is refused, otherwise the user is asked to confirm.
 */
class PayAtPumpViewModel(
    application: Application,
    private val paymentsRepository: PaymentsRepository,
    private val walletsRepository: WalletsRepository,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    passcodeRepository: PasscodeRepository,
) : MvvmViewModel(application) {

    val loadingWallets: MutableLiveData<Boolean> = MutableLiveData(false)
    val station: LiveData<Station> = paymentsRepository.station
    val selectedWallet: LiveData<Wallet> = paymentsRepository.wallet
    val carWashItem: LiveData<CarWashItem?> = paymentsRepository.carWashItem
    val currentPumpNumber: LiveData<Int?> = paymentsRepository.currentPumpNumber
    val location: LiveData<Location> = locationRepository.getLocation()
    val walletsLiveData: MutableLiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> = createField()

    /** Whether the amount is within the wallet's limit; no amount (a fill up, or no amount asked for) is. */
    val amountLimitLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    @Volatile
    private var amountOnScreen: String? = null

    val openWalletSelectionEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = createField()
    val openAddWalletEvent: MutableLiveData<Event<SupportedFundingsWithTenantExtensionsResponse?>> = createField()
    val actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult
    /** Set while the passcode screen this screen opened has not answered. */
    var askedPasscode = false
    val authorizeEvent = createEvent()
    val openCarWashProductEvent = createEvent<List<CarWashItem>>()
    val loadError = createEvent<String>()
    val bimWebUrlEvent = createEvent<String>()
    val updateSecondaryTextEvent = createEvent()
    val openHardGeoRest = createEvent()
    val openSoftGeoRest = createEvent()

    fun getGpsStatus(): LiveData<GPSStatus> = locationRepository.gpsStatus

    fun getLocationPermissionStatus(): LiveData<PermissionStatus> = locationRepository.permissionStatus

    fun locationServicesEnabled() = locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)

    fun locationRationaleRequired() = locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)

    fun locationPermissionDenied() = locationRepository.updatePermissionStatus(PermissionStatus.DENIED)

    fun locationPermissionBlocked() = locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)

    fun resetPayAtPumpData() {
        paymentsRepository.resetPayAtPumpData()
        send(amountLimitLiveData, true)
    }

    fun setStation(stationId: String) = launchInBackground {
        send(loading, true)
        val result = stationRepository.getStoresDetailsRequest(stationId)
        val loaded = result.data
        if (result.status == Status.SUCCESS && loaded != null) {
            send(paymentsRepository.fuelProduct, loaded.filterProduct ?: loaded.fuelService.fuelProducts?.firstOrNull())
            send(paymentsRepository.station, loaded)
        } else {
            send(loadError, result.message ?: localized(R.string.error_something_went_wrong))
        }
        send(loading, false)
    }

    /** Loads the wallets (from the cache when there) and keeps the chosen wallet while it can pay at the pump. */
    fun initWallets() = launchInBackground {
        val result = loadWallets(notReloadIfExist = true)
        val wallets = result.data?.let(::outsideWallets).orEmpty()
        val chosen = paymentsRepository.wallet.value
        if (result.status == Status.SUCCESS && wallets.none { it.userPaymentSourceId == chosen?.userPaymentSourceId }) {
            val wallet = wallets.firstOrNull { it.isPreferred } ?: wallets.firstOrNull()
            wallet?.let { send(paymentsRepository.wallet, it) }
        }
        paymentsRepository.wallet.value?.let(::onWalletChosen)
    }

    /** The wallet row: reloads the wallets, then opens the selection (or adding one when there is none). */
    fun reloadWallets() = launchInBackground {
        val result = loadWallets(notReloadIfExist = false)
        if (result.status != Status.SUCCESS) return@launchInBackground
        if (result.data?.let(::outsideWallets).isNullOrEmpty()) {
            send(openAddWalletEvent, Event(result.data))
        } else {
            send(openWalletSelectionEvent, Event(result.data))
        }
    }

    fun getPrePaidCardInfo(wallet: Wallet) = launchInBackground {
        val result = walletsRepository.getPrePaidCardInfo(wallet.userPaymentSourceId)
        if (result.status == Status.SUCCESS) {
            wallet.prePaidCardInfo = result.data
            send(updateSecondaryTextEvent)
        }
    }

    fun setPump(pumpNumber: Int?) = send(paymentsRepository.currentPumpNumber, pumpNumber)

    /** A pump of the station that is not out of order. */
    fun isPumpAvailable(pumpNumber: String): Boolean {
        val number = pumpNumber.toIntOrNull() ?: return false
        val station = station.value ?: return false
        return number in 1..station.numberOfPumps && station.unavailablePumps?.contains(number) != true
    }

    fun getPumpAvailableError(pumpNumber: String): String {
        val number = pumpNumber.toIntOrNull()
        return if (number != null && number in 1..(station.value?.numberOfPumps ?: 0)) {
            localized(R.string.pay_at_pump_pump_unavailable).format(pumpNumber)
        } else {
            localized(R.string.pay_at_pump_pump_not_found).format(pumpNumber)
        }
    }

    fun setAmount(amount: Double?) = send(paymentsRepository.amount, amount)

    fun setIsAmountValid(isValid: Boolean) = send(amountLimitLiveData, isValid)

    /**
     * More than nothing and at most the wallet's limit (when it has one); also tells the authorize button. The
     * screen checks each text on the main thread and again in the background: a background check tells the button
     * from the main thread, and only if the screen has not replaced its text since.
     */
    fun isAmountValid(amount: String): Boolean {
        val value = amount.toDoubleOrNull()
        val limit = selectedWallet.value?.authLimit ?: 0.0
        val isValid = value != null && value > 0 && (limit <= 0 || value <= limit)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            amountOnScreen = amount
            amountLimitLiveData.value = isValid
        } else {
            viewModelScope.launch(Dispatchers.Main) { if (amount == amountOnScreen) amountLimitLiveData.value = isValid }
        }
        return isValid
    }

    fun openCarWashProduct() {
        station.value?.carWashService?.carWashItems?.takeIf { it.isNotEmpty() }?.let { send(openCarWashProductEvent, it) }
    }

    fun setCarWashItem(item: CarWashItem?) = send(paymentsRepository.carWashItem, item)

    /** Continue: authorizes when the device is within the station's geofence, else the hard or soft refusal. */
    fun authorize() {
        val station = station.value ?: return
        val userLocation = location.value
        when {
            station.geofenceDistanceMeters <= 0 -> authorizePump()
            userLocation != null && isNearby(station, userLocation) -> authorizePump()
            station.hardGeofenceEnforced -> send(openHardGeoRest)
            else -> send(openSoftGeoRest)
        }
    }

    fun authorizePump() = send(authorizeEvent)

    private fun isNearby(station: Station, userLocation: Location): Boolean {
        val stationLocation = Location("")
        stationLocation.latitude = station.geoLocation.latitude
        stationLocation.longitude = station.geoLocation.longitude
        return userLocation.distanceTo(stationLocation) < station.geofenceDistanceMeters
    }

    private suspend fun loadWallets(notReloadIfExist: Boolean): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        send(loadingWallets, true)
        val result = walletsRepository.getWallets(notReloadIfExist)
        send(walletsLiveData, result)
        send(loadingWallets, false)
        return result
    }

    private fun outsideWallets(response: SupportedFundingsWithTenantExtensionsResponse): List<Wallet> =
        response.wallets.sorted().filter { it.isSupported }.flatMap { it.wallets }
            .filter { it.isPayOutSideSupported && it.terminalSupport?.contains(OUTSIDE) != false }

    private fun onWalletChosen(wallet: Wallet) {
        if (wallet.fundingProviderName == "bim") send(bimWebUrlEvent, localized(R.string.pzv5_bim_buy_direct_benefits_url))
    }

    private companion object {
        const val OUTSIDE = "outside"
    }
}
