/*
 * Checks the card fields on the device, then runs three background steps that must come in order.
 * addCard fetches a public key, registers the card and keeps the session values it returns.
 * sendCode then asks for a one-time password to the chosen contact. verifyCode checks the code and
 * posts the new payment source to the repository before the details event fires. Each step shows
 * loading around its calls and reports failures through the shared error stream.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import java.util.Calendar

/**
 * Adds a private-label card: number (16 digits), CVV (3), expiry (MMYY) and zip code are checked, then the card
 * goes encrypted to the issuer, which sends a one-time password to a contact the user picks; the verified
 * card opens its details.
 */
class SynchronyCardAddViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    /**
     * Number and CVV errors are kept as their latest value, while the expiry error is an event;
     * addCard posts all three on every call, valid ones included.
     */
    private val _cardNumberInputError = MutableLiveData<Any>()
    val cardNumberInputError: LiveData<Any> = _cardNumberInputError
    private val _cardCvvInputError = MutableLiveData<Any>()
    val cardCvvInputError: LiveData<Any> = _cardCvvInputError
    val expDateInputError = createEvent<String>()

    /** The masked contacts the one-time password can go to. */
    val otpContactsEvent = createEvent<List<String>>()
    val otpSentEvent = createEvent()
    val openCardDetailsEvent = createEvent()

    /**
     * Both are set only by a successful addCard and read by the code calls, so sendCode or
     * verifyCode before that goes out with an empty session id.
     */
    private var sessionId = ""
    private var stepWiseRequestId: Int? = null

    fun clearExpDateInputError() = send(expDateInputError, "")

    fun addCard(cardNumber: String, cvv: String, expDate: String, zipCode: String) {
        // Spaces are stripped first, so a number typed in groups such as 1234 5678 9012 3456 still
        // counts as 16 digits.
        val number = cardNumber.replace(" ", "")
        val numberValid = number.length == 16 && number.all { it.isDigit() }
        val cvvValid = cvv.length == 3 && cvv.all { it.isDigit() }
        send(_cardNumberInputError, if (numberValid) "" else localized(R.string.p66_custom_synchrony_invalid_card_number))
        send(_cardCvvInputError, if (cvvValid) "" else localized(R.string.p66_custom_addcard_label_invalid_cvv))
        send(expDateInputError, if (isInFuture(expDate)) "" else localized(R.string.p66_custom_addcard_label_invalid_exp_date))
        // All three messages are posted before this check, so every bad field shows at once. A
        // blank zip code stops the request without a message of its own.
        if (!numberValid || !cvvValid || !isInFuture(expDate) || zipCode.isBlank()) return
        launchInBackground {
            send(loading, true)
            val key = walletsRepository.synchronyGetPublicKey()
            // Registration runs only when the key call returned data; otherwise result stays null
            // and the key call's failure is what gets reported.
            val result = key.data?.let { walletsRepository.synchronyRegister(it.publicKey, number, cvv, expDate, zipCode) }
            val contacts = result?.data?.contacts
            // A successful response without contacts is handled like a failure: no contacts event
            // is sent and the response's message, or the generic text, is shown.
            if (result?.status == Status.SUCCESS && !contacts.isNullOrEmpty()) {
                sessionId = result.data?.sessionId.orEmpty()
                stepWiseRequestId = result.data?.stepWiseRequestId
                send(otpContactsEvent, contacts)
            } else {
                sendError(result ?: key)
            }
            send(loading, false)
        }
    }

    fun sendCode(contact: String) = launchInBackground {
        send(loading, true)
        val result = walletsRepository.synchronyGenerateOTP(contact, SMS, sessionId, stepWiseRequestId)
        if (result.status == Status.SUCCESS) {
            stepWiseRequestId = result.data?.stepWiseRequestId
            send(otpSentEvent)
        } else {
            sendError(result)
        }
        send(loading, false)
    }

    fun verifyCode(code: String) = launchInBackground {
        send(loading, true)
        val result = walletsRepository.synchronyVerifyOTP(sessionId, code)
        val userPaymentSourceId = result.data?.userPaymentSourceId
        if (result.status == Status.SUCCESS && userPaymentSourceId != null) {
            walletsRepository.parameterIsPreferred.postValue(false)
            walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
            walletsRepository.parameterWallet.postValue(null)
            send(openCardDetailsEvent)
        } else {
            sendError(result)
        }
        send(loading, false)
    }

    private fun sendError(result: Resource<*>) = send(error, result.message ?: localized(R.string.error_something_went_wrong))

    /** MMYY of this month or a later one. */
    private fun isInFuture(expDate: String): Boolean {
        if (expDate.length != 4 || !expDate.all { it.isDigit() }) return false
        val month = expDate.take(2).toInt()
        val now = Calendar.getInstance()
        // YY is read as 20YY and both sides are counted in months. For 0530 that is 2030*12+5 =
        // 24365, which passes while the current year*12 + the 0-based Calendar.MONTH + 1 is at
        // most that, so the current month itself still passes.
        val months = (2000 + expDate.takeLast(2).toInt()) * 12 + month
        return month in 1..12 && months >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
    }

    private companion object {
        const val SMS = "SMS"
    }
}
