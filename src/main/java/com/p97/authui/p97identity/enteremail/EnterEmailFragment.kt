/*
 * The fragment collects an email address for the operation stored in the shared P97IdentityFlow
 * state and adjusts its layout to that operation. For sign-up it requires the email to be typed
 * twice, and when the config asks for it, it appends a terms row and a marketing disclaimer row.
 * Otherwise it hides the confirmation field and shows a back arrow with a localized title. The
 * Next button checks the input and then hands the email and navController to
 * viewModel.submitEmail. The view model's event, error and loading streams drive navigation,
 * dialogs and whether Next is enabled, and the terms switch saved by createTermsRow can also hold
 * Next disabled.
 */
package com.p97.authui.p97identity.enteremail

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.addCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.p97.auth.p97identity.data.network.AuthOperationType.RESET_PASSWORD
import com.p97.auth.p97identity.data.network.AuthOperationType.SIGN_UP
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idEnterEmailBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterEmailFragment :
    MvvmFragment<EnterEmailViewModel, FragmentP97idEnterEmailBinding>() {
    override val viewModel: EnterEmailViewModel by viewModel()
    override val layoutRes = R.layout.fragment_p97id_enter_email
    override val viewBR: Int = com.p97.authui.BR.view
    override val viewModelBR: Int = com.p97.authui.BR.viewModel
    /**
     * Stays null unless createTermsRow ran, which happens only for sign-up with
     * termsOnFirstScreen. When it is set, the loading observer and the Next click read its checked
     * state.
     */
    private var switchEnableTerms: SwitchMaterial? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigate(R.id.action_resetPasswordFragment_to_confirmCodeFragment)
        }

        // Hiding the confirmation field is safe here because the equality check in the Next
        // handler only runs for SIGN_UP.
        if (P97IdentityFlow.operation != SIGN_UP) {
            viewBinding.materialtoolbar.setNavigationIcon(com.p97.authui.R.drawable.toolbar_arrow_back)
            viewBinding.textinputlayoutEmailConfirm.visibility = View.GONE
            viewBinding.materialtoolbar.title = getLocalizedString(com.p97.authui.R.string.pzv5_recover_account)
        }

        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()
        // Assigning filters replaces any filters the field already had, so after this line the
        // emoji filter is the only one.
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf(EmojiExcludeFilter())

        // The phone alternative needs both conditions. With RESET_PASSWORD and one available user
        // name type, size 1 is not above 1 and the button is GONE.
        viewBinding.buttonSignInByPhone.visibility =
            if (
                P97IdentityFlow.operation == RESET_PASSWORD &&
                P97IdentityFlow.availableUserNameTypes.size > 1
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            showInfoDialog(error)
        }
        // Next is disabled while loading. When loading ends, Next follows the terms switch if
        // there is one, so with terms shown and the switch unchecked it stays disabled.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                if (switchEnableTerms != null) {
                    viewBinding.buttonNext.isEnabled = (switchEnableTerms?.isChecked == true)
                } else {
                    viewBinding.buttonNext.isEnabled = true
                }
            } else {
                viewBinding.buttonNext.isEnabled = false
            }
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It closes
        // the fragment the same way the toolbar arrow does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFragment()
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            if (P97IdentityFlow.operation == SIGN_UP &&
                viewBinding.edittextEmail.text.toString() !=
                viewBinding.edittextEmailConfirm.text.toString()
            ) {
                showInfoDialog(getLocalizedString(R.string.p66_custom_emails_are_not_equal_error))
                return@setOnClickListener
            }
            // When terms are shown on this screen during sign-up, they must be accepted first
            if (!P97IdentityFlow.config.termsOnFirstScreen || P97IdentityFlow.operation != SIGN_UP ||
                (switchEnableTerms?.isChecked == true)
            ) {
                // If terms are required and unchecked, the click does nothing and shows no
                // message.
                viewModel.submitEmail(navController, viewBinding.edittextEmail.text.toString())
            }
        }
        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit to the first field clears the email input error. The confirmation
                // field has no such watcher.
                viewModel.clearEmailInputError()
            }
        })
        // The rows are appended after the views already in the container, terms first and then the
        // disclaimer.
        if (P97IdentityFlow.config.termsOnFirstScreen && P97IdentityFlow.operation == SIGN_UP) {
            viewBinding.regContentContainer.addView(createTermsRow())
            viewBinding.regContentContainer.addView(createMarketingDisclaimerRow())
        }
    }

    private fun createTermsRow(): View {
        // The row is inflated without attaching it, because the caller adds it to the container.
        val binding = P97idTermsItemBinding.inflate(layoutInflater, viewBinding.regContentContainer, false)
        val view = binding.enableTerms
        binding.textviewEnableTermsTitle.setText(
            localized(com.p97.authui.R.string.p66_custom_enable_terms_and_conditions),
        )
        switchEnableTerms = binding.switchEnableTerms
        // Next starts disabled unless the switch is already checked. After that, each toggle sets
        // Next's enabled state directly, whatever the loading state is.
        viewBinding.buttonNext.isEnabled = binding.switchEnableTerms.isChecked
        binding.switchEnableTerms.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.buttonNext.isEnabled = isChecked
        }
        view.tag = "terms"
        return view
    }

    private fun createMarketingDisclaimerRow(): View {
        val binding = AuthInputMarketingDisclaimerItemBinding.inflate(layoutInflater, viewBinding.regContentContainer, false)
        binding.tvDisclaimer.apply {
            // Without LinkMovementMethod, the links in the HTML text would not respond to taps.
            movementMethod = LinkMovementMethod()
            text = Html.fromHtml(
                localized(com.p97.authui.R.string.p66_custom_terms_and_privacy_linked_android),
                Html.FROM_HTML_MODE_LEGACY,
            )
        }
        return binding.root
    }

    fun openPhoneScreen() {
        // Sets "Phone" as the user name type before navigating to the phone number destination
        // with a null session step.
        viewModel.setUserNameType("Phone")
        navController.navigate(P97idNavigationDirections.actionGlobalP97idPhoneNumber(null))
    }
}
