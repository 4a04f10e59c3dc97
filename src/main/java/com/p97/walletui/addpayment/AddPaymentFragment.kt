/*
 * Inflates a plain layout without data binding and wires it to AddPaymentViewModel by hand. Items
 * arrive as one event that replaces the whole adapter. The loading flag toggles the progress bar,
 * and errors from the view model or from Braintree open info dialogs. The remaining events are
 * navigation requests. A tap in the list comes back to add, which dispatches on the provider name.
 */
package com.p97.walletui.addpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.R
import com.p97.walletui.addpayment.adapter.AddPaymentAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The add-payment chooser (deep link p97://wallet/add): the funding providers the server offers, in groups. A
 * tapped provider opens its add screen, or starts its flow here (PayPal, Venmo, the bank account, the mock
 * card). When the user has no passcode yet, the passcode screen comes first.
 */
class AddPaymentFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: AddPaymentViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.materialtoolbar)
        toolbar.title = localized(R.string.add_payment_method)
        toolbar.setNavigationOnClickListener { closeFragment() }
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val list = view.findViewById<RecyclerView>(R.id.rvContent)
        list.layoutManager = LinearLayoutManager(context)

        // A new adapter is built for each list event, and the ::add reference routes row taps back
        // into this fragment.
        receive(viewModel.walletsListItemsEvent) { items -> list.adapter = AddPaymentAdapter(items, ::add) }
        receive(viewModel.loading) { progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.braintreeError) { showInfoDialog(it) }
        receive(viewModel.closeFragment) { closeFragment() }
        // The create-passcode screen is in the main graph, over the tabs.
        receive(viewModel.openPasscodeScreenEvent) { requireActivity().findNavController(R.id.nav_host_main).navigateSafe("p97://CreatePasscodeFragment".toUri()) }
        // The BIM event and the Shell BIM event open the same login deep link.
        receive(viewModel.openBIMFragment) { navController.navigateSafe("p97://ui-wallets/bimLogin".toUri()) }
        receive(viewModel.openShellBIMFragment) { navController.navigateSafe("p97://ui-wallets/bimLogin".toUri()) }
        receive(viewModel.openBuyDirectBIMFlow) { navController.navigateSafe("p97://wallet/buyDirectFragment".toUri()) }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only the first, so returning from a pushed add screen
        // calls onStarted again.
        viewModel.onStarted()
    }

    private fun add(funding: SupportedFunding) {
        // PayPal, Venmo, BIM and the mock card stay on this screen; PayPal and Venmo need the
        // activity. The other listed names open their own destination. Any unlisted name is
        // treated as a card type and passed as "cardType", which AddCardViewModel reads to choose
        // fleet or card-on-file types.
        when (val name = funding.fundingProviderName) {
            "paypal" -> viewModel.provisionPayPal(requireActivity())
            "venmo" -> viewModel.provisionVenmo(requireActivity())
            "bim" -> viewModel.addBIM()
            "mock" -> viewModel.addMock()
            "prepaid_closed_loop" -> navController.navigateSafe(R.id.addGiftCardFragment)
            "visa_checkout" -> navController.navigateSafe(R.id.visaCheckoutAddFragment)
            "valero_prop_card" -> navController.navigateSafe(R.id.applyAndBuyAddCardFragment)
            "synchrony" -> navController.navigateSafe(R.id.synchronyCheckExistenceFragment)
            "zip_line" -> navController.navigateSafe(R.id.ziplineWelcomeFragment)
            "system_pay" -> navController.navigateSafe(R.id.addSystemPayFragment)
            "mastercard_gateway", "adyen_checkout" ->
                navController.navigate(R.id.add3DSPaymentFragment, bundleOf("fundingType" to name))
            else -> navController.navigate(R.id.addCardFragment, bundleOf("cardType" to name))
        }
    }
}
