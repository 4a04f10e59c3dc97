/*
 * Hosts a bottom navigation bar wired to a nested NavHostFragment, tracks unread inbox messages
 * and a one-time wallet prompt with badges, and drives the location-permission flow. onViewCreated
 * builds the menu and registers an inbox listener that recomputes the unread badge. onResume
 * attaches a destination listener that onPause removes, so destination reactions happen only while
 * the fragment is resumed. onCreate subscribes to two view model streams: GPS status starts the
 * permission check, and the permission callbacks report back to the view model. Its permission
 * status then decides which indefinite snackbar is shown or dismissed.
 */
package com.p97.phillips.ui.bottomnav

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.common.utils.Launcher
import com.p97.common.utils.logAppsFlyerEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.phillips.BR
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentBottomNavContainerBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiutils.startDarkThemeFix
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.MessageCenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher builds BottomNavContainerFragmentPermissionsDispatcher from this class and
 * its annotated methods, so the dispatcher calls below depend on those method names.
 */
@RuntimePermissions
class BottomNavContainerFragment :
    MvvmFragment<BottomNavContainerViewModel, FragmentBottomNavContainerBinding>() {
    override val viewModel: BottomNavContainerViewModel by viewModel()

    /**
     * Kept in a field so the exact instance added in onViewCreated can be removed in
     * onDestroyView.
     */
    private var inboxListener: InboxListener? = null
    /**
     * Assigned in onViewCreated; every snackbar below is anchored to it, so it must be set before
     * a status callback builds one.
     */
    private lateinit var snackBarContainer: FrameLayout
    /**
     * Holds the last snackbar shown so that a status outside the rationale, denied and blocked
     * cases can dismiss it.
     */
    private var snackBar: Snackbar? = null
    /**
     * Reset to 0 on each inbox change, then recomputed by updateUnreadMessages; it stays 0 when
     * the activity reports no authorization.
     */
    private var messageCounter = 0

    /**
     * Resolved on first use, which happens in onViewCreated through setupBottomNavigationBar,
     * after the layout holding nav_host_bottom is inflated.
     */
    private val navHostFragment: NavHostFragment by lazy {
        childFragmentManager.findFragmentById(R.id.nav_host_bottom) as NavHostFragment
    }

    private val currentNavController: NavController by lazy {
        navHostFragment.navController
    }

    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    /**
     * Each wallet visit clears the wallet badge, but the deep link fires only on the first visit
     * because the flag is set before navigating. The link goes through the activity's main graph,
     * not the nested one. Each map visit logs an AppsFlyer event.
     */
    private val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.fragmentWallet -> {
                viewBinding.bottomNavView.removeBadge(R.id.fragmentWallet)
                if (!viewModel.isGooglePayDialogShown) {
                    viewModel.setIsGooglePayDialogShown()
                    requireActivity().findNavController(R.id.nav_host_main)
                        .navigate(Uri.parse("p97://googlePayReady"))
                }
            }
            R.id.fragmentMap -> {
                logAppsFlyerEvent(requireActivity(), "pz_view_map")
            }
        }
    }

    override val layoutRes: Int get() = R.layout.fragment_bottom_nav_container

    /**
     * Permission observers are registered once per fragment instance, before the view exists.
     */
    override fun onCreate() {
        super.onCreate()
        setupPermissionDispatcher()
    }

    override fun onResume() {
        super.onResume()
        startDarkThemeFix(
            requireActivity(),
            viewModel.currentTheme,
            navHostFragment.childFragmentManager
        )
        // Pairs with the removal in onPause, so repeated resumes never stack duplicate listeners.
        currentNavController.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        currentNavController.removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        snackBarContainer = viewBinding.snackbarContainer
        setupBottomNavigationBar()
        // Fires on every inbox update and rebuilds the unread count from scratch.
        inboxListener = InboxListener {
            messageCounter = 0
            updateUnreadMessages()
        }
        MessageCenter.shared().inbox.addListener(inboxListener!!)
        updateUnreadMessages()
        // A badge showing 1 marks the wallet tab until the Google Pay prompt has been shown; the
        // destination listener removes it.
        if (!viewModel.isGooglePayDialogShown) {
            showBottomNavBadge(R.id.fragmentWallet, 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having set inboxListener for this view.
        MessageCenter.shared().inbox.removeListener(inboxListener!!)
        inboxListener = null
    }

    /**
     * Every item uses order 0, so the tabs appear in insertion order. setupWithNavController
     * matches item ids to destination ids, so each id must exist in the nested graph.
     */
    private fun setupBottomNavigationBar() {
        viewBinding.bottomNavView.menu.apply {
            add(0, R.id.fragmentHome, 0, getLocalizedString(R.string.p66_custom_tab_bar_home))
                .setIcon(R.drawable.ic_bottom_navigation_home)
            // Unauthorized users get four tabs, with no wallet tab.
            if (viewModel.isAuthorized) {
                add(0, R.id.fragmentWallet, 0, getLocalizedString(R.string.p66_custom_tab_bar_wallet))
                    .setIcon(R.drawable.ic_wallet)
            }
            add(0, R.id.fragmentMap, 0, getLocalizedString(R.string.p66_custom_tab_bar_stations))
                .setIcon(R.drawable.ic_bottom_navigation_map)
            add(0, R.id.fragmentReceipts, 0, getLocalizedString(R.string.p66_custom_tab_bar_receipts))
                .setIcon(R.drawable.ic_bottom_navigation_catalog)
            add(0, R.id.fragmentMore, 0, getLocalizedString(R.string.p66_custom_tab_account))
                .setIcon(R.drawable.ic_bottom_navigation_account)
        }
        viewBinding.bottomNavView.setupWithNavController(currentNavController)
    }

    /**
     * A count of 0 removes the badge. Any other count is shown in the accent color; for example, 3
     * displays "3".
     */
    private fun showBottomNavBadge(menuItemId: Int, numOfMessages: Int) {
        if (numOfMessages == 0) {
            viewBinding.bottomNavView.removeBadge(menuItemId)
        } else {
            val badge = viewBinding.bottomNavView.getOrCreateBadge(menuItemId)
            badge.number = numOfMessages
            badge.backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.color_accent)
        }
    }

    private fun updateUnreadMessages() {
        // When the activity reports no authorization, the method returns before touching the
        // badge, so whatever badge exists is left unchanged.
        if (!(requireActivity() as MainActivity).isAuthorized)
            return

        // Counts messages that are neither read nor deleted. For example, 5 messages with 2 read
        // and 1 deleted but unread give 2.
        messageCounter = MessageCenter.shared().inbox.messages.filter { !it.isRead && !it.isDeleted }.size
        showBottomNavBadge(R.id.fragmentMore, messageCounter)
    }

    /**
     *  Permission section
     */
    private fun setupPermissionDispatcher() {
        receive(viewModel.gpsStatus) {
            if (it == GPSStatus.ENABLED) {
                // Runs the system check. If the permission is already held,
                // requestLocationPermission runs; otherwise the outcome arrives through the
                // annotated callbacks.
                BottomNavContainerFragmentPermissionsDispatcher.requestLocationPermissionWithPermissionCheck(
                    this
                )
            } else {
                // With GPS off, the snackbar offers the device location settings instead of a
                // permission request.
                snackBar = Snackbar.make(
                    snackBarContainer, getLocalizedString(
                        R.string.p66_custom_gps_permission_label
                    ),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                        Launcher.openLocationSettings(requireContext())
                    }

                snackBar?.show()
            }
        }

        receive(viewModel.locationPermissionStatus) {
            when (it) {
                // Rationale and denial both offer to request again from the snackbar's button.
                PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
                    snackBar =
                        Snackbar.make(
                            snackBarContainer, getLocalizedString(
                                R.string.p66_custom_gps_permission_label
                            ),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(getLocalizedString(R.string.p66_custom_enable_bttn)) {
                                // Issues the pending permission request again without rechecking
                                // for rationale.
                                BottomNavContainerFragmentPermissionsDispatcher.proceedRequestLocationPermissionPermissionRequest(
                                    this
                                )
                            }
                    snackBar?.show()
                }

                // Once the user has chosen never to ask again, only the app permission settings
                // can grant access, so the button opens those.
                PermissionStatus.BLOCKED -> {
                    snackBar =
                        Snackbar.make(
                            snackBarContainer, getLocalizedString(
                                R.string.p66_custom_gps_permission_label
                            ),
                            Snackbar.LENGTH_INDEFINITE
                        )
                            .setAction(getLocalizedString(R.string.p66_custom_settings_bttn)) {
                                Launcher.openPermissionSettings(requireContext())
                            }
                    snackBar?.show()
                }
                else -> {
                    snackBar?.dismiss()
                }
            }
        }
    }

    @NeedsPermission(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )
    /**
     * Called only when both location permissions are granted, and reports that to the view model.
     */
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the dispatcher, which matches the request code and calls the
        // annotated method that fits the grant results.
        BottomNavContainerFragmentPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }
}
