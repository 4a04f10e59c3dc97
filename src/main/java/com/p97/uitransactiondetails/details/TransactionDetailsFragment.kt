/*
 * Shows one transaction's receipt, loading it with the optional "flow" argument, and turns
 * view-model outputs into navigation, sharing and broadcasts. The toolbar items ask the view model
 * to email the receipt or share the paper receipt. The fragment then observes the results: an
 * email success opens a success screen, a raw-receipt value opens the raw receipt screen, and a
 * PDF resource is either shared through a chooser or reported by toast. Analytics events are
 * logged on creation and on each share or paper-receipt action.
 */
package com.p97.uitransactiondetails.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.p97.common.data.Status
import com.p97.common.utils.backgroundToast
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactiondetails.BR
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.data.AppsFlyerReceiptEvents
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class TransactionDetailsFragment : MvvmFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_transaction_details

    override val viewModel: TransactionDetailsViewModel by viewModel()

    override fun onCreate() {
        super.onCreate()
        requireActivity().logAppsFlyerEvent(AppsFlyerReceiptEvents.VIEW_RECEIPT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including after returning from a navigated
        // destination, so the details are requested again each time.
        viewModel.loadTransactionDetails(arguments?.getString("flow"))

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menuSend)
            .setOnMenuItemClickListener {
                // The share event is logged before the email request, whether or not the send
                // later succeeds. Returning true marks the click as handled.
                requireActivity().logAppsFlyerEvent(AppsFlyerReceiptEvents.SHARE_RECEIPT)
                viewModel.sendReceiptToEmail()
                true
            }

        viewBinding.materialtoolbar.menu.findItem(R.id.menuShare)
            .setOnMenuItemClickListener {
                requireActivity().logAppsFlyerEvent(AppsFlyerReceiptEvents.SHARE_PAPER_RECEIPT)
                viewModel.onSharePaperReceiptClick()
                true
            }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.emailReceiptSuccessEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToSuccessFragment(
                    getLocalizedString(R.string.p66_custom_receipt_title),
                    getLocalizedString(R.string.p66_custom_receipt_sent_msg)
                )
            )
        }

        viewModel.navigateToRawReceipt.observe(viewLifecycleOwner) {
            findNavController().navigate(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionRawFragment(
                    it
                )
            )
        }

        viewModel.transactionPdf.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    shareReceipt(view.context, it)
                }
            } else if (resource.status == Status.ERROR) {
                backgroundToast(requireContext(), resource.message, Toast.LENGTH_SHORT)
            }
        }

        receive(viewModel.showInterstitialEvent) {
            showTransactionInterstitial(it)
        }

        receive(viewModel.viewPaperReceiptEvent) {
            requireActivity().logAppsFlyerEvent(AppsFlyerReceiptEvents.VIEW_PAPER_RECEIPT)
        }
    }

    private fun showTransactionInterstitial(interstitialZone: String) {
        // setPackage limits the broadcast to this app, so only receivers inside the app get the
        // interstitial zone.
        val i = Intent("interstitial")
        i.putExtra("interstitial_zone", interstitialZone)
        i.setPackage(requireActivity().packageName)
        requireActivity().sendBroadcast(i)
    }

    private fun shareReceipt(context: Context, receipt: File) {
        // Each successful PDF share logs SHARE_RECEIPT, the same event the email menu item logs.
        requireActivity().logAppsFlyerEvent(AppsFlyerReceiptEvents.SHARE_RECEIPT)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The authority must match a FileProvider declared as the package name plus
            // ".provider". getUriForFile throws IllegalArgumentException for a file outside that
            // provider's configured paths.
            val pdfUri: Uri = FileProvider.getUriForFile(
                context,
                requireActivity().packageName + ".provider",
                receipt
            )
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, pdfUri)
        }
        // A null chooser title falls back to the system default, and the chooser lists apps that
        // accept PDFs.
        startActivity(Intent.createChooser(sendIntent, null))
    }
}
