/*
 * Collects a gift card number and security code, checks them on the device, then asks the view
 * model to register the card. Field errors are written into the view model, and the layout binds
 * to them; typing in a field clears that field's error. When the view model reports success, the
 * fragment navigates to the card details screen. On failure it sends an analytics broadcast and
 * shows a dialog with the message.
 */
package com.p97.walletui.prepaidcard.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddGiftCardBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.common.LiveDataReceiver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddGiftCardFragment : BaseSecureFragment(), LiveDataReceiver {

    private val uiConfig by inject<WalletUiConfig>()
    /**
     * Whether screenshots are blocked follows the injected config flag, which is resolved when the
     * fragment is constructed.
     */
    override val isProdMode: Boolean = uiConfig.disableScreenshotsOnSecureScreens

    private val viewModel: AddGiftCardViewModel by viewModel()

    /**
     * Minimum lengths enforced by isFieldsValid: a shorter value is rejected, and a longer one is
     * not blocked by this check.
     */
    private val cardNumberLength = 19
    private val securityCodeLength = 4

    private lateinit var binding: FragmentAddGiftCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddGiftCardBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the bound error LiveData would not refresh the layout.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.progressBar.hide()
        binding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            closeFragment()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are failures from addCard, each carrying the response message, which can be an
        // empty string.
        receive(viewModel.error) {
            FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
            showInfoDialog(it)
        }

        receive(viewModel.openCardDetailsEvent) {
            openCardDetails()
        }

        // Posting waits until the field is attached before the keyboard is requested for it.
        binding.etCardNumber.post {
            showSoftKeyboard(binding.etCardNumber)
        }

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit resets the error, so a message does not stay after the user starts
                // correcting the number.
                viewModel.clearCardNumberInputError()
            }
        })

        binding.etSecurityCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearSecurityCodeInputError()
            }
        })

        binding.addButton.setOnClickListener {
            // The request is sent only when both fields pass; otherwise the errors set during
            // validation are shown and nothing is submitted.
            if (isFieldsValid()) {
                startCreateCardFlow()
            }
        }

    }

    private fun openCardDetails() {
        findNavController().navigateSafe(AddGiftCardFragmentDirections.actionAddCardFragmentToGiftCardDetailsFragment())
    }

    private fun startCreateCardFlow() {
        // This form has no expiry field, so an empty expiry date is passed.
        viewModel.addCard(
            cardNumber = binding.etCardNumber.text.toString(),
            expDate = "",
            cvv = binding.etSecurityCode.text.toString()
        )
    }

    /**
     * Checks both fields without stopping at the first failure, so every bad field shows its error
     * at once. For example, "1234 5678" strips to 8 digits, which is under 19, so it gets the
     * invalid message. Nineteen digits separated by spaces pass.
     */
    private fun isFieldsValid(): Boolean {
        var isValid = true

        if (binding.etCardNumber.text.isNullOrEmpty()) {
            viewModel.setCardNumberInputError(localized(R.string.required_field_is_empty))
            isValid = false
        } else {
            // Spaces used for grouping are not counted as digits
            if (binding.etCardNumber.text.toString().replace(" ", "").length < cardNumberLength) {
                viewModel.setCardNumberInputError(localized(R.string.p66_custom_gc_invalid))
                isValid = false
            }
        }

        if (binding.etSecurityCode.text.isNullOrEmpty()) {
            viewModel.setSecurityCodeInputError(localized(R.string.required_field_is_empty))
            isValid = false
        } else {
            // The security code is counted as raw characters, with no spaces removed, so "12 "
            // fails with 3 characters.
            if (binding.etSecurityCode.text.toString().length < securityCodeLength) {
                viewModel.setSecurityCodeInputError(localized(R.string.p66_custom_gc_security_code_invalid))
                isValid = false
            }
        }

        return isValid
    }


}
