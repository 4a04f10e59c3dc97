/*
 * Runs a server-driven sign-in, sign-up, reset and Google sign-in session as a singleton state
 * machine. A start method sets operation and calls startP97IdentitySession. That method stores the
 * session response and passes its first step to findNextStep. findNextStep resolves the step id,
 * and route then either opens a screen for user input or submits the step at once. Screens call
 * the public send methods, which post data through executeStep; each successful reply names the
 * next step id and a fresh nonce, looping back to findNextStep until a terminal step reaches
 * sendFinalStep. All progress lives in this object's mutable fields, so each call depends on
 * startSessionResponse, stepParam and currentStep as left by the previous one, and starting a new
 * flow overwrites them.
 */
package com.p97.authui.p97identity

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.common.data.Status
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

object P97IdentityFlow {

    /**
     * Username kinds the server accepts, filled by checkUserType. When it holds more than one
     * entry, the stored biometric data decides which login screen opens.
     */
    var availableUserNameTypes: List<String> = listOf()
    /**
     * Resolved lazily through Koin on first access, like the other injected members below.
     */
    internal val p97IdentityManager: P97IdentityManager by inject(P97IdentityManager::class.java)
    internal val biometricHelper: BiometricManager by inject(BiometricManager::class.java)
    /**
     * Latest startSession result. findNextStep, the referral and the resend methods search its
     * steps, finalStep and optionalSteps, and prepareStep needs its sessionId, so no step can be
     * submitted before a session has started.
     */
    internal var startSessionResponse: StartSessionResponse? = null
    /**
     * Id of the step to run next, paired with the nonce to send with it. It is replaced after each
     * server reply that carries both values, and prepareStep returns null while it is unset.
     */
    internal var stepParam: SessionStepsParameters? = null
    /**
     * Selects the branch in most methods: user-exists handling, the terms screen and navigation
     * after the final step. Each start method sets it before the session begins.
     */
    var operation: AuthOperationType = AuthOperationType.LOGIN
    /**
     * Compared in this object against "Email" and "PhoneNumber"; it is sent to startSession and
     * decides whether the biometric pair is saved with a country code.
     */
    var userNameType: String? = null
    /**
     * Step most recently resolved by findNextStep. The send methods read its requiredKeyNames to
     * build the data they post.
     */
    var currentStep: SessionStep? = null
    var termsUrl: String? = null
    var privacyUrl: String? = null
    /**
     * Read by route when the password-or-biometric step arrives, to choose between sending the
     * stored token and sending the password.
     */
    var isLoginByBiometrics = false
    /**
     * Password kept from the login page until route submits it; startLoginByBiometrics clears it.
     */
    var inputPasswordFromLoginPage: String? = null
    var isBiometricsToggleOnLoginPage: Boolean = false
    var currentInputEmail: String? = null
    var bioCountryCode: String? = null
    /**
     * PIN captured by sendWalletPasscodeStep and stored with the biometric key in sendFinalStep.
     */
    var passCodeToSave = ""
    var googleIdCredentials: GoogleIdTokenCredential? = null
    val config: AuthUiConfig by inject(AuthUiConfig::class.java)
    /**
     * Set when the referral step succeeds as an optional step, so create_b2c_user goes on to the
     * final step instead of showing the referral screen again. It is reset after a successful
     * final step.
     */
    internal var isReferStepDone: Boolean = false
    /**
     * Main-thread scope owned by this object with a SupervisorJob, so one failed launch does not
     * cancel the others. It runs the work that follows a final step.
     */
    internal val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    internal val preferencesRepository: UserPreferencesRepository by inject(UserPreferencesRepository::class.java)

    /**
     * Only records the mode and opens the loading screen by deep link; no session is started here.
     */
    fun startFlow(mode: AuthOperationType, navController: NavController) {
        operation = mode
        navController.navigate(Uri.parse("p97://LoadingFragment"))
    }

    /**
     * Retries as a password reset for the account id from the last successful session start; does
     * nothing when none is stored.
     */
    fun resetPasswordOnError(navController: NavController, viewModel: MvvmViewModel) {
        operation = AuthOperationType.RESET_PASSWORD
        currentInputEmail?.let { startP97IdentitySession(navController, it, viewModel) }
    }

    /**
     * A missing Google credential gives an empty account id, and startP97IdentitySession sends an
     * empty id to the welcome screen unless the operation is RESET_PASSWORD.
     */
    private fun startP97IdentitySessionForGoogle(
        operationMode: AuthOperationType,
        navController: NavController,
        viewModel: MvvmViewModel
    ) {
        operation = operationMode
        val googleId = googleIdCredentials?.id ?: ""
        startP97IdentitySession(navController, googleId, viewModel)
    }

    /**
     * Opens a session and decides the next move from its response. The response, account id and
     * country code are stored before any branch, so later steps and the biometric save in
     * sendFinalStep can use them. userExists starts from the server flag but is overridden when
     * the terms-status step is present: LOGIN forces true and SIGN_UP forces false. Example:
     * SIGN_UP with that step gives false and opens the user-not-exist screen, while LOGIN with it
     * gives true and continues to the first step.
     */
    fun startP97IdentitySession(
        navController: NavController,
        accountId: String,
        viewModel: MvvmViewModel,
        countryCode: String? = null
    ) {
        viewModel.loading.postValue(true)
        // Cleared so that no step from an earlier session is resolved while this one is pending.
        currentStep = null
        p97IdentityManager.startSession(accountId, operation, userNameType, countryCode) { it ->
            viewModel.loading.postValue(false)
            // On error nothing is stored, so the fields from the previous session stay as they
            // were.
            if (it.status == Status.ERROR) {
                viewModel.error.postValue(it.message)
                return@startSession
            }
            startSessionResponse = it.data
            currentInputEmail = accountId
            bioCountryCode = countryCode
            // An empty id with any operation other than RESET_PASSWORD, including
            // RESET_PASSWORD_SMS, stops here at the welcome screen after the response has been
            // stored.
            if (accountId.isEmpty() && operation != AuthOperationType.RESET_PASSWORD) {
                val googleUri = Uri.parse("p97://WelcomeFragment")
                navigateSafe(navController, googleUri)
                return@startSession
            }
            var userExists = startSessionResponse?.userExists
            it.data?.steps?.forEach { step ->
                when (step.name) {
                    "check_terms_and_conditions_statuses" -> {
                        when (operation) {
                            AuthOperationType.LOGIN -> userExists = true // if operation is login and if it has the step - user for sure exists
                            AuthOperationType.SIGN_UP -> userExists = false
                            AuthOperationType.RESET_PASSWORD,
                            AuthOperationType.GOOGLE_SIGN_IN, AuthOperationType.RESET_PASSWORD_SMS -> {}
                            AuthOperationType.RESET_WALLET_PIN, AuthOperationType.ACCOUNT_UNLOCK -> {}
                        }
                    }

                    else -> {}
                }
            }
            var uri: String? = null
            // Only an explicit false lands here. A null flag with no terms-status step falls to
            // the else branch.
            if (userExists == false) {
                when (operation) {
                    AuthOperationType.RESET_PASSWORD, AuthOperationType.RESET_PASSWORD_SMS ->
                        p97ShowToast(context = viewModel.getApplication(), findResourceId("reset_password_to_email_not_found"))

                    AuthOperationType.SIGN_UP -> uri = "p97://UserNotExistFragment"
                    AuthOperationType.LOGIN, AuthOperationType.GOOGLE_SIGN_IN -> {
                        // The presence of the identify_user step chooses the generated navigation
                        // action over the deep link; both lead to a not-exist screen.
                        if (startSessionResponse?.steps?.firstOrNull { step -> step.name == "identify_user" } != null) {
                            navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idUserNotExist())
                        } else {
                            uri = "p97://UserNotExistFragment"
                        }
                    }
                    AuthOperationType.RESET_WALLET_PIN, AuthOperationType.ACCOUNT_UNLOCK -> {}
                }
                // An empty error string is posted in every not-found case, including the cases
                // that navigate.
                viewModel.error.postValue("")
            } else {
                // The message may carry text after an "@error" marker, and the last piece is used.
                // Example: "x@errorUser locked" splits into ["x", "User locked"], so "User locked"
                // is posted. A message without the marker yields the whole message, and a null
                // message skips this check.
                var localizedString = it.message?.split("@error")
                // Reset operations skip both checks and continue to the first step even when a
                // message is present.
                if (operation != AuthOperationType.RESET_PASSWORD && operation != AuthOperationType.RESET_PASSWORD_SMS) {
                    if (!localizedString?.lastOrNull().isNullOrEmpty()) {
                        viewModel.error.postValue(localizedString?.lastOrNull())
                        viewModel.loading.postValue(false)
                        return@startSession
                    } else if ((userExists != true && operation == AuthOperationType.LOGIN)) {
                        localizedString = getLocalizedString("error_user_not_exist").split("@error")
                        viewModel.error.postValue(localizedString.lastOrNull())
                        viewModel.loading.postValue(false)
                        return@startSession
                    }
                }
                // The first listed step starts the chain, and its id is paired with the session
                // nonce.
                val nextStepId = it.data?.steps?.firstOrNull()?.sessionStepId
                val nonce = it.data?.nonce
                if (nextStepId != null && nonce != null) {
                    stepParam = SessionStepsParameters(
                        nextStepId,
                        nonce
                    )
                    findNextStep(navController, stepParam!!, viewModel)
                } else {
                    viewModel.error.postValue("NextStep, session or Nonce is null")
                }
            }
            // Only the not-found branch sets uri, so this deep-link navigation happens after the
            // error post above.
            if (uri != null) {
                val targetUri = Uri.parse(uri)
                navigateSafe(navController, targetUri)
            }
        }
    }

    /**
     * Looks the id up among the regular steps first, then compares it with the final step. An id
     * that matches neither leaves currentStep null, and nothing further happens. The context of
     * navController is cast to FragmentActivity, so it must be one.
     */
    internal fun findNextStep(navController: NavController, stepParam: SessionStepsParameters, viewModel: MvvmViewModel) {
        currentStep = startSessionResponse?.steps?.firstOrNull { it.sessionStepId == stepParam.currentStepId }
        if (currentStep == null) {
            currentStep = if (stepParam.currentStepId == startSessionResponse?.finalStep?.sessionStepId) {
                startSessionResponse?.finalStep
            } else {
                null
            }
        }
        currentStep?.let { route(navController, it, viewModel, navController.context as FragmentActivity) }
    }

    /**
     * Submits one step with its private data and advances on success. A non-null optionalStep runs
     * that side step without changing currentStep; a null one means currentStep is submitted. The
     * method returns before showing loading when the session, nonce or step is missing.
     */
    private fun executeStep(
        navController: NavController,
        privateData: MutableMap<String, Any?>,
        viewModel: MvvmViewModel,
        optionalStep: SessionStep? = null
    ) {
        val step = prepareStep(optionalStep ?: currentStep) ?: return

        step.privateData = privateData
        viewModel.loading.postValue(true)
        p97IdentityManager.doSessionStep(step) { response ->
            viewModel.loading.postValue(false)
            val newNonce = response.data?.nonce
            // Captured before any update. On failure, stepParam is then pointed back at the same
            // step with the new nonce, so the screen can submit it again.
            val lastStepId = currentStep?.sessionStepId
            if (response.status == Status.ERROR) {
                // These two keys are posted without refreshing stepParam.
                if (response.errorKey == "error_v6idp_force_password_reset_error" || response.errorKey == "error_v6idp_session_expired") {
                    viewModel.error.postValue(response.errorKey)
                } else {
                    if (lastStepId != null && newNonce != null) {
                        stepParam = SessionStepsParameters(
                            lastStepId,
                            newNonce
                        )
                    }
                    // The raw error key is posted, and a fixed key replaces an empty one; the
                    // success branch posts a localized string instead.
                    viewModel.error.postValue(
                        if (response.errorKey.isNullOrEmpty()) "error_something_went_wrong" else response.errorKey
                    )
                }
            } else {
                // Only a referral run as the optional step sets the flag checked by route for
                // create_b2c_user.
                if (optionalStep?.name == "refer_a_friend") {
                    isReferStepDone = true
                }
                val nextStepId = response.data?.nextStepId
                // Every successful reply, including one for an optional step, must carry both a
                // next id and a nonce; otherwise a generic error is shown and the flow stops.
                if (nextStepId != null && newNonce != null) {
                    stepParam = SessionStepsParameters(
                        nextStepId,
                        newNonce
                    )
                    findNextStep(navController, stepParam!!, viewModel)
                } else {
                    viewModel.error.postValue(getLocalizedString("error_something_went_wrong"))
                }
            }
        }
    }

    /**
     * Combines the session id, the step's id and name, and the current nonce into the request
     * payload. It returns null if any of the three sources is missing, and callers then return
     * without contacting the server.
     */
    private fun prepareStep(step: SessionStep?): P97IdentitySessionStepPayload? {
        val sessionId = startSessionResponse?.sessionId ?: return null
        val nonce = stepParam?.nonce ?: return null
        return step?.let {
            P97IdentitySessionStepPayload(
                sessionId,
                it.sessionStepId,
                it.name,
                nonce
            )
        }
    }

    /**
     * Maps a step name to an action. Terminal names go to sendFinalStep, and steps that need no
     * user data are submitted with an empty map. Steps that need input open a screen with the step
     * as its argument, and unknown names post an error. The screen later calls the matching send
     * method, which reads currentStep for the keys to fill.
     */
    private fun route(navController: NavController, step: SessionStep, viewModel: MvvmViewModel, activity: FragmentActivity) {
        when (step.name) {
            "login_user", "change_user_password", "issue_jwt_token", "empty_session_command"
            -> {
                sendFinalStep(navController, viewModel)
            }
            "reset_paytronix_user_password", "check_terms_and_conditions_statuses", "mfa_reset_password_phone_number"
            -> {
                executeStep(navController, mutableMapOf(), viewModel, null)
            }
            "validate_google_id_token" -> sendGoogleIdToken(navController, viewModel)

            "collect_user_data" -> {
                // Prefills the first and last name keys from the Google credential and leaves the
                // other keys unchanged. copy leaves the stored step untouched.
                val updatedKeyNames = step.requiredKeyNames?.map { key ->
                    when (key.name) {
                        "first_name" -> key.copy(defaultValue = googleIdCredentials?.givenName)
                        "last_name" -> key.copy(defaultValue = googleIdCredentials?.familyName)
                        else -> key
                    }
                }

                val updatedStep = step.copy(
                    requiredKeyNames = updatedKeyNames
                )
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idCollectUserData(updatedStep))
            }

            "marketing_opt_in" -> navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idOptIn(step))
            "confirm_sms_verification_code", "mfa_confirm_sms_verification_code", "confirm_reset_password_email_verification_code" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idVerifyPhone(step))

            "create_b2c_user" -> {
                // Shows the referral screen once when the session offers the optional referral
                // step. After that step succeeds, this branch submits the final step instead.
                if (isReferralSupport() && !isReferStepDone) {
                    navController.navigate(R.id.action_global_p97id_refer_friend)
                } else {
                    sendFinalStep(navController, viewModel)
                }
            }

            "consent_terms_conditions" -> {
                // && binds tighter than ||, so this reads as (termsOnFirstScreen and SIGN_UP) or
                // not termsOnLoginScreen. In that case the terms are accepted without a screen.
                if (config.termsOnFirstScreen && operation == AuthOperationType.SIGN_UP ||
                    !config.termsOnLoginScreen
                ) {
                    val type = object : TypeToken<Map<String, List<Int>>>() {}.type
                    // referencePayload is JSON keyed by ServiceProviderIds; for example
                    // {"ServiceProviderIds":[1,2]} yields tocs [1,2]. The key must be present for
                    // the cast below.
                    val stepData: Map<String, List<Int>> = Gson().fromJson(step.referencePayload, type)
                    val tocs = stepData["ServiceProviderIds"] as List<Int>
                    sendTermsAndConditionsStep(navController, viewModel, tocs)
                } else if (operation == AuthOperationType.GOOGLE_SIGN_IN) {
                    navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idConfirmTermsAsFirst(step))
                } else {
                    navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idConfirmTerms(step))
                }
            }
            "create_wallet_pin_code" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idCreatePasscode(step))

            "reset_wallet_pin_code" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idCreatePasscode(step))

            "set_user_password" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idCreatePassword(step))

            "verify_phone_number" -> {
                // A step with no required keys needs no number, so it is submitted empty.
                if (!step.requiredKeyNames.isNullOrEmpty()) {
                    navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idPhoneNumber(step))
                } else {
                    sendEmptyPhoneStep(navController, viewModel)
                }
            }

            "login_with_password_or_biometric_token" -> {
                // The start method has already chosen: biometric login sends the stored token,
                // otherwise the password kept from the login page is sent.
                if (isLoginByBiometrics) {
                    sendBioToken(navController, viewModel)
                } else {
                    sendUserPasswordLogin(navController, viewModel, inputPasswordFromLoginPage!!)
                }
            }

            "paytronix_login" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(step))

            "set_user_input_fields" ->
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idCreateAccount(step))

            "mfa_login_phone_number" -> {
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idVerifyPhone(step))
            }

            else -> viewModel.error.postValue("Can't find next step")
        }
    }

    /**
     * Fills only idToken, with an empty string when no credential is held. The loop ends at the
     * first key with another name, so keys listed after that one are not sent.
     */
    private fun sendGoogleIdToken(navController: NavController, viewModel: MvvmViewModel) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "idToken" -> requiredKeyNameInfos[key.name] = googleIdCredentials?.idToken ?: ""
                else -> break
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * Sends the provider ids as strings, so [1,2] becomes ["1","2"]. As in the other loops, an
     * unexpected key ends the loop.
     */
    fun sendTermsAndConditionsStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        serviceProviderIds: List<Int>
    ) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "serviceProviderIds" -> {
                    requiredKeyNameInfos[key.name] = serviceProviderIds.map { it.toString() } // Store serviceProviderIds
                }
                else -> break
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * Returns without submitting when no step has been resolved.
     */
    fun sendPhoneStep(navController: NavController, viewModel: MvvmViewModel, countryCode: String, phoneNumber: String) {
        currentStep ?: return
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "countryCode" -> requiredKeyNameInfos[key.name] = countryCode
                "phoneNumber" -> requiredKeyNameInfos[key.name] = phoneNumber
                else -> break
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    private fun sendEmptyPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        executeStep(navController, mutableMapOf(), viewModel, null)
    }

    /**
     * The same code goes under smsToken or emailToken, whichever keys the step lists.
     */
    fun sendVerifyCodeStep(navController: NavController, viewModel: MvvmViewModel, code: String) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "smsToken" -> requiredKeyNameInfos[key.name] = code
                "emailToken" -> requiredKeyNameInfos[key.name] = code
                else -> break
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * Also keeps the PIN in passCodeToSave so that sendFinalStep can store it with the biometric
     * key.
     */
    fun sendWalletPasscodeStep(navController: NavController, viewModel: MvvmViewModel, pinCode: String) {
        currentStep ?: return
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        for (key in currentStep?.requiredKeyNames ?: emptyList()) {
            when (key.name) {
                "pinCode" -> {
                    requiredKeyNameInfos[key.name] = pinCode
                    passCodeToSave = pinCode
                }

                else -> break
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * True only when the session's optional steps include refer_a_friend.
     */
    fun isReferralSupport(): Boolean {
        return startSessionResponse?.optionalSteps?.firstOrNull { it.name == "refer_a_friend" } != null
    }

    /**
     * Sends the code under a fixed key whatever the step lists. If the session has no referral
     * step, executeStep receives null and submits currentStep instead.
     */
    fun sendRefCodeStep(navController: NavController, viewModel: MvvmViewModel, refCode: String) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        requiredKeyNameInfos["referAFriendCode"] = refCode
        executeStep(navController, requiredKeyNameInfos, viewModel, startSessionResponse?.optionalSteps?.firstOrNull { it.name == "refer_a_friend" })
    }

    /**
     * Here an unknown key is skipped instead of ending the loop, so each of the three flags is
     * sent whenever the step lists it.
     */
    fun sendSmsMarketingStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: Boolean,
        sms: Boolean,
        push: Boolean
    ) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        currentStep?.requiredKeyNames?.forEach { key ->
            when (key.name) {
                "optInMarketingEmail" -> {
                    requiredKeyNameInfos[key.name] = email
                }

                "optInMarketingSms" -> {
                    requiredKeyNameInfos[key.name] = sms
                }

                "optInMarketingPush" -> {
                    requiredKeyNameInfos[key.name] = push
                }

                else -> {}
            }
        }
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * For screens that build their own key map; the map is submitted as given.
     */
    fun sendUserInput(navController: NavController, viewModel: MvvmViewModel, privateData: MutableMap<String, Any?>) {
        executeStep(navController, privateData, viewModel, null)
    }

    /**
     * The issueBiometricToken key is added only when the flag is true. The biometrics-enabled flag
     * takes the same value, so false or null turns it off.
     */
    fun sendUserPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        issueBiometricToken: Boolean? = false
    ) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        requiredKeyNameInfos["password"] = password
        if (issueBiometricToken == true) {
            requiredKeyNameInfos["issueBiometricToken"] = issueBiometricToken
        }
        biometricHelper.isBiometricsEnabled = issueBiometricToken == true
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * The stored token is sent once and then cleared whether or not it was present. A missing
     * token still submits the two flags.
     */
    fun sendBioToken(navController: NavController, viewModel: MvvmViewModel) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        requiredKeyNameInfos["isBiometricLogin"] = true
        requiredKeyNameInfos["issueBiometricToken"] = true

        val biometricToken = biometricHelper.biometricToken
        if (biometricToken != null) {
            requiredKeyNameInfos["biometricToken"] = biometricToken
        }
        biometricHelper.biometricToken = null
        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * Requests a biometric token for a biometric login or when the login-page toggle was on.
     * Example: isBiometricLogin false with the toggle on sends issueBiometricToken true.
     */
    fun sendUserPasswordLogin(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        isBiometricLogin: Boolean = false
    ) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        requiredKeyNameInfos["isBiometricLogin"] = isBiometricLogin
        requiredKeyNameInfos["issueBiometricToken"] = if (isBiometricLogin) isBiometricLogin else isBiometricsToggleOnLoginPage
        requiredKeyNameInfos["password"] = password
        biometricHelper.isPasswordWasChanged = isBiometricLogin

        executeStep(navController, requiredKeyNameInfos, viewModel, null)
    }

    /**
     * Submits the terminal step with empty data through doFinalStep. On success it stores any
     * returned biometric token against the last account id, clears that id, and leaves the flow in
     * the way the operation requires.
     */
    fun sendFinalStep(navController: NavController, viewModel: MvvmViewModel) {
        val requiredKeyNameInfos: MutableMap<String, Any?> = mutableMapOf()
        val step = prepareStep(currentStep) ?: return
        step.privateData = requiredKeyNameInfos
        viewModel.loading.postValue(true)

        p97IdentityManager.doFinalStep(step) { response ->
            viewModel.loading.postValue(false)
            if (response.status == Status.ERROR) {
                viewModel.error.postValue(response.message)
            } else {
                isReferStepDone = false
                val newBioToken = response.data?.biometricToken
                // The token is saved only when it is non-empty and an account id is known; the
                // country code goes with it only for users whose userNameType is not Email.
                if (newBioToken != null && newBioToken.isNotEmpty()) {
                    if (!currentInputEmail.isNullOrEmpty()) {
                        if (operation == AuthOperationType.SIGN_UP) {
                            // For SIGN_UP the stored key is cleared first, so the check below
                            // saves a new key whenever biometrics are enabled.
                            biometricHelper.encryptServerPublicKey = null
                        }
                        if (userNameType == "Email") {
                            biometricHelper.saveBiometricPair(newBioToken, currentInputEmail, null)
                        } else {
                            biometricHelper.saveBiometricPair(newBioToken, currentInputEmail, bioCountryCode)
                        }
                        // The server key and PIN are saved when biometrics are on and either no
                        // key is stored or the operation is SIGN_UP or RESET_PASSWORD. Otherwise
                        // setServerPublicKey is called with an empty string.
                        if (biometricHelper.isBiometricsEnabled &&
                            (
                                biometricHelper.encryptServerPublicKey == null ||
                                    operation == AuthOperationType.SIGN_UP ||
                                    operation == AuthOperationType.RESET_PASSWORD
                                )
                        ) {
                            biometricHelper.saveServerPublicKey(navController.context as FragmentActivity)
                            biometricHelper.setPassCodeForCurrentUser(passCodeToSave)
                        } else {
                            EncryptionUtils.setServerPublicKey("")
                        }
                    }
                }
                // Cleared so that a later final step cannot attach a biometric pair to this
                // account.
                currentInputEmail = null
                when (operation) {
                    AuthOperationType.LOGIN, AuthOperationType.RESET_PASSWORD -> {
                        // mainScope belongs to this object, not to the view model, so the launched
                        // work is not cancelled when navToHome pops the auth screens.
                        mainScope.launch {
                            // The login analytics event is sent only for LOGIN, not for
                            // RESET_PASSWORD.
                            if (operation == AuthOperationType.LOGIN)
                                navController.context.applicationContext.logAppsFlyerEvent("af_login")
                            navToHome(navController)
                            UAirship.shared().channel.id?.let {
                                preferencesRepository.registerChannelId(it)
                            }
                            preferencesRepository.updateUserLocale()
                        }
                    }

                    AuthOperationType.SIGN_UP -> {
                        mainScope.launch {
                            navController.context.applicationContext.logAppsFlyerEvent("af_complete_registration")
                            // The first matching config wins: the completion screen, then the
                            // premium-card check, then home. The channel id and locale are
                            // registered after the navigation.
                            when {
                                config.isCompleteScreen -> navigateSafe(
                                    navController,
                                    P97idNavigationDirections.actionGlobalP97idAddUserComplete()
                                )

                                config.checkPremiumCards -> navigateSafe(
                                    navController,
                                    P97idNavigationDirections.actionGlobalP97idCheckPremiumCards()
                                )

                                else -> navToHome(navController)
                            }
                            UAirship.shared().channel.id?.let {
                                preferencesRepository.registerChannelId(it)
                            }
                            preferencesRepository.updateUserLocaleOnSignUp()
                        }
                    }

                    else -> {
                        // Other operations go home without analytics or preference updates.
                        navToHome(navController)
                    }
                }
            }
        }
    }

    /**
     * If the session has no such optional step, executeStep receives null and resubmits
     * currentStep.
     */
    fun resendEmailStep(navController: NavController, viewModel: MvvmViewModel) {
        executeStep(
            navController,
            mutableMapOf(),
            viewModel,
            startSessionResponse?.optionalSteps?.firstOrNull { it.name == "resend_mfa_email_verification" }
        )
    }

    fun resendPhoneStep(navController: NavController, viewModel: MvvmViewModel) {
        executeStep(
            navController,
            mutableMapOf(),
            viewModel,
            startSessionResponse?.optionalSteps?.firstOrNull { it.name == "resend_sms_verification_token" }
        )
    }

    /**
     * LOGIN stores "Home" under home_key, while SIGN_UP clears it and sets just_registered; other
     * operations leave the preferences alone. It then pops the whole auth graph inclusively, pops
     * one more entry, and opens the splash screen by deep link.
     */
    fun navToHome(navController: NavController) {
        navController.context.applicationContext?.let {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(navController.context)
            if (sharedPref != null) {
                if (operation == AuthOperationType.LOGIN) {
                    sharedPref.edit().putString("home_key", "Home").apply()
                } else if (operation == AuthOperationType.SIGN_UP) {
                    sharedPref.edit().putString("home_key", null).apply()
                    sharedPref.edit().putBoolean("just_registered", true).apply()
                }
            }
        }
        navController.popBackStack(R.id.p97id_navigation, true)
        navController.popBackStack()
        val uri = Uri.parse("p97://SplashFragment")
        navigateSafe(navController, uri)
    }

    /**
     * Needs a stored biometric account id; without one, nothing starts. Clearing the password
     * makes route send the biometric token.
     */
    fun startLoginByBiometrics(navController: NavController, viewModel: MvvmViewModel) {
        inputPasswordFromLoginPage = null
        isLoginByBiometrics = true
        operation = AuthOperationType.LOGIN
        biometricHelper.biometricEmail?.let {
            startP97IdentitySession(navController, it, viewModel, biometricHelper.biometricCountryCode)
        }
    }

    /**
     * The password and toggle are recorded before the session starts because route reads them only
     * when the login step arrives.
     */
    fun startLoginByPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: String,
        password: String,
        biometricsToggle: Boolean,
        countryCode: String? = null
    ) {
        inputPasswordFromLoginPage = password
        isLoginByBiometrics = false
        isBiometricsToggleOnLoginPage = biometricsToggle
        biometricHelper.isBiometricsEnabled = isBiometricsToggleOnLoginPage
        operation = AuthOperationType.LOGIN
        startP97IdentitySession(navController, email, viewModel, countryCode)
    }

    /**
     * Google sign-in starts a session directly. Other operations first fetch the allowed username
     * types and fall back to Email when the list is empty.
     */
    fun checkUserType(navController: NavController, viewModel: MvvmViewModel) {
        viewModel.loading.postValue(true)
        val loginPhoneUri = "p97://LoginPhoneFragment"
        val loginEmailUri = "p97://LoginEmailFragment"
        if (operation == AuthOperationType.GOOGLE_SIGN_IN) {
            startP97IdentitySessionForGoogle(operation, navController, viewModel)
        } else {
            p97IdentityManager.requestUserType(operation) { response ->
                viewModel.loading.postValue(false)
                if (response.status == Status.ERROR) {
                    viewModel.error.postValue(response.message)
                } else {
                    // A status that is neither error nor success leaves the previous types and
                    // userNameType in place.
                    if (response.status == Status.SUCCESS) {
                        availableUserNameTypes = response.data?.userNameTypes ?: listOf()
                        userNameType = availableUserNameTypes.firstOrNull() ?: "Email"
                    }

                    when (operation) {
                        AuthOperationType.LOGIN -> {
                            val uri = when {
                                // With more than one type, the stored biometric data picks the
                                // screen: phone when a token and country code exist, otherwise
                                // email when a token and email exist, otherwise userNameType
                                // decides. Example: types [Email, PhoneNumber], biometrics on, and
                                // only an email token stored opens the email screen.
                                availableUserNameTypes.size > 1 && (biometricHelper.isBiometricsEnabled &&
                                    biometricHelper.hasBiometricTokenAndCountryCode()) -> {
                                    userNameType = "PhoneNumber"
                                    loginPhoneUri
                                }
                                availableUserNameTypes.size > 1 && (biometricHelper.isBiometricsEnabled &&
                                    biometricHelper.hasBiometricTokenAndEmail()) -> {
                                    userNameType = "Email"
                                    loginEmailUri
                                }
                                else -> {
                                    if (userNameType == "PhoneNumber") loginPhoneUri else loginEmailUri
                                }
                            }

                            val loginUri = Uri.parse(uri)
                            navigateSafe(navController, loginUri)
                        }
                        else -> {
                            // The terms URLs are fetched before the first screen opens. A missing
                            // entry keeps the URL stored earlier.
                            if (config.termsOnFirstScreen && operation != AuthOperationType.RESET_PASSWORD) {
                                p97IdentityManager.getTermsUrls(viewModel.viewModelScope) { urls ->
                                    // Access terms and privacy policy URLs
                                    val termsUrl = urls["Terms of Use"]
                                    val privacyPolicyUrl = urls["Privacy Policy"]

                                    if (termsUrl != null) {
                                        // Use the terms URL
                                        this@P97IdentityFlow.termsUrl = termsUrl
                                    }

                                    if (privacyPolicyUrl != null) {
                                        // Use the privacy policy URL
                                        this@P97IdentityFlow.privacyUrl = privacyPolicyUrl
                                    }
                                    moveToFirstScreen(navController, userNameType)
                                }
                            } else {
                                moveToFirstScreen(navController, userNameType)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the screen from this object's userNameType field. Any value other than Email or
     * PhoneNumber opens nothing.
     */
    internal fun moveToFirstScreen(navController: NavController, userNameType: String?) {
        when {
            this.userNameType == "Email" -> {
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idEnterEmail())
            }
            this.userNameType == "PhoneNumber" -> {
                navigateSafe(navController, P97idNavigationDirections.actionGlobalP97idPhoneNumber(null))
            }
            else -> {}
        }
    }

    /**
     * Step id and nonce that must be sent together in the next submission.
     */
    data class SessionStepsParameters(val currentStepId: String, val nonce: String)
}
