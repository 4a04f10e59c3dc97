/*
 * Checks a promo code the user entered and, if it is not empty, redeems it through the loyalty
 * repository on a background job. Results reach the view only through LiveData: an input error for
 * an empty code, an error message for a failed call, or a success event. The inherited loading
 * flag is set true before the request and false after the result is sent.
 */
package com.p97.phillips.ui.more.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.Event
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.RedeemPromoCodeRequest
import com.p97.phillips.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class RedeemPromoCodeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Holds the localized empty-field message while the error shows; clearCodeInputError sets an
     * empty string rather than null.
     */
    private val _codeInputError = MutableLiveData<Any>()
    val codeInputError: LiveData<Any> get() = _codeInputError

    private val _showErrorMessage = MutableLiveData<String>()
    val showErrorMessage: LiveData<String> = _showErrorMessage

    private val _redeemSuccessEvent = MutableLiveData<Event<Any>>()
    val redeemSuccessEvent: LiveData<Event<Any>> = _redeemSuccessEvent


    fun submitCode(code: String) {
        when {
            code.isEmpty() -> send(
                _codeInputError,
                localized(R.string.p66_custom_common_field_is_empty)
            )
            else -> {
                redeemPromoCode(code)
            }
        }
    }

    fun clearCodeInputError() {
        _codeInputError.value = ""
    }

    private fun redeemPromoCode(code: String): Job = launchInBackground {
        send(loading, true)

        // First argument is the company id at the loyalty service
        val request =
            RedeemPromoCodeRequest("COMPANY_ID_PLACEHOLDER", code)
        val resource = loyaltyRepository.redeemPromoCode(request)

        // A SUCCESS status that carries null data counts as a failure and goes down the
        // error-message path.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            send(_redeemSuccessEvent, Event(Any()))
        } else {
            // A missing message becomes an empty string, so observers still get a value.
            send(_showErrorMessage, resource.message ?: "")
        }

        send(loading, false)
    }
}
