/*
 * Renders a legal subtitle's primary text in the body style, tagged for tests with the word
 * Subtitle and its position in the list.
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
internal fun LegalTextItemSubtitle(
    index: Int,
    legalTextItem: LegalTextItem.Subtitle,
) {
    // No secondary index is passed, so index 1 yields the tag LegalTextItemSubtitle1 with no dash
    // suffix.
    Text(
        text = legalTextItem.primaryText,
        modifier = Modifier.testTag(
            testTagIdFormatter(textIdentifier = "Subtitle", primaryIndex = index),
        ),
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}
