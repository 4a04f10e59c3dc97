/*
 * Screen where a code is typed and passed on. Next hides the soft keyboard and hands the typed
 * text, with the NavController, to ReferFriendViewModel.submitCode. The toolbar's navigation icon
 * calls closeFragment.
 */
package com.p97.authui.p97identity.referfriend

import android.os.Bundle
import android.view.View
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idReferFriendBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferFriendFragment : P97IdentityBaseFragment<ReferFriendViewModel, FragmentP97idReferFriendBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_refer_friend
    override val viewModel: ReferFriendViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // No check is made here; the typed text is passed exactly as entered.
            viewModel.submitCode(navController, viewBinding.inputCode.text.toString())
        }
    }
}
