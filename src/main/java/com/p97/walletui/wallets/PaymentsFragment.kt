/*
 * Shows the user's wallets in a list with pull-to-refresh and an add button, driven by LiveData
 * from PaymentsViewModel. onCreateView binds the layout and installs an empty WalletAdapter.
 * onViewCreated then subscribes to the wallets, loading, prepaid-info, error and registration
 * streams, and each one sets binding.state to EMPTY, READY or LOADING. onResume reloads the
 * wallets and onPause cancels balance requests, so the list is fetched again each time the screen
 * returns to the foreground. Tapping a wallet picks a detail screen by funding provider and opens
 * it through a deep-link URI.
 */
package com.p97.walletui.wallets

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.p97.base.BaseRepository
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentPaymentsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsFragment : BaseSecureFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentPaymentsBinding
    private val uiConfig: WalletUiConfig by inject()
    /**
     * The base class's isProdMode comes from disableScreenshotsOnSecureScreens and is read once,
     * when the fragment instance is constructed.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens
    private val viewModel: PaymentsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle stops binding-driven LiveData updates once the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter must exist before the observers run, because the loading and error callbacks
        // read rvContent.adapter with a cast or a non-null assertion.
        initAdapter()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "isFromMore" key matches PaymentsFragmentArgs. Only an explicit true adds the back
        // arrow, while a missing or false value leaves the toolbar without navigation.
        if (arguments?.getBoolean("isFromMore") == true) {
            binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
            binding.materialtoolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }


        // The spinner colour comes from a theme attribute and falls back to black if the theme
        // does not define it.
        binding.refreshLayout.setColorSchemeColors(
            MaterialColors.getColor(
                requireContext(),
                R.attr.swipeRefreshLayoutTrackColor, Color.BLACK
            )
        )

        binding.addPaymentButton.setOnClickListener {
            navController.navigate("p97://wallet/add".toUri())
        }

        // An empty list clears the current adapter and shows EMPTY. A non-empty list first swaps
        // in a fresh adapter, so three wallets give a new adapter with three rows and the READY
        // state.
        receive(
            viewModel.wallets,
            block = {
                it.isNotEmpty().let { isNotEmpty ->
                    if (!isNotEmpty) {
                        (binding.rvContent.adapter as WalletAdapter).submitList(null)
                        binding.state = BaseRepository.State.EMPTY
                    } else {
                        binding.rvContent.adapter = setAdapter()
                        (binding.rvContent.adapter as WalletAdapter).submitList(it)
                        binding.state = BaseRepository.State.READY
                    }
                }
            })

        receive(
            viewModel.loading,
            block = {
                if (it) {
                    // Only true changes the state here. When loading ends, the wallets or error
                    // callback decides between READY and EMPTY, and the adapter is enabled again
                    // through setEnabled(!it).
                    binding.state = BaseRepository.State.LOADING
                }
                (binding.rvContent.adapter as WalletAdapter).setEnabled(!it)
            })
        // Prepaid card details change row content but not the list itself, so every row is redrawn
        // in place.
        receive(
            viewModel.updateUiWithPrePaidCardInfo,
            block = {
                binding.rvContent.adapter?.notifyDataSetChanged()
            })
        // If rows are already shown, an error keeps them visible without a dialog. The info dialog
        // appears only when the list is empty.
        receive(
            viewModel.error,
            block = {
                if (binding.rvContent.adapter!!.itemCount > 0) {
                    binding.state = BaseRepository.State.READY
                } else {
                    binding.state = BaseRepository.State.EMPTY
                    showInfoDialog(it)
                }
            })
        receive(viewModel.braintreeRegistrationEvent, block = {
            if (it) {
                viewModel.refreshWallets()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Pending balance requests stop when the screen leaves the foreground, and onResume starts
        // a new load through refreshWallets.
        viewModel.cancelBalanceRequests()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshWallets()
    }

    private fun initAdapter() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = setAdapter()
    }

    /**
     * Each call builds a new adapter with an empty backing list. The click callback ignores its
     * second argument.
     */
    private fun setAdapter() = WalletAdapter(arrayListOf()) { model, _ -> openCardDetails(model) }


    /**
     * Providers are matched case-insensitively. "prepaid_closed_loop" opens gift card details, and
     * a pending "bim" wallet opens buy-direct, but only when buyDirectBimFlow is on and without
     * calling setParameters. Any other wallet opens card details.
     */
    private fun openCardDetails(model: Wallet) {
        if (model.fundingProviderName.equals(
                "prepaid_closed_loop",
                ignoreCase = true
            )
        ) {
            viewModel.setParameters(0, model, false)
            navController.navigate("p97://wallet/giftCardDetailsFragment".toUri())
        } else if (model.fundingProviderName.equals(
                "bim",
                ignoreCase = true
            ) && model.isBimStatusPending && viewModel.buyDirectBimFlow
        ) {
            navController.navigate("p97://wallet/buyDirectFragment".toUri())
        } else {
            viewModel.setParameters(0, model, false)
            navController.navigate("p97://wallet/cardDetailsFragment".toUri())
        }
    }


}
