/*
 * Builds a sign-up form at runtime from the key names a session step asks for, then checks the
 * entries and passes them to the view model for submission. onViewCreated turns each key into a
 * row view and sorts the rows into groups by key name. On a posted callback it adds the groups to
 * one container in a fixed order. Every row carries its key name as a tag, and validateAndSend
 * uses that tag to find the row's key, choose the checks and name the value in the submitted map.
 * Validation walks the container's children in display order and stops at the first failing row,
 * so nothing is submitted until every row passes.
 */
package com.p97.authui.p97identity.collectuserdata

import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.P97idBiometricsItemBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The session step comes from the navigation arguments, and the starting state of the marketing
 * switches comes from the injected AuthUiConfig.
 */
class CollectUserDataFragment : P97IdentityBaseFragment<CollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_collect_user_data
    override val viewModel: CollectUserDataViewModel by viewModel()
    private val args: CollectUserDataFragmentArgs by navArgs()
    /**
     * Holds the required keys followed by the optional keys. It stays null when the step has no
     * required list; then only a blank view is added and Next submits an empty map.
     */
    private var fields: List<InputKey>? = null
    /**
     * Set only when a password key is present; validateAndSend reads its text to compare it with
     * the password row.
     */
    private var confirmPasswordRow: View? = null
    private val config by inject<AuthUiConfig>()
    /**
     * getOptInMarketingInputDefaultValue matches these names to choose which config flag gives a
     * switch its starting state.
     */
    private val marketingEmailPromptKeyName = "optInMarketingEmail"
    private val marketingPushPromptKeyName = "optInMarketingPush"
    private val marketingSmsPromptKeyName = "optInMarketingSms"

    private fun createInputRow(inputKey: InputKey): View {
        val itemBinding = AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)

        val inputLayout: TextInputLayout = itemBinding.inputLayoutField
        // Maps the key's input type string to an Android input type. "numeric" gives a number
        // keyboard, "password" masks the text, and any other value gives plain text.
        itemBinding.inputField.inputType = when (inputKey.inputType) {
            "numeric" -> InputType.TYPE_CLASS_NUMBER
            "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }

        // Only password rows get the show/hide toggle; other rows clear any end icon the layout
        // may define.
        if (inputKey.inputType == "password") {
            itemBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            itemBinding.inputLayoutField.isEndIconCheckable = true
        } else {
            itemBinding.inputLayoutField.endIconMode = TextInputLayout.END_ICON_NONE
            itemBinding.inputLayoutField.isEndIconCheckable = false
        }

        inputLayout.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
        // validateAndSend uses this tag to find the row's InputKey again and to name its value in
        // the submitted map.
        inputLayout.tag = inputKey.name

        // Clearing the error on each edit removes a message set by validateAndSend as soon as the
        // user starts correcting the field.
        itemBinding.inputField.addTextChangedListener(afterTextChanged = {
            itemBinding.inputLayoutField.error = null
        })

        if (inputKey.name == "first_name" || inputKey.name == "last_name") {
            itemBinding.inputField.restrictSpecialSymbols()
        }

        // A default value from the key prefills the field; with none the field starts empty.
        inputKey.defaultValue?.let { itemBinding.inputField.setText(it) }

        return itemBinding.root.apply {
            setMargins(0, 32, 0, 16)
        }
    }

    private fun createBiometricRow(inputKey: InputKey): View {
        val itemBinding = P97idBiometricsItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val inputContainer = itemBinding.enableBiometrics
        itemBinding.textviewEnableBiometricsTitle.setText(getLocalizedString("pzv5_enable_biometric_title"))
        // Biometrics start enabled, and a tap anywhere on the container flips the switch, so the
        // whole row works as the toggle.
        itemBinding.switchEnableBiometrics.isChecked = true
        inputContainer.setOnClickListener {
            itemBinding.switchEnableBiometrics.isChecked = !itemBinding.switchEnableBiometrics.isChecked
        }
        // The tag goes on the container, so validateAndSend can bind it back with
        // P97idBiometricsItemBinding when it meets the tag among the children.
        inputContainer.tag = inputKey.name
        return inputContainer.apply {
            setMargins(0, 32, 0, 0)
        }
    }

    private fun createMarketingDisclaimerRow(): View {
        val itemBinding = AuthInputMarketingDisclaimerItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val tvDisclaimer = itemBinding.tvDisclaimer
        // LinkMovementMethod makes links inside the localized opt-in text respond to taps.
        tvDisclaimer.movementMethod = LinkMovementMethod()
        tvDisclaimer.text = localized(R.string.p66_custom_opt_in)
        return itemBinding.root
    }

    private fun createBiometricsDisclaimerRow(): View {
        // Reuses the marketing disclaimer layout for the note shown under the biometrics switch,
        // with smaller margins above and larger below.
        val itemBinding = AuthInputMarketingDisclaimerItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val tvDisclaimer = itemBinding.tvDisclaimer
        tvDisclaimer.text = getLocalizedString("pzv5_biometrics_alert")
        return itemBinding.root.apply { setMargins(0, 6, 0, 32) }
    }

    private fun createTermsRow(inputKeyName: String): View {
        val itemBinding = P97idTermsItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val inputContainer = itemBinding.enableTerms
        itemBinding.textviewEnableTermsTitle.setText(getLocalizedString("pzv5_terms_and_conditions"))
        // Underlining marks the title as a link; tapping it opens the terms screen for the same
        // session step.
        itemBinding.textviewEnableTermsTitle.paintFlags = itemBinding.textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        itemBinding.textviewEnableTermsTitle.setOnClickListener {
            navController.navigateSafe(
                P97idNavigationDirections.actionGlobalP97idConfirmTerms(args.sessionStep)
            )
        }
        // validateAndSend recognises this row by the raw key name, "serviceProviderIds".
        inputContainer.tag = inputKeyName
        return inputContainer.apply {
            setMargins(0, 32, 0, 16)
        }
    }

    private fun createInputBoolRow(inputKey: InputKey): View {
        val itemBinding =
            AuthInputFieldBoolItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
        val inputContainer = itemBinding.boolInputContainer

        // The switch starts from the config flag for its key, so each marketing channel can start
        // switched on or off.
        itemBinding.inputSwitch.isChecked = getOptInMarketingInputDefaultValue(inputKey)

        inputContainer.setOnClickListener {
            itemBinding.inputSwitch.isChecked = !itemBinding.inputSwitch.isChecked
        }
        itemBinding.tvInputTitle.text = inputKey.localizationKey?.let { getLocalizedString(it) }
        inputContainer.tag = inputKey.name
        return itemBinding.root
    }

    /**
     * Looks up the starting state by key name. For example, optInMarketingPush returns
     * config.optInMarketingPushPromptOn, and any name outside the three marketing keys returns
     * false.
     */
    private fun getOptInMarketingInputDefaultValue(inputKey: InputKey): Boolean {
        return when (inputKey.name) {
            marketingEmailPromptKeyName -> config.optInMarketingEmailPromptOn
            marketingPushPromptKeyName -> config.optInMarketingPushPromptOn
            marketingSmsPromptKeyName -> config.optInMarketingSmsPromptOn
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        // Both the toolbar's navigation button and the system back button leave through the
        // sign-out deep link instead of the normal back behaviour.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate("p97://TutorialFragment/SIGN_OUT".toUri())
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate("p97://TutorialFragment/SIGN_OUT".toUri())
        }

        // Optional keys are appended after the required ones. If requiredKeyNames is null, the
        // whole list stays null and the optional keys are dropped as well.
        fields = args.sessionStep.requiredKeyNames?.toMutableList()?.apply {
            addAll(args.sessionStep.optionalKeyNames?.toMutableList() ?: emptyList())
        }

        val inputRows = mutableListOf<View>()
        val emailRows = mutableListOf<View>()
        val passwordRows = mutableListOf<View>()
        val inputMarketingRows = mutableListOf<View>()
        // Starts as a blank, untagged View so that the later addView always has something to add;
        // validation skips it because it has no tag.
        var termsRow: View = View(requireContext())
        val provisioningInputRows = mutableListOf<View>()

        // Each key name picks a group, and names not listed here get no row. A repeated
        // serviceProviderIds replaces the earlier terms row.
        fields?.forEach { inputKey ->
            when (inputKey.name) {
                "serviceProviderIds" -> {
                    termsRow = createTermsRow(inputKey.name)
                }

                "loyaltyCardNumber" -> {
                    provisioningInputRows.add(createInputRow(inputKey))
                }

                "first_name", "last_name" -> {
                    inputRows.add(createInputRow(inputKey))
                }

                "email" -> {
                    emailRows.add(createInputRow(inputKey))
                }

                "password" -> {
                    passwordRows.add(createInputRow(inputKey))
                    // The confirmation row carries the same tag as the password row
                    confirmPasswordRow = createInputRow(
                        InputKey(
                            localizationKey = "pzv5_enter_pass_confirm",
                            name = inputKey.name,
                            inputType = inputKey.inputType,
                            validations = inputKey.validations
                        )
                    )
                    // Adding the confirmation row right after the password keeps the pair next to
                    // each other in the form.
                    passwordRows.add(confirmPasswordRow!!)
                }

                "issueBiometricToken" -> {
                    val biometricsEnableRow = createBiometricRow(inputKey)
                    val biometricsDisclaimerRow = createBiometricsDisclaimerRow()
                    // The biometric switch and its disclaimer join the password group, so they
                    // appear directly below the password fields.
                    passwordRows.add(biometricsEnableRow)

                    passwordRows.add(biometricsDisclaimerRow)
                }

                "optInMarketingSms", "optInMarketingEmail",
                "optInMarketingPush" -> {
                    inputMarketingRows.add(createInputBoolRow(inputKey))
                }
            }
        }

        // Rows are added only to an empty container, so a container that already has children is
        // not filled twice. Display order, which is also validation order, is names, email, the
        // password group, marketing switches with their disclaimer, terms, then provisioning
        // inputs such as loyaltyCardNumber.
        if (viewBinding.linearlayoutFields.childCount == 0) {
            viewBinding.linearlayoutFields.post {
                inputRows.forEach { viewBinding.linearlayoutFields.addView(it) }
                emailRows.forEach { viewBinding.linearlayoutFields.addView(it) }
                passwordRows.forEach { viewBinding.linearlayoutFields.addView(it) }
                // The marketing disclaimer is added only when at least one marketing switch
                // exists.
                if (inputMarketingRows.isNotEmpty()) {
                    inputMarketingRows.forEach { viewBinding.linearlayoutFields.addView(it) }
                    val disclaimerRow = createMarketingDisclaimerRow()
                    viewBinding.linearlayoutFields.addView(disclaimerRow)
                }
                viewBinding.linearlayoutFields.addView(termsRow)
                provisioningInputRows.forEach { viewBinding.linearlayoutFields.addView(it) }
            }
        }

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    /**
     * Collects a value for each recognised row in display order. It returns without submitting
     * when a text row fails a check or the terms are unchecked; otherwise it passes the
     * tag-to-value map to viewModel.submit.
     */
    private fun validateAndSend() {
        val hashMap = mutableMapOf<String, Any>()

        // Names of the switch rows whose checked state is sent as is: every bool field except
        // issueBiometricToken, which is handled separately. The list is null when fields is null.
        val itemBoolRowTags: List<String>? = fields?.filter {
            it.inputType == "bool" && it.name != "issueBiometricToken"
        }?.let { boolFields ->
            boolFields.map { it.name }
        }

        viewBinding.linearlayoutFields.children.forEach {
            // Rows whose root is a TextInputLayout are treated as text inputs; switch and terms
            // rows fall through to the tag checks below.
            if (it is TextInputLayout) {
                val itemBinding = AuthInputFieldItemBinding.bind(it)

                val value = itemBinding.inputField.text.toString()

                // Required keys are always checked; an optional field such as "loyaltyCardNumber"
                // is checked against its own key once it is filled in.
                val key = (if (value.isEmpty()) args.sessionStep.requiredKeyNames else fields)?.firstOrNull { keyTag ->
                    keyTag.name == itemBinding.inputLayoutField.tag
                }

                // The result pair holds whether the value passes and the localization key of the
                // error to show when it does not.
                val validationResult = viewModel.isValid(value = value, inputData = key)

                if (!validationResult.first) {
                    itemBinding.inputLayoutField.error = getLocalizedString(validationResult.second)
                    return
                }

                // Email gets a format check on top of the key's own validations, with its own
                // error message.
                if (it.tag == "email") {
                    if (!viewModel.isValidEmail(itemBinding.inputField.text.toString())) {
                        itemBinding.inputLayoutField.error = getLocalizedString(key = "alert_forgot_password_msg_error")
                        return
                    }
                }

                // The password row is compared with the confirmation row, and a mismatch puts the
                // error on the confirmation field. The confirmation row shares the tag, so when
                // the loop reaches it, it is compared with itself and always matches. Its value
                // then overwrites the identical password entry.
                if (it.tag == "password" && confirmPasswordRow != null) {
                    val confirmPasswordItem = AuthInputFieldItemBinding.bind(confirmPasswordRow!!)

                    if (value != confirmPasswordItem.inputField.text.toString()) {
                        confirmPasswordItem.inputLayoutField.error = getLocalizedString(
                            key = "pzv5_signup_passwordmatchfail"
                        )
                        return
                    }
                }

                hashMap[itemBinding.inputLayoutField.tag.toString()] = value

            }

            // Unchecked terms stop submission with a toast. Checked terms submit the localized
            // terms and privacy URLs as a two-item list under serviceProviderIds.
            if (it.tag == "serviceProviderIds") {
                val itemBinding = P97idTermsItemBinding.bind(it)

                if (itemBinding.switchEnableTerms.isChecked) {
                    hashMap[it.tag.toString()] = listOf(
                        localized(R.string.pzv5_sms_terms_url),
                        localized(R.string.pzv5_sms_privacy_url)
                    )
                } else {
                    Toast.makeText(requireContext(), "Please accept terms", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            if (it.tag == "issueBiometricToken") {
                val itemBinding = P97idBiometricsItemBinding.bind(it)

                // An unchecked biometrics switch leaves the key out of the map instead of sending
                // false.
                if (itemBinding.switchEnableBiometrics.isChecked) {
                    hashMap[it.tag.toString()] = true
                }
            }

            // Marketing switches are always sent, as true or false.
            if (itemBoolRowTags != null && itemBoolRowTags.contains(it.tag)) {
                val itemBinding = AuthInputFieldBoolItemBinding.bind(it)

                hashMap[it.tag.toString()] = itemBinding.inputSwitch.isChecked
            }
        }

        // Reached only when no row returned early; navController is passed so the view model can
        // move on after submitting.
        viewModel.submit(navController, hashMap)

    }

}
