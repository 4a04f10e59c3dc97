package com.p97.walletui.walletselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.setNavigationResult
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.walletselection.groupadapter.WalletSelectionGroupAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The wallet a pay flow will use (deep link p97://wallet/select): the user's wallets in groups, the current one
 * checked. A tap makes it the payments' wallet, hands it back as the navigation result "selectedWallet" and
 * closes the screen; the button opens the add-payment chooser.
 */
class WalletSelectionFragment : BaseFragment(), LiveDataReceiver {

    private val viewModel: WalletSelectionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.materialtoolbar)
        toolbar.title = localized(R.string.pzv5_wallet_selection_title)
        toolbar.setNavigationOnClickListener { closeFragment() }
        val addPaymentButton = view.findViewById<MaterialButton>(R.id.addPaymentButton)
        addPaymentButton.text = localized(R.string.add_payment_method)
        addPaymentButton.setOnClickListener { navController.navigateSafe("p97://wallet/add".toUri()) }
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val list = view.findViewById<RecyclerView>(R.id.rvContent)
        list.layoutManager = LinearLayoutManager(context)

        receive(viewModel.items) { items ->
            list.adapter = WalletSelectionGroupAdapter(items, viewModel.selectedWallet) { wallet, _ -> select(wallet) }
        }
        receive(viewModel.loading) { progressBar.visibility = if (it) View.VISIBLE else View.GONE }
        receive(viewModel.error) { showInfoDialog(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each return, so a wallet added from here is listed.
        viewModel.loadWallets()
    }

    private fun select(wallet: Wallet) {
        viewModel.selectWallet(wallet)
        setNavigationResult(wallet, SELECTED_WALLET_KEY)
        closeFragment()
    }

    companion object {
        const val SELECTED_WALLET_KEY = "selectedWallet"
    }
}
