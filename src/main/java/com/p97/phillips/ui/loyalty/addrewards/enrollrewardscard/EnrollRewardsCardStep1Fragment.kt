/*
 * Drives the first of six screens for enrolling a rewards card: it collects a prefix, first name
 * and last name and passes them to its view model for checking. The prefix field gets a dropdown
 * whose fixed options come from a string array resource. Each edit to a field clears that field's
 * error in the view model, and the next button submits the three texts as they stand. When the
 * view model emits openNextStepEvent with a built request, the fragment navigates to step two and
 * passes that request as the navigation argument.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep1Binding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep1Fragment :
    MvvmFragment<EnrollRewardsCardStep1ViewModel, FragmentEnrollRewardsCardStep1Binding>() {

    override val viewModel: EnrollRewardsCardStep1ViewModel by viewModel()

    override val layoutRes: Int
        get() = R.layout.fragment_enroll_rewards_card_step1

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the localized step template with the fixed numbers 1 and 6, so the header reads as
        // step 1 of 6.
        viewBinding.tvStep.text =
            String.format(localized(R.string.p66_custom_step_x_of_y), 1, 6)

        // prefix initiator
        initPrefixSpinner()

        /** when click on back button on toolbar */
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Clearing in afterTextChanged removes an error from a failed submit as soon as the user
        // edits that field, while the other fields keep their errors.
        viewBinding.inputPrefix.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPrefixInputError()
            }
        })
        viewBinding.inputFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearFirstNameInputError()
            }
        })
        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })
        // The texts are passed untrimmed, and all checking, including for empty fields, happens
        // only in submitPersonalInfo.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitPersonalInfo(
                viewBinding.inputPrefix.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString()
            )
        }

        // Navigation happens only when the view model sends this event, so a submit with any empty
        // field keeps the user on this screen.
        receive(viewModel.openNextStepEvent) { request ->
            findNavController().navigateSafe(
                EnrollRewardsCardStep1FragmentDirections.actionEnrollRewardsCardStep1FragmentToEnrollRewardsCardStep2Fragment(
                    request
                )
            )
        }
    }

    /**
     * The options are shown with the listitem_dropdown_simple row layout in the order the resource
     * array lists them.
     */
    private fun initPrefixSpinner() {
        val options = resources.getStringArray(R.array.enrollkrs_prefix_array)
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.listitem_dropdown_simple,
            options
        )
        viewBinding.inputPrefix.setAdapter(arrayAdapter)
    }

}
