/*
 * Decides which screen follows the splash. Creating the ViewModel starts per-session data
 * collection and a version check. The check refreshes translations, asks the backend whether an
 * update is needed and stores that flag. A successful check, or any error other than
 * device_verification_failed, leads straight to navigation. That one error instead runs a
 * SafetyNet check: Play Services, then a nonce fetch, attestation and backend verification.
 * Loading, error and one-shot navigation events go to the screen through send, and the session's
 * auth state picks the event.
 */
package com.p97.phillips.ui.splash

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.common.data.Status
import com.p97.i18n.network.I18nUpdateRepository
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.safetynet.SafetyNetRepository
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.KountSDKManager
import com.urbanairship.messagecenter.MessageCenter
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashViewModel(
    private val application: Application,
    private val sessionManager: AuthSessionManager,
    private val stationRepository: StationRepository,
    private val safetyNetRepository: SafetyNetRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Koin resolves this lazily on first access, which happens inside the IO coroutine of
     * checkAppVersion; this is why the class also implements KoinComponent.
     */
    private val updateRepo: I18nUpdateRepository by inject()

    /**
     * Only processNavigationAfterSecurityAndUpdateCheck sends these two events.
     */
    val openTutorialScreenEvent = createEvent<Unit>()
    val openHomeScreenEvent = createEvent<Unit>()
    /**
     * Sent when the verify call succeeds but reports a failed attestation or nonce check; a failed
     * call sends the error text instead.
     */
    var showSafetyNetNotPassedDialog = createEvent<Unit>()

    /**
     * The update-phone, verify-phone, confirm-code and passcode events are still sent for their
     * auth states, so removing them changes those branches.
     */
    @Deprecated("Not actual for Acme identity on Globex")
    val openUpdatePhoneScreenEvent = createEvent<Unit>()
    @Deprecated("Not actual for Acme identity on Globex")
    val openVerifyPhoneScreenEvent = createEvent<Unit>()
    @Deprecated("Not actual for Acme identity on Globex")
    val openConfirmCodeScreenEvent = createEvent<Unit>()
    @Deprecated("Not actual for Acme identity on Globex")
    val openPasscodeScreenEvent = createEvent<Unit>()
    @Deprecated("Not actual for Acme identity on Globex")
    val openSMSMessagesPromotionScreenEvent = createEvent<Unit>()

    init {
        KountSDKManager.getInstance(application.applicationContext).collectDataForThisSession()
        // checkAppVersion only launches a coroutine, so construction does not wait for the
        // network.
        checkAppVersion("7.9.2", application)
    }

    /**
     * Unlike init, this also resets the loading and error state and reloads credentials before
     * running the version chain again.
     */
    fun retry() {
        checkState()
        checkAppVersion("7.9.2", application)
    }

    fun checkState() {
        // An empty string clears any error message shown earlier.
        send(loading, true)
        send(error, "")

        sessionManager.loadCredentials()
    }

    fun clearNearestStation() {
        stationRepository.setNearestStation(null)
        stationRepository.isCurrentStationSelectedByUser = false
    }

    /**
     * Example: SUCCESS with data stores isNeedAppUpdate and navigates. An error keyed
     * device_verification_failed goes to checkRoot. Any other outcome, including SUCCESS with null
     * data, navigates anyway.
     */
    private fun checkAppVersion(version: String, context: Context) = viewModelScope.launch(Dispatchers.IO) {
        updateRepo.loadAndSave()
        with(userPreferencesRepository.getNeedAppUpdate("YOUR_BRAND_ID", version)) {
            (if (status == Status.SUCCESS) data else null)?.let { appInfoResponse ->
                userPreferencesRepository.setIsNeedAppUpdate(appInfoResponse.isNeedAppUpdate)
                processNavigationAfterSecurityAndUpdateCheck()
            } ?: run {
                if (errorKey == "device_verification_failed") {
                    checkRoot(context)
                } else {
                    processNavigationAfterSecurityAndUpdateCheck()
                }
            }
        }
    }

    // Runs a SafetyNet attestation after the backend reported a failed device verification
    private fun checkRoot(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        // Attestation needs Play Services, so without them the flow stops here with the generic
        // error.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            send(loading, false)
            send(error, localized(R.string.error_something_went_wrong))
            return@launch
        }

        // The nonce arrives Base64-encoded and is decoded to the raw bytes that attest takes.
        val nonceResource = safetyNetRepository.getSafetyNetAttestationNonce()
            .takeIf { it.status == Status.SUCCESS }?.data
            ?: run {
                send(error, localized(R.string.error_something_went_wrong))
                return@launch
            }

        val decodedNonce = Base64.getDecoder().decode(nonceResource)
        // The Task listeners run outside this coroutine, so the launch ends before the results
        // arrive. Attestation is requested only when Verify Apps reports enabled, and every other
        // result ends in the generic error.
        SafetyNet.getClient(context).isVerifyAppsEnabled
            .addOnCompleteListener { task ->
                if (task.isSuccessful && task.result.isVerifyAppsEnabled) {
                    val apiKey = context.getString(R.string.google_api_key)
                    SafetyNet.getClient(context)
                        .attest(decodedNonce, apiKey)
                        .addOnSuccessListener {
                            // A null jwsResult is still sent for verification, as an empty string.
                            postSafetyNetAttestationVerify(jwsResult = it.jwsResult.orEmpty())
                        }
                        .addOnFailureListener {
                            send(loading, false)
                            send(error, localized(R.string.error_something_went_wrong))
                        }
                } else {
                    send(loading, false)
                    send(error, localized(R.string.error_something_went_wrong))
                }
            }
    }

    private fun postSafetyNetAttestationVerify(jwsResult: String) = viewModelScope.launch(Dispatchers.IO) {
        with(safetyNetRepository.postSafetyNetAttestationVerify(jwsResult = jwsResult)) {
            (if (status == Status.SUCCESS) data else null)?.let {
                // Both checks must pass; if either fails, an authorized session is logged out
                // before the dialog is shown.
                if (it.attestationPassed && it.nonceVerificationPassed) {
                    processNavigationAfterSecurityAndUpdateCheck()
                } else {
                    if (sessionManager.isAuthorized()) sessionManager.logout()
                    send(showSafetyNetNotPassedDialog)
                }
            } ?: send(error, localized(R.string.error_something_went_wrong))
        }
    }

    private fun processNavigationAfterSecurityAndUpdateCheck() {
        // Loading is hidden first, then one event is sent for the state; states without a branch
        // send nothing.
        val state = sessionManager.getAuthState()
        send(loading, false)
        when(state) {
            AuthState.NONE -> {
                // Clears every inbox message by id before the tutorial opens for a user without a
                // session.
                MessageCenter.shared().inbox.deleteMessages(MessageCenter.shared().inbox.messageIds)
                send(openTutorialScreenEvent)
            }
            AuthState.UPDATE_PHONE -> send(openUpdatePhoneScreenEvent)
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> send(openVerifyPhoneScreenEvent)
            AuthState.PASS_SMS_VERIFY -> send(openConfirmCodeScreenEvent)
            // The passcode must be set again: the update-phone flow's create-passcode screen, the one
            // screen event no other state sends.
            AuthState.PASS_UPDATE -> send(openPasscodeScreenEvent)
            AuthState.AUTHORIZED, AuthState.AUTHORIZED_LIMITED -> send(openHomeScreenEvent)
            else -> {}
        }
    }
}
