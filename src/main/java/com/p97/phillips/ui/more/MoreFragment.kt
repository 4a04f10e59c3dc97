/*
 * Drives the signed-in or guest "More" menu screen by turning view-model events into navigation,
 * analytics logging, external links and an inbox badge. onViewCreated restores the scroll offset,
 * binds the view model, starts the profile, loyalty and refer-a-friend loads, then pairs each
 * view-model event with a handler through receive. Many handlers first copy the NestedScrollView
 * offset into viewModel.preservedScrollPosition, which lives in the view model and so outlasts
 * this view, letting the next onViewCreated scroll back to the same place. Navigation goes through
 * the activity-level navController, using navigateSafe with shared-element extras, plain
 * directions or deep-link URIs, while badgeDrawable records which inbox badge is currently
 * attached.
 */
package com.p97.phillips.ui.more

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.show
import com.p97.common.utils.toTransitionGroup
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.NavigationDirections
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMoreBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BottomNavFragment<MoreViewModel, FragmentMoreBinding>() {

    override val viewModel: MoreViewModel by viewModel()

    override val layoutRes = R.layout.fragment_more

    /**
     * Holds the inbox badge currently attached to imageviewAnchor, or null when none is shown; it
     * is set inside the layout listener in updateMessageCount and cleared when the count drops to
     * zero.
     */
    private var badgeDrawable: BadgeDrawable? = null

    /**
     * Looks up the controller of the activity's nav_host_main host rather than this fragment's
     * own, so the More screen can leave the bottom-nav container; the first access needs the
     * fragment attached to an activity.
     */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    override val fragmentId: Int
        get() = R.id.fragmentMore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 means there is no saved scroll position to restore
        if (viewModel.preservedScrollPosition != -1)
            // The offset is saved just before leaving for a sub-screen, so coming back lands where
            // the user tapped; a fresh view model starts at the top instead.
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        else
            viewBinding.nestedScrollView.scrollTo(0, 0)

        // Gives the layout's data binding its view model before any events are registered.
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        // These loads run on every view creation, including each return from a screen reached from
        // here, so the data is refreshed then too.
        viewModel.loadUserProfile()

        viewModel.loadLoyaltyCards()
        viewModel.checkReferFriendVisible()

        initReceivers()

        setSoftwareVersion()
    }

    private fun initReceivers() {
        // Each view-model event is paired with exactly one handler below; events without a payload
        // map to no-argument handlers.
        receive(viewModel.openPrivacyAndTermsEvent, ::openPrivacyAndTerms)
        receive(viewModel.openSettingsEvent, ::openSettings)
        receive(viewModel.openPromoCodeEvent, ::openPromoCode)
        receive(viewModel.openHelpAboutEvent, ::openHelpAbout)
        receive(viewModel.openFeedbackEvent, ::openFeedback)
        receive(viewModel.openAboutEvent, ::openAbout)
        receive(viewModel.openCheckLoyaltyExistsEvent, ::openCheckLoyaltyExists)
        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)
        receive(viewModel.openPaymentsEvent, ::onOpenPaymentsEvent)
        receive(viewModel.openReferFriendEvent, ::onOpenReferFriendEvent)
        receive(viewModel.openAddSynchronyCard, ::openAddSynchronyCard)
        receive(
            viewModel.openSynchronyManageAccountUrlEvent,
            ::openSynchronyManageAccountUrl
        )
        receive(viewModel.managePhillipsCreditCardEvent, ::onManagePhillipsCreditCard)
        receive(viewModel.openLoyaltyEvent, ::openLoyalty)
        receive(viewModel.verifyLoyaltyEvent, ::openVerifyLoyalty)
        receive(viewModel.openPhillipsCreditCardEvent, ::openPhillipsCreditCard)
        receive(viewModel.openInboxEvent, ::onOpenInboxEvent)
        // The unread count feeds the badge logic in updateMessageCount, which treats zero as "hide
        // everything".
        receive(viewModel.unreadMessagesCount, ::updateMessageCount)
    }


    /**
     * Authorized users pass their userInputResponse to the privacy screen, and if it is null
     * nothing happens at all; guests navigate with a null argument.
     */
    private fun openPrivacyAndTerms() {
        PhillipsApplication.logEvent(context, "SelectPrivacyTerms", "SettingsScreen")
        val extras = FragmentNavigatorExtras(
            viewBinding.privacyContainer.toTransitionGroup()
        )
        // Recorded before navigating so onViewCreated can restore this position on return.
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        if (viewModel.isAuthorized) {
            viewModel.userInputResponse?.let {
                navController.navigateSafe(
                    BottomNavContainerFragmentDirections.actionFragmentMoreToPrivacyAndTermsFragment(
                        it
                    ),
                    extras
                )
            }
        } else navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionFragmentMoreToPrivacyAndTermsFragment(null),
            extras
        )
    }

    private fun openSettings() {
        PhillipsApplication.logEvent(context, "SelectSettings", "SettingsScreen")
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionMoreFragmentToSettingsFragment()
        )
    }

    private fun openPromoCode() {
        PhillipsApplication.logEvent(context, "SelectPromoCode", "SettingsScreen")
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionMoreFragmentToRedeemPromoCodeFragment(
                null
            )
        )
    }

    private fun openHelpAbout() {
        PhillipsApplication.logEvent(context, "SelectHelp", "SettingsScreen")
        val extras =
            FragmentNavigatorExtras(viewBinding.helpContainer.toTransitionGroup())
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionMoreFragmentToSettingsHelpFragment(),
            extras
        )
    }

    /**
     * Opens the localized email-us URI with ACTION_VIEW outside the app, without logging an event
     * or saving the scroll offset.
     */
    private fun openFeedback() {
        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(getLocalizedString(R.string.p66_custom_url_email_us))
        )
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    private fun openAbout() {
        PhillipsApplication.logEvent(context, "SelectAbout", "SettingsScreen")
        val extras =
            FragmentNavigatorExtras(viewBinding.aboutContainer.toTransitionGroup())
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionMoreFragmentToAboutFragment(),
            extras
        )
    }

    /**
     * Navigation happens only when a user profile response is loaded; otherwise just the analytics
     * event is logged.
     */
    private fun openLoyalty(loyaltyCard: LoyaltyCard) {
        PhillipsApplication.logEvent(context, "SelectKickBack", "SettingsScreen")
        if (viewModel.userInputResponse != null) {
            val extras =
                FragmentNavigatorExtras(viewBinding.loyaltyContainer.toTransitionGroup())
            viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
            navController.navigateSafe(
                BottomNavContainerFragmentDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(
                    loyaltyCard
                ),
                extras
            )
        }
    }

    /**
     * Unlike most handlers here, this does not save the scroll offset, so a return restores
     * whatever value was recorded earlier.
     */
    private fun openCheckLoyaltyExists() {
        val extras =
            FragmentNavigatorExtras(viewBinding.loyaltyContainer.toTransitionGroup())
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionFragmentMoreToCheckRewardsCardExistFragment(),
            extras
        )
    }

    /**
     * Reaches the same card-details destination as openLoyalty, but with no analytics event, no
     * profile check and no scroll save.
     */
    private fun openVerifyLoyalty(loyaltyCard: LoyaltyCard) {
        val extras =
            FragmentNavigatorExtras(viewBinding.loyaltyContainer.toTransitionGroup())
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionFragmentMoreToLoyaltyCardDetailsFragment(
                loyaltyCard
            ),
            extras
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other apps.
        viewModel.checkPassStatus()
    }

    private fun onOpenPaymentsEvent() {
        PhillipsApplication.logEvent(context, "SelectPaymentMethods", "SettingsScreen")
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        val extras =
            FragmentNavigatorExtras(viewBinding.paymentContainer.toTransitionGroup())
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionFragmentMoreToPaymentsFragment()
                .setIsFromMore(true),
            extras
        )
    }

    private fun onOpenReferFriendEvent() {
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        val extras = FragmentNavigatorExtras(viewBinding.refContainer.toTransitionGroup())
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionFragmentMoreToReferFriend(),
            extras
        )
    }

    /**
     * The deep-link URI carries no arguments, so the wallet and its payment source id are handed
     * to the view model through setWalletParameters before navigating; it uses plain navigate
     * rather than navigateSafe.
     */
    fun openPhillipsCreditCard(wallet: Wallet) {
        PhillipsApplication.logEvent(context, "SelectP66CC", "SettingsScreen")
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        viewModel.setWalletParameters(
            wallet.userPaymentSourceId,
            wallet,
            false
        )
        val uri = "p97://wallet/cardDetailsFragment".toUri()
        navController.navigate(uri)
    }

    /**
     * Navigates by deep-link URI to the Synchrony existence check and, unlike
     * openPhillipsCreditCard, saves no scroll offset.
     */
    private fun openAddSynchronyCard() {
        PhillipsApplication.logEvent(context, "SelectP66CC", "SettingsScreen")
        val uri = "p97://SynchronyCheckExistenceFragment".toUri()
        navController.navigate(uri)
    }

    /**
     * Keeps the manage-account page inside the app's web-flow destination, whereas
     * onManagePhillipsCreditCard opens a same-named string from the wallet UI resources through
     * Launcher.
     */
    private fun openSynchronyManageAccountUrl() {
        PhillipsApplication.logEvent(context, "SelectP66CC", "SettingsScreen")
        viewModel.preservedScrollPosition = viewBinding.nestedScrollView.scrollY
        val url = getLocalizedString(R.string.p66_custom_synchrony_manage_account_url)
        val directions = NavigationDirections.actionFragmentMoreToP66WebFlowFragment(url)
        navController.navigate(directions)
    }

    private fun onManagePhillipsCreditCard() =
        launchUrl(
            requireActivity(),
            localized(com.p97.walletui.R.string.p66_custom_synchrony_manage_account_url)
        )

    private fun onUpdateUserPreferencesError() {
        Toast.makeText(
            context,
            getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onOpenInboxEvent() {
        navController.navigate(R.id.action_global_inbox)
    }

    private fun setSoftwareVersion() {
        // The localized template holds the placeholder twice; the first replaceFirst fills the
        // version name and the second the version code, so "Version ###local_string###
        // (###local_string###)" with name 1.2 and code 34 becomes "Version 1.2 (34)". A null name
        // is written as "null", and any exception shows "n/a".
        val version = try {
            val versionData =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)

            val versionName: String? = versionData.versionName
            val versionCode: Long = versionData.longVersionCode

            val aboutString =
                getLocalizedString(R.string.p66_custom_help_about_version_item_android)
            aboutString
                .replaceFirst("###local_string###", versionName.toString())
                .replaceFirst("###local_string###", versionCode.toString())
        } catch (e: Exception) {
            "n/a"
        }
        viewBinding.aboutSubtitle.text = version
    }

    /**
     * Hands the nav controller to the view model, which performs the sign-up navigation itself.
     */
    fun openSignUp() {
        viewModel.signUp(navController)
    }

    /**
     * Same pattern as openSignUp, for login.
     */
    fun openLogin() {
        viewModel.login(navController)
    }

    private fun launchUrl(activity: Activity, url: String) {
        Launcher.openUrl(url, activity)
    }

    /**
     * A count of zero hides the message indicator and detaches any attached badge; a non-zero
     * count defers badge creation to the next layout pass.
     */
    private fun updateMessageCount(count: Int) {
        if (count == 0) {
            viewBinding.imageviewMessage.hide()
            badgeDrawable?.let {
                BadgeUtils.detachBadgeDrawable(it, viewBinding.imageviewAnchor)
                badgeDrawable = null
            }
            return
        }
        // Waiting for a global layout gives the anchor and its container measured bounds before
        // the badge is positioned against them.
        viewBinding.inboxImageview.viewTreeObserver.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.imageviewMessage.show()
                    // A new drawable is built on each update and drawn at the anchor's top-start
                    // corner with the count as its number.
                    badgeDrawable = BadgeDrawable.create(requireContext())
                    badgeDrawable?.number = count
                    badgeDrawable?.badgeGravity = BadgeDrawable.TOP_START
                    badgeDrawable?.badgeTextColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.color_primary_text
                    )
                    badgeDrawable?.backgroundColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.color_badge
                    )
                    badgeDrawable?.let {
                        BadgeUtils.attachBadgeDrawable(
                            it,
                            viewBinding.imageviewAnchor,
                            viewBinding.flInboxImageContainer
                        )
                    }
                    // Unregistering after the first callback makes the listener one-shot; left in
                    // place, every later layout pass would create and attach another badge.
                    viewBinding.inboxImageview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }
}
