/*
 * Validates the step-three address fields and, when they pass, writes them into the enrollment
 * request received as a navigation argument. Each required field has its own error LiveData. It
 * holds a string resource id while an error is shown and an empty string after clearing. A passing
 * submission emits the request through openNextStepEvent for the fragment to forward.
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

class EnrollRewardsCardStep3ViewModel(
    application: Application
) : MvvmViewModel(application) {

    // LiveData
    private val _addressInputError = MutableLiveData<Any>()
    /**
     * Typed as Any because it carries either an Int resource id or an empty String. The other
     * three error streams follow the same rule.
     */
    val addressInputError: LiveData<Any> = _addressInputError

    private val _cityInputError = MutableLiveData<Any>()
    val cityInputError: LiveData<Any> = _cityInputError

    private val _stateInputError = MutableLiveData<Any>()
    val stateInputError: LiveData<Any> = _stateInputError

    private val _zipCodeInputError = MutableLiveData<Any>()
    val zipCodeInputError: LiveData<Any> = _zipCodeInputError

    /**
     * Built on first use from the navigation arguments. It throws IllegalStateException if the
     * view model has no arguments, and it is read only on a passing submission.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        val args = NavArgsLazy(EnrollRewardsCardStep3FragmentArgs::class) {
            this@EnrollRewardsCardStep3ViewModel.args
                ?: throw IllegalStateException("Fragment ${this@EnrollRewardsCardStep3ViewModel} has null arguments")
        }
        args.value.krsData
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    fun clearAddressInputError() {
        _addressInputError.send("")
    }

    fun clearCityInputError() {
        _cityInputError.send("")
    }

    fun clearStateInputError() {
        _stateInputError.send("")
    }

    fun clearZipCodeInputError() {
        _zipCodeInputError.send("")
    }

    fun submitAddressData(
        street: String,
        street2: String,
        city: String,
        state: String,
        zip: String
    ) {
        // Every check runs even after one fails, so all empty fields show their errors at once.
        var valid = true
        if (street.isEmpty()) {
            _addressInputError.send(R.string.p66_custom_loyalty_street_is_empty)
            valid = false
        }
        if (city.isEmpty()) {
            _cityInputError.send(R.string.p66_custom_loyalty_city_is_empty)
            valid = false
        }
        if (state.isEmpty()) {
            _stateInputError.send(R.string.p66_custom_loyalty_state_is_empty)
            valid = false
        }
        // The zip must be exactly five characters. Only then, and only if the earlier checks
        // passed, is the request updated. For example, zip 1234 with every other field filled
        // sends only the zip error and no event.
        if (zip.isEmpty()) {
            _zipCodeInputError.send(R.string.p66_custom_loyalty_zip_is_empty)
        } else if (zip.length != 5) {
            _zipCodeInputError.send(R.string.p66_custom_loyalty_zip_is_empty)
        } else if (valid) {
            krsRequest.value["address1"] = street
            // An empty second line leaves the request's address2 entry as it was.
            if (street2.isNotEmpty()) {
                krsRequest.value["address2"] = street2
            }
            krsRequest.value["country"] = "United States"
            krsRequest.value["city"] = city
            krsRequest.value["state"] = state
            krsRequest.value["zip"] = zip
            // Emits the request updated above, which the fragment passes on to step four.
            openNextStepEvent.send(krsRequest)
        }
    }
}
