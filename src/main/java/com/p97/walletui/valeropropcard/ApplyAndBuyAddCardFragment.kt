/*
 * Collects a card number, expiry and ZIP, checks them locally, and asks the view model to add the
 * card. Keyboard Done actions and the expiry text watcher move focus from field to field, and a
 * shared focus listener swaps the title description and clears the focused field's error.
 * Validation errors show inline, while view model errors arrive through receive and open an info
 * dialog. When the view model reports a wallet with a payment source id, that id goes back to the
 * view model and the screen navigates by deep link to card details.
 */
package com.p97.walletui.valeropropcard

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBinding
import com.p97.walletui.utils.onClickKeyboardDoneButton
import com.p97.walletui.utils.showSoftKeyboard

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

class ApplyAndBuyAddCardFragment :
    MvvmSecureFragment<ApplyAndBuyAddCardViewModel, FragmentApplyAndBuyAddCardBinding>() {

    private val uiConfig: WalletUiConfig by inject()

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_apply_and_buy_add_card
    override val viewModel: ApplyAndBuyAddCardViewModel by viewModel()
    /**
     * Read once, when the fragment is constructed, from the injected config.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    /**
     * One listener serves all three inputs and dispatches on view id. Losing focus does nothing,
     * so the title keeps the description of the last focused field.
     */
    private val onCardDataFocusChangeListener: View.OnFocusChangeListener by lazy {
        View.OnFocusChangeListener { v, hasFocus ->
            when (v.id) {
                viewBinding.edittextCardnumber.id -> if (hasFocus) {
                    viewBinding.textviewTitle.text =
                        localized(R.string.pzv5_aab_add_card_number_description)
                    viewBinding.textinputlayoutCardnumber.error = ""
                }
                viewBinding.edittextEpxdate.id -> if (hasFocus) {
                    viewBinding.textviewTitle.text =
                        localized(R.string.p66_custom_add_card_expiration_description)
                    viewBinding.textinputlayoutExpdate.error = ""
                }
                viewBinding.edittextZip.id -> if (hasFocus) {
                    viewBinding.textviewTitle.text =
                        localized(R.string.p66_custom_add_card_zip_description)
                    viewBinding.textinputlayoutZip.error = ""
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonAdd.setOnClickListener {
            // The view model is called only when every field passes isFieldsValid; otherwise the
            // errors it set stay on screen for the user to correct.
            if (isFieldsValid()) {
                viewModel.addCard(
                    viewBinding.edittextCardnumber.text.toString(),
                    viewBinding.edittextEpxdate.text.toString(),
                    viewBinding.edittextZip.text.toString(),
                )
            }
        }
        initTextWatchers()
        receive(viewModel.error) { error ->
            showInfoDialog(error)
        }
        receive(viewModel.wallet) { wallet ->
            wallet.userPaymentSourceId?.let { paymentId ->
                viewModel.setParameters(paymentId, null, false)
                val uri = Uri.parse("p97://wallet/cardDetailsFragment")
                navController.navigate(uri)
            }
        }
    }

    private fun initTextWatchers() {
        viewBinding.edittextCardnumber.onClickKeyboardDoneButton {
            onEndInputCardNumber()
        }
        viewBinding.edittextEpxdate.onClickKeyboardDoneButton {
            onEndInputExpDate()
        }
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher {
            showSoftKeyboard(viewBinding.edittextZip)
        })

        viewBinding.edittextCardnumber.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextEpxdate.onFocusChangeListener = onCardDataFocusChangeListener
        viewBinding.edittextZip.onFocusChangeListener = onCardDataFocusChangeListener
    }

    private fun onEndInputCardNumber() {
        // Posting defers the keyboard request until the current editor action has finished.
        viewBinding.edittextEpxdate.post {
            showSoftKeyboard(viewBinding.edittextEpxdate)
        }
    }

    private fun onEndInputExpDate() {
        viewBinding.edittextEpxdate.post {
            showSoftKeyboard(viewBinding.edittextZip)
        }
    }

    /**
     * Each check runs even after an earlier one fails, so all invalid fields show their errors
     * together rather than one at a time.
     */
    private fun isFieldsValid(): Boolean {
        var result = true
        if (viewBinding.edittextCardnumber.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutCardnumber.error =
                localized(R.string.required_field_is_empty)
        } else {
            // Spaces are removed before counting, so "4111 1111 111" has 11 characters and is
            // rejected; only the length is checked here.
            if (viewBinding.edittextCardnumber.text.toString().trim().replace(" ", "").length < 12) {
                result = false
                viewBinding.textinputlayoutCardnumber.error =
                    localized(R.string.p66_custom_synchrony_invalid_card_number)
            }
        }
        if (viewBinding.edittextZip.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutZip.error = localized(R.string.required_field_is_empty)
        }

        if (viewBinding.edittextEpxdate.text.isNullOrEmpty()) {
            result = false
            viewBinding.textinputlayoutExpdate.error =
                localized(R.string.required_field_is_empty)
        } else if (!isCardDateValid(viewBinding.edittextEpxdate.text.toString())) {
            result = false
            viewBinding.textinputlayoutExpdate.error =
                localized(R.string.p66_custom_addcard_label_invalid_exp_date)
        }

        return result
    }

    /**
     * Expects exactly four characters in MMYY order.
     */
    private fun isCardDateValid(date: String) = date.length == 4 && isInFuture(date)

    private fun isInFuture(cardDate: String): Boolean {
        try {
            val number = cardDate.toInt()
            // For "0327", toInt gives 327, so the month is 3 and the year is 27. A month of 0 or
            // above 12, as in "1399", fails this range and falls through to false.
            if ((1..12).contains(number / 100)) {
                val month = number / 100
                val year = number % 100
                // Only the last two digits of the year are compared, to match the two-digit year
                // on the card.
                val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
                val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

                if (year > currentYear) return true
                // The current month still counts as valid, since a card runs through the end of
                // its expiry month.
                if (year == currentYear && month >= currentMonth) return true
            }
        } catch (e: NumberFormatException) {
        }
        // Past dates end here, and so does non-numeric input, through the swallowed
        // NumberFormatException.
        return false
    }
}
