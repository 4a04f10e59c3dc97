/*
 * Shows a gift card and opens its terms. The view model's wallet LiveData feeds the binding's
 * wallet variable. The terms row reads that same variable, so tapping it does nothing until a
 * wallet arrives.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentGiftCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A gift card's balance, card number and terms (deep link p97://wallet/giftCardDetailsFragment); pulling
 * down reloads the card info, the terms row opens the full terms.
 */
class GiftCardDetailsFragment : MvvmSecureFragment<GiftCardDetailsViewModel, FragmentGiftCardDetailsBinding>() {

    override val viewModel: GiftCardDetailsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_gift_card_details
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.tcContainer.setOnClickListener {
            // Navigates only when the wallet, its card info, its terms and their English text are
            // all present; the text goes under the key that GiftCardTermsAndConditionsFragment
            // reads.
            viewBinding.wallet?.prePaidCardInfo?.termsAndConditions?.en?.let { terms ->
                navController.navigate(R.id.giftCardTermsAndConditionsFragment, bundleOf("termsAndConditions" to terms))
            }
        }
        receive(viewModel.wallet) { viewBinding.wallet = it }
        // Each error message from the view model appears in an info dialog.
        receive(viewModel.error) { showInfoDialog(it) }
    }
}
