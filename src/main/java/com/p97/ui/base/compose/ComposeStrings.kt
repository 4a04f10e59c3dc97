package com.p97.ui.base.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.p97.i18n.utils.localized

/** The localized text of a string resource (the downloaded translation, else the resource's own text). */
@Composable
fun localizedString(@StringRes id: Int): String = localized(id)
