/*
 * Offers three paths from the private-label card start screen. The enroll button navigates to the
 * card add screen, and the other two buttons open issuer pages whose URLs come from the view
 * model's loaded details. The progress bar follows the loading state.
 */
package com.p97.walletui.synchrony

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCheckExistenceBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks whether the user has a private-label card: add it, or open the issuer's prequalify or learn-more page. */
class SynchronyCheckExistenceFragment :
    MvvmFragment<SynchronyCheckExistenceViewModel, FragmentSynchronyCheckExistenceBinding>() {

    override val viewModel: SynchronyCheckExistenceViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_synchrony_check_existence
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.enrollBtn.setOnClickListener { navController.navigate(R.id.synchronyCardAddFragment) }
        // details is read at click time; until the view model's load succeeds the value is null,
        // and a null URL is passed to Launcher.openUrl.
        viewBinding.prequalifyBtn.setOnClickListener { Launcher.openUrl(viewModel.details.value?.prequalifyUrl, requireActivity()) }
        viewBinding.learnMoreBtn.setOnClickListener { Launcher.openUrl(viewModel.details.value?.learnMoreUrl, requireActivity()) }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no space while idle.
        viewBinding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
