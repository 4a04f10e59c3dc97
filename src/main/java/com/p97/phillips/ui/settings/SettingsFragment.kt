/*
 * Runs the settings screen by turning SettingsViewModel's events into navigation, toasts and
 * sign-out. Most subscriptions are made in onViewCreated, and each one routes a view-model event
 * to a handler in this class. The appearance subtitle is filled from the app PrefsManager's
 * current theme whenever the view is created. Pass status is rechecked on every resume, which
 * includes coming back from any screen opened here.
 */
package com.p97.phillips.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentSettingsBinding
import com.p97.phillips.enums.Theme
import com.p97.phillips.ui.tutorial.TutorialFragment
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : MvvmFragment<SettingsViewModel, FragmentSettingsBinding>(),
    LiveDataReceiver, LiveDataSender {
    override val viewModel: SettingsViewModel by viewModel()

    // Data binding variable ids
    override val viewModelBR: Int = BR.viewModel

    override val viewBR: Int = BR.view

    override val layoutRes: Int get() = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        // Pops only when getContentIfNotHandled returns content, so a consumed event does not
        // close the screen again.
        receive(viewModel.navigateBackEvent) { event ->
            event.getContentIfNotHandled()?.let {
                findNavController().popBackStack()
            }
        }
        receive(viewModel.updatePreferencesErrorEvent, ::onUpdateUserPreferencesError)
        receive(viewModel.openProfileEvent, ::onOpenProfileEvent)
        receive(viewModel.openNotificationsEvent, ::onOpenNotificationsEvent)
        receive(viewModel.openSecurityEvent, ::onOpenSecurityEvent)
        receive(viewModel.openDeveloperModeEvent, ::onOpenDeveloperModeEvent)
        receive(viewModel.switchNightModeEvent, ::onSwitchNightModeEvent)
        // Sign-out opens the tutorial with SIGN_OUT. It also clears the post-login interstitial
        // flag in the auth module's PrefsManager, which is a different class from the imported
        // one.
        receive(viewModel.logoutClickEvent) {
            goToSplashScreen(TutorialFragment.AuthAction.SIGN_OUT)
            com.p97.auth.common.PrefsManager.getInstance(context).setPostLoginInterstitialShowed(false)
        }
        initThemeAppearanceField(PrefsManager.getInstance())
    }

    private fun initThemeAppearanceField(prefs: PrefsManager) {
        // A theme other than these three leaves the subtitle text as it was.
        when (prefs.currentTheme){
            Theme.LIGHT -> viewBinding.nightmodeSubTitle.text = getLocalizedString(R.string.p66_custom_appearance_light)
            Theme.DARK -> viewBinding.nightmodeSubTitle.text = getLocalizedString(R.string.p66_custom_appearance_dark)
            Theme.SYSTEM_DEFAULT -> viewBinding.nightmodeSubTitle.text = getLocalizedString(R.string.p66_custom_appearance_system)
            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so the status is refreshed after returning from profile, security
        // or other pushed screens.
        viewModel.checkPassStatus()
    }

    private fun onOpenProfileEvent() {
        findNavController().navigateSafe(
            SettingsFragmentDirections.actionFragmentSettingsToProfileFragment()
        )
    }

    private fun onOpenNotificationsEvent() {
        findNavController().navigate(
            SettingsFragmentDirections.actionFragmentSettingsToNotificationsFragment()
        )
    }

    private fun onOpenSecurityEvent() {
        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsFragmentToSecurityFragment()
        )
    }

    private fun onOpenDeveloperModeEvent() {
        findNavController().navigate(
            SettingsFragmentDirections.actionFragmentSettingsToDevModeFragment()
        )
    }

    private fun onSwitchNightModeEvent() {
        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsFragmentToThemeFragment()
        )
    }

    private fun onUpdateUserPreferencesError() {
        // Uses the network-trouble message for any preference-update failure.
        Toast.makeText(
            context,
            getLocalizedString(R.string.network_trouble_label),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Sets the auth action on the global tutorial directions before navigating; NONE is used
     * unless a caller passes another action.
     */
    private fun goToSplashScreen(action: TutorialFragment.AuthAction = TutorialFragment.AuthAction.NONE) {
        val directions = SettingsFragmentDirections.actionGlobalTutorialFragment()
        directions.setAuthAction(action)
        findNavController().navigate(directions)
    }
}
