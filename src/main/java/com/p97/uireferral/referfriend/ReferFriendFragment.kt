/*
 * Wires the refer-a-friend screen to ReferFriendViewModel: the code to show, errors as info
 * dialogs, and a share tap that opens a chooser of text-sending apps. The button only asks the
 * view model, which answers with the loaded code through shareEvent.
 */
package com.p97.uireferral.referfriend

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.p97.uireferral.R
import com.p97.uireferral.databinding.FragmentReferFriendBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Refer a friend: shows the user's referral code and shares it through the apps that take text. */
class ReferFriendFragment : MvvmFragment<ReferFriendViewModel, FragmentReferFriendBinding>() {

    override val viewModel: ReferFriendViewModel by viewModel()
    override val layoutRes = R.layout.fragment_refer_friend
    override val viewBR = 35
    override val viewModelBR = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.btnShare.setOnClickListener { viewModel.share() }
        receive(viewModel.referralCode) { viewBinding.tvCode.text = it }
        receive(viewModel.error) { showInfoDialog(it) }
        // The share text is R.string.refer_friend_share_text formatted with the code received.
        receive(viewModel.shareEvent) { code ->
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_friend_share_text, code))
            // The chooser offers the apps that accept ACTION_SEND of plain text, under the share
            // title.
            startActivity(Intent.createChooser(send, getString(R.string.refer_friend_share_title)))
        }
    }
}
