package com.p97.authui.p97identity.loading

import android.os.Bundle
import android.view.View
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoadingBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * First screen of every sign-in flow (p97://LoadingFragment): asks the flow for the user name types
 * of the operation, which then opens the first screen. Coming back to it closes it.
 */
class LoadingFragment : P97IdentityBaseFragment<LoadingViewModel, FragmentP97idLoadingBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_loading
    override val viewModel: LoadingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        if (viewModel.isUserTypeChecked) {
            closeFragment()
        } else {
            viewModel.isUserTypeChecked = true
            P97IdentityFlow.checkUserType(navController, viewModel)
        }
    }
}
