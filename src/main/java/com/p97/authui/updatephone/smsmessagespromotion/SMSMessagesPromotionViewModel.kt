/*
 * Loads the preferences once through UserPreferencesRepository and saves new choices back to it.
 * preferencesState is INPROGRESS around each call and DONE after it. A failed load sends the
 * server message to error. A failed save sends a generic localized message. A successful save
 * updates the local copy and fires preferencesSavedEvent.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.authui.R
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The signed-in user's offers by e-mail and by text message (p97://SMSMessagesPromotionFragment):
 * read from the server when the screen opens, saved there on Save.
 */
class SMSMessagesPromotionViewModel(
    application: Application,
    private val userPreferencesRepository: UserPreferencesRepository,
) : MvvmViewModel(application) {

    /**
     * Starts empty; INPROGRESS is set by both the load and the save.
     */
    val preferencesState: MutableLiveData<PreferencesState> = MutableLiveData()
    val userPreferences: MutableLiveData<UserPreferencesResponse> = MutableLiveData()

    val preferencesSavedEvent = createEvent<Unit>()

    override fun onCreated() {
        // Fetches only if nothing is loaded yet and no load is running, so a second onCreated on
        // the same view model makes no new request.
        if (userPreferences.value == null && preferencesState.value != PreferencesState.INPROGRESS) {
            launchInBackground {
                send(preferencesState, PreferencesState.INPROGRESS)
                val result = userPreferencesRepository.getUserPreferences()
                if (result.status == Status.SUCCESS) {
                    // Success without a body still yields a default response object, so
                    // userPreferences is no longer null and later onCreated calls skip the fetch.
                    send(userPreferences, result.data ?: UserPreferencesResponse())
                } else {
                    send(error, result.message.orEmpty())
                }
                // Set after either outcome, so a failed load does not leave the state stuck in
                // INPROGRESS.
                send(preferencesState, PreferencesState.DONE)
            }
        }
    }

    fun save(email: Boolean, sms: Boolean) = launchInBackground {
        send(preferencesState, PreferencesState.INPROGRESS)
        val result = userPreferencesRepository.postUserPreferences(
            UserPreferencesRequest(optInMarketingEmail = email, optInMarketingSms = sms)
        )
        // DONE is set before the result is checked, on success and failure alike.
        send(preferencesState, PreferencesState.DONE)
        if (result.success) {
            // Copies the current response and overwrites just the two saved flags, keeping its
            // other fields.
            send(userPreferences, (userPreferences.value ?: UserPreferencesResponse()).copy(
                optInMarketingEmail = email, optInMarketingSms = sms
            ))
            send(preferencesSavedEvent)
        } else {
            send(error, localized(R.string.error_something_went_wrong))
        }
    }
}
