/*
 * Checks the step-two last name: a non-empty value is written into the card info from the
 * navigation arguments and sent on nextStepEvent. An empty value posts a localized error to
 * lastNameInputError instead.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.viewmodel.MvvmViewModel

class AddRewardsCardStep2ViewModel(application: Application) : MvvmViewModel(application) {

    // Card info passed in through the navigation arguments
    private val cardInfo: RewardCardInfo by lazy {
        // This is built on first access, so the arguments must be available before submitLastName
        // runs; null args throw IllegalStateException.
        NavArgsLazy(AddRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any> get() = _lastNameInputError

    fun clearLastNameInputError() {
        // Clearing sets an empty string rather than null.
        _lastNameInputError.value = ""
    }

    private val _nextStepEvent: SingleLiveEvent<RewardCardInfo> = SingleLiveEvent()
    val nextStepEvent: LiveData<RewardCardInfo> get() = _nextStepEvent

    fun submitLastName(lastName: String) {
        // Only emptiness is checked, so " " is accepted as a last name while "" posts the error.
        if (lastName.isNotEmpty()) {
            // The shared card info object is changed in place, and that same object is sent to the
            // next step.
            cardInfo.userName = lastName
            send(_nextStepEvent, cardInfo)
        } else {
            send(_lastNameInputError, localized(R.string.p66_custom_common_field_is_empty))
        }
    }
}
