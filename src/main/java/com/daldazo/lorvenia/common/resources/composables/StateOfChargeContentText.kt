/*
 * Picks one of two renderings of the battery state line by the content's type. Both get the same
 * padding and test tag, and only the informational kind reacts to taps.
 */
package com.daldazo.lorvenia.common.resources.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.content.TextWithInlineContent
import com.daldazo.ui.s16
import com.daldazo.ui.s40
import com.daldazo.ui.vwdHeadFamily

/**
 * The battery state line under the range arc: plain text, or annotated text with inline content
 * that calls its click handler when tapped.
 */
@Composable
fun StateOfChargeContent(
    modifier: Modifier,
    text: StateOfChargeContent,
    textColor: Color,
) {
    // Horizontal padding s40 and bottom padding s16 are added after the caller's modifier.
    val paddedModifier = modifier.padding(horizontal = s40).padding(bottom = s16)
    // Remembered so the same interaction source survives recomposition; together with the null
    // indication, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The click lambda is rebuilt only when the content changes, and a tap does nothing when
    // textClick is null; the plain string branch has no click handling at all.
    when (text) {
        is StateOfChargeContent.InformationalStringValue -> TextWithInlineContent(
            paddedModifier.testTag(RANGE_ARC_BATTERY_SOC_TAG).clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(text) { { text.textClick?.invoke() ?: Unit } }
            ),
            text.text,
            textColor,
            TextAlign.Center,
            vwdHeadFamily,
            16.sp,
            text.inlineContent,
            text.inlineContentAlt
        )
        is StateOfChargeContent.StringValue -> Text(
            text.string,
            paddedModifier.testTag(RANGE_ARC_BATTERY_SOC_TAG),
            textColor,
            textAlign = TextAlign.Center,
            style = VwdTheme.typography.vwdLabel16Regular
        )
    }
}
