/*
 * Hosts the Visa Checkout add step: it binds the layout to its view model, listens for the
 * card-details and error events, then starts the checkout once. A card-details event opens the
 * card details screen. An error event sends a Firebase broadcast, shows the message in a dialog
 * and pops this screen off the back stack.
 */
package com.p97.walletui.visacheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class VisaCheckoutAddFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig: WalletUiConfig by inject()

    /**
     * Read once when the fragment is constructed, which also resolves the injected config at that
     * point; isProdMode returns this captured flag.
     */
    private val prodMode = uiConfig.disableScreenshotsOnSecureScreens
    override val isProdMode get() = prodMode

    private val viewModel: VisaCheckoutAddViewModel by viewModel()

    private lateinit var binding: FragmentVisaCheckoutAddBinding

    /**
     * Kept on the fragment instance, so it stops a restart when only the view is recreated, such
     * as on return from the back stack, where savedInstanceState is null.
     */
    private var checkoutStarted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentVisaCheckoutAddBinding.inflate(inflater, container, false)
        // Ties LiveData expressions in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.openCardDetailsEvent.receive {
            openCardDetails()
        }
        viewModel.error.receive { message ->
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(message)
            findNavController().popBackStack()
        }

        // The receivers above are registered before the checkout starts so its result is observed.
        // The flow is started only once, not again when the view is recreated.
        if (savedInstanceState == null && !checkoutStarted) {
            checkoutStarted = true
            viewModel.initVisaCheckout(requireActivity())
        }
    }

    private fun openCardDetails() {
        findNavController().navigateSafe(VisaCheckoutAddFragmentDirections.actionVisaCheckoutAddFragmentToCardDetailsFragment())
    }

}
