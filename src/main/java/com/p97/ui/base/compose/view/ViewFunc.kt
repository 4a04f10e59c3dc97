/*
 * Holds small text layouts shared by compose screens: a section heading with an optional
 * description, and a title/value row. Spacing comes from MaterialTheme.spacing, so changing those
 * steps moves every screen using these. The resource overload of the row only localizes its title
 * and then delegates.
 */
package com.p97.ui.base.compose.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing

/** A section heading with an optional description under it. */
@Composable
fun CategoryTitleDescriptionWithPadding(title: String, description: String? = null) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.medium)) {
        Text(text = title, style = MaterialTheme.typography.overline)
        description?.let {
            // The description is drawn at medium alpha so it reads as secondary to the overline
            // title.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(text = it, style = MaterialTheme.typography.caption)
            }
        }
    }
}

/** A row with the title at the start and the description at the end; [alpha] dims the title. */
@Composable
fun RowTitleDescriptionCaptionWithPadding(title: String, description: String?, alpha: Float = ContentAlpha.high) {
    // Only end and bottom padding are set; the start edge is left to the enclosing layout.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.small)
    ) {
        // The alpha applies to the title only; the description keeps the surrounding content
        // alpha.
        CompositionLocalProvider(LocalContentAlpha provides alpha) {
            // weight(1f) gives the title all the space the description leaves, which pushes the
            // description to the end edge.
            Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.body2)
        }
        // A null description becomes empty text, so the row still shows with only its title.
        Text(text = description.orEmpty(), textAlign = TextAlign.End, style = MaterialTheme.typography.caption)
    }
}

/** The same row with the title taken from a string resource. */
@Composable
fun RowTitleDescriptionCaptionWithPadding(@StringRes title: Int, description: String?, alpha: Float = ContentAlpha.high) {
    // Localized during composition through localizedString, so a downloaded translation takes
    // precedence over the bundled text.
    RowTitleDescriptionCaptionWithPadding(localizedString(title), description, alpha)
}
