/*
 * Holds the state of one payment and sends its pay-inside, pay-at-pump and post-pay calls. Callers
 * first load the protected fields through a setter, and subclasses then build each request body
 * from those fields. The base class stamps a Kount session id on pay-inside and pay-at-pump
 * requests. It sends every request through the injected PaymentsModuleApiServices inside
 * callWithErrorHandling, which returns a Resource. A field that no setter has assigned keeps its
 * default: pump 0, an empty odometer and order number, or null.
 */
package com.p97.payments.paymentprocessors

import android.app.Application

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.payments.network.PaymentsModuleApiServices
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.wallets.data.KountSDKManager
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.samsungpay.SamsungPaymentData

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The wallet and station are fixed when the processor is built; only the per-transaction fields
 * below change.
 */
abstract class PaymentProcessor(
    application: Application,
    protected val wallet: Wallet,
    protected val stationDetails: Station
) : BaseRepository(application), KoinComponent {

    /**
     * Koin's inject() resolves lazily, so a PaymentsModuleApiServices definition must be
     * registered before the first request uses it.
     */
    protected val apiServices: PaymentsModuleApiServices by inject()

    protected var pinToken: String? = null
    protected var googlePayToken: String? = null
    protected var samsungPaymentData: SamsungPaymentData? = null
    protected var techWalletPostalCode: String? = null
    protected var amount: Double? = null
    /**
     * Stays 0 until a setPayAtPumpData overload runs.
     */
    protected var pumpNumber: Int = 0
    protected var carWashProductCode: String? = null
    protected var fuelProduct: FuelProduct? = null
    /**
     * Only setPostPayData and the long setPayAtPumpData assign it.
     */
    protected var vehicleOdometer: String = ""
    /**
     * Assigned by setPostPayData or the long setPayAtPumpData; empty until then.
     */
    protected var orderNumber: String = ""
    protected var claimId: String? = null
    protected var idNumber: String? = null
    protected var vehicleNumber: String? = null
    protected var driverNumber: String? = null
    protected var otherPrompt: String? = null
    protected var otherPromptName: String? = null
    protected var selectedTransactionOrigin: String? = null
    protected var trxId: String? = null

    /**
     * Overwrites only these four fields. If an earlier long-overload call left fuelProduct or
     * orderNumber set, the pay-at-pump builder still takes the full overload.
     */
    internal fun setPayAtPumpData(
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?
    ) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
    }

    /**
     * Leaves the pump fields untouched. It requires a non-null trxId even though the field itself
     * allows null.
     */
    internal fun setPostPayData(
        claimId: String?,
        trxId: String,
        pinToken: String?,
        orderNumber: String,
        odometer: String
    ) {
        this.claimId = claimId
        this.trxId = trxId
        this.orderNumber = orderNumber
        this.vehicleOdometer = odometer
        this.pinToken = pinToken
    }

    /**
     * All twelve arguments overwrite their fields, so null arguments clear earlier values.
     * otherPromptValue is stored in otherPrompt.
     */
    internal fun setPayAtPumpData(
        pumpNumber: Int,
        amount: Double?,
        carWashProductCode: String?,
        pinToken: String?,
        fuelProduct: FuelProduct?,
        vehicleOdometer: String,
        orderNumber: String,
        idNumber: String?,
        vehicleNumber: String?,
        driverNumber: String?,
        otherPromptName: String?,
        otherPromptValue: String?
    ) {
        this.pumpNumber = pumpNumber
        this.carWashProductCode = carWashProductCode
        this.amount = amount
        this.pinToken = pinToken
        this.fuelProduct = fuelProduct
        this.vehicleOdometer = vehicleOdometer
        this.orderNumber = orderNumber
        this.idNumber = idNumber
        this.vehicleNumber = vehicleNumber
        this.driverNumber = driverNumber
        this.otherPrompt = otherPromptValue
        this.otherPromptName = otherPromptName
    }

    /**
     * Only pinToken changes; the other fields keep their earlier values.
     */
    internal fun setPayInsideData(pinToken: String?) {
        this.pinToken = pinToken
    }

    /**
     * Each concrete processor supplies its own send path, typically built on the protected make
     * helpers below.
     */
    internal abstract suspend fun executePayAtPumpRequest(): Resource<PayAtPumpResponse?>

    internal abstract suspend fun executePayInsideRequest(): Resource<PayInsideResponse?>

    internal abstract suspend fun generatePayInsideRequest(): PayInsideRequest

    internal abstract suspend fun generatePumpRequest(
        pumpNumber: Int,
        carWashProductCode: String?
    ): PayAtPumpRequest

    internal abstract suspend fun generatePumpRequest(
        pumpNumber: Int,
        fuelProduct: FuelProduct?,
        carWashProductCode: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PayAtPumpRequest

    /**
     * Unlike the pump builders, this one is not suspend. It gets the post-pay state as arguments.
     */
    internal abstract fun generatePostPayRequest(
        claimId: String?,
        trxId: String?,
        vehicleOdometer: String?,
        orderNumber: String?
    ): PostPayRequest

    protected suspend fun makeP97PayInsideRequest(): Resource<PayInsideResponse> {
        val request = generatePayInsideRequest()

        // The session id is set after the subclass builds the request, so it replaces any value
        // the subclass put there.
        request.kountSessionId = KountSDKManager.getInstance(application).sessionId

        return callWithErrorHandling { apiServices.payInside(request) }
    }

    protected suspend fun makeP97PayAtPumpRequest(): Resource<PayAtPumpResponse> {
        // The short overload is used only when orderNumber is empty and no fuel product is set.
        // Any order number or fuel product selects the full overload, which also passes odometer
        // and order number.
        val request = if (orderNumber.isEmpty() && fuelProduct == null) {
            generatePumpRequest(pumpNumber, carWashProductCode)
        } else {
            generatePumpRequest(pumpNumber, fuelProduct, carWashProductCode, vehicleOdometer, orderNumber)
        }

        // The id is stamped after whichever overload ran. For example, a request with pump 3, no
        // fuel product and an empty order number goes through the short builder and still gets the
        // id.
        request.kountSessionId = KountSDKManager.getInstance(application).sessionId

        return callWithErrorHandling { apiServices.payAtPump(request) }
    }

    /**
     * Public, unlike the other senders, and it sets no Kount session id. If setPostPayData never
     * ran, claimId and trxId are null and the odometer and order number are empty.
     */
    suspend fun executePostPayRequest(): Resource<PostPayResponse> {
        val request = generatePostPayRequest(claimId, trxId, vehicleOdometer, orderNumber)
        return callWithErrorHandling { apiServices.sendPostPayRequest(request) }
    }

    /**
     * Prompt-name keys; nothing in this class reads them.
     */
    companion object {
        const val ODOMETER_PROMPT_NAME = "odometer"
        const val VEHICLE_NUMBER_PROMPT_NAME = "vehicleNumber"
        const val ID_NUMBER_PROMPT_NAME = "idNumber"
        const val DRIVER_NUMBER_PROMPT_NAME = "driverNumber"
        const val ORDER_NUMBER_PROMPT_NAME = "orderNumber"
        const val ANSWER_PROMPT_NAME = "answer"
    }
}
