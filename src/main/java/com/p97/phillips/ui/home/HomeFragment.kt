/*
 * Runs the home tab: it lists offers grouped by category, shows an unread-inbox badge on the
 * toolbar, and sends pay, station, loyalty and referral actions to destinations in the activity's
 * navigation graph. Most behaviour is reactive: onCreate and initReceivers subscribe to view-model
 * streams through receive, and each handler either navigates or shows a Material dialog. Before
 * opening offer details, the clicked offer and the scroll offset are saved in the view model, and
 * a recreated view restores them. Dialog fields hold the current dialog so the same kind is not
 * stacked while one is showing, and interstitials are requested by a broadcast limited to this
 * app's package.
 */
package com.p97.phillips.ui.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openApplicationDetails
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.offers.data.response.Offer
import com.p97.phillips.MainActivity
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentHomeBinding
import com.p97.phillips.ui.appupdate.AppUpdateFragmentDialog
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.phillips.ui.offers.OffersNestedAdapter
import com.p97.phillips.ui.offers.OffersParentAdapter
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.InterstitialsViewModel
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BottomNavFragment<HomeViewModel, FragmentHomeBinding>() {

    override val layoutRes: Int = R.layout.fragment_home
    override val viewModel: HomeViewModel by viewModel()

    override val fragmentId: Int = R.id.fragmentHome

    /**
     * This is resolved from the activity's main nav host, not from this fragment's own host, so
     * the BottomNavContainerFragmentDirections actions below run against the main graph.
     */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    /**
     * The adapter is created lazily and stays with the fragment instance, so a recreated view can
     * reattach the same adapter (see the null check in onViewCreated).
     */
    private val offersAdapter: OffersParentAdapter by lazy {
        OffersParentAdapter(object : OffersNestedAdapter.ItemClickListener<Offer> {
            override fun onClickListener(item: Offer, view: View, position: Int, transitionName: String) {
                logAppsFlyerEvent(requireActivity(), "pz_view_deal", mapOf("offerId" to item.offerId))
                // The clicked offer and the scroll offset are saved before navigating;
                // onViewCreated reads them back when the user returns.
                viewModel.lastClickedOffer = Pair(item.offerId, position)
                viewModel.lastScrollViewYPosition = viewBinding.nestedScrollView.scrollY

                // The shared-element name is also passed as a navigation argument, so the
                // destination receives the same name for its matching view.
                val extras = FragmentNavigator.Extras.Builder()
                    .addSharedElement(view, transitionName)
                    .build()
                val action =
                    BottomNavContainerFragmentDirections.actionFragmentHomeToOfferDetailsFragment(
                        item,
                        viewModel.isAuthorized(),
                        transitionName
                    )
                navController.navigateSafe(action, extras)
            }
        })
    }

    /**
     * One field serves both the hard and the soft geofence handlers, so at most one geofence
     * dialog from this fragment is showing at a time.
     */
    private var geoDialog: Dialog? = null
    private var paymentsOfflineDialog: Dialog? = null
    private var rateUsDialog: Dialog? = null

    override fun onCreate() {
        super.onCreate()
        // Hold keeps this screen in place while it exits, so the shared-element transition to
        // offer details plays over it.
        exitTransition = Hold()
        receive(viewModel.openPayAtPump, this::openPayAtPump)
        receive(viewModel.openHardGeoRest, this::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, this::openSoftGeoRest)
        receive(viewModel.rateUsLiveData) { if (it) showRateUsDialog() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The rate dialog is dismissed here so it does not stay on screen while the fragment is
        // not in the foreground.
        rateUsDialog?.dismiss()
        viewModel.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBiometricPrompt()
        viewBinding.toolbar.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_inbox, menu)
                val menuItem = menu.findItem(R.id.menu_inbox)
                // These action-view images are kept in fields because updateMessageCount uses them
                // to hang the badge and to listen for layout.
                imageviewMessage = menuItem?.actionView?.findViewById<AppCompatImageView>(R.id.imageview_message)
                imageviewAnchor = menuItem?.actionView?.findViewById<AppCompatImageView>(R.id.imageview_anchor)
                menuItem?.actionView?.findViewById<RelativeLayout>(R.id.inbox_container)?.setOnClickListener {
                    navController.navigate(R.id.action_global_inbox)
                }
                receive(viewModel.unreadMessagesCount) {
                    updateMessageCount(it)
                }
                // The initial badge is computed straight from the Urban Airship inbox, so it shows
                // before the view model emits. Only messages that are neither read nor deleted
                // count: five messages with two read and one unread but deleted give 2.
                val unreadCount = MessageCenter.shared().inbox.messages.count { !it.isRead && !it.isDeleted }
                updateMessageCount(unreadCount)
            }

            // Returning true consumes every menu selection; opening the inbox is handled by the
            // container's click listener instead.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true
        }, viewLifecycleOwner)

        // The adapter is null only on a freshly inflated view. The saved offset is scrolled to
        // relative to the top and then reset to 0, so the restore happens once per return from
        // offer details.
        if (viewBinding.offersListRv.adapter == null) {
            viewBinding.offersListRv.adapter = offersAdapter
            if (viewModel.lastScrollViewYPosition != 0) {
                viewBinding.nestedScrollView.smoothScrollBy(0, viewModel.lastScrollViewYPosition)
                viewModel.lastScrollViewYPosition = 0
            }
            offersAdapter.setLastClickedOffer(viewModel.lastClickedOffer)
        }

        initReceivers()
        viewBinding.payContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
            }

            // The button label checks the stations module's end id. The interstitial also needs
            // this app's end id and a current state other than -1, which is MotionLayout's unset
            // value.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewBinding.payButton.text = if (currentId == com.p97.ui.stations.details.R.id.end) {
                    localized(R.string.p66_custom_map_closeButton_title)
                } else {
                    localized(R.string.p66_custom_map_paybutton_title)
                }
                if (motionLayout?.currentState != -1 && currentId == R.id.end) {
                    displayInterstitial("PAY_BUTTON")
                }
            }

            override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {

            }
        })

        // With a known nearest station, this shows the payments-offline notice unless it is
        // already open. Otherwise it shows the no-station message. The PAY_BUTTON interstitial is
        // requested in both cases.
        viewBinding.paymentsOfflineButton.setOnClickListener {
            if (viewModel.nearestStation.value != null) {
                if (paymentsOfflineDialog == null || !paymentsOfflineDialog!!.isShowing) {
                    paymentsOfflineDialog =
                        MaterialAlertDialogBuilder(requireContext()).setTitle(localized(R.string.p66_custom_site_paymentsoffline_title))
                            .setMessage(localized(R.string.p66_custom_site_paymentsoffline_subtitle))
                            .setNegativeButton(localized(R.string.p66_custom_continue)) { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                }
            } else {
                showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
            }
            displayInterstitial("PAY_BUTTON")
        }
        viewBinding.storeLoadingButton.setOnClickListener {
            showInfoDialog(
                localized(R.string.p66_custom_home_loading_subtitle),
                localized(R.string.p66_custom_common_loading)
            )
        }
    }

    /**
     * This is null whenever no badge is attached to the anchor, which lets a zero count be a no-op
     * when nothing is shown.
     */
    private var badgeDrawable: BadgeDrawable? = null
    var imageviewMessage: AppCompatImageView? = null
    var imageviewAnchor: AppCompatImageView? = null
    var flInboxImageContainer: FrameLayout? = null

    /**
     * A count of 0 detaches any badge and returns. Any other count waits for the next global
     * layout of the message icon, replaces the previous badge with a new one showing the count,
     * and then removes its own listener so it runs once. For example, 3 attaches a badge reading
     * 3, and a later 0 removes it.
     */
    private fun updateMessageCount(inboxMessageCount: Int) {
        if (inboxMessageCount == 0) {
            if (badgeDrawable != null && imageviewAnchor != null) {
                BadgeUtils.detachBadgeDrawable(
                    badgeDrawable!!,
                    imageviewAnchor!!
                )
                badgeDrawable = null
            }
            return
        }

        // The badge is attached once the inbox icon has been laid out
        @Suppress("DEPRECATION")
        imageviewMessage?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Each nonzero call adds its own listener, so the old badge is detached first
                    // and only the latest count stays attached.
                    badgeDrawable?.let { oldBadge ->
                        imageviewAnchor?.let { anchor -> BadgeUtils.detachBadgeDrawable(oldBadge, anchor) }
                    }
                    badgeDrawable = BadgeDrawable.create(requireContext())
                    badgeDrawable?.number = inboxMessageCount
                    badgeDrawable?.badgeGravity = BadgeDrawable.TOP_START
                    badgeDrawable?.badgeTextColor =
                        ContextCompat.getColor(requireContext(), R.color.color_primary_text)
                    badgeDrawable?.backgroundColor =
                        ContextCompat.getColor(requireContext(), R.color.color_badge)
                    BadgeUtils.attachBadgeDrawable(
                        badgeDrawable!!,
                        imageviewAnchor!!,
                        flInboxImageContainer
                    )
                    @Suppress("DEPRECATION")
                    imageviewMessage?.getViewTreeObserver()?.removeOnGlobalLayoutListener(this)
                }
            })
    }

    private fun initReceivers() {
        receive(viewModel.storeLoading) {
            // Only the end of loading stops the pull-to-refresh spinner; a true value leaves it as
            // it is.
            if (!it) viewBinding.swipeRefresh.isRefreshing = false
        }
        receive(viewModel.offersLiveData) { showOffers(it.data) }
        // The event is ignored when it carries no loyalty card id.
        receive(viewModel.verifyLoyaltyEvent) {
            it.loyaltyCardId?.let { loyaltyId ->
                BottomNavContainerFragmentDirections
                    .actionFragmentHomeToVerifyRewardsCardStep1Fragment(
                        RewardCardInfo(loyaltyId), true
                    ).let { action -> navController.navigateSafe(action) }
            }
        }
        receive(viewModel.openLoyaltyEvent) {
            BottomNavContainerFragmentDirections
                .actionFragmentHomeToLoyaltyCardDetailsFragment(it)
                .let { action -> navController.navigateSafe(action) }
        }
        receive(viewModel.openCheckLoyaltyExistsEvent) {
            BottomNavContainerFragmentDirections
                .actionFragmentHomeToCheckRewardsCardExistFragment()
                .let { action -> navController.navigateSafe(action) }
        }
        receive(viewModel.openReferFriendEvent) {
            onOpenReferFriendEvent()
        }
        // A home interstitial is searched for only while the activity's isHomeInterstitialShowed
        // flag is false. The search waits until this fragment is resumed and then runs on each
        // true value of isOfferZonesLoaded, observed with the view's lifecycle.
        receive(viewModel.showHomeInterstitialEvent) {
            (requireActivity() as MainActivity).apply {
                if (!isHomeInterstitialShowed) {
                    this@HomeFragment.lifecycleScope.launchWhenResumed {
                        isOfferZonesLoaded.observe(viewLifecycleOwner) { isLoaded ->
                            if (isLoaded) {
                                val zone = InterstitialsViewModel.InterstitialZone.HOME
                                (requireActivity() as MainActivity).searchForInterstitialToDisplay(
                                    zone
                                )
                            }
                        }
                    }
                }
            }
        }
        receive(viewModel.isUserMigratedLiveData) {
            if (it) {
                showMigrateToP66AppDialog()
            }
        }
    }

    /**
     * The nested adapter gets every offer, including those with isDisplay false, while categories
     * come only from displayed offers. Each category row is then filled from the full list through
     * getCategoryOffersList. A null list is treated as empty, which gives no rows.
     */
    private fun showOffers(offers: List<Offer>?) {
        val offersDisplay: List<Offer> = offers?.filter { it.isDisplay } ?: emptyList()
        offersAdapter.submitNestedList(offers ?: emptyList())
        val categories = viewModel.getCategoriesList(offersDisplay)
        val itemsList = ArrayList<OffersParentAdapter.OffersParentItem>()
        categories.forEach {
            itemsList.add(
                OffersParentAdapter.OffersParentItem(
                    offersAdapter.getCategoryOffersList(
                        offers ?: emptyList(), it
                    ), it
                )
            )
        }
        offersAdapter.submitList(itemsList)
        // The last clicked offer is reapplied after each submit, because new lists can arrive
        // after the value was first set in onViewCreated.
        offersAdapter.setLastClickedOffer(viewModel.lastClickedOffer)
    }

    /**
     * This shows the migration prompt under the "update_dialog" tag. If a fragment with that tag
     * is already resumed, the method returns, so repeated true values do not stack dialogs. A
     * tagged fragment that is not resumed does not block a new one.
     */
    private fun showMigrateToP66AppDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        val dialog = fragmentManager.findFragmentByTag("update_dialog")
        dialog?.let {
            if (it.isResumed) {
                return
            }
        }
        AppUpdateFragmentDialog.newInstance(
            AdsParams(
                imageUrl = null,
                headline = getLocalizedString(R.string.p66_custom_user_migrated_title),
                description = getLocalizedString(R.string.p66_custom_user_migrated_description),
                cardDisplayType = "Center Promo Text",
                linkType1 = "web",
                linkType2 = "dismiss",
                ctaText1 = getLocalizedString(R.string.p66_custom_user_migrated_btn),
                ctaText2 = null,
                url1 = "",
                url2 = null
            )
        ).show(fragmentManager, "update_dialog")
    }

    /**
     * This does nothing without a nearest station. The Z-axis exit and reenter transitions of 300
     * ms are set only while the view exists, and the pay button is passed as the shared element to
     * station details.
     */
    fun onStationClicked() {
        viewModel.nearestStation.value?.let {
            if (view != null) {
                val exit = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                    duration = 300L
                }
                exitTransition = exit

                val reenter = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                    duration = 300L
                }
                reenterTransition = reenter
            }
            val extras = FragmentNavigator.Extras.Builder()
                .addSharedElement(viewBinding.payButton, viewBinding.payButton.transitionName)
                .build()
            val action = BottomNavContainerFragmentDirections.actionGlobalStationDetails(it)
            navController.navigateSafe(action, extras)
        }
    }

    fun openSignUp() {
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }

    fun openPayInside() {
        PhillipsApplication.logEvent(context, "PayInsideSelected", "HomeScreen")
        viewModel.nearestStation.value?.let {
            if (it.mobilePaymentStatus.allowInsidePayment) {
                val uri = Uri.parse("p97://stations/${it.storeId}/payinside")
                navController.navigate(uri)
            } else {
                showInfoDialog(localized(R.string.p66_custom_site_insidepayment_not_allowed))
            }
        } ?: showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
    }

    private fun onOpenReferFriendEvent() {
        BottomNavContainerFragmentDirections
            .actionFragmentMoreToReferFriend()
            .also { action -> navController.navigateSafe(action) }
    }

    /**
     * The hard restriction offers only Continue. It dismisses the dialog and then posts a click on
     * the pay button, so the click runs on a later main-thread pass after the dismiss has been
     * handled.
     */
    private fun openHardGeoRest() {
        PhillipsApplication.logEvent(context, "GeofenceError", "HomeScreen")
        if (geoDialog == null || !geoDialog!!.isShowing) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_to_far_alert_title))
                .setMessage(localized(R.string.p66_custom_to_far_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_continue)) { dialog, _ ->
                    dialog.dismiss()
                    viewBinding.payButton.post { viewBinding.payButton.callOnClick() }
                }
                .show()
        }
    }

    /**
     * Cancel dismisses the dialog and clicks the pay button at once, while Continue hands the flow
     * back to the view model through continuePayAtPump.
     */
    private fun openSoftGeoRest() {
        PhillipsApplication.logEvent(context, "GeofenceError", "HomeScreen")
        if (geoDialog == null || !geoDialog!!.isShowing) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_far_confirm_alert_title))
                .setMessage(localized(R.string.p66_custom_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    viewBinding.payButton.callOnClick()
                }
                .setPositiveButton(localized(R.string.p66_custom_common_continue)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.continuePayAtPump()
                }
                .show()
        }
    }

    /**
     * This works like openPayInside but checks allowOutsidePayment and adds shouldReset=true to
     * the pay-at-pump link.
     */
    private fun openPayAtPump() {
        viewModel.nearestStation.value?.let {
            if (it.mobilePaymentStatus.allowOutsidePayment) {
                val uri = Uri.parse("p97://stations/${it.storeId}/payatpump?shouldReset=true")
                navController.navigate(uri)
            } else {
                showInfoDialog(localized(R.string.p66_custom_site_outsidepayment_not_allowed))
            }
        } ?: showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
    }

    private fun showRateUsDialog() {
        // The activity check keeps requireContext from being reached when the fragment is
        // detached.
        if ((rateUsDialog == null || !rateUsDialog!!.isShowing) && activity != null) {
            rateUsDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_rate_dialog_tilte))
                .setMessage(localized(R.string.p66_custom_rate_dialog_subtitle))
                .setNegativeButton(localized(R.string.p66_custom_rate_dialog_cancel)) { dialog, _ ->
                    view?.post {
                        viewModel.rateUsCancel()
                        dialog.dismiss()
                    }
                }
                .setPositiveButton(localized(R.string.p66_custom_rate_dialog_rate)) { dialog, _ ->
                    view?.post {
                        viewModel.rateUsProceed()
                        dialog.dismiss()
                        // After the acceptance is recorded, the system details screen for the
                        // given package is opened through openApplicationDetails.
                        openApplicationDetails(requireContext(), "com.p66.b2c.stationfinder.p66")
                    }

                }
                .show()
        }
    }

    private fun showBiometricPrompt() {
        viewModel.showBiometric(requireActivity(), true, this)
    }

    /**
     * This sends an "interstitial" broadcast restricted to this app's package with setPackage,
     * carrying the zone name in the interstitial_zone extra.
     */
    private fun displayInterstitial(interstitialZone: String) {
        Intent("interstitial").apply {
            setPackage(requireActivity().packageName)
        }.also {
            it.putExtra("interstitial_zone", interstitialZone)
            requireActivity().sendBroadcast(it)
        }
    }
}
