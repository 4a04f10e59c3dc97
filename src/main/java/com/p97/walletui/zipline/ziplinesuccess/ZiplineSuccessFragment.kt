/*
 * Ends the account-connecting flow: OK closes the screen through closeFragment. Unlike the other
 * screens of the flow, it wires no toolbar listener, so OK is the only exit set up here.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The account is connected; "OK" goes back to where payment methods were being added from. */
class ZiplineSuccessFragment : MvvmFragment<ZiplineSuccessViewModel, FragmentZiplineSuccessBinding>() {

    override val viewModel: ZiplineSuccessViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_success
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.buttonOk.setOnClickListener { closeFragment() }
    }
}
