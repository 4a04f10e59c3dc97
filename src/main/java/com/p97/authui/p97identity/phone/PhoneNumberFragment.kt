/*
 * Collects a phone number and passes it to PhoneNumberViewModel. Edits clear the number's error.
 * Next hides the keyboard and submits the number with the optional session step and the
 * isForStartAuthFlow flag from the navigation arguments. openEmailScreen switches the flow to
 * email entry.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idPhoneNumberBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Phone number entry. Without a session step it is the first screen of the flow and may offer
 * the email instead when the flow takes both.
 */
class PhoneNumberFragment : P97IdentityBaseFragment<PhoneNumberViewModel, FragmentP97idPhoneNumberBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_phone_number
    override val viewModel: PhoneNumberViewModel by viewModel()
    private val args: PhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Shown only on the flow's first screen, when there is no step, and when more than one
        // user name type is offered. With a single type, or with a step present, it is hidden.
        viewBinding.buttonSignInByEmail.visibility =
            if (args.sessionStep == null && P97IdentityFlow.availableUserNameTypes.size > 1) View.VISIBLE else View.GONE
        // This button is always hidden on this screen.
        viewBinding.btnRef.visibility = View.GONE
        viewBinding.inputPhoneNumber.addTextChangedListener(afterTextChanged = { viewModel.clearPhoneInputError() })
        viewBinding.btnNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // The text is read at click time, and sessionStep is passed as given, including null.
            viewModel.submitPhone(
                navController,
                args.sessionStep,
                args.isForStartAuthFlow,
                viewBinding.inputPhoneNumber.text.toString()
            )
        }
    }

    /**
     * Sets the shared flow's userNameType to "Email" before the global navigation, so the flow
     * continues by email.
     */
    fun openEmailScreen() {
        P97IdentityFlow.userNameType = "Email"
        navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idEnterEmail())
    }
}
