/*
 * Runs the help screen by turning view model events into platform actions: a phone call, opening
 * URLs, and navigation to the tutorials screen. Subscriptions to those events are registered in
 * onViewCreated, so they exist only once the view is built. Long-pressing the support email row
 * copies the address to the clipboard. The toolbar is also handed to LogsExporterManager as a
 * gesture target, and the log, strings and developer mode buttons are wired at the same time.
 */
package com.p97.phillips.ui.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.Navigation
import com.p97.common.utils.Launcher
import com.p97.common.utils.longToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSettingsHelpBinding
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.logsexporter.LogsExporterManager
import com.p97.phillips.BR
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsHelpFragment : MvvmFragment<SettingsHelpViewModel, FragmentSettingsHelpBinding>() {

    override val viewModel by viewModel<SettingsHelpViewModel>()

    override val layoutRes = R.layout.fragment_settings_help
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tags the container with a shared-element transition name so a navigation transition
        // keyed by "helpAbout" can target it.
        ViewCompat.setTransitionName(viewBinding.container, "helpAbout")

        // The toolbar's navigation icon pops this fragment off the back stack instead of finishing
        // the activity.
        viewBinding.toolbar.setNavigationOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }

        // The mail event's payload goes to openUrl, so the email resource is used as a URL rather
        // than as a bare address.
        receive(viewModel.callEvent) { Launcher.makeCall(it, requireActivity()) }
        receive(viewModel.mailEvent) { Launcher.openUrl(it, requireActivity()) }
        receive(viewModel.faqEvent) { Launcher.openUrl(it, requireActivity()) }
        receive(viewModel.openTutorialsEvent) {
            val action = SettingsHelpFragmentDirections.actionSettingsHelpFragmentToTutorialsFragment()
            navController.navigate(action)
        }

        // Returning true marks the long press as consumed, so no click handler on this row also
        // runs.
        viewBinding.supportEmailLayout.setOnLongClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Uses getSupportEmail so the copied text is the same value the mail action sends.
            val clip = ClipData.newPlainText("mail", viewModel.getSupportEmail())
            clipboard.setPrimaryClip(clip)
            longToast(requireActivity(), localized(R.string.p66_custom_copied_to_clipboard))
            true
        }

        setSoftwareVersion()
        // The lambda is passed through the view model to LogsExporterManager together with the
        // toolbar, and that manager decides when to invoke it; the manager is resolved from Koin
        // each time the lambda runs.
        initGestures(viewBinding.toolbar) { get<LogsExporterManager>().sendLogsNotification(requireActivity(), R.drawable.ic_brand) }
    }

//
// Version
//

    private fun setSoftwareVersion() {
        try {
            @Suppress("DEPRECATION")
            val pckManager = requireActivity().packageManager
            val pckInfo =
                pckManager.getPackageInfo(requireActivity().packageName, 0)
            val versionName = pckInfo.versionName
            val versionCode = pckInfo.longVersionCode
            getLocalizedString(R.string.p66_custom_help_about_version_item_android)
                .replaceFirst("###local_string###", "$versionName", false)
                .replaceFirst("###local_string###", "$versionCode", false)
        } catch (ignored: Exception) {
            //skip it
        }
    }

//
// Buttons
//

    private fun initGestures(view: View, block: () -> Unit) {
        // Registers the gesture first, then binds the log buttons, each of which delegates to the
        // view model with the current activity.
        viewModel.initGestures(requireActivity(), view, block)
        viewBinding.buttonLog.setOnClickListener { viewModel.loadLogs(requireActivity()) }
        viewBinding.buttonClear.setOnClickListener { viewModel.clearLogs(requireActivity()) }
        viewBinding.buttonShareStrings.setOnClickListener { viewModel.shareStrings(requireActivity()) }
        viewBinding.buttonDeveloperMode.setOnClickListener {
            val action = SettingsHelpFragmentDirections.actionSettingsHelpFragmentToDevModeFragment()
            navController.navigate(action)
        }
    }
}
