/*
 * Wraps a Material outlined text field with an error caption below it, and can filter input to
 * decimal numbers before it reaches the caller. The field shows its error outline exactly when
 * errorText is non-null, so one value controls both the outline and the message.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An outlined text field with an optional [label] and [errorText] under it. With [isDecimalType] only a
 * decimal number is accepted: digits with at most one separator.
 */
@Composable
fun TextInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    isDecimalType: Boolean = false,
) {
    Column(modifier = modifier) {
        // Rejected edits are dropped rather than passed on; value stays the same, so the field
        // keeps the old text. For example, typing "." after "1.2" leaves "1.2".
        OutlinedTextField(
            value = value,
            onValueChange = { text ->
                if (!isDecimalType || text.matches(DECIMAL)) onValueChange(text)
            },
            modifier = Modifier.fillMaxWidth(),
            label = label?.let { { Text(text = it) } },
            isError = errorText != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
        errorText?.let {
            Text(text = it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * The pattern must match the whole text: optional digits, then at most one dot or comma followed
 * by optional digits. So "", "12", ".5" and "3," pass, while "1.2.3" and "-1" do not.
 */
private val DECIMAL = Regex("\\d*([.,]\\d*)?")
