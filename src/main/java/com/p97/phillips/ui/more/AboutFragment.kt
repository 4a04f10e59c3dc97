/*
 * Shows the About screen, which handles back navigation and a rate-us action and puts the app
 * version in the headline. Toolbar clicks go to the view model, and this fragment observes the
 * events the view model emits. Each handler acts only when getContentIfNotHandled returns content.
 * setSoftwareVersion runs at the end of view setup to fill in the headline text.
 */
package com.p97.phillips.ui.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.openApplicationDetails
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAboutBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : MvvmFragment<AboutViewModel, FragmentAboutBinding>(), LiveDataReceiver,
    LiveDataSender {

    override val viewModel: AboutViewModel by viewModel()

    override val layoutRes = R.layout.fragment_about

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        receive(viewModel.navigateBackEvent) {
            if (it.getContentIfNotHandled() != null) {
                findNavController().popBackStack()
            }
        }

        receive(viewModel.openRateUsEvent) {
            if (it.getContentIfNotHandled() != null) {
                // Passes this fixed package id rather than the running app's packageName.
                context?.openApplicationDetails("com.p66.b2c.stationfinder.p66")
            }
        }

        setSoftwareVersion()
    }

    private fun setSoftwareVersion() {
        var versionTxt = "n/a"
        // The headline stays n/a if the package lookup or the string building throws.
        try {
            val packageInfo =
                requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName, 0
                )
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.longVersionCode

            // The localized template has two identical placeholders, and replaceFirst fills them
            // in order: first the version name, then the version code. For example, a name of 2.1
            // and a code of 45 go into those two slots in that order.
            versionTxt = getLocalizedString(R.string.p66_custom_help_about_version_item_android)
                .replaceFirst("###local_string###", versionName.toString(), false)
                .replaceFirst("###local_string###", versionCode.toString(), false)

        } catch (exception: Exception) {
            // keep the "n/a" fallback
        }

        viewBinding.aboutHeadline.text = versionTxt
    }
}
