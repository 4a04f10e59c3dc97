/*
 * Backs an entry screen that offers login, sign-up and Google sign-in, and turns authentication
 * outcomes into navigation signals. Login, sign-up and the Google identity flow are passed to
 * P97IdentityFlow with a NavController. googleSignIn asks the Credential Manager for a Google ID
 * token, and handleSignIn stores the parsed token on P97IdentityFlow before raising
 * receivedGoogleCredentials. Auth state changes arrive through updateState and become open-screen
 * LiveData events, and a reset-password signal from the session manager is relayed as
 * openResetPasswordScreen. Stored transactions are cleared on creation and again on each start,
 * and signOut resets local preferences before logging out in the background.
 */
package com.p97.phillips.ui.tutorial

import android.app.Application
import android.os.Build

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.LogoutManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.AuthViewModel
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.phillips.data.PrefsManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.transactions.data.local.TransactionsRepository

import kotlinx.coroutines.launch

class TutorialViewModel(
    private val application: Application,
    private val sessionManager: AuthSessionManager,
    private val homeRepository: UserPreferencesRepository,
    private val passcodeRepository: PasscodeRepository,
    private val transactionsRepository: TransactionsRepository,
    private val clickEventManager: ClickEventManager,
    private val logoutManager: LogoutManager
) : AuthViewModel(application, sessionManager) {

    var openHomeScreenEvent: MutableLiveData<Unit> = createEvent()
    var openUpdatePhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    var openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    var openResetPasswordScreen: MutableLiveData<Unit> = createEvent()
    var openPasscodeScreenEvent: MutableLiveData<Unit> = createEvent()
    /**
     * This holds the session manager's own event instance, so observers here receive cancellations
     * that the session manager signals.
     */
    var cancelEvent: SingleLiveEvent<Unit> = sessionManager.operationCancelledEvent

    /**
     * Raised only after handleSignIn has stored the parsed token in
     * P97IdentityFlow.googleIdCredentials, so an observer can read the credential as soon as this
     * fires.
     */
    val receivedGoogleCredentials = createEvent<Unit>()

    /**
     * Kept in a field so the same instance can be passed to removeObserver in onCleared.
     */
    private val resetPassObserver = Observer<Unit> {
        send(openResetPasswordScreen)
    }

    init {
        // observeForever has no lifecycle owner, so this registration stays active until onCleared
        // removes it. Without that removal, the session manager would keep this view model
        // reachable after it is cleared.
        sessionManager.resetPasswordFlowEvent.observeForever(resetPassObserver)
        // This runs at construction, and onStarted repeats the same cleanup, so transactions are
        // cleared again every time the screen starts.
        launchInBackground {
            transactionsRepository.cleanTransactions()
        }
    }

    override fun onStarted() {
        super.onStarted()
        launchInBackground {
            transactionsRepository.cleanTransactions()
        }
    }

    /**
     * Each entry point only picks the AuthOperationType, and P97IdentityFlow does the navigation
     * with the given controller.
     */
    fun login(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, navController)
    }

    fun signUp(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.SIGN_UP, navController)
    }

    fun googleIdFlow(navController: NavController) {
        P97IdentityFlow.startFlow(AuthOperationType.GOOGLE_SIGN_IN, navController)
    }

    fun googleSignIn(activity: FragmentActivity) {
        val credentialManager = CredentialManager.create(activity.applicationContext)
        // Passing false lets the account picker offer every Google account on the device, not only
        // accounts that have already authorized this app.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        // getCredential suspends while the system sign-in UI is shown, so it runs in
        // viewModelScope and is cancelled if the view model is cleared.
        viewModelScope.launch {
            // From API 34 cancellations and other credential failures are handled separately;
            // older versions use the generic catch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Only credential failures are handled here; anything else propagates
                try {
                    val result = credentialManager.getCredential(activity, request)
                    handleSignIn(result)
                } catch (e: NoCredentialException) {
                    // Handle no credential available
                    send(
                        getError(),
                        "Please sign into your Google account on a device.".getLocalizedString()
                    )
                } catch (e: GetCredentialCancellationException) {
                    // A user cancel is only logged, and no error is sent to the screen.
                    Log.i(this.javaClass.simpleName, "Authorization cancelled by the user.")
                } catch (e: GetCredentialException) {
                    // Handle other exceptions
                    send(getError(), e.message.toString())
                }
            } else {
                try {
                    val result = credentialManager.getCredential(activity, request)
                    handleSignIn(result)
                } catch (e: NoCredentialException) {
                    // Handle no credential available
                    send(
                        getError(),
                        "Please sign into your Google account on a device.".getLocalizedString()
                    )
                } catch (e: Exception) {
                    // If e.message is null, toString yields the text "null", and that text is sent
                    // as the error.
                    send(getError(), e.message.toString())
                }
            }
        }
    }


    fun signOut() {
        // These preferences are reset synchronously, before the background logout starts, so the
        // local user state is already cleared while the logout is still running.
        PrefsManager.getInstance().setUserID(null)
        PrefsManager.getInstance().setUserJustRegistered(false)
        PrefsManager.getInstance().setUAChannelIdRegistered(false)
        com.p97.auth.common.PrefsManager.getInstance(application).postLoginInterstitialShowed =
            false

        launchInBackground {
            logoutManager.logout()
        }
    }

    /**
     * Any state not matched here falls to the empty else branch and sends no event.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.UPDATE_PHONE -> send(openUpdatePhoneScreenEvent)
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> send(
                openVerifyPhoneScreenEvent
            )

            // Both authorized levels lead to the home screen through launchCheckStateFlow.
            AuthState.AUTHORIZED_LIMITED, AuthState.AUTHORIZED -> launchCheckStateFlow()
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        sessionManager.resetPasswordFlowEvent.removeObserver(resetPassObserver)
    }

    /**
     * The send happens in a viewModelScope coroutine, so nothing is sent once the view model has
     * been cleared.
     */
    private fun launchCheckStateFlow() {
        viewModelScope.launch {
            send(openHomeScreenEvent)
        }
    }


    internal fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        // Only a CustomCredential whose type equals the Google ID token type is accepted. Any
        // other credential ends in the same "Unexpected type of credential" error.
        when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        // The token is stored before the event is posted, so observers of
                        // receivedGoogleCredentials find it already set. postValue hands delivery
                        // to the main thread, which allows this call from the coroutine.
                        P97IdentityFlow.googleIdCredentials = googleIdTokenCredential
                        receivedGoogleCredentials.postValue(Unit)
                    } catch (e: GoogleIdTokenParsingException) {
                        // A parsing failure leaves googleIdCredentials unchanged and does not
                        // raise receivedGoogleCredentials.
                        send(getError(), "Received an invalid google id token response")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    send(getError(), "Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                send(getError(), "Unexpected type of credential")
            }
        }
    }


}
