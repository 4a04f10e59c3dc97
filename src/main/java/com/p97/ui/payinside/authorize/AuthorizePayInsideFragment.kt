/*
 * Shows a full-screen QR code screen for paying inside. It requests a pay-inside authorization
 * from its view model when the view is created and again on each refresh tap, then reacts to the
 * transaction statuses it observes. Observers are registered in onViewCreated before the first
 * request is started. Status updates can broadcast interstitial zones, navigate to the result
 * screen, or stop the transaction and reveal the continue button. Screen brightness is raised in
 * onResume and restored in onPause through one shared saved value.
 */
package com.p97.ui.payinside.authorize

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.ui.base.dialog.FullScreenDialogFragment
import com.p97.ui.payinside.R
import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayInsideFragment : FullScreenDialogFragment(),
    LiveDataReceiver, LiveDataSender {

    private val viewModel: AuthorizePayInsideViewModel by viewModel()

    private lateinit var binding: FragmentAuthorizePayInsideBinding
    /**
     * Window brightness saved in onResume so that onPause can restore it; it stays 0f until the
     * first resume.
     */
    private var mScreenBrightness = 0f
    /**
     * Ensures the DURING_FUELING interstitial is sent at most once per fragment instance, even
     * when BeginFueling is observed several times.
     */
    private var isDuringFuelingInterstitialShowed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorizePayInsideBinding.inflate(inflater, container, false)
        binding.apply {
            view = this@AuthorizePayInsideFragment
            viewModel = this@AuthorizePayInsideFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { backPressed() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh clears the shown QR code and starts a new request, returning true to consume the
        // click.
        binding.toolbar.menu.findItem(R.id.menu_refresh).setOnMenuItemClickListener {
            authorizePayInside()
            true
        }

        // Refresh is disabled while the view model reports loading, so a new request cannot be
        // started mid-request.
        receive(viewModel.loading) { isLoading ->
            binding.toolbar.menu.findItem(R.id.menu_refresh).isEnabled = !isLoading
        }

        // A null QR code is treated as a failed generation and logged to AppsFlyer instead of
        // Firebase.
        receive(viewModel.qrCodeStack){ qrCode ->
            if (qrCode != null) {
                FirebaseUtils.sendFirebaseBroadcast(context, "GenerateQRCodeSuccess", "QRCodeScreen")
            } else {
                logAppsFlyerEvent(requireActivity(), "pz_pay_in_store_qr_generation_failed")
            }
        }

        receive(viewModel.transactionStatus, ::onTransactionResult)

        receive(viewModel.title) {
            binding.tvQrDescription.setText(getLocalizedString(it))
        }

        receive(viewModel.snackbar) {
            Snackbar.make(binding.snackbarContainer, getLocalizedString(it), Snackbar.LENGTH_LONG).show()
        }

        receive(viewModel.transactionStatusErrorEvent) {
            shortToast(requireActivity(), getLocalizedString(R.string.p66_custom_error_label))
        }

        // Starts the first request only after every observer above is in place.
        authorizePayInside()
    }

    fun backPressed() {
        FirebaseUtils.sendFirebaseBroadcast(context, "SelectCancelQRCode", "QRCodeScreen")
        findNavController().popBackStack()
    }

    private fun authorizePayInside() {
        // Clears the old QR code first so a stale code is not shown while the new request runs.
        binding.qrCodeView.setImageDrawable(null)
        viewModel.payInsideRequest()
    }

    private fun onTransactionResult(result: Resource<TransactionsStatusResponse>) {
        // Statuses are matched as exact strings; any status not listed falls to else, and only the
        // Firebase check below runs.
        when(result.data?.status){
            "BeginFueling" -> {
                if (!isDuringFuelingInterstitialShowed){
                    displayInterstitial("DURING_FUELING")
                    isDuringFuelingInterstitialShowed = true
                }
            }
            "Finished" -> {
                viewModel.stopTransaction()
                logAppsFlyerEvent(requireActivity(), "af_purchase")

                // Navigation to the result needs a transaction id; if it is null, the transaction
                // is still stopped and the purchase logged, but the screen stays.
                viewModel.transactionId.value?.let {
                    AuthorizePayInsideFragmentDirections
                        .authorizePayInsideToResult(it)
                        .apply {
                            // The payment is marked successful before navigating, and POST_FUELING
                            // is broadcast after the navigation call.
                            viewModel.markSuccessfulPayment()
                            findNavController()
                                .navigate(this)
                            displayInterstitial("POST_FUELING")
                        }
                }
            }

            // A missing status is treated like a terminal failure
            null, "Cancelled", "AuthFailed", "Timeout", "VelocityTrigger", "Failed", "ConnectivityIssue" -> {
                // Because null is listed, a result with no data ends up here as well, stopping the
                // transaction and showing the continue button.
                viewModel.stopTransaction()
                binding.buttonContinue.visibility = View.VISIBLE
            }
            else -> {}
        }
        // Runs for every result, whichever branch was taken.
        logFirebaseTransactionError(result.data?.status)
    }

    private fun displayInterstitial(interstitialZone: String){
        requireActivity().sendBroadcast(
            Intent("interstitial").apply {
                // setPackage limits delivery to receivers in this app's own package.
                setPackage(requireActivity().packageName)
                putExtra("interstitial_zone", interstitialZone)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The current value is captured before it is raised, so pausing returns the window to its
        // prior brightness.
        mScreenBrightness = requireActivity().window.attributes.screenBrightness
        increaseBrightness()
    }

    override fun onPause() {
        super.onPause()
        resetBrightness()
    }

    // Maximizes screen brightness for QR scanning unless the battery is at 20% or below
    private fun increaseBrightness() {
        val batteryManager = requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryPct = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // Brightness is only raised above 20%: at 20% it is unchanged, and at 21% it is set to
        // full (1f).
        if (batteryPct > 20) {
            val layoutParams: WindowManager.LayoutParams = requireActivity().window.attributes
            layoutParams.screenBrightness = 1f
            // Assigning the attributes back to the window is what applies the new brightness.
            requireActivity().window.attributes = layoutParams
        }
    }

    private fun resetBrightness() {
        val layoutParams: WindowManager.LayoutParams = requireActivity().window.attributes
        // This runs even when increaseBrightness skipped its change, in which case it writes back
        // the unchanged value.
        layoutParams.screenBrightness = mScreenBrightness
        requireActivity().window.attributes = layoutParams
    }

    private fun logFirebaseTransactionError(status: String?) {
        // Only Failed and Timeout map to events; every other status yields null, and nothing is
        // sent.
        when(status){
            "Failed" -> "ExpiredQRCode"
            "Timeout" -> "GenerateQRCodeTimeOut"
            else -> null
        }?.let { event ->
            FirebaseUtils.sendFirebaseBroadcast(context, event, "QRCodeScreen")
        }
    }
}
