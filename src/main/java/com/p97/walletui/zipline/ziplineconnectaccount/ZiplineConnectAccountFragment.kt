/*
 * Routes the three ways of connecting a saver-club account to their screens through navigateSafe,
 * and closes the screen from the toolbar's back arrow. It keeps no state of its own, and its view
 * model adds nothing to the base class.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineConnectAccountBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Sign in to an existing saver-club account, enroll a new one or verify one on the club's pages. */
class ZiplineConnectAccountFragment : MvvmFragment<ZiplineConnectAccountViewModel, FragmentZiplineConnectAccountBinding>() {

    override val viewModel: ZiplineConnectAccountViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_connect_account
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    /**
     * Only wires listeners: each button leaves this screen by its own navigation action, and no
     * view-model event is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonLogin.setOnClickListener {
            navController.navigateSafe(R.id.action_ziplineConnectAccountFragment_to_ziplineSignInFragment)
        }
        viewBinding.buttonEnroll.setOnClickListener {
            navController.navigateSafe(R.id.action_ziplineConnectAccountFragment_to_ziplineEnrollFragment)
        }
        viewBinding.buttonVerifyAccount.setOnClickListener {
            navController.navigateSafe(R.id.action_ziplineConnectAccountFragment_to_ziplineVerifyFragment)
        }
    }
}
