/*
 * Shows one offer passed in through navigation arguments and wires its buttons to OffersViewModel.
 * Coupon offers get a redeem toggle and a second call-to-action; all other offers get two
 * call-to-action buttons. A call-to-action click picks the offer's link for that button, reports
 * it for tracking, and then routes by link type to the browser, an in-app web view, a deep link,
 * or a flow that needs the user to be signed in. The view model answers through observed events:
 * redeem results, dialogs for signed-out users, reloaded offers and BIM navigation. Each onResume
 * asks the view model to refresh the offer by id.
 */
package com.p97.phillips.ui.offers

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.common.data.Status
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.offers.data.response.Offer
import com.p97.phillips.BR
import com.p97.phillips.NavigationDirections
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentOfferDetailsBinding
import com.p97.phillips.ui.WebViewActivity
import com.p97.phillips.ui.tutorial.TutorialFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : MvvmFragment<OffersViewModel, FragmentOfferDetailsBinding>() {

    override val viewModel by viewModel<OffersViewModel>()

    /**
     * Supplies the offer, isAuthorized and transitionName that onViewCreated and onResume read.
     */
    private val args: OfferDetailsFragmentArgs by navArgs()

    override val layoutRes: Int
        get() = R.layout.fragment_offer_details

    /**
     * Passes the requested redeemed state. The result comes back only through
     * liveEventMarkRedeemTask, which onViewCreated observes.
     */
    private fun onRedeemCouponClick(offer: Offer, isRedeemed: Boolean) {
        viewModel.markRedeem(offer, isRedeemed)
    }

    private fun onCTAClick(offer: Offer, position: String) {
        // CTA1 selects link1, and any other position selects link2. A null link returns before any
        // tracking or navigation happens.
        val data = when (position) {
            CTA1 -> offer.link1
            else -> offer.link2
        } ?: return
        // Only web and webview links are reported as trackable. When linkId is null the tracking
        // call is skipped, but navigation still goes ahead.
        val isTrackable = data.linkType == WEB || data.linkType == WEB_VIEW
        data.linkId?.let {
            viewModel.onCTAClick(it, isTrackable)
        }
        when (data.linkType) {
            WEB -> {
                val url = data.url

                // A WEB link with a null url does nothing more once tracking has run.
                if (url != null) {
                    // Apply-and-buy links open the in-app Synchrony flow instead of the browser
                    if (url.endsWith("partner.example/card/applyandbuy", true)) {
                        navController.navigate(Uri.parse("p97://SynchronyCheckExistenceFragment"))
                    } else {
                        openUrlInBrowser(url, requireActivity())
                    }
                }
            }

            WEB_VIEW -> data.url?.let { WebViewActivity.launchUrl(requireActivity(), it, null) }
            REFER_A_FRIEND -> navController.navigateSafe(NavigationDirections.actionFragmentMoreToReferFriend())
            WALLET -> onWalletClick()
            // Both BIM link types share one handler.
            BIM_ENROLLMENT, BIM -> onBIMClick()
            SYNCHRONY -> onSynchronyClick()
            else -> {
                // Unrecognised link types fall back to the in-app web view, the same as WEB_VIEW,
                // provided a url is present.
                data.url?.let { WebViewActivity.launchUrl(requireActivity(), it, null) }
            }
        }
    }

    private fun onWalletClick() {
        // Signed-out users are handed to the view model. This fragment shows its dialogs only when
        // the view model emits the matching non-auth events.
        if (viewModel.isAuthorized()) {
            findNavController().navigate(Uri.parse("p97://ui-wallets/payments"))
        } else {
            viewModel.onNonAuthorizedCTAClick()
        }
    }
    private fun onBIMClick() {
        if (viewModel.isAuthorized()) {
            // What happens after the check is left to the view model. This fragment only reacts to
            // the openBimLogin and openBuyDirectBimFlow events.
            viewModel.checkBimAddedAndProceed()
        } else {
            viewModel.onNonAuthorizedCTAClick()
        }
    }
    private fun onSynchronyClick() {
        if (viewModel.isAuthorized()) {
            navController.navigate(Uri.parse("p97://SynchronyCheckExistenceFragment"))
        } else {
            viewModel.onSynchronyNonAuthorizedCTAClick()
        }
    }

    private fun showNonAuthDialog() {
        // Login sits on the negative button and sign-up on the positive one. The negative button
        // is recoloured only after show(), because AlertDialog.getButton returns a button only
        // once the dialog is shown.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.p66_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.p66_custom_login_alert_title))
            .setNegativeButton(getLocalizedString(R.string.p66_custom_login_alert_button)) { dialog, which ->
                dialog.dismiss()
                openLogin()
            }
            .setPositiveButton(getLocalizedString(R.string.p66_custom_signup_alert_button)) { dialog, which ->
                dialog.dismiss()
                openSignUp()
            }
            .show()
            .getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_accent
                )
            )
    }

    private fun showSynchronyNonAuthDialog() {
        // The positive button opens the tutorial. The negative button opens the localised guest
        // application URL in the browser.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.p66_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.p66_custom_login_signup_alert_message))
            .setPositiveButton(getLocalizedString(R.string.p66_custom_login_create_acc_btn)) { dialog, which ->
                dialog.dismiss()
                openTutorial()
            }
            .setNegativeButton(getLocalizedString(R.string.p66_custom_apply_now_label)) { dialog, which ->
                dialog.dismiss()
                openUrlInBrowser(
                    url = R.string.p66_custom_apply_guest_url.localized(),
                    context = requireActivity()
                )
            }
            .show()
            .getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_accent
                )
            )
    }

    private fun openSignUp() {
        viewModel.signUp(navController)
    }

    private fun openLogin() {
        viewModel.login(navController)
    }

    private fun openTutorial() {
        val action =
            OfferDetailsFragmentDirections.actionGlobalTutorialFragment().apply {
                // Opens the tutorial with AuthAction.NONE.
                authAction = TutorialFragment.AuthAction.NONE
            }
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Z-axis shared transitions run forward on enter and backward on return, 300 ms each.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the transition name from the arguments so the shared-element transition matches the
        // view it started from.
        ViewCompat.setTransitionName(viewBinding.container, args.transitionName)

        val offer = args.offer
        viewBinding.offer = offer
        viewBinding.isAuthorized = args.isAuthorized

        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.coupon -> {
                viewBinding.addButton.setOnClickListener {
                    // The flag is set and the offer rebound before the request so the layout can
                    // show the pending state. The requested state is the inverse of the current
                    // one, so a redeemed coupon sends false.
                    offer.inProgress = true
                    onRedeemCouponClick(offer, !offer.isCouponRedeemed())
                    viewBinding.offer = offer
                }

                // In the coupon layout only CTA2 is wired, and buttonCta1 gets no listener.
                viewBinding.buttonCta2.setOnClickListener {
                    onCTAClick(offer, CTA2)
                }
            }
            else -> {
                viewBinding.buttonCta1.setOnClickListener {
                    onCTAClick(offer, CTA1)
                }

                viewBinding.buttonCta2.setOnClickListener {
                    onCTAClick(offer, CTA2)
                }
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Statuses other than SUCCESS and ERROR, such as loading, are ignored. If data is null,
        // the binding receives null.
        viewModel.liveEventMarkRedeemTask.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewBinding.offer = it.data
                    it.data?.inProgress = false

                    // Rebinds after clearing inProgress so the binding picks up the cleared flag.
                    viewBinding.offer = it.data
                }
                Status.ERROR -> {
                    it.data?.inProgress = false
                    viewBinding.offer = it.data

                    // On error the flag is cleared on the returned data, and the view model's
                    // message is shown.
                    showInfoDialog(it.message)
                }
                else -> {}
            }
        }

        viewModel.liveEventNonAuthTask.receive {
            showNonAuthDialog()
        }

        viewModel.liveEventSynchronyNonAuthTask.receive {
            showSynchronyNonAuthDialog()
        }

        // A null offer is ignored. executePendingBindings applies the new offer right away instead
        // of on the next frame.
        viewModel.onReloadOfferEvent.receive { newOffer ->
            newOffer?.let {
                viewBinding.offer = it
                viewBinding.executePendingBindings()
            }
        }

        viewModel.openBimLogin.receive {
            navController.navigate(Uri.parse("p97://ui-wallets/bimLogin"))
        }
        viewModel.openBuyDirectBimFlow.receive {
            navController.navigate(Uri.parse("p97://wallet/buyDirectFragment"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display and returns from call-to-action flows.
        // It uses the offerId from the arguments, not from the bound offer.
        viewModel.refreshOffer(args.offer.offerId)
    }

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    /**
     * CTA1 and CTA2 are button positions. The remaining constants are compared exactly, and
     * case-sensitively, against a link's linkType.
     */
    companion object {
        const val CTA1 = "cta1"
        const val CTA2 = "cta2"
        const val WEB = "web"
        const val WEB_VIEW = "webview"
        const val REFER_A_FRIEND = "referafriend"
        const val WALLET = "wallet"
        const val BIM = "bim"
        const val BIM_ENROLLMENT = "bimEnrollment"
        const val SYNCHRONY = "synchrony"
    }
}
