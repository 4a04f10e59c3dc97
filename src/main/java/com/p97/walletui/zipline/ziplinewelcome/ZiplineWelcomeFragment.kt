/*
 * Opens the saver-club flow. The back arrow closes the screen, and "Connect account" moves to the
 * connect-account choices through navigateSafe. Sign-in, enrollment or verification then follow on
 * their own screens, with authorization and success after sign-in.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** What the saver-club account offers; "Connect account" goes on to the ways of connecting one. */
class ZiplineWelcomeFragment : MvvmFragment<ZiplineWelcomeViewModel, FragmentZiplineWelcomeBinding>() {

    override val viewModel: ZiplineWelcomeViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_welcome
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonConnectAccount.setOnClickListener {
            // This is the only forward path from this screen.
            navController.navigateSafe(R.id.action_ziplineWelcomeFragment_to_ziplineConnectAccountFragment)
        }
    }
}
