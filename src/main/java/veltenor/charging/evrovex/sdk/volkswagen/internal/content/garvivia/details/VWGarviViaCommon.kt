/*
 * Composable two-column detail rows and a price disclaimer text for detail screens. Each row is a
 * full-width Row whose label and value both take weight 1f, so they split the width evenly
 * whatever their length, with the value end-aligned. The three row variants differ in style and
 * color. Only DetailRow can make its value clickable, and a supplied callback also changes the
 * value's color and text styling. Row test tags come from the caller, while the disclaimer uses a
 * fixed tag.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.buildTertiaryStyledAnnotatedString
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.conditionallyClickable
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Always 0, because the let block ignores its receiver; reading GarviViaTestTags.details during
 * initialization is the only other effect.
 */
internal val defaultIndex =
    GarviViaTestTags.details.let { _ -> 0 }

@Composable
internal fun BottomSheetDetailRow(label: String, labelTestTag: String, value: String, valueTestTag: String) {
    // Both children use weight 1f, so a long label wraps inside its half of the row instead of
    // pushing the value aside.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // The end padding keeps a gap between the label and the value when both fill their halves.
        VWText(modifier = Modifier.weight(1f).padding(end = VwdTheme.dimensions.defaultPadding).testTag(labelTestTag),
               text = label,
               color = VwdTheme.semColors.foregroundSubdued,
               style = VwdTheme.typography.vwdLabel14Regular)
        // End alignment keeps the value flush with the right edge of its half.
        VWText(modifier = Modifier.weight(1f).testTag(valueTestTag), text = value,
               color = VwdTheme.semColors.foregroundSubdued,
               style = VwdTheme.typography.vwdLabel14Regular,
               textAlign = TextAlign.End,
        )
    }
}

@Composable
internal fun HeaderDetailRow(label: String, labelTestTag: String, value: String, valueTestTag: String) {
    // Larger title-style variant of the same layout, with no padding between the label and the
    // value.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        VWText(modifier = Modifier.weight(1f).testTag(labelTestTag), text = label, color = VwdTheme.semColors.foregroundPrimary, style = VwdTheme.typography.vwdTitle20Regular)
        VWText(modifier = Modifier.weight(1f).testTag(valueTestTag),
               text = value,
               color = VwdTheme.semColors.foregroundPrimary,
               style = VwdTheme.typography.vwdTitle20Regular,
               textAlign = TextAlign.End,
        )
    }
}

@Composable
internal fun DrawDisclaimer() {
    // The tag is a literal here, not taken from GarviViaTestTags like the other tags in these
    // rows.
    val disclaimerModifier = Modifier.testTag(tag = "charging_statistics_public_disclaimer")

    val disclaimerText = R.string.multi_volkswagen_chargingHistory_chargingSession_priceDisclaimer_copy.getAsStringResource()

    VWText(modifier = disclaimerModifier,
           text = disclaimerText,
           style = VwdTheme.typography.vwdBody14Regular,
           color = VwdTheme.semColors.foregroundSubdued
    )
}

@Composable
internal fun DetailRow(
    label: String,
    labelTestTag: String,
    value: String,
    valueTestTag: String,
    onValueClick: ((value: String) -> Unit)? = null
) {
    // Vertical padding separates stacked DetailRows, which the other two row variants do not add.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = VwdTheme.dimensions.label2BottomPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        VWText(
            modifier = Modifier
                .weight(1f)
                .padding(end = VwdTheme.dimensions.defaultPadding)
                .testTag(labelTestTag),
            text = label,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdLabel16Regular
        )

        // This one flag drives the value's color, its text styling and whether it is clickable, so
        // all three stay consistent.
        val hasClickAction = onValueClick != null

        val valueColor = if (hasClickAction) {
            VwdTheme.semColors.accentPrimary
        } else {
            VwdTheme.semColors.foregroundPrimaryVariant
        }

        // Clickable values get annotated styling from buildTertiaryStyledAnnotatedString; others
        // are wrapped as a plain AnnotatedString so VWText receives one type in both cases.
        val valueText = if (hasClickAction) {
            buildTertiaryStyledAnnotatedString(value)
        } else {
            AnnotatedString(text = value)
        }

        // The click passes the original value string back to the caller. maxLines = 1 keeps a long
        // value to a single line.
        VWText(
            modifier = Modifier
                .weight(1f)
                .conditionallyClickable(
                    hasClickAction,
                    onClick = { onValueClick?.invoke(value) }
                )
                .testTag(valueTestTag),
            text = valueText,
            color = valueColor,
            style = VwdTheme.typography.vwdLabel16Regular,
            textAlign = TextAlign.End,
            maxLines = 1
        )
    }
}
