/*
 * Wires the notification switches to NotificationsViewModel: each switch's click saves only the
 * field it controls, and the view model reloads the preferences afterwards. Errors from the view
 * model appear as info dialogs. The settings event opens the system notification page for this
 * app.
 */
package com.p97.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.notifications.databinding.FragmentNotificationsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Receipts (paper, e-mail, push) and promotions (e-mail, SMS) switches, and the system notification settings. */
class NotificationsFragment : MvvmFragment<NotificationsViewModel, FragmentNotificationsBinding>() {

    override val viewModel: NotificationsViewModel by viewModel()

    override val layoutRes = R.layout.fragment_notifications

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        val binding = viewBinding
        // Click listeners rather than checked-change listeners, so only user taps send a request,
        // not switches updated from loaded data. isChecked already holds the toggled state when
        // the click fires.
        binding.paperReceiptsSwitch.setOnClickListener {
            // Each request sets a single field; the others are not passed.
            viewModel.save(UserPreferencesRequest(paperReceipts = binding.paperReceiptsSwitch.isChecked))
        }
        binding.emailReceiptsNotificationsSwitch.setOnClickListener {
            viewModel.save(UserPreferencesRequest(emailReceipts = binding.emailReceiptsNotificationsSwitch.isChecked))
        }
        binding.pushReceiptsNotificationsSwitch.setOnClickListener {
            viewModel.save(UserPreferencesRequest(optInMarketingPush = binding.pushReceiptsNotificationsSwitch.isChecked))
        }
        binding.emailPromotionsNotificationsSwitch.setOnClickListener {
            viewModel.save(UserPreferencesRequest(optInMarketingEmail = binding.emailPromotionsNotificationsSwitch.isChecked))
        }
        binding.smsPromotionsNotificationsSwitch.setOnClickListener {
            viewModel.save(UserPreferencesRequest(optInMarketingSms = binding.smsPromotionsNotificationsSwitch.isChecked))
        }
        // error is a one-shot event, so the dialog is not shown again when the view is recreated.
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.openSettingsEvent) {
            // EXTRA_APP_PACKAGE names this app, so the system opens its own notification page.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        }
    }
}
