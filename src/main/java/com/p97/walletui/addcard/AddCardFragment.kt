/*
 * Collects the four card fields, checks them locally in isFieldsValid and only then passes the raw
 * strings to viewModel.addCard. The card number and CVV rules come from AddCardViewModel, and the
 * expiry rule comes from isInFuture. Results come back as two events. An error opens an info
 * dialog, and openCardDetailsEvent navigates by deep link to the card details. The expiry watcher
 * moves the keyboard to the CVV field once four digits are typed.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.navOptions
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.addcard.textwatcher.ExpiryDateTextWatcher
import com.p97.walletui.databinding.FragmentAddCardBinding
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Card entry: number, expiry (MMYY), CVV and zip code, each checked before anything is sent. A registered
 * card opens its details, which replace the add screens in the back stack.
 */
class AddCardFragment : MvvmSecureFragment<AddCardViewModel, FragmentAddCardBinding>() {

    override val viewModel: AddCardViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_add_card
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // The watcher fires on every edit that leaves exactly four digits, so editing the field
        // back to four digits moves the keyboard to CVV again.
        viewBinding.edittextEpxdate.addTextChangedListener(ExpiryDateTextWatcher { showSoftKeyboard(viewBinding.edittextCvv) })
        viewBinding.buttonAdd.setOnClickListener {
            // Every field is rechecked on each tap, so all error messages refresh together, and
            // addCard runs only when none is set.
            if (isFieldsValid()) {
                viewModel.addCard(
                    viewBinding.edittextCardnumber.text.toString(),
                    viewBinding.edittextEpxdate.text.toString(),
                    viewBinding.edittextCvv.text.toString(),
                    viewBinding.edittextZip.text.toString(),
                )
            }
        }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.openCardDetailsEvent) {
            // Navigation by URI needs the details destination to declare this deep link in the
            // graph.
            navController.navigate(
                "p97://wallet/cardDetailsFragment".toUri(),
                navOptions { popUpTo(R.id.addPaymentFragment) { inclusive = true } }
            )
        }
    }

    private fun isFieldsValid(): Boolean {
        val number = viewBinding.edittextCardnumber.text.toString()
        val expDate = viewBinding.edittextEpxdate.text.toString()
        val cvv = viewBinding.edittextCvv.text.toString()
        val zip = viewBinding.edittextZip.text.toString()
        // Blank is tested before format, so an empty field shows the required-field message and
        // not the invalid one.
        viewBinding.textinputlayoutCardnumber.error = when {
            number.isBlank() -> localized(R.string.required_field_is_empty)
            // Until the supported card types have loaded, every number is rejected, because
            // isCardNumberValid needs a type whose pattern matches.
            !viewModel.isCardNumberValid(number) -> localized(R.string.p66_custom_addcard_label_invalid_card_number)
            else -> null
        }
        viewBinding.textinputlayoutExpdate.error = when {
            expDate.isBlank() -> localized(R.string.required_field_is_empty)
            !isInFuture(expDate) -> localized(R.string.p66_custom_addcard_label_invalid_exp_date)
            else -> null
        }
        viewBinding.textinputlayoutCvv.error = when {
            cvv.isBlank() -> localized(R.string.required_field_is_empty)
            !viewModel.isCvvValid(cvv) -> localized(R.string.p66_custom_addcard_label_invalid_cvv)
            else -> null
        }
        // The zip code is only checked for being non-blank, with no format rule.
        viewBinding.textinputlayoutZip.error = if (zip.isBlank()) localized(R.string.required_field_is_empty) else null
        // Validity is read back from the errors just set, so the result always matches what the
        // user sees.
        return listOf(
            viewBinding.textinputlayoutCardnumber, viewBinding.textinputlayoutExpdate,
            viewBinding.textinputlayoutCvv, viewBinding.textinputlayoutZip
        ).all { it.error == null }
    }

    /** MMYY of this month or a later one (a card is valid to the end of its month). */
    private fun isInFuture(expDate: String): Boolean {
        // A separator such as '/' fails the length or digit test, so only the bare MMYY form
        // passes.
        if (expDate.length != 4 || !expDate.all { it.isDigit() }) return false
        val month = expDate.take(2).toInt()
        // The two-digit year is read as 20YY, so "0728" gives month 7 and year 2028.
        val year = 2000 + expDate.takeLast(2).toInt()
        val now = Calendar.getInstance()
        // Months are counted from year zero, and Calendar.MONTH is zero-based, hence the +1. In
        // month 3 of year 2030, current = 2030*12 + 3 = 24363. "0330" gives 24363 and passes,
        // while "0230" gives 24362 and fails.
        val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
        // The month range is checked after parsing, so "1330" fails whatever the year.
        return month in 1..12 && year * 12 + month >= current
    }
}
