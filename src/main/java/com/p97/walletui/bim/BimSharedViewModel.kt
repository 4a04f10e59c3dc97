/*
 * Runs a multi-step bank enrollment flow. Each public step launches a coroutine, toggles the
 * shared loading indicator and calls WalletsRepository. It then posts a navigation command, an
 * error message or a support event for the UI to observe. authBim has to run first: it stores the
 * public key that later steps use to RSA-encrypt the date of birth and account number, and the
 * payload whose contract version step 2 sends. Later step responses pass through
 * handleBaseBimResponse, which picks the next destination from routing fields and action codes;
 * currentFragmentTag changes which error text is shown and whether navigation is skipped.
 */
package com.p97.walletui.bim

import android.app.Application
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.RSA
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.Payload
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Shared by the enrollment screens, so routing state and the public key survive moves between
 * fragments.
 */
class BimSharedViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application) {
    // Helpers
    private val walletUiConfig: WalletUiConfig by inject()

    // Lifecycle
    init {
        // Clears the routing fields so no earlier response can steer the first routing decision.
        resetEnrollment()
    }

    // Observable data
    private val _errorEvent = LiveEvent<String>()
    /**
     * Read-only view of error texts; every failure path in this class that stays on the current
     * screen reports through it.
     */
    val errorEvent: LiveData<String> = _errorEvent
    /**
     * Fired only for action code 182 in processBIMErrorActionCode, carrying no data beyond the
     * signal itself.
     */
    val errorSupportEvent = SingleLiveEvent<Event<Any>>()
    /**
     * Carries the support phone number, always with a leading plus, built by makeCallToSupport.
     */
    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()
    /**
     * Single stream for all screen changes; every moveTo helper and finishBimFlow post here.
     */
    val navigationCommands = SingleLiveEvent<BimNavigationCommand>()

    // Public
    var currentFragmentTag: String? = null
    /**
     * Set only when authBim finds the contract not yet accepted; confirmBimTermsAndConditions
     * reads its contract version.
     */
    var payload: Payload? = null
        private set
    /**
     * Stored immediately before navigating to the web flow screen, so that screen can read the URL
     * to load.
     */
    var webFlowUrl: String? = null
        private set

    // Private
    private val REDIRECT_EMPTY_ACTION = "empty_action"

    /**
     * Routing keywords matched against a response's redirect and fallback fields; the sentinel
     * above marks that none of the four routing fields held a value.
     */
    private val REDIRECT_BANKSELECT2 = "redirectbankselect"
    private val REDIRECT_ERROR = "error"
    private val REDIRECT_HOLD = "hold"
    private val REDIRECT_PERSONALINFO = "personalinfo"
    private val REDIRECT_COMPLETE = "complete"
    private val REDIRECT_MATCH = "match"
    private val REDIRECT_CDWNOTICE = "cdwnotice"
    private val REDIRECT_CDW = "cdw"
    /**
     * Action codes that get dedicated handling in moveByAction and processBIMErrorActionCode.
     */
    private val BIM_ACTION_CODE_1490 = 1490
    private val BIM_ACTION_CODE_1020 = 1020
    private val BIM_ACTION_CODE_920 = 920
    private val BIM_ACTION_CODE_182 = 182
    private val BIM_ACTION_CODE_183 = 183
    private val BIM_ACTION_CODE_184 = 184
    private val BIM_ACTION_CODE_185 = 185

    /**
     * Transformation string passed to RSA.encrypt for both encrypted fields.
     */
    private val ENCRYPTION_METHOD = "RSA/ECB/OAEPPadding"

    /**
     * Overwritten from every response handled by handleBaseBimResponse, so they always reflect the
     * latest server answer.
     */
    private var fallback: String? = null
    private var redirect: String? = null
    private var lastFallback: String? = null
    private var lastRedirect: String? = null
    /**
     * Taken from the auth response; required by startEnrollment and matchEnrollment.
     */
    private var publicKey: String? = null

    private fun resetEnrollment() {
        fallback = null
        redirect = null
        lastFallback = null
        lastRedirect = null
    }

    /**
     * 1 step of enrollment
     */
    fun authBim() = viewModelScope.launch {

        loading.send(true)

        // With the contract accepted, the operation field picks between a status check and
        // personal-info entry, compared case-insensitively; any other value shows the error
        // screen.
        walletModuleRepository.authBim().let { response ->
            if (response.isNotNullAndSuccess()) {
                response.data?.let {
                    if (it.isBIMContractAccepted()) {
                        // Saved before branching so both follow-up paths can encrypt with it.
                        publicKey = it.publicKey
                        when {
                            "status".equals(
                                it.operation,
                                ignoreCase = true
                            ) -> getBimStatus()
                            "register".equals(
                                it.operation,
                                ignoreCase = true
                            ) -> moveToStartEnrollment()
                            else -> moveToErrorScreen()
                        }
                    } else {
                        // The terms screen needs this payload before confirmBimTermsAndConditions
                        // can send the contract version.
                        payload = response.data?.payload
                        moveToConfirmTermsFragment()
                    }
                }
            } else {
                moveToErrorScreen()
            }
        }

        // getBimStatus launches its own coroutine and sets the indicator itself, so this may clear
        // it before that request ends.
        loading.send(false)
    }

    /**
     * 2 step of enrollment, user accept terms and conditions
     */
    fun confirmBimTermsAndConditions() = viewModelScope.launch {

        loading.send(true)

        // Without a payload nothing is sent, but the indicator is cleared first so it is not left
        // spinning.
        val bimContractVersion: String = payload?.bimContractVersion ?: run {
            loading.send(false)
            return@launch
        }

        walletModuleRepository.confirmBimTermsAndConditions(bimContractVersion).let { response ->
            if (response.isNotNullAndSuccess()) {
                moveToLoginFragment()
            } else {
                _errorEvent.value = response.message
            }
        }

        loading.send(false)
    }

    /**
     * 3 step of enrollment, user is identified with name, DOB, address and phone numbers
     */
    fun startEnrollment(
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        zipCode: String,
        address: String,
        address2: String,
        city: String,
        state: String?,
        homePhoneNumber: String,
        mobilePhoneNumber: String,
        driverLicense: String? = null,
        driverLicenseState: String? = null
    ) = viewModelScope.launch {

        loading.send(true)

        val startEnrollment = StartEnrollmentRequest()
        startEnrollment.id_type = "DL"
        startEnrollment.first_name = firstName
        startEnrollment.middle_name = middleName
        startEnrollment.last_name = lastName

        var dobArray = "--/--/----"
        // Strips dashes, for example 1990-05-12 becomes 19900512; input with fewer than three
        // dash-separated parts throws on indexing and keeps the placeholder above.
        val array = dateOfBirth.split("-".toRegex()).toTypedArray()
        try {
            dobArray = array[0] + array[1] + array[2]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // no-op
        }
        val encryptedDob = RSA.encrypt(dobArray, publicKey, false, ENCRYPTION_METHOD)
        startEnrollment.date_of_birth = encryptedDob

        startEnrollment.mailing_address = address
        // Passes an empty address2 through as an empty string, otherwise its text.
        startEnrollment.apartment_number = if (address2.isEmpty()) "" else address2
        startEnrollment.city = city
        startEnrollment.state = state
        startEnrollment.zip_code = zipCode
        startEnrollment.home_phone_number = homePhoneNumber
        startEnrollment.mobile_phone_number = mobilePhoneNumber
        startEnrollment.device = "android"

        walletModuleRepository.startBimEnrollment(startEnrollment).let { response ->
            if (response.isNotNullAndSuccess()) {
                response.data?.let {
                    // A failed status that routes back to personal info is a data problem on this
                    // form, so it is mapped to an error message by action code instead of
                    // navigating.
                    if (!it.status && (REDIRECT_PERSONALINFO == it.redirect || REDIRECT_PERSONALINFO == it.fallback)) {
                        processBIMErrorActionCode(it)
                    } else {
                        handleBaseBimResponse(it)
                    }
                }
            } else {
                _errorEvent.value = response.message
            }
        }

        loading.send(false)
    }

    /**
     * 4 step of enrollment, user is identified with bank routing-number and account-number
     */
    fun matchEnrollment(routingNumber: String, accountNumber: String) = viewModelScope.launch {

        loading.send(true)

        val accountNumEncrypted =
            RSA.encrypt(accountNumber, publicKey, false, ENCRYPTION_METHOD)

        // The routing number goes in plain text; only the account number is encrypted.
        walletModuleRepository.postBimMatchEnroll(routingNumber, accountNumEncrypted!!)
            .let { response ->
                if (response.isNotNullAndSuccess()) {
                    handleBaseBimResponse(response.data!!)
                } else {
                    _errorEvent.value = response.message
                }
            }

        loading.send(false)
    }

    /**
     * 5 step of enrollment, user is asked for deposit and withdrawal amounts
     */
    fun cdwNotice(depositAmount: String, withdrawalAmount: String) =
        viewModelScope.launch {

            loading.send(true)

            walletModuleRepository.postBimCdwNotice(
                depositAmount,
                withdrawalAmount
            ).let { response ->
                if (response.isNotNullAndSuccess()) {
                    handleBaseBimResponse(response.data!!)
                } else {
                    _errorEvent.value = response.message
                }
            }

            loading.send(false)

        }

    /**
     * Used when authBim reports the status operation; a failed call goes to the error screen, not
     * to an error message.
     */
    private fun getBimStatus() = viewModelScope.launch {
        loading.send(true)

        walletModuleRepository.getBimStatus().let { response ->
            if (response.isNotNullAndSuccess()) {
                handleBaseBimResponse(response.data!!)
            } else {
                moveToErrorScreen()
            }
        }

        loading.send(false)
    }

    /**
     * Polled after the web flow; action code 1120 sends the user back to the login screen, and
     * anything else is routed like other responses.
     */
    fun getBimWebFlowStatus() = viewModelScope.launch {
        loading.send(true)

        walletModuleRepository.getBimStatus().let { response ->
            if (response.isNotNullAndSuccess()) {
                response.data?.let {
                    if (it.actionCode == 1120) {
                        moveToLoginFragment()
                    } else {
                        handleBaseBimResponse(it)
                    }
                }
            } else {
                moveToErrorScreen()
            }
        }

        loading.send(false)
    }

    private fun handleBaseBimResponse(bimBaseResponse: BimBaseResponse) {
        // Starts as the sentinel so that, when all routing fields are empty, moveByAction reports
        // a technical issue and ends the flow.
        var nextAction: String? = REDIRECT_EMPTY_ACTION
        redirect = bimBaseResponse.redirect
        fallback = bimBaseResponse.fallback
        lastRedirect = bimBaseResponse.lastRedirect
        lastFallback = bimBaseResponse.lastFallback

        // Priority is redirect, then fallback, then lastFallback, then lastRedirect; for example
        // an empty redirect with fallback cdw yields cdw.
        if (!TextUtils.isEmpty(redirect)) {
            nextAction = redirect
        } else if (!TextUtils.isEmpty(fallback)) {
            nextAction = fallback
        } else if (!TextUtils.isEmpty(lastFallback)) {
            nextAction = lastFallback
        } else if (!TextUtils.isEmpty(lastRedirect)) {
            nextAction = lastRedirect
        }


        // Action code 396 overrides every routing field and always leads to bank matching.
        if (bimBaseResponse.actionCode == 396) {
            nextAction = REDIRECT_MATCH
        }

        when {
            // HTTP or HTTPS URLs win over keywords and stop here, opening the web flow with
            // redirect before lastRedirect.
            URLUtil.isHttpUrl(redirect) || URLUtil.isHttpsUrl(redirect) -> {
                moveToWebFlow(redirect)
                return
            }
            URLUtil.isHttpUrl(lastRedirect) || URLUtil.isHttpsUrl(lastRedirect) -> {
                moveToWebFlow(
                    lastRedirect
                )
                return
            }
            // Error together with hold keeps nextAction as the redirect value, which no keyword in
            // moveByAction matches, so it ends in its generic error branch.
            REDIRECT_ERROR.equals(redirect, ignoreCase = true) && REDIRECT_HOLD.equals(fallback, ignoreCase = true) -> nextAction = redirect
            // Error with another fallback routes to the fallback and also posts a message chosen
            // by the current screen.
            REDIRECT_ERROR.equals(redirect, ignoreCase = true) && !TextUtils.isEmpty(fallback) -> {
                nextAction = fallback
                var finalMsg = getLocalizedString(R.string.p66_custom_bim_label_error_subtitle)
                when (currentFragmentTag) {
                    BimCdwNoticeFragment.getTAG() -> {
                        finalMsg = getLocalizedString(R.string.p66_custom_bim_invalid_cdw_first_attempt)
                        // On the deposit and withdrawal screen only the first-attempt message is
                        // shown and no navigation happens, so the user can retry in place.
                        _errorEvent.send(finalMsg)
                        return
                    }
                    BimMatchEnrollFragment.getTAG() -> finalMsg = getLocalizedString(R.string.p66_custom_bim_invalid_aba_dda)
                    else -> {
                        bimBaseResponse.message?.let {
                            if (it.isNotEmpty()) {
                                finalMsg = bimBaseResponse.message!! + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                                // Code 920 replaces the server message with a fixed text, but only
                                // when that message is non-empty.
                                if (bimBaseResponse.actionCode == BIM_ACTION_CODE_920) {
                                    finalMsg = getLocalizedString(R.string.p66_custom_bim_error_check_enrollment)
                                }
                            }
                        }
                    }
                }
                _errorEvent.send(getLocalizedString(finalMsg))
            }
        }

        moveByAction(nextAction, bimBaseResponse)
    }

    /**
     * Keywords are compared case-sensitively here, unlike the error and hold checks above.
     */
    private fun moveByAction(nextAction: String?, bimBaseResponse: BimBaseResponse?) {
        when {
            nextAction == REDIRECT_PERSONALINFO -> moveToStartEnrollment()
            nextAction == REDIRECT_COMPLETE -> {
                // Reaching complete while already on the complete screen closes the flow instead
                // of re-opening that screen.
                if (currentFragmentTag == BimCompleteFragment.getTAG()) {
                    finishBimFlow()
                } else {
                    moveToCompleteFragment()
                }
            }
            nextAction == REDIRECT_MATCH -> {
                // Skips navigation when already on the matching screen, so a repeated match result
                // leaves the user on the form.
                if (currentFragmentTag != BimMatchEnrollFragment.getTAG()) {
                    moveToMatchEnrollment()
                }
            }
            nextAction == REDIRECT_CDWNOTICE -> moveToCdwNoticeMessage()
            nextAction == REDIRECT_CDW -> moveToCdwNotice()
            nextAction == REDIRECT_EMPTY_ACTION -> {
                _errorEvent.send(getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging))
                finishBimFlow()
            }
            else -> {
                // Any unrecognised keyword is treated as an error; the text depends on the current
                // screen, with a second-attempt message on the deposit and withdrawal screen.
                var finalMsg = when (currentFragmentTag) {
                    BimMatchEnrollFragment.getTAG() -> {
                        localized(R.string.p66_custom_bim_invalid_aba_dda)
                    }
                    BimCdwNoticeFragment.getTAG() -> {
                        localized(R.string.p66_custom_bim_invalid_cdw_second_attempt)
                    }
                    else -> {
                        bimBaseResponse?.message + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                    }
                }
                // Codes 1020 and 1490 replace the message with the call-support screen.
                when (bimBaseResponse!!.actionCode) {
                    BIM_ACTION_CODE_1020, BIM_ACTION_CODE_1490 -> moveToCallSupportScreen()
                    else -> _errorEvent.send(getLocalizedString(finalMsg))
                }
            }
        }
    }

    /**
     * Handles failures from startEnrollment only; none of its branches navigate, except codes 1020
     * and 1490.
     */
    private fun processBIMErrorActionCode(bimBaseResponse: BimBaseResponse) {
        when (bimBaseResponse.actionCode) {
            BIM_ACTION_CODE_1020, BIM_ACTION_CODE_1490 -> moveToCallSupportScreen()
            BIM_ACTION_CODE_182 -> errorSupportEvent.send(Event(Any()))
            BIM_ACTION_CODE_184 -> {
                val finalMsg = getLocalizedString(R.string.p66_custom_bim_formatting_error)
                _errorEvent.send(finalMsg)
            }
            BIM_ACTION_CODE_183, BIM_ACTION_CODE_185 -> {
                val finalMsg = getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging)
                _errorEvent.send(finalMsg)
            }
            else -> {
                // For unlisted codes nothing is shown unless the server sent a non-empty message.
                bimBaseResponse.message?.let {
                    if (it.isNotEmpty()) {
                        val msg = bimBaseResponse.message + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                        _errorEvent.send(msg)
                    }
                }
            }
        }
    }

    fun makeCallToSupport() {
        val localizedSupport = getLocalizedString(R.string.p66_custom_bim_support_phone)
        // Prefix the number with '+' when it is missing
        val number = when {
            // For example 123 becomes +123, while +123 is passed through unchanged.
            localizedSupport.startsWith('+') -> localizedSupport
            else -> "+$localizedSupport"
        }
        // postValue allows this to be called from any thread; observers receive it on the main
        // thread.
        callEvent.postValue(Event(number))
    }

    fun mailToSupport() {
        val support = getLocalizedString(R.string.p66_custom_bim_support_email)
        mailEvent.postValue(Event(support))
    }

    fun finishBimFlow() {
        navigationCommands.postValue(BimNavigationCommand.FinishFlow)
    }

    private fun moveToLoginFragment() = navigate(R.id.bimLoginFragment)

    private fun moveToStartEnrollment() = navigate(R.id.bimStartEnrollFragment)

    private fun moveToMatchEnrollment() = navigate(R.id.bimMatchEnrollFragment)

    private fun moveToWebFlow(flowUrl: String?) {
        webFlowUrl = flowUrl
        navigate(R.id.bimWebFlowFragment)
    }

    private fun moveToCallSupportScreen() = navigate(R.id.bimCallSupportFragment)

    private fun moveToConfirmTermsFragment() = navigate(R.id.bimConfirmTermsFragment)

    private fun moveToCdwNotice() = navigate(R.id.bimCdwNoticeFragment)

    private fun moveToCdwNoticeMessage() = navigate(R.id.bimCdwNoticeMessageFragment)

    private fun moveToErrorScreen() = navigate(R.id.bimErrorScreenFragment)

    private fun moveToCompleteFragment() = navigate(R.id.bimCompleteFragment)

    /**
     * Wraps the destination id in a command for the observing screen to carry out.
     */
    private fun navigate(fragmentId: Int) {
        navigationCommands.postValue(BimNavigationCommand.ToFragment(destinationId = fragmentId))
    }

    /**
     * Lets the account-entry screen ask whether to show the routing number image, read from the
     * injected WalletUiConfig.
     */
    fun showRoutingNumberImage(): Boolean = walletUiConfig.showRoutingNumberImage
}
