/*
 * Runs the pay-inside screen for the station whose id arrives as a navigation argument: handing
 * that id to the view model leads, once the station comes back, to loading wallets, and the bound
 * layout shows the funding options, chosen wallet, location and a BIM warning. View model events
 * drive navigation to wallet selection, wallet adding, passcode verification and the authorize
 * screen. The view model's askedPasscode flag links a passcode result back to authorization. Back
 * presses reset the view model before popping, through a dispatcher callback enabled only while
 * the fragment is resumed.
 */
package com.p97.ui.payinside

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.fragment.BaseFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.uiutils.setHtmlWithLinks
import com.p97.uiutils.stripUnderlines
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class PayInsideFragment : BaseFragment(), LiveDataReceiver, KoinComponent {
    private lateinit var binding: FragmentPayInsideBinding
    val viewModel: PayInsideViewModel by viewModel()
    private val args: PayInsideFragmentArgs by navArgs()
    /**
     * Hold the latest values delivered by the view model; they are written in the setters below.
     */
    private var supportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>? = null
    private var currentWallet: Wallet? = null
    /**
     * Created enabled, but onResume and onPause toggle it, so it only intercepts back presses
     * while this fragment is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayInsideBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.materialtoolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All observers are registered before setStation runs at the end, so the station result
        // and the events that follow reach this fragment.
        receive(viewModel.openWalletSelectionEvent, ::openWalletSelection)
        receive(viewModel.openAddWalletEvent, ::openAddWallet)
        receive(viewModel.walletsLiveData, ::setSupportedFundings)
        receive(viewModel.wallet, ::setCurrentWallet)
        receive(viewModel.authorizeEvent, ::onAuthorize)
        receive(viewModel.actionResult, ::onPassCodeResult)
        receive(viewModel.showErrorDialogEvent) { showInfoDialog(it.first, it.second) }
        // The dialog is shown and then the screen closes, since it cannot go on without a usable
        // station.
        receive(viewModel.showStationErrorDialogEvent) {
            showInfoDialog(it)
            closeFragment()
        }
        viewModel.locationEvent.observe(viewLifecycleOwner) {
            binding.location = it
        }
        // Added without a lifecycle owner, so it stays on the activity's dispatcher until removed
        // in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // Replaces the listener set in onCreateView, so the toolbar arrow resets the view model
        // and pops, like a back press.
        binding.materialtoolbar.setNavigationOnClickListener {
            backPress()
        }
        // Second observer on the same wallet data, besides setCurrentWallet, used only to fill in
        // prepaid closed-loop card details.
        viewModel.wallet.observe(viewLifecycleOwner) { wallet ->
            if (wallet != null) {
                if (wallet.fundingProviderName.equals(
                        "prepaid_closed_loop",
                        ignoreCase = true
                    )
                ) {
                    // Load the prepaid card details while nothing (or only the loading text) is shown
                    if (wallet.mainDisplayText.isNullOrEmpty() || wallet.mainDisplayText.equals(
                            getLocalizedString(R.string.p66_custom_common_loading),
                            ignoreCase = true
                        )
                    ) {
                        viewModel.getPrePaidCardInfo(wallet)
                    }
                }
            }
        }
        // Wallets are loaded only after a station has been received.
        receive(viewModel.station) {
            viewModel.initWallets()
        }
        receive(viewModel.bimWebUrlEvent, ::updateBimWarningText)
        viewModel.setStation(args.stationId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    /**
     * Formats the warning from the message, the URL and the link text, parses it as compact HTML,
     * strips link underlines and sets LinkMovementMethod so the link can be tapped.
     */
    private fun updateBimWarningText(bimUrl: String) {
        val text = getString(
            R.string.p66_custom_bim_warning_link, localized(R.string.p66_custom_bim_warning_message),
            bimUrl, localized(R.string.p66_custom_bim_warning_message_link)
        )
        binding.tvBimWarning.setHtmlWithLinks(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
        binding.tvBimWarning.stripUnderlines()
        binding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openAddWallet(event: Event<SupportedFundingsWithTenantExtensionsResponse?>) {
        if (event.getContentIfNotHandled() != null) {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                "PayInStoreScreen",
                "AddPaymentOption"
            )
            // The add screen is opened on top of the wallet selection screen
            getNavController().navigate(Uri.parse("p97://wallet/select"))
            getNavController().navigate(Uri.parse("p97://wallet/add"))
        }
    }

    private fun openWalletSelection(event: Event<SupportedFundingsWithTenantExtensionsResponse?>) {
        if (event.getContentIfNotHandled() != null) {
            getNavController().navigate(Uri.parse("p97://wallet/select"))
        }
    }

    private fun setSupportedFundings(responseResource: Resource<SupportedFundingsWithTenantExtensionsResponse>) {
        binding.supportedFundingsWithTenantExtensionsResponseResource = responseResource
        supportedFundings = responseResource
    }

    /**
     * The BIM warning shows only when the provider name is exactly "bim", case-sensitive; a null
     * wallet gives false.
     */
    private fun setCurrentWallet(wallet: Wallet?) {
        binding.wallet = wallet
        binding.bimWarning = "bim" == wallet?.fundingProviderName
        currentWallet = wallet
    }

    /**
     * With pinRequired true, the flag is set before opening passcode verification, so
     * onPassCodeResult later moves on to authorization; otherwise this goes straight to the
     * authorize screen.
     */
    private fun onAuthorize(event: Event<Station?>?) {
        if (event?.getContentIfNotHandled() != null) {
            FirebaseUtils.sendFirebaseBroadcast(context, "PayInStoreScreen", "GenerateQRCode")
            if (viewModel.selectedWallet.value?.pinRequired == true) {
                viewModel.askedPasscode = true
                val uri = Uri.parse("p97://passcode/${LaunchMode.VERIFY}")
                getNavController().navigate(uri)
            } else {
                val direction =
                    PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment()
                getNavController().navigate(direction)
            }
        }
    }

    private fun onPassCodeResult(event: Event<Boolean>) {
        // Without a pending passcode request the result is ignored and the event is not read at
        // all.
        if (!viewModel.askedPasscode) return
        // Only a true result clears the flag and opens authorization; false keeps the user here
        // with the flag still set.
        if (event.getContentIfNotHandled() == true) {
            viewModel.askedPasscode = false
            val direction =
                PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment()
            getNavController().navigate(direction)
        }
    }

    private fun backPress() {
        // The view model is reset before leaving, so it drops this screen's state.
        viewModel.reset()
        getNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        // Enabled on resume so back presses reach backPress only while this screen is in front.
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

}
