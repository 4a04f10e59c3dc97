/*
 * Takes a new phone number: the country from a dropdown filled with the view model's picker list,
 * and the number from a field prefilled with the number PersonalInfoFragment passed in. Next hides
 * the keyboard and gives the number to the view model. The screen then follows the view model's
 * phoneInputError, error and openVerifyPhoneScreenEvent to show a field error or a dialog, or to
 * move on to the verify screen. While the view model loads, the progress bar shows and Next is
 * disabled.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.addTextChangedListener
import com.p97.authui.setInputError
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new phone number (p97://UpdatePhoneFragment): a country from the picker and the number; the
 * server texts a code to it, which the verify screen takes.
 */
class EditPhoneFragment : MvvmFragment<EditPhoneViewModel, FragmentEditPhoneBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_edit_phone
    override val viewModel: EditPhoneViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        val currentNumber = arguments?.getString(PersonalInfoFragment.ARG_PHONE_NUMBER)
        // Only on first creation, so a restored, edited number isn't overwritten; if
        // getPhoneNumber throws, the field is left empty.
        if (savedInstanceState == null && !currentNumber.isNullOrEmpty()) {
            runCatching { viewModel.getPhoneNumber(currentNumber) }.onSuccess { viewBinding.inputPhoneNumber.setText(it) }
        }
        viewBinding.inputCountry.setText(viewModel.getDefaultCountryPickerItem())
        viewBinding.inputCountry.setSimpleItems(viewModel.getCountryPickerAdapterList().toTypedArray())
        // Passing false puts the chosen item in without filtering the dropdown to that text.
        viewBinding.inputCountry.setOnItemClickListener { _, _, position, _ ->
            viewBinding.inputCountry.setText(viewModel.getCountryPickerItemByPosition(position), false)
        }
        // Any edit clears the field's error until the next submit sets a new one.
        viewBinding.inputPhoneNumber.addTextChangedListener(afterTextChanged = { viewModel.clearPhoneInputError() })
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            viewModel.submitPhone(viewBinding.inputPhoneNumber.text.toString())
        }
        receive(viewModel.phoneInputError) { setInputError(viewBinding.inputLayoutPhoneNumber, it) }
        // An empty message shows no dialog.
        receive(viewModel.error) { if (it.isNotEmpty()) showInfoDialog(it) }
        receive(viewModel.openVerifyPhoneScreenEvent) {
            navController.navigateSafe(R.id.action_editPhoneFragment_to_verifyEditPhoneFragment)
        }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Next stays disabled until loading ends, so a request can't be sent twice.
        viewBinding.buttonNext.isEnabled = !isLoading
    }
}
