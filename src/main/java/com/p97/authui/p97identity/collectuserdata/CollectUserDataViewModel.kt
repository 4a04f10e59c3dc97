package com.p97.authui.p97identity.collectuserdata

import android.app.Application
import android.util.Patterns
import androidx.navigation.NavController
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.isInputValid
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Checks the inputs of a collect_user_data step and sends them.
 */
class CollectUserDataViewModel(application: Application) : MvvmViewModel(application) {

    /**
     * A required key must not be blank and must meet its rules; a value without a key (an
     * optional input) is always valid. The message is a localization key of the step's rule or a
     * text of this module.
     */
    fun isValid(value: String, inputData: InputKey?): Pair<Boolean, String> {
        if (inputData == null) {
            return Pair(true, "")
        }
        if (value.isBlank()) {
            return Pair(false, localized(R.string.map_empty_field_label))
        }
        val result = inputData.isInputValid(value)
        return Pair(result.first, result.second ?: localized(R.string.p66_custom_update_password_invalid_input))
    }

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun submit(navController: NavController, inputs: MutableMap<String, Any>) {
        P97IdentityFlow.sendUserInput(navController, this, HashMap<String, Any?>(inputs))
    }
}
