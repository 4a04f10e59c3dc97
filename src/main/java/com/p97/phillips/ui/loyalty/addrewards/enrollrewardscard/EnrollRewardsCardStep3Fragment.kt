/*
 * Shows the third of six enrollment steps, where the user enters a street address, an optional
 * second line, a city, a state and a zip code. State names come from a bundled states.json asset
 * and are listed sorted in a dropdown. The chosen text is mapped back to its paired value before
 * it is submitted. Typing in a required field clears that field's error in the view model. The
 * Next button passes all inputs to the view model, which validates them and fires
 * openNextStepEvent, and the fragment answers that event by navigating to step four with the
 * updated enrollment request.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.FileUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep3Binding
import com.p97.phillips.utils.BimUtils
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnrollRewardsCardStep3Fragment :
    MvvmFragment<EnrollRewardsCardStep3ViewModel, FragmentEnrollRewardsCardStep3Binding>() {

    override val layoutRes = R.layout.fragment_enroll_rewards_card_step3
    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view

    override val viewModel: EnrollRewardsCardStep3ViewModel by viewModel()

    /**
     * Pairs read from states.json: the keys are the dropdown entries and the values are what gets
     * submitted. It stays empty until initInputs runs, so a lookup before then finds no state.
     */
    private var statesMap = mapOf<String, String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the localized step template with fixed numbers, giving text such as step 3 of 6.
        viewBinding.tvStep.text = String.format(localized(R.string.p66_custom_step_x_of_y), 3, 6)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Different input and clicks listeners for the fragment components.
        initInputs()

        // The event carries the request that the view model filled with the address fields, and it
        // becomes the navigation argument for step four.
        receive(viewModel.openNextStepEvent) {
            val directions = EnrollRewardsCardStep3FragmentDirections.actionEnrollRewardsCardStep3FragmentToEnrollRewardsCardStep4Fragment(it)
            findNavController().navigateSafe(directions)
        }
    }

    private fun initInputs() {
        //STATES DROPDOWN+
        statesMap = BimUtils.readPairsFromJson(FileUtils.readFileFromAssets("states.json", requireContext()))
        val statesAdapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, getStateArray(statesMap))
        viewBinding.inputState.setAdapter(statesAdapter)

        // Clear errors for all inputs.
        viewBinding.inputAddress.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearAddressInputError()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.inputCity.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearCityInputError()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.inputState.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearStateInputError()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.inputZipCode.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearZipCodeInputError()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Send click.
        viewBinding.btnNext.setOnClickListener {
            // The state text is used as a map key. Text that matches no key becomes an empty
            // string, which the view model reports as a missing state.
            viewModel.submitAddressData(
                viewBinding.inputAddress.text.toString(),
                viewBinding.inputAddress2.text.toString(),
                viewBinding.inputCity.text.toString(),
                statesMap[viewBinding.inputState.text.toString()]?:"",
                viewBinding.inputZipCode.text.toString()
            )
        }

    }

    /**
     * Returns the map keys in ascending string order, so keys c, a, b come back as a, b, c. An
     * empty map gives an empty array.
     */
    private fun getStateArray(mStateMap: Map<String, String>): Array<String> {
        val statesList = mutableListOf<String>()
        val allStatesAbbreviated = mStateMap.keys.toList()
        for (i in allStatesAbbreviated.sorted()) {
            statesList.add(i)
        }
        return statesList.toTypedArray()
    }
}
