/*
 * Builds the account form at runtime from the SessionStep in the navigation arguments. Each input
 * key becomes a row appended to linearlayoutFields and is recorded in textRows or boolRows, and
 * Next reads those rows back. validateAndSend checks the text rows in order through the view model
 * and stops at the first refusal, showing its message under that field. Otherwise it sends a map
 * of the non-blank text values plus every switch state. The row lists hold bindings of the current
 * view, so they are rebuilt on each onViewCreated.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idCreateAccountBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One row per input key of the step, required keys first: a switch for a "bool" key, a text
 * field for any other. Next checks the text fields and sends every row's value.
 */
class CreateAccountFragment : P97IdentityBaseFragment<CreateAccountViewModel, FragmentP97idCreateAccountBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_account
    override val viewModel: CreateAccountViewModel by viewModel()
    private val args: CreateAccountFragmentArgs by navArgs()

    private val textRows = mutableListOf<Pair<InputKey, AuthInputFieldItemBinding>>()
    private val boolRows = mutableListOf<Pair<InputKey, AuthInputFieldBoolItemBinding>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        // A recreated view, for example after returning from the back stack, runs this again.
        // Without clearing, the lists would keep bindings of the old, detached rows, and
        // validation would read those.
        textRows.clear()
        boolRows.clear()
        // Required keys come first, so they are also shown and validated first. A null list on
        // either side counts as empty.
        val keys = args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty()
        keys.forEach { inputKey ->
            if (inputKey.inputType == "bool") {
                val row = AuthInputFieldBoolItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, true)
                row.tvInputTitle.text = inputKey.localizationKey?.let { getLocalizedString(it) }
                // The switch is on only when the default is "true", ignoring case; a null default
                // or any other text leaves it off.
                row.inputSwitch.isChecked = inputKey.defaultValue.toBoolean()
                row.boolInputContainer.setOnClickListener {
                    row.inputSwitch.isChecked = !row.inputSwitch.isChecked
                }
                boolRows.add(inputKey to row)
            } else {
                val row = AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, true)
                row.inputField.inputType = when (inputKey.inputType) {
                    "numeric" -> InputType.TYPE_CLASS_NUMBER
                    "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else -> InputType.TYPE_CLASS_TEXT
                }
                if (inputKey.inputType == "password") {
                    row.inputLayoutField.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
                row.inputLayoutField.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
                inputKey.defaultValue?.let { row.inputField.setText(it) }
                // Any edit clears the error that validateAndSend set on this field.
                row.inputField.addTextChangedListener(afterTextChanged = { row.inputLayoutField.error = null })
                textRows.add(inputKey to row)
            }
        }
        // The disclaimer is added at most once, so two keys whose names start with optInMarketing
        // still give a single disclaimer.
        if (keys.any { it.name.startsWith("optInMarketing") }) {
            val disclaimer = AuthInputMarketingDisclaimerItemBinding.inflate(
                layoutInflater, viewBinding.linearlayoutMarketingDisclaimer, true
            )
            // LinkMovementMethod makes the links in the localized text clickable.
            disclaimer.tvDisclaimer.movementMethod = LinkMovementMethod()
            disclaimer.tvDisclaimer.text = localized(R.string.p66_custom_opt_in)
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    private fun validateAndSend() {
        val required = args.sessionStep.requiredKeyNames.orEmpty()
        val inputs = mutableMapOf<String, Any?>()
        textRows.forEach { (inputKey, row) ->
            val value = row.inputField.text.toString()
            val message = viewModel.validate(value, inputKey, inputKey in required)
            if (message != null) {
                row.inputLayoutField.error = getLocalizedString(message)
                // This returns from validateAndSend itself, not just from the forEach lambda, so
                // nothing is sent and the later fields are not checked.
                return
            }
            // Blank values that passed validation can only belong to optional keys. They are left
            // out of the map rather than sent as empty strings.
            if (value.isNotBlank()) {
                inputs[inputKey.name] = value
            }
        }
        // Switch values are always sent, true or false, and are never validated.
        boolRows.forEach { (inputKey, row) ->
            inputs[inputKey.name] = row.inputSwitch.isChecked
        }
        viewModel.submit(navController, inputs)
    }
}
