/*
 * Validates the three personal fields from step one and, when all are filled, builds the
 * enrollment request for the next step. Each field has a private mutable error holder exposed
 * read-only, typed Any because it carries either an empty string to clear it or a string resource
 * id to set it. The card number and activation code are read lazily from this screen's navigation
 * arguments and copied into the request only when they are not null.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R
import com.p97.ui.base.viewmodel.MvvmViewModel

class EnrollRewardsCardStep1ViewModel(application: Application) : MvvmViewModel(application) {

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    val prefixInputError: LiveData<Any> get() = _prefixInputError
    private val _prefixInputError = MutableLiveData<Any>()

    val firstNameInputError: LiveData<Any> get() = _firstNameInputError
    private val _firstNameInputError = MutableLiveData<Any>()

    val lastNameInputError: LiveData<Any> get() = _lastNameInputError
    private val _lastNameInputError = MutableLiveData<Any>()

    /**
     * Both lazies build a NavArgsLazy from args, so the first access throws IllegalStateException
     * when args is null; neither is read unless a submit has all three fields filled.
     */
    private val cardNumber: String? by lazy {
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardNumber
    }
    private val activationCode: String? by lazy {
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.activationCode
    }

    fun clearPrefixInputError() {
        _prefixInputError.value = ""
    }

    fun clearFirstNameInputError() {
        _firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun sendPrefixInputError(error: Any) {
        _prefixInputError.value = error
    }

    private fun sendFirstNameInputError(error: Any) {
        _firstNameInputError.value = error
    }

    private fun sendLastNameInputError(error: Any) {
        _lastNameInputError.value = error
    }

    fun submitPersonalInfo(prefix: String, firstName: String, lastName: String) {

        // A valid submit still falls through to the checks below, but none of them fires; with
        // only lastName empty, no event is sent and only the last-name error is set.
        if (prefix.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty()) {
            val map = hashMapOf<String, String>().also {
                it["prefix"] = prefix
                it["firstName"] = firstName
                it["lastName"] = lastName
            }
            val request = KrsEnrollRequest(map).also {
                cardNumber?.let { cardNumber ->
                    it.value["cardNumber"] = cardNumber
                }
                activationCode?.let { activationCode ->
                    it.value["activationCode"] = activationCode
                }
            }
            send(openNextStepEvent, request)
        }

        // Each empty field sets its own error independently, so with all three empty, one call
        // sets all three errors.
        if (prefix.isEmpty()) {
            sendPrefixInputError(R.string.p66_custom_loyalty_prefix_is_empty)
        }

        if (firstName.isEmpty()) {
            sendFirstNameInputError(R.string.p66_custom_loyalty_first_name_is_empty)
        }

        if (lastName.isEmpty()) {
            sendLastNameInputError(R.string.p66_custom_loyalty_last_name_is_empty)
        }
    }
}
