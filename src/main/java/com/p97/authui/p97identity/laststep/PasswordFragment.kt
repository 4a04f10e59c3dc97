/*
 * Drives the password step of the identity flow, shaping one layout for sign-up, login or reset
 * from P97IdentityFlow.operation, which it reads as shared state. The fragment collects both
 * fields and hands them, with the sessionStep navigation argument, to
 * PasswordViewModel.submitPassword, which validates them and routes onward. An edit in either
 * field clears the view model's field error. Errors posted on the view model's error stream come
 * back here and lead to sign-out, a forced reset dialog or an info dialog. Toolbar navigation and
 * the system back button both leave through the same sign-out deep link.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordFragment :
        P97IdentityBaseFragment<PasswordViewModel, FragmentP97idCreatePasswordBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_password

    override val viewModel: PasswordViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both exits go to the sign-out deep link instead of popping the back stack to the
        // previous step.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate("p97://TutorialFragment/SIGN_OUT".toUri())
        }
        // Registered with viewLifecycleOwner so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate("p97://TutorialFragment/SIGN_OUT".toUri())
        }
        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextPasswordConfirm.disableCopyPaste()
        // Assigning a new array replaces any input filters already set on the field, so emoji
        // exclusion is the only filter left.
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextPasswordConfirm.filters = arrayOf(EmojiExcludeFilter())

        // Login needs one field: the view model's login check ignores the confirmation value, so
        // hiding its layout is enough.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            viewBinding.textviewPasswordCaption.visibility = View.GONE
            viewBinding.textinputlayoutPasswordConfirm.visibility = View.GONE
            viewBinding.textinputlayoutPassword.hint = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)
        } else {
            viewBinding.buttonForgotPassword.visibility = View.GONE
        }

        // For example, LOGIN falls into the else branch and so shows the reset title, like every
        // operation other than sign-up.
        if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP)
            title.postValue(getLocalizedString(R.string.p66_custom_create_password_title))
        else
            title.postValue(getLocalizedString(R.string.p66_custom_password_reset_title))

        viewBinding.materialtoolbar.title = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)

        // Forces the binding to re-read its variables now, so the visibility and title changes
        // show right away rather than on the next scheduled binding pass.
        viewBinding.invalidateAll()
        viewBinding.executePendingBindings()

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Passes the raw text, so the empty, rule and match checks all happen in the view
            // model.
            viewModel.submitPassword(navController, args.sessionStep,
                    viewBinding.edittextPassword.text.toString(),
                    viewBinding.edittextPasswordConfirm.text.toString())
        }
        viewBinding.buttonForgotPassword.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Starts a new RESET_PASSWORD flow using this screen's nav controller.
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        }

        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit clears the field error, so a stale message does not linger while the user
            // retypes.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }

        })

        viewBinding.edittextPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The confirmation field clears the same single error value, since both fields share
            // it.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }

        })


    }

    /**
     * Starts with the reset top-bar text and is replaced in onViewCreated by the
     * operation-specific title through postValue, so the new value arrives asynchronously.
     */
    var title: MutableLiveData<String> = MutableLiveData(getLocalizedString(R.string.p66_custom_reset_password_top_bar_title))

    /**
     * Supplies sessionStep, whose required key rules drive the non-login validation.
     */
    private val args by navArgs<PasswordFragmentArgs>()

    override fun handleSessionExpirationError() {
        // Observing ties delivery to the view lifecycle, and every value posted to error lands in
        // this when.
        viewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                "error_v6idp_session_expired" -> {
                    // Pops back to and including enterEmailFragment before opening sign-out, so
                    // the abandoned flow screens are cleared first.
                    navController.popBackStack(R.id.enterEmailFragment, true)
                    navController.navigate("p97://TutorialFragment/SIGN_OUT".toUri())
                    backgroundToast(requireContext(), getLocalizedString(it))
                }
                "error_v6idp_force_password_reset_error", "User need to reset password" -> {
                    MaterialAlertDialogBuilder(requireContext())
                            .setMessage(getLocalizedString(R.string.p66_reset_password_dialog_description))
                            .setTitle(getLocalizedString(R.string.p66_reset_password_dialog_title))
                            .setPositiveButton(getLocalizedString(R.string.p66_custom_continue)) { _, _ ->
                                P97IdentityFlow.resetPasswordOnError(navController, viewModel)
                            }.show()
                }
                else -> {
                    // Any other value, including the validation messages that PasswordViewModel
                    // posts, is passed through getLocalizedString and shown as an info dialog.
                    showInfoDialog(getLocalizedString(it!!))
                }
            }

        }
    }
}
