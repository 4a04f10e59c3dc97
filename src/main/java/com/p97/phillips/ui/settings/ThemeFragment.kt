/*
 * Shows the theme picker bound to ThemeViewModel, restoring the saved scroll offset and popping
 * the back stack when the view model reports a back press. When the view model's
 * switchNightMode(id) event arrives, the fragment stores the matching Theme, applies the matching
 * night mode to the host activity, then updates the status bar icons and the bound theme.
 * Observers use viewLifecycleOwner or receive, so they are wired anew each time the view is
 * created.
 */
package com.p97.phillips.ui.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.navigation.Navigation
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentThemeBinding
import com.p97.phillips.enums.Theme
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeFragment : MvvmFragment<ThemeViewModel, FragmentThemeBinding>(), LiveDataReceiver,
    LiveDataSender {

    override val viewModel: ThemeViewModel by viewModel()

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_theme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored value of -1 means there is no saved offset, so the view scrolls to the top.
        if (viewModel.preservedScrollPosition != -1)
            viewBinding.nestedScrollView.scrollTo(0, viewModel.preservedScrollPosition)
        else
            viewBinding.nestedScrollView.scrollTo(0, 0)
        viewBinding.viewModel = viewModel
        viewBinding.theme = PrefsManager.getInstance().currentTheme

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        viewModel.navigateBackEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null)
                Navigation.findNavController(view).popBackStack()
        }

        receive(viewModel.switchNightModeEvent, ::onSwitchNightModeEvent)
    }

    private fun onSwitchNightModeEvent(id: Int) {
        // The id maps as 0 to system default, 1 to light, and anything else to dark. For example,
        // an id of 5 stores Theme.DARK and applies MODE_NIGHT_YES.
        val nightMode = when (id) {
            0 -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.SYSTEM_DEFAULT)
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            1 -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.LIGHT)
                AppCompatDelegate.MODE_NIGHT_NO
            }
            else -> {
                PrefsManager.getInstance().updateAndApplyTheme(Theme.DARK)
                AppCompatDelegate.MODE_NIGHT_YES
            }
        }
        val activity = requireActivity()
        // If the host is not an AppCompatActivity, only the stored theme changes and no local
        // night mode is set.
        if (activity is AppCompatActivity) {
            activity.delegate.localNightMode = nightMode
        }

        // Dark status bar icons are used when the night-theme resource flag is true, and light
        // ones otherwise.
        setLightStatusBar(!resources.getBoolean(R.bool.isNightTheme))
        // Rebinding with the stored theme refreshes which option the layout shows as selected.
        viewBinding.theme = PrefsManager.getInstance().currentTheme
    }


    private fun setLightStatusBar(useLightStatusBar: Boolean) {
        // When no insets controller is returned, the assignment is skipped.
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.isAppearanceLightStatusBars =
            useLightStatusBar
    }

}
