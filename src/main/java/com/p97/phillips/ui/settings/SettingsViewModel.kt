/*
 * Backs the settings screen: each menu tap is turned into a one-shot LiveData event for the screen
 * to observe, and sign-out runs as one background job. The auth state is kept in a private
 * MutableLiveData and exposed read-only as state. Sign-out clears the logout session, cached
 * profile, station filters and stored user flags before it sends logoutClickEvent, so an observer
 * reacting to it sees local data already reset.
 */
package com.p97.phillips.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthState
import com.p97.auth.common.PrefsManager as P97AuthPrefsManager
import com.p97.auth.p97identity.LogoutManager
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.ui.base.viewmodel.BottomNavViewModel
import com.p97.stations.data.repository.StationRepository
import com.p97.userprofile.data.ProfileRepository
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsViewModel(
    private val application: Application,
    private val profileRepository: ProfileRepository,
    private val stationRepository: StationRepository,
    private val logoutManager: LogoutManager) :
    BottomNavViewModel(application), LiveDataSender,KoinComponent {

    val passcodeRepository: PasscodeRepository by inject()

    /**
     * Seeded once from authState when the view model is built; nothing in this class sets it
     * again.
     */
    private val authStateLiveData: MutableLiveData<AuthState> =
        MutableLiveData<AuthState>().apply { value = authState }
    val state: LiveData<AuthState> = authStateLiveData

    val openNotificationsEvent: MutableLiveData<Unit> = createEvent()
    val openSecurityEvent: MutableLiveData<Unit> = createEvent()
    val openDeveloperModeEvent: MutableLiveData<Unit> = createEvent()
    val openProfileEvent: MutableLiveData<Unit> = createEvent()
    /**
     * Unlike the Unit events above, each back press is wrapped in an Event object.
     */
    val navigateBackEvent: MutableLiveData<Event<Any>> = MutableLiveData()


    val switchNightModeEvent: MutableLiveData<Unit> = createEvent()

    val updatePreferencesErrorEvent: MutableLiveData<Unit> = createEvent()

    val logoutClickEvent by lazy { SingleLiveEvent<Boolean>() }

    fun switchNightMode() {
        send(switchNightModeEvent)
    }

    fun isDevModeEnabled(): Boolean {
        return false
    }

    fun openPersonalInfoEvent() {
        send(openProfileEvent)
    }

    fun openNotificationsEvent() {
        send(openNotificationsEvent)
    }

    fun openSecurityEvent() {
        send(openSecurityEvent)
    }

    fun openDeveloperModeEvent() {
        send(openDeveloperModeEvent)
    }

    fun backPressed(){
        // postValue hands the value to the main thread, so this can be called from any thread.
        navigateBackEvent.postValue(Event(Any()))
    }

    fun checkPassStatus(){
        // For an unauthorized user this does nothing; otherwise the passcode status refresh runs
        // off the caller's thread.
        if (isAuthorized)
            launchInBackground { passcodeRepository.updatePassStatus() }

    }

    /**
     * Returns the Job so a caller can wait for or cancel the sign-out. The steps run in sequence
     * inside the coroutine, with the logout event sent last.
     */
    fun signOutBtnClick(): Job = launchInBackground {
        logoutManager.logout()
        profileRepository.cleanCache()
        stationRepository.resetFilters()
        PrefsManager.getInstance().setUserID(null)
        PrefsManager.getInstance().setUserJustRegistered(false)
        PrefsManager.getInstance().setUAChannelIdRegistered(false)
        // This flag lives in the auth module's own prefs store, which is reached with the
        // application context, not the app PrefsManager singleton used above.
        P97AuthPrefsManager.getInstance(application).setPostLoginInterstitialShowed(false)
        send(logoutClickEvent, true)

    }

}
