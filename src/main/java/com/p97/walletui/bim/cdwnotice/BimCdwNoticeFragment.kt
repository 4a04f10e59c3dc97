/*
 * Collects a deposit amount and a withdrawal amount and submits them to the viewModel's cdwNotice
 * only after both input layouts pass validateInputLayoutEmpty. The layouts are registered in
 * requiredFields when the view is created and checked together on each continue tap. They are
 * dropped in onDestroyView, so the next view starts with an empty list. The toolbar arrow ends the
 * flow instead of submitting.
 */
package com.p97.walletui.bim.cdwnotice

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimCdwNoticeFragment : BimBaseFragment<FragmentBimCdwNoticeBinding>() {

    companion object {
        private val TAG = BimCdwNoticeFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    private val requiredFields: MutableList<TextInputLayout> = mutableListOf()

    override fun getLayoutRes() = R.layout.fragment_bim_cdw_notice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addRequiredFields(
                viewBinding.inputLayoutDepositAmount,
                viewBinding.inputLayoutWithdrawalAmount
        )

        showSoftKeyboard(viewBinding.inputLayoutDepositAmount)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            if (isRequiredFieldsValid()) {
                // Both values are passed as the raw field text, with no number parsing here.
                viewModel.cdwNotice(viewBinding.inputDepositAmount.text.toString(), viewBinding.inputWithdrawalAmount.text.toString())
            }
        }
    }

    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.addAll(editTexts)
    }

    // Validates every required field and moves focus to the first invalid one.
    private fun isRequiredFieldsValid(): Boolean {
        var valid = true
        var focusRequested = false
        // The loop does not stop at the first failure, so every field is checked. For example, if
        // the deposit is empty and the withdrawal is filled, focus goes to the deposit layout and
        // false is returned.
        for (layout in requiredFields) {
            if (!validateInputLayoutEmpty(layout)) {
                if (!focusRequested) {
                    layout.requestFocus()
                    focusRequested = true
                }
                valid = false
            }
        }
        return valid
    }

    override fun onDestroyView() {
        // Without clearing, a recreated view would add its layouts next to the old view's layouts,
        // and those old layouts would still be validated.
        requiredFields.clear()
        super.onDestroyView()
    }

    override fun getTAG(): String = TAG

}
