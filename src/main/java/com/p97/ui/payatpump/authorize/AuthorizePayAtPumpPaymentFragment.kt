/*
 * Drives the pay-at-pump authorization screen by observing view model events and switching the
 * visible text and views as the state changes. It first requests authorization and reacts to the
 * loading, success and error results. On success it asks for the transaction's status and listens
 * for status updates. A finished or cancelled transaction navigates to the receipt, failure
 * statuses show the error views, and fueling progress updates the title. Back and toolbar
 * navigation reset the view model before popping the back stack.
 */
package com.p97.ui.payatpump.authorize

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayAtPumpPaymentFragment :
    MvvmFragment<AuthorizePayAtPumpPaymentViewModel, FragmentAuthorizePayAtPumpPaymentBinding>() {

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val viewModel by viewModel<AuthorizePayAtPumpPaymentViewModel>()

    /**
     * Keeps the during-fueling interstitial to one broadcast per fragment instance, even when
     * several BeginFueling updates arrive.
     */
    private var isDuringFuelingInterstitialShowed = false

    override val layoutRes: Int get() = R.layout.fragment_authorize_pay_at_pump_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so system back only reaches backPress while
        // this view exists. The field is initialized when the fragment is constructed, before this
        // line runs.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        (viewBinding.imageviewProgress.drawable as Animatable).start()

        /**
         * Step #1 Request transaction
         */
        authorizePayAtPumpRequest()

        with(viewBinding) {
            station = viewModel?.station?.value

            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }

            buttonRetry.setOnClickListener {
                authorizePayAtPumpRequest()
            }

            payAtPumpRequest = payAtPumpRequest
        }

        // Set after the listener above and so takes its place. Toolbar navigation goes through
        // backPress and resets the view model the same way system back does.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            backPress()
        }

        // Error messages sent on this event replace the default subtitle in showErrorUI.
        viewModel.transactionStatusErrorEvent.receive { message ->
            showErrorUI(message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    /**
     * Starts the request before subscribing to its event. The retry button runs this again, so
     * each retry also registers another receiver.
     */
    private fun authorizePayAtPumpRequest() {
        viewModel.authPayAtPump()
        bindPayAtPumpData()
    }

    private fun bindPayAtPumpData() {
        viewModel.authorizePayAtPumpEvent.receive { resource ->
            viewBinding.status = resource.status

            // Statuses other than loading, success and error leave the screen unchanged.
            when (resource.status) {
                Status.LOADING -> {
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.p66_custom_payment_authorization_title_android)
                    viewBinding.textviewSubtitle.text = getLocalizedString(R.string.p66_custom_payment_authorization_subtitle_android)
                }

                Status.SUCCESS -> {

                    val pumpAuthCode = resource.data?.pumpAuthCode ?: " "

                    val transactionId = resource.data?.transactionId ?: ""
                    // Asks the view model for the status of this transaction id. Results come back
                    // through transactionStatusEvent, which observeTransactionStatus handles.
                    viewModel.transactionStatus(transactionId)

                    viewModel.markSuccessfulPayment()

                    /**
                     * Step #2 Observe transaction status
                     */
                    observeTransactionStatus(transactionId)

                    viewBinding.textviewTitle.text = getLocalizedString(R.string.p66_custom_at_pump_fueling_begin_title)
                    viewBinding.textviewSubtitle.text = getLocalizedString(R.string.p66_custom_at_pump_fueling_begin_subtitle)

                    // The code label is only replaced when the value is non-empty. Otherwise the
                    // label keeps its current text.
                    pumpAuthCode.run {
                        if (isNotEmpty()) {
                            viewBinding.textviewPumpauthcode.text = this
                        }
                    }

                    FirebaseUtils.sendFirebaseBroadcast(context, "AuthorizePump", "ConfirmPayAtPumpScreen")
                }

                // Same view swap as showErrorUI, but with the authorization error title and the
                // server message. The pump auth code label is not cleared here.
                Status.ERROR -> {
                    viewBinding.textviewErrorTitle.text = getLocalizedString(R.string.p66_custom_pay_at_pump_error_label)
                    viewBinding.textviewErrorSubtitle.text = resource.message
                    viewBinding.imageviewProgress.visibility = View.INVISIBLE
                    viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
                    viewBinding.textviewTitle.visibility = View.INVISIBLE
                    viewBinding.textviewSubtitle.visibility = View.INVISIBLE
                    viewBinding.imageviewFuelingError.visibility = View.VISIBLE
                    viewBinding.textviewErrorTitle.visibility = View.VISIBLE
                    viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
                    // Reports the error key only when it maps to one of the three pump errors
                    // handled in logFirebasePumpError.
                    logFirebasePumpError(resource.errorKey)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Status strings are matched exactly. A null or unlisted status, and "New", leave the screen
     * as it is.
     */
    private fun observeTransactionStatus(transactionId: String) {
        viewModel.transactionStatusEvent.receive { resource: Resource<TransactionsStatusResponse> ->

            when (resource.data?.status) {
                "Finished", "Cancelled" -> {
                    // Stops further status handling before the screen leaves for the receipt, so
                    // later updates don't touch views that are going away.
                    viewModel.stopTransaction()
                    logAppsFlyerEvent(requireActivity(), "af_purchase")
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.p66_custom_transaction_complete_description)
                    viewBinding.textviewSubtitle.text = ""
                    viewBinding.textviewPumpauthcode.text = ""
                    // Pops up to and including the pay-at-pump destination. Back from the receipt
                    // therefore doesn't return into this flow.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.fragmentPayAtPump, true).build()
                    navController.navigate(Uri.parse("p97://transaction/$transactionId?flow=outside"), navOptions)
                    logAppsFlyerEvent(requireActivity(), "pz_pay_at_pump_receipt")
                }

                "New" -> {
                }

                "AuthFailed" -> {
                    // Terminal failure statuses stop the transaction and show the generic error
                    // with the default subtitle.
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "Processing" -> {
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.p66_custom_transaction_processing_title)
                    viewBinding.textviewSubtitle.text = ""
                    viewBinding.textviewPumpauthcode.text = ""
                }

                "ConnectivityIssue" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "Timeout" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "NotFound" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "VelocityTrigger" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "Failed" -> {
                    viewModel.stopTransaction()
                    showErrorUI()
                }

                "BeginFueling" -> {
                    viewBinding.textviewTitle.text = getLocalizedString(R.string.p66_custom_at_pump_fueling_progress_title)
                    viewBinding.textviewSubtitle.text = ""
                    viewBinding.textviewPumpauthcode.text = ""

                    if (!isDuringFuelingInterstitialShowed) {
                        displayInterstitial("DURING_FUELING")
                        isDuringFuelingInterstitialShowed = true
                    }
                }
            }
        }
    }

    /**
     * Hides the progress and fueling views and shows the error image, title and subtitle. The
     * default argument is resolved at each call, so callers without a message get the localized
     * generic subtitle.
     */
    private fun showErrorUI(
        errorMessage: String = getLocalizedString(R.string.p66_custom_pay_error_subtitle),
    ) {
        viewBinding.textviewErrorTitle.text = getLocalizedString(R.string.p66_custom_pay_error_title)
        viewBinding.textviewErrorSubtitle.text = errorMessage
        viewBinding.textviewPumpauthcode.text = ""
        viewBinding.imageviewProgress.visibility = View.INVISIBLE
        viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
        viewBinding.textviewTitle.visibility = View.INVISIBLE
        viewBinding.textviewSubtitle.visibility = View.INVISIBLE
        viewBinding.imageviewFuelingError.visibility = View.VISIBLE
        viewBinding.textviewErrorTitle.visibility = View.VISIBLE
        viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE
    }

    private fun displayInterstitial(interstitialZone: String) {
        // setPackage limits delivery of the broadcast to receivers in this app's own package.
        requireActivity().sendBroadcast(Intent("interstitial").apply {
            setPackage(requireActivity().packageName)
            putExtra("interstitial_zone", interstitialZone)
        })
    }

    private fun logFirebasePumpError(errorKey: String?) {
        // A null key, or any key not listed below, sends no analytics event.
        if (errorKey == null) return

        when (errorKey) {
            "buy_gas_pump_unavailable" -> FirebaseUtils.sendFirebaseBroadcast(context,
                "PumpUnavailable", "ConfirmPayAtPumpScreen")

            "buy_gas_pump_timed_out" -> FirebaseUtils.sendFirebaseBroadcast(context,
                "PumpReservationTimeOut", "ConfirmPayAtPumpScreen")

            "buy_gas_pump_in_use" -> FirebaseUtils.sendFirebaseBroadcast(context,
                "PumpReservationFailure", "ConfirmPayAtPumpScreen")
        }
    }

    /**
     * Enabled from construction, so it takes system back whenever it is registered. onDestroyView
     * also removes it explicitly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    private fun backPress() {
        // Resets the view model before leaving, so that view model state from this attempt doesn't
        // carry over.
        viewModel.reset()
        findNavController().popBackStack()
    }
}
