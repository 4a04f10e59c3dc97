/*
 * Screen shown once Google Pay is ready. The toolbar navigation and Done both just close it. View
 * Wallet builds a Google Pay wallet entry, hands it to the view model as the card-detail
 * parameters, closes this screen and then opens the card details deep link through the nav
 * controller.
 */
package com.p97.phillips.ui.bottomnav.googlepayready

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentGooglePayReadyBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.utils.googlepay.GooglePayUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class GooglePayReadyFragment : MvvmFragment<GooglePayReadyViewModel, FragmentGooglePayReadyBinding>() {

    override val layoutRes: Int = R.layout.fragment_google_pay_ready
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override val viewModel: GooglePayReadyViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            fragment.closeFragment()
        }

        viewBinding.buttonDone.setOnClickListener {
            fragment.closeFragment()
        }
        viewBinding.buttonViewWallet.setOnClickListener {

            val googlePayCard = SupportedFunding("google_pay")
            val wallet = GooglePayUtils.generateGooglePayWallet(googlePayCard)
            // The provider name is set on the generated wallet itself, as well as on the funding
            // object it was built from.
            wallet.fundingProviderName = "google_pay"
            // Passes source id 0 and a not-preferred flag with the wallet. These are posted to the
            // wallet repository before this screen closes and navigation starts.
            viewModel.setParameters(0, wallet, false)
            fragment.closeFragment()
            navController.navigate(Uri.parse("p97://wallet/cardDetailsFragment"))
        }
    }
}
