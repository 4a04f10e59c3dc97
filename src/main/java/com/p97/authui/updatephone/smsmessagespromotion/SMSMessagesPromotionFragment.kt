/*
 * Shows the user's marketing opt-in screen with one switch for e-mail and one for text messages,
 * backed by SMSMessagesPromotionViewModel. Save reads both switches at the moment of the tap and
 * hands them over together. The fragment shows non-empty errors as dialogs and leaves the screen
 * once the save succeeds.
 */
package com.p97.authui.updatephone.smsmessagespromotion

import android.os.Bundle
import android.view.View
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBinding
import com.p97.authui.leaveAccountScreen
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Tapping a row toggles its switch; Save sends both switches. */
class SMSMessagesPromotionFragment : MvvmFragment<SMSMessagesPromotionViewModel, FragmentSmsMessagesPromotionBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_sms_messages_promotion
    override val viewModel: SMSMessagesPromotionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // Makes the whole row a tap target by toggling its switch, so the switch state is the only
        // source of truth for Save.
        viewBinding.emailPromotionsNotifications.setOnClickListener {
            viewBinding.emailPromotionsNotificationsSwitch.toggle()
        }
        viewBinding.smsPromotionsNotifications.setOnClickListener {
            viewBinding.smsPromotionsNotificationsSwitch.toggle()
        }
        viewBinding.buttonNext.setOnClickListener {
            viewModel.save(
                viewBinding.emailPromotionsNotificationsSwitch.isChecked,
                viewBinding.smsPromotionsNotificationsSwitch.isChecked
            )
        }
        // A failed load without a server message sends an empty string, and that string is skipped
        // here.
        receive(viewModel.error) { if (it.isNotEmpty()) showInfoDialog(it) }
        // Fires only when the post succeeded.
        receive(viewModel.preferencesSavedEvent) { navController.leaveAccountScreen() }
    }
}
