/*
 * Keeps the notification preferences in sync with the server: onCreated loads them once, and save
 * posts a change and then reloads. Both steps publish INPROGRESS and then DONE or ERROR through
 * preferencesState, so the layout can follow each request. Failures go to the one-shot error
 * event.
 */
package com.p97.ui.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The receipt and promotion switches: read from the server's preferences when the screen opens, and each change
 * saved there and read back. The switches are usable once a load is DONE.
 */
class NotificationsViewModel(
    application: Application,
    sessionManager: AuthSessionManager,
    private val userPreferencesRepository: UserPreferencesRepository
) : MvvmViewModel(application) {

    enum class PreferencesState { INPROGRESS, ERROR, DONE }

    /**
     * A snapshot of the auth state taken at creation; it does not follow later changes.
     */
    val state: LiveData<AuthState> = MutableLiveData(sessionManager.authState)
    val preferencesState = MutableLiveData<PreferencesState>()
    val userPreferences = MutableLiveData<UserPreferencesResponse>()
    val openSettingsEvent = createEvent()

    override fun onCreated() {
        // onCreated runs for each new view, so a screen returning from the back stack keeps the
        // loaded preferences instead of fetching them again.
        if (userPreferences.value == null) load()
    }

    fun openSettings() = send(openSettingsEvent)

    fun save(request: UserPreferencesRequest) = launchInBackground {
        send(preferencesState, PreferencesState.INPROGRESS)
        // A failed post still reloads, so the shown preferences come from the server again.
        if (!userPreferencesRepository.postUserPreferences(request).success) {
            send(error, getLocalizedString("network_trouble_label"))
        }
        // join keeps the save coroutine running until the reload ends, so its Job completes only
        // after the new preferences are sent.
        load().join()
    }

    private fun load() = launchInBackground {
        send(preferencesState, PreferencesState.INPROGRESS)
        val result = userPreferencesRepository.getUserPreferences()
        // A SUCCESS result without data counts as a failure.
        if (result.status == Status.SUCCESS && result.data != null) {
            send(userPreferences, result.data!!)
            send(preferencesState, PreferencesState.DONE)
        } else {
            // A missing message sends an empty error text.
            send(error, result.message.orEmpty())
            send(preferencesState, PreferencesState.ERROR)
        }
    }
}
