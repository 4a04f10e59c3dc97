/*
 * Collects the last name for verifying a reward card. The card info comes lazily from the
 * navigation arguments. An empty name posts a localized error to lastNameInputError. A non-empty
 * name is written into that same card info object, which is then emitted once through
 * nextStepEvent.
 */
package com.p97.phillips.ui.loyalty.addrewards.verifyrewards

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.viewmodel.MvvmViewModel

class VerifyRewardsCardStep1ViewModel(application: Application) : MvvmViewModel(application) {

    // Card info is read from the navigation arguments passed to this view model
    private val cardInfo: RewardCardInfo by lazy {
        NavArgsLazy(VerifyRewardsCardStep1FragmentArgs::class) {
            // Arguments are read only on first access, inside submitLastName, so missing arguments
            // surface there as an IllegalStateException.
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardInfo
    }

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any>
        get() = _lastNameInputError

    private val _nextStepEvent = SingleLiveEvent<RewardCardInfo>()
    val nextStepEvent: LiveData<RewardCardInfo> = _nextStepEvent

    fun clearLastNameInputError() {
        // Clearing posts an empty string rather than null, so observers must treat "" as no error.
        _lastNameInputError.value = ""
    }

    fun submitLastName(lastName: String) {
        if (lastName.isNotEmpty()) {
            // The cached cardInfo object is changed in place, so the emitted value carries the new
            // name.
            cardInfo.userName = lastName
            send(_nextStepEvent, cardInfo)
        } else {
            send(_lastNameInputError, R.string.p66_custom_common_field_is_empty.localized())
        }
    }

}
