/*
 * Backs the privacy and terms screen by turning user taps into one-shot events, such as opening
 * withdraw, deactivate or archive flows, a URL or a passcode check, which the fragment observes.
 * Auth state is read once from the session manager. Passcode results come straight from the
 * repository's LiveData. A mode chosen before authorizing is kept here until the passcode answer
 * arrives.
 */
package com.p97.phillips.ui.more

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.Event
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.localized
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uigdpr.Mode
import com.p97.userprofile.data.responses.UserInputItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyAndTermsViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager
) : MvvmViewModel(
    application
), KoinComponent, LiveDataSender {

    val passcodeRepository: PasscodeRepository by inject()
    val actionResult: MutableLiveData<Event<Boolean>> = passcodeRepository.actionResult

    /**
     * Set once at construction and never updated here, so later session changes are not reflected.
     */
    val state: LiveData<AuthState> = MutableLiveData<AuthState>()
        .apply { this.value = sessionManager.authState }

    val openWithdrawEvent = SingleLiveEvent<Event<Any>>()
    val openDeactivateEvent = SingleLiveEvent<Event<Any>>()
    val openArchiveEvent = SingleLiveEvent<Event<Any>>()
    val openUrlEvent = SingleLiveEvent<String>()

    var preservedScrollPosition = MutableLiveData(-1)

    private var mode: Mode = Mode.DELETE
    fun getMode() = mode
    fun setMode(mode: Mode) { this.mode = mode }
    /** Set while the passcode screen this screen opened has not answered. */
    var askedPasscode = false
    var authorizeEvent = SingleLiveEvent<Mode>()

    // Navigation arguments are read from the bundle handed to this view model
    val userInputResponse: UserInputItem? by lazy {
        // Resolved on first access; throws IllegalStateException when no arguments were supplied.
        NavArgsLazy(PrivacyAndTermsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.userInput
    }

    fun openWithDraw() {
        openWithdrawEvent.postValue(Event(Any()))
    }

    fun openDeactivateAccount() {
        openDeactivateEvent.postValue(Event(Any()))
    }

    fun openArchiveAccount() {
        openArchiveEvent.postValue(Event(Any()))
    }

    fun terms() {
        sendOpenUrlEvent(localized(R.string.p66_custom_terms_url))
    }

    fun privacy() {
        sendOpenUrlEvent(localized(R.string.p66_custom_privacy_policy_url))
    }

    fun openFinancialIncentiveNotice() {
        sendOpenUrlEvent(localized(R.string.p66_custom_financial_notice_url))
    }

    /**
     * Loading is switched on before the URL event, and only finishLoading switches it off, so the
     * observer must call it after handling the URL.
     */
    private fun sendOpenUrlEvent(url: String) {
        send(loading, true)
        send(openUrlEvent, url)
    }

    fun authorize(mode: Mode) {
        authorizeEvent.postValue(mode)
    }

    fun checkPassStatus() {
        // Unauthorized users skip the refresh entirely.
        if (isAuthorized()) launchInBackground { passcodeRepository.updatePassStatus() }
    }

    fun isAuthorized(): Boolean = sessionManager.isAuthorized()

    fun withdrawConsent() {
        // Only this manager type supports withdrawal; for others the call does nothing.
        // GlobalScope keeps the call running after this view model is cleared.
        if (sessionManager is P97IdentityManager) {
            GlobalScope.launch(Dispatchers.IO) {
                sessionManager.withdrawConsent()
            }
        }
    }

    fun finishLoading() {
        send(loading, false)
    }
}
