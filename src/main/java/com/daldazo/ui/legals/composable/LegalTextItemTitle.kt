/*
 * Renders a legal title's primary text in the bold label style, tagged for tests with the word
 * Title and its list position.
 */
package com.daldazo.ui.legals.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.legals.common.testTagIdFormatter
import com.daldazo.ui.legals.links.LegalTextItem

@Composable
internal fun LegalTextItemTitle(
    index: Int,
    legalTextItem: LegalTextItem.Title,
) {
    // Without a secondary index the tag has no dash part, so index 0 gives LegalTextItemTitle0.
    Text(
        text = legalTextItem.primaryText,
        modifier = Modifier.testTag(
            testTagIdFormatter(textIdentifier = "Title", primaryIndex = index),
        ),
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        style = VwdTheme.typography.vwdLabel14Bold,
    )
}
