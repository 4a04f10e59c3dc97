/*
 * Shows the marketing consent screen for a session step and sends the three switch states when
 * next is tapped. Each row is shown only when the step lists its key among its required or
 * optional keys. Each switch starts from AuthUiConfig, and tapping a row toggles its switch. On
 * next, SMSMessagesPromotionViewModel receives the states and passes them to P97IdentityFlow.
 */
package com.p97.authui.p97identity.promotion

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.switchmaterial.SwitchMaterial
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One switch per marketing channel the step asks about; each starts as the app's settings say.
 */
class SMSMessagesPromotionFragment :
    P97IdentityBaseFragment<SMSMessagesPromotionViewModel, FragmentP97idSmsMessagesPromotionBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_sms_messages_promotion
    override val viewModel: SMSMessagesPromotionViewModel by viewModel()
    private val args: SMSMessagesPromotionFragmentArgs by navArgs()
    /**
     * Injected settings that give each switch its initial checked state.
     */
    private val config: AuthUiConfig by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // Union of required and optional key names. A null list counts as empty, so a step with
        // neither list hides all three rows.
        val keyNames = (args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty())
            .map { it.name }
        setUpRow(
            viewBinding.emailPromotionsNotifications, viewBinding.emailPromotionsNotificationsSwitch,
            "optInMarketingEmail" in keyNames, config.optInMarketingEmailPromptOn
        )
        setUpRow(
            viewBinding.pushPromotionsNotifications, viewBinding.pushPromotionsNotificationsSwitch,
            "optInMarketingPush" in keyNames, config.optInMarketingPushPromptOn
        )
        setUpRow(
            viewBinding.smsPromotionsNotifications, viewBinding.smsPromotionsNotificationsSwitch,
            "optInMarketingSms" in keyNames, config.optInMarketingSmsPromptOn
        )
        viewBinding.buttonNext.setOnClickListener {
            // Arguments follow submit's order, email then SMS then push, not the order the rows
            // were set up in. A hidden row's switch still holds its config value, and that value
            // is sent too.
            viewModel.submit(
                navController,
                viewBinding.emailPromotionsNotificationsSwitch.isChecked,
                viewBinding.smsPromotionsNotificationsSwitch.isChecked,
                viewBinding.pushPromotionsNotificationsSwitch.isChecked
            )
        }
    }

    /** Tapping anywhere on a row toggles its switch. */
    private fun setUpRow(row: RelativeLayout, switch: SwitchMaterial, asked: Boolean, checked: Boolean) {
        // GONE rather than INVISIBLE, so a row the step does not ask about takes no space.
        row.visibility = if (asked) View.VISIBLE else View.GONE
        switch.isChecked = checked
        row.setOnClickListener {
            switch.isChecked = !switch.isChecked
        }
    }
}
