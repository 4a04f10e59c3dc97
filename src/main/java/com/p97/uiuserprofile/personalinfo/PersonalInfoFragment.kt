/*
 * Lists the profile fields from the view model and sends changes back through
 * PersonalInfoAdapter's ItemClickListener. A typed change goes straight to updateField, and a tap
 * is routed by the item's nameKey. The first name opens a text dialog whose Save calls the same
 * updateField, while the phone number opens EditPhoneFragment with the current number as argument.
 * Errors with a message are shown in a dialog.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBinding
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile (Settings, personal info): the first name is changed in a dialog, the phone number on
 * its own screen, other fields the user may change in place (saved when they lose focus).
 */
class PersonalInfoFragment : MvvmFragment<PersonalInfoViewModel, FragmentPersonalInfoBinding>(),
    PersonalInfoAdapter.ItemClickListener {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_personal_info
    override val viewModel: PersonalInfoViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        val adapter = PersonalInfoAdapter(this)
        viewBinding.recyclerview.adapter = adapter
        // Each new profile list replaces the shown one; submitList works out the rows that
        // changed.
        receive(viewModel.profile) { adapter.submitList(it) }
        receive(viewModel.error) { if (it.isNotEmpty()) showInfoDialog(it) }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * id names the field and value is its new text, as the adapter reports them.
     */
    override fun onItemChanged(value: String, id: Int) {
        viewModel.updateField(id, value)
    }

    override fun onItemClick(value: UserInputItem) {
        // Only these two keys react to a tap; for any other nameKey nothing happens. The phone
        // route passes the current value under ARG_PHONE_NUMBER, which EditPhoneFragment prefills.
        when (value.nameKey) {
            "first_name" -> showEditDialog(value)
            "phone_number" -> navController.navigate(
                R.id.action_profileFragment_to_editPhoneFragment,
                bundleOf(ARG_PHONE_NUMBER to value.value)
            )
        }
    }

    private fun showEditDialog(item: UserInputItem) {
        val input = TextInputEditText(requireContext()).apply {
            // Plain text, each word capitalised, marked as a person's name for the keyboard.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            setText(item.value)
        }
        // Save sends the dialog text as it stands, changed or not; Cancel has no listener and only
        // closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(item.displayName)
            .setView(input)
            .setPositiveButton(localized(R.string.p66_custom_profile_save)) { _, _ ->
                viewModel.updateField(item.id, input.text.toString())
            }
            .setNegativeButton(localized(R.string.p66_custom_common_cancel), null)
            .show()
    }

    companion object {
        /**
         * Also read by EditPhoneFragment for its prefill, so both screens depend on this one key.
         */
        const val ARG_PHONE_NUMBER = "phoneNumber"
    }
}
