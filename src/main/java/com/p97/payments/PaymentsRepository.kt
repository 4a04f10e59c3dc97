package com.p97.payments

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.i18n.utils.localized
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.paymentprocessors.BraintreePaymentProcessor
import com.p97.payments.paymentprocessors.CommonPaymentProcessor
import com.p97.payments.paymentprocessors.FleetPayPaymentProcessor
import com.p97.payments.paymentprocessors.GooglePayPaymentProcessor
import com.p97.payments.paymentprocessors.PaymentProcessor
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import org.koin.core.component.inject

/**
 * Payments state kept across screens: the wallet chosen to pay with, and what the pay flows set up (station,
 * pump, amount, fuel, car wash). A payment goes through the processor of the wallet's kind. The rate-us prompt:
 * NONE until a first payment, then WAITING until the user answers (CANCELLED or FINISHED); kept in the default
 * preferences.
 */
class PaymentsRepository(application: Application) : BaseRepository(application) {

    enum class RateUsState {
        NONE,
        WAITING,
        CANCELLED,
        FINISHED
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(application)
    private val apiServices: PaymentsModuleApiServices by inject()
    private val walletsRepository: WalletsRepository by inject()

    /** The wallet chosen for the next payment (set by the wallet selection). */
    val wallet = MutableLiveData<Wallet>()
    val station = MutableLiveData<Station>()
    val fuelProduct = MutableLiveData<FuelProduct?>()
    val currentPumpNumber = MutableLiveData<Int?>()
    /** The amount to authorize; null fills up to the wallet's limit. */
    val amount = MutableLiveData<Double?>()
    val carWashItem = MutableLiveData<CarWashItem?>()

    /** Forgets the pump, amount and car wash of the last pay-at-pump set-up. */
    fun resetPayAtPumpData() {
        currentPumpNumber.postValue(null)
        amount.postValue(null)
        carWashItem.postValue(null)
    }

    /** Authorizes the chosen pump for the chosen wallet and amount. */
    suspend fun executePayAtPump(isFleet: Boolean): Resource<PayAtPumpResponse?> {
        val wallet = wallet.value ?: return Resource.error(localized(R.string.p66_custom_pay_error_subtitle))
        val station = station.value ?: return Resource.error(localized(R.string.p66_custom_pay_error_subtitle))
        val pumpNumber = currentPumpNumber.value ?: return Resource.error(localized(R.string.p66_custom_pay_error_subtitle))
        return paymentProcessor(wallet, station, isFleet).run {
            setPayAtPumpData(
                pumpNumber, amount.value, carWashItem.value?.standardProductCode, null, fuelProduct.value,
                "", "", null, null, null, null, null
            )
            executePayAtPumpRequest()
        }
    }

    /** Asks for the code the store scans to take a payment from the chosen wallet. */
    suspend fun executePayInside(): Resource<PayInsideResponse?> {
        val wallet = wallet.value ?: return Resource.error(localized(R.string.p66_custom_pay_error_subtitle))
        val station = station.value ?: return Resource.error(localized(R.string.p66_custom_pay_error_subtitle))
        return paymentProcessor(wallet, station, false).run {
            setPayInsideData(null)
            executePayInsideRequest()
        }
    }

    suspend fun getTransactionStatus(transactionId: String): Resource<TransactionsStatusResponse> =
        callWithErrorHandling { apiServices.getTransactionStatus(transactionId) }

    /** Phone wallets and online wallets add their own data; fleet apps send the fleet prompts. */
    private fun paymentProcessor(wallet: Wallet, station: Station, isFleet: Boolean): PaymentProcessor =
        when (wallet.fundingProviderName) {
            "google_pay" -> GooglePayPaymentProcessor(application, wallet, station)
            "paypal", "venmo" ->
                BraintreePaymentProcessor(application, wallet, station, walletsRepository.braintreeDataCollector)
            else -> if (isFleet) {
                FleetPayPaymentProcessor(application, wallet, station)
            } else {
                CommonPaymentProcessor(application, wallet, station)
            }
        }

    fun isRateUs(): RateUsState =
        prefs.getString(RATE_US_STATE_KEY, null)
            ?.let { name -> RateUsState.values().firstOrNull { it.name == name } }
            ?: RateUsState.NONE

    fun setRateUs(state: RateUsState) {
        prefs.edit().putString(RATE_US_STATE_KEY, state.name).apply()
    }

    companion object {
        private const val RATE_US_STATE_KEY = "rate_us_state_key"
    }
}
