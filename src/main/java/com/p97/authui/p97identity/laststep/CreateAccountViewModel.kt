package com.p97.authui.p97identity.laststep

import android.app.Application
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * The user input fields of a set_user_input_fields step.
 */
class CreateAccountViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * The message for a value that a required key refuses (blank, or against its rules), or null
     * when the value is fine. The message is a localization key or a text.
     */
    fun validate(value: String, inputKey: InputKey, isRequired: Boolean): String? {
        if (value.isBlank()) {
            return if (isRequired) localized(R.string.map_empty_field_label) else null
        }
        val result = inputKey.isInputValid(value)
        return if (result.first) null else result.second ?: localized(R.string.p66_custom_update_password_invalid_input)
    }

    fun submit(navController: NavController, inputs: MutableMap<String, Any?>) {
        P97IdentityFlow.sendUserInput(navController, this, inputs)
    }
}
