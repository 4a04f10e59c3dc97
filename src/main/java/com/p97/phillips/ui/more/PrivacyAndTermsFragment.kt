/*
 * Shows the privacy and terms screen and runs its account actions: withdrawing consent, archiving
 * and deleting. Each action event from the view model opens a confirmation dialog whose positive
 * button sets a Mode on the view model and asks it to authorize. An authorize event with any mode
 * but NONE sets askedPasscode and opens the passcode verify deep link. A later true action result
 * then withdraws consent if that is the mode, saves the scroll offset and opens the completion
 * screen with the mode. When the view is created again, that saved offset restores the scroll
 * position.
 */
package com.p97.phillips.ui.more

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentPrivacyAndTermsBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uigdpr.Mode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndTermsFragment :
    MvvmFragment<PrivacyAndTermsViewModel, FragmentPrivacyAndTermsBinding>(),
    LiveDataReceiver,
    LiveDataSender {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_privacy_and_terms

    override val viewModel: PrivacyAndTermsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // A missing position or -1 resets the scroll to the top
        receive(viewModel.preservedScrollPosition) {
            if (it != null && it != -1) {
                viewBinding.nestedScrollView.scrollTo(0, it)
            } else {
                viewBinding.nestedScrollView.scrollTo(0, 0)
            }
        }

        receive(viewModel.openDeactivateEvent) { deactivateAccount(it) }

        receive(viewModel.openWithdrawEvent) { withdrawConsent(it) }

        receive(viewModel.openArchiveEvent) { archiveAccount(it) }

        receive(viewModel.openUrlEvent) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so neither opens
            // a browser.
            if (!TextUtils.isEmpty(it)) {
                Launcher.openUrl(it, requireActivity())
            }
        }

        receive(viewModel.authorizeEvent, ::onAuthorize)

        receive(viewModel.actionResult, ::onPassCodeResult)
    }

    private fun withdrawConsent(event: Event<*>) {
        // The dialog opens only when the event yields content and the view model already holds a
        // user input response; otherwise the event is dropped silently.
        if (event.contentIfNotHandled != null && viewModel.userInputResponse != null) {
            showGdprActionDialog(
                R.string.p66_custom_withdraw_consent,
                R.string.p66_custom_withdraw_info,
                R.string.p66_custom_withdraw_consent_desc,
                R.string.p66_custom_withdraw_consent_button_android
            ) {
                // The mode is stored first, so authorize receives the same value that onAuthorize
                // and onPassCodeResult later read back through getMode.
                viewModel.setMode(Mode.WITHDRAW_CONSENT)
                viewModel.authorize(viewModel.getMode())
            }
        }
    }

    private fun archiveAccount(event: Event<*>) {
        if (event.contentIfNotHandled != null && viewModel.userInputResponse != null) {
            showGdprActionDialog(
                R.string.p66_custom_archive_account,
                R.string.p66_custom_archive_account_summary,
                R.string.p66_custom_archive_account_desc,
                R.string.p66_custom_archive_account_button
            ) {
                viewModel.setMode(Mode.REQUEST)
                viewModel.authorize(viewModel.getMode())
            }
        }
    }

    private fun deactivateAccount(event: Event<*>) {
        if (event.contentIfNotHandled != null && viewModel.userInputResponse != null) {
            showGdprActionDialog(
                R.string.p66_custom_delete_account,
                R.string.p66_custom_delete_account_summary,
                R.string.p66_custom_delete_account_desc,
                R.string.p66_custom_delete_account_button,
            ) {
                viewModel.setMode(Mode.DELETE)
                viewModel.authorize(viewModel.getMode())
            }
        }
    }

    private fun openGdprConfirmScreen(mode: Mode) {
        // The offset is sent before navigating so the scroll receiver above can restore it when
        // this view is created again.
        send(viewModel.preservedScrollPosition, viewBinding.nestedScrollView.scrollY)
        val action = PrivacyAndTermsFragmentDirections
            .actionFragmentPrivacyAndTermsToGdprCompleteFragment(viewModel.userInputResponse?.value, mode)
        navController.navigate(action)
    }

    private fun showGdprActionDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes submessage: Int,
        @StringRes positiveButtonText: Int,
        actionFunction: () -> Unit
    ) {
        // The message joins the two strings with a newline. Cancel only dismisses, while the
        // positive button runs the action before dismissing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(title))
            .setMessage("${localized(message)}\n${localized(submessage)}")
            .setNegativeButton(getLocalizedString(R.string.p66_custom_common_cancel)) { di, _ -> di?.dismiss() }
            .setPositiveButton(localized(positiveButtonText)) { di, _ ->
                actionFunction.invoke()
                di?.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        ViewCompat.requestApplyInsets(viewBinding.root)
        // Both calls run on every resume, including the return from the passcode screen.
        viewModel.checkPassStatus()
        viewModel.finishLoading()
    }

    @VisibleForTesting
    internal fun onAuthorize(mode: Mode) {
        // NONE means nothing to authorize, so no passcode screen opens and the stored mode is left
        // unchanged.
        if (mode !== Mode.NONE) {
            viewModel.setMode(mode)
            // The flag is set before navigating so that onPassCodeResult accepts the result that
            // comes back.
            viewModel.askedPasscode = true
            val uri = Uri.parse("p97://passcode/" + LaunchMode.VERIFY)
            navController.navigate(uri)
        }
    }

    @VisibleForTesting
    internal fun onPassCodeResult(event: Event<Boolean>) {
        // Returning before contentIfNotHandled is read leaves the event unread when no passcode
        // was requested.
        if (!viewModel.askedPasscode) return
        // Only a true result clears the flag; a false or null result keeps askedPasscode set, so a
        // later true result still counts.
        if (event.contentIfNotHandled == true) {
            viewModel.askedPasscode = false
            // Only WITHDRAW_CONSENT triggers a view model call here. REQUEST and DELETE go
            // straight to the confirmation screen with their mode.
            if (viewModel.getMode() === Mode.WITHDRAW_CONSENT) {
                viewModel.withdrawConsent()
            }
            openGdprConfirmScreen(viewModel.getMode())
        }
    }
}
