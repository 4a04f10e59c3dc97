/*
 * Collects the account holder's details and, once the eight required fields are all filled, passes
 * every field trimmed to the view model's startEnrollment. The back arrow ends the flow, and
 * loading disables Continue.
 */
package com.p97.walletui.bim.startenroll

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimStartEnrollBinding
import com.p97.walletui.utils.validateInputLayoutEmpty

/** Who the account holder is: name, date of birth (YYYY-MM-DD), address and phone numbers. */
class BimStartEnrollFragment : BimBaseFragment<FragmentBimStartEnrollBinding>() {

    companion object {
        private val TAG = BimStartEnrollFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_start_enroll

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            // Middle name, second address line and home phone are not in this list, so they may be
            // submitted as empty strings.
            val requiredFields = with(viewBinding) {
                listOf(
                    inputLayoutFirstName, inputLayoutLastName, inputLayoutDateOfBirth, inputLayoutAddress,
                    inputLayoutCity, inputLayoutState, inputLayoutZipCode, inputLayoutMobilePhone
                )
            }
            // Every required field shows its error; the first empty one keeps the focus.
            if (requiredFields.reversed().map { validateInputLayoutEmpty(it) }.all { it }) {
                // map is eager, so all eight fields are validated before all{} checks the results;
                // calling all{} on the fields directly would stop at the first failure and leave
                // the later errors unshown.
                with(viewBinding) {
                    // The label makes the call target the fragment's view model rather than
                    // anything the with(viewBinding) receiver brings into scope.
                    this@BimStartEnrollFragment.viewModel.startEnrollment(
                        firstName = inputFirstName.value(),
                        middleName = inputMiddleName.value(),
                        lastName = inputLastName.value(),
                        dateOfBirth = inputDateOfBirth.value(),
                        zipCode = inputZipCode.value(),
                        address = inputAddress.value(),
                        address2 = inputAddress2.value(),
                        city = inputCity.value(),
                        state = inputState.value(),
                        homePhoneNumber = inputHomePhone.value(),
                        mobilePhoneNumber = inputMobilePhone.value()
                    )
                }
            }
        }
        receive(viewModel.loading) { viewBinding.buttonContinue.isEnabled = it != true }
    }

    /**
     * Trims surrounding whitespace, so "  Springfield " becomes "Springfield" and a field holding
     * only spaces becomes an empty string.
     */
    private fun TextInputEditText.value() = text.toString().trim()

    override fun getTAG(): String = TAG

}
