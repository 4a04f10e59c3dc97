/*
 * Redeems a promo code. The field starts with the optional promocode argument, and the Redeem
 * button sends the trimmed text to the view model. The view model's signals then set the field
 * error, show an error dialog, or, on success, open the success message screen with a localized
 * title and text. Any edit to the field asks the view model to clear the error.
 */
package com.p97.phillips.ui.more.promocode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentRedeemPromoCodeBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Redeems a promo code (filled in from a promocode link when there is one); success opens the success message. */
class RedeemPromoCodeFragment : MvvmFragment<RedeemPromoCodeViewModel, FragmentRedeemPromoCodeBinding>() {

    override val viewModel: RedeemPromoCodeViewModel by viewModel()
    override val layoutRes = R.layout.fragment_redeem_promo_code
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    private val args: RedeemPromoCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefills only on first creation; after recreation, the restored text is kept instead of
        // being overwritten by the argument.
        if (savedInstanceState == null) args.promocode?.let { viewBinding.inputCode.setText(it) }
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Registered after the prefill, so filling the field from the argument does not trigger a
        // clear.
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCodeInputError()
            }
        })
        viewBinding.btnRedeem.setOnClickListener {
            // Trims before sending, so " ABC " is submitted as "ABC".
            viewModel.submitCode(viewBinding.inputCode.text.toString().trim())
        }
        receive(viewModel.codeInputError) {
            // Anything other than a non-empty String, such as null or "", removes the error from
            // the layout.
            viewBinding.inputLayoutCode.error = (it as? String)?.takeIf { error -> error.isNotEmpty() }
        }
        receive(viewModel.showErrorMessage) { showInfoDialog(it) }
        // Only content not yet handled navigates, so an event that was already consumed does not
        // open the success screen a second time.
        receive(viewModel.redeemSuccessEvent) { event ->
            event.getContentIfNotHandled()?.let {
                navController.navigateSafe(
                    RedeemPromoCodeFragmentDirections.actionRedeemPromoCodeFragmentToSuccessMessageFragment(
                        localized(R.string.p66_custom_promo_code_redeemed_title),
                        localized(R.string.p66_custom_promo_code_redeemed_message)
                    )
                )
            }
        }
    }
}
