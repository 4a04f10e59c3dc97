/*
 * Shows the passcode screen and drives CreatePasscodeViewModel from one input field. Each
 * four-character entry is submitted once, and the view model decides whether it is the first entry
 * or the confirmation. The view model's events empty the field between entries and leave the
 * screen once the passcode is saved.
 */
package com.p97.authui.updatephone.createpasscode

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentCreatePasscodeBinding
import com.p97.authui.leaveAccountScreen
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The passcode is sent as soon as its four digits are typed. */
class CreatePasscodeFragment : MvvmFragment<CreatePasscodeViewModel, FragmentCreatePasscodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_create_passcode
    override val viewModel: CreatePasscodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // The error is cleared only for non-empty text, so emptying the field after a mismatch
        // keeps the message just shown. Submitting waits for exactly four characters and skips
        // while a save is running, which prevents a second request.
        viewBinding.inputPasscode.addTextChangedListener(afterTextChanged = { text ->
            if (!text.isNullOrEmpty()) viewModel.clearError()
            if (text?.length == PASSCODE_LENGTH && viewModel.progress.value != true) viewModel.submit(text.toString())
        })
        // Setting the text to null also runs the listener above with empty text, which neither
        // clears the error nor submits.
        receive(viewModel.clearInputEvent) { viewBinding.inputPasscode.text = null }
        receive(viewModel.passcodeCreatedEvent) { navController.leaveAccountScreen() }
    }

    private companion object {
        /**
         * Must match the four digits required by PASSCODE_REGEX in the view model.
         */
        const val PASSCODE_LENGTH = 4
    }
}
