/*
 * Renders a compact label row of text plus an optional 12-size icon, with the icon placed before
 * or after the text according to IconAlign. Sublabel picks the text color and SublabelIcon picks
 * the icon tint, each from its own per-type map chosen by onSecondary. Both pass through getColor,
 * which replaces the mapped color with a disabled color when enabled is false. The preview
 * composable lays out every type in each alignment, then a disabled row.
 */
package com.daldazo.ui.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

@Composable
fun Sublabel(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    painter: Painter? = null,
    enabled: Boolean = true,
    onSecondary: Boolean = false,
    iconAlign: IconAlign,
    sublabelType: SublabelType,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only Left and Right place an icon. The s04 spacer is added with the icon call even when
        // SublabelIcon draws nothing (null painter, non-Rating type), which leaves a gap beside
        // the text.
        if (iconAlign == IconAlign.Left ) {
            SublabelIcon(painter,sublabelType,enabled,onSecondary)
            HorizontalSpacer(s04)
        }

        // Text colors: Caution and Rating text use the same foreground as Information, so only the
        // icon carries the caution hue.
        val colorMap: Map<SublabelType, Color> = if (!onSecondary) {
            mapOf(
                SublabelType.Information to VwdTheme.semColors.foregroundPrimaryVariant,
                SublabelType.Caution to VwdTheme.semColors.foregroundPrimaryVariant,
                SublabelType.Rating to VwdTheme.semColors.foregroundPrimaryVariant,
                SublabelType.Success to VwdTheme.semColors.successPrimary,
                SublabelType.Critical to VwdTheme.semColors.criticalPrimary,
                SublabelType.Neutral to VwdTheme.semColors.foregroundSubdued,
            )
        } else {
            mapOf(
                SublabelType.Information to VwdTheme.semColors.foregroundSecondary,
                SublabelType.Caution to VwdTheme.semColors.foregroundSecondary,
                SublabelType.Rating to VwdTheme.semColors.foregroundSecondary,
                SublabelType.Success to VwdTheme.semColors.successSecondary,
                SublabelType.Critical to VwdTheme.semColors.criticalSecondary,
                SublabelType.Neutral to VwdTheme.semColors.foregroundSubduedSecondary,
            )
        }
        // Despite its name, this holds the resolved color whether or not the label is enabled. For
        // example, enabled=false and onSecondary=true gives disabledOnSecondary for every type.
        val disabledColor = getColor(
            sublabelType,
            enabled,
            onSecondary,
            colorMap,
            VwdTheme.semColors.disabledPrimary,
            VwdTheme.semColors.disabledOnSecondary
        )

        Text(
            text = text,
            color = disabledColor,
            style = VwdTheme.typography.vwdLabel14Regular
        )
        if (iconAlign == IconAlign.Right ) {
            HorizontalSpacer(s04)
            SublabelIcon(painter,sublabelType,enabled,onSecondary)
        }
    }

}


@Composable
fun SublabelIcon(
    painter: Painter?,
    type: SublabelType,
    enabled: Boolean,
    onSecondary: Boolean
) {

    // A local copy shadows the parameter so the Rating case below can replace it.
    var painter = painter

    // Rating always uses the star drawable and ignores the caller's painter, so a Rating icon
    // appears even when painter is null.
    if (type == SublabelType.Rating) {
        painter = painterResource(R.drawable.ic_star_filled_12)
    }

    // With a null painter and any type other than Rating, nothing is composed.
    painter?.let {

        // Rating maps to Color.Unspecified, so Icon applies no tint and the star keeps its own
        // colors. When disabled, getColor still returns a disabled color, and that tints the star.
        val colorMap: Map<SublabelType, Color> = if (!onSecondary) {
            mapOf(
                SublabelType.Information to VwdTheme.semColors.foregroundPrimaryVariant,
                SublabelType.Caution to VwdTheme.semColors.cautionPrimary,
                SublabelType.Success to VwdTheme.semColors.successPrimary,
                SublabelType.Critical to VwdTheme.semColors.criticalPrimary,
                SublabelType.Neutral to VwdTheme.semColors.foregroundSubdued,
                SublabelType.Rating to Color.Unspecified,
            )
        } else {
            mapOf(
                SublabelType.Information to VwdTheme.semColors.foregroundSecondary,
                SublabelType.Caution to VwdTheme.semColors.cautionSecondary,
                SublabelType.Success to VwdTheme.semColors.successSecondary,
                SublabelType.Critical to VwdTheme.semColors.criticalSecondary,
                SublabelType.Neutral to VwdTheme.semColors.foregroundSubduedSecondary,
                SublabelType.Rating to Color.Unspecified,
            )
        }

        val disabledColor = getColor(
            type,
            enabled,
            onSecondary,
            colorMap,
            VwdTheme.semColors.disabledPrimary,
            VwdTheme.semColors.disabledOnSecondary
        )

        // A null contentDescription marks the icon as decorative, leaving the text as the only
        // accessible label.
        Icon(
            painter = it,
            contentDescription = null,
            modifier = Modifier.size(s12),
            tint = disabledColor
        )

    }

}

/**
 * When enabled, getColor returns the mapped color for the type, falling back to Color.Unspecified
 * if the type is missing from the map. When disabled, it ignores the map and chooses between the
 * two disabled colors by onSecondary.
 */
@Composable
private fun getColor(
    type: SublabelType,
    enabled: Boolean,
    onSecondary: Boolean,
    colorMap: Map<SublabelType, Color>,
    disabledPrimary: Color,
    disabledOnSecondary: Color
) = if (!onSecondary) {
    if (enabled) colorMap[type] ?: Color.Unspecified else disabledPrimary
} else {
    if (enabled) colorMap[type] ?: Color.Unspecified else disabledOnSecondary
}


/**
 * Preview grid: for each SublabelType, one row holding a Sublabel per IconAlign value, all with a
 * placeholder icon.
 */
@Composable
fun SublabelPreviewBaseOnisOnSecondary(modifier: Modifier, onSecondary: Boolean) {
    Column(modifier = modifier.padding(s20), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SublabelType.values().forEach { type ->
            Row(horizontalArrangement = Arrangement.spacedBy(s20), verticalAlignment = Alignment.Top) {
                IconAlign.values().forEach { align ->
                    Sublabel(
                        text = AnnotatedString("Label"),
                        painter = painterResource(R.drawable.ic_placeholder_12),
                        onSecondary = onSecondary,
                        iconAlign = align,
                        sublabelType = type
                    )
                }
            }
            // Vertical gap of s20 after each type row.
            VerticalSpacer(s20)
        }
        // Only Information is shown disabled, since a disabled label's text color and the tint of
        // any non-Rating icon do not depend on type.
        Row(horizontalArrangement = Arrangement.spacedBy(s20), verticalAlignment = Alignment.Top) {
            IconAlign.values().forEach { align ->
                Sublabel(
                    text = AnnotatedString("Label"),
                    painter = painterResource(R.drawable.ic_placeholder_12),
                    enabled = false,
                    onSecondary = onSecondary,
                    iconAlign = align,
                    sublabelType = SublabelType.Information
                )
            }
        }
    }
}
