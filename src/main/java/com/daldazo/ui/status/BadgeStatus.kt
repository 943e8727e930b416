/*
 * Draws a small rounded status badge whose fill and content colors come from the theme, chosen by
 * three inputs: enabled, strong and badge type. BadgeStatus resolves both colors through two
 * lookup functions with the same branch layout, wraps the content in a Surface with a minimum
 * height, and passes the label, optional icon and foreground color to BadgeStatusContent. The
 * preview lays out every type twice, plain on the primary background and strong on the secondary
 * one, each with a disabled badge and a long label.
 */
package com.daldazo.ui.status

import android.content.res.Configuration
import app.ui.lambdas.BadgeStatusContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

@Composable
fun getBackgroundColor(
    enabled: Boolean,
    strong: Boolean,
    type: BadgeType
): Color {
    // The four conditions cover every combination of enabled and strong, so the else branch cannot
    // be taken.
    return when {
        // Listed without else, so a new BadgeType entry must be added here, or this when no longer
        // compiles.
        enabled && !strong -> when (type) {
            BadgeType.Success -> VwdTheme.semColors.successPrimary
            BadgeType.Critical -> VwdTheme.semColors.criticalPrimary
            BadgeType.Caution -> VwdTheme.semColors.cautionSecondary
            BadgeType.Active -> VwdTheme.semColors.backgroundSecondary
            BadgeType.Info -> VwdTheme.semColors.notificationPrimary
        }

        // Strong changes only Active and Info; for example, Active moves from backgroundSecondary
        // to backgroundPrimary, while Success, Critical and Caution keep the plain colors.
        enabled && strong -> when (type) {
            BadgeType.Success -> VwdTheme.semColors.successPrimary
            BadgeType.Critical -> VwdTheme.semColors.criticalPrimary
            BadgeType.Caution -> VwdTheme.semColors.cautionSecondary
            BadgeType.Active -> VwdTheme.semColors.backgroundPrimary
            BadgeType.Info -> VwdTheme.semColors.notificationSecondary
        }

        // When disabled, type is ignored entirely and only strong chooses between the subdued and
        // secondary disabled colors.
        !enabled && !strong -> VwdTheme.semColors.disabledSubdued
        !enabled && strong -> VwdTheme.semColors.disabledSecondary
        else -> VwdTheme.semColors.cautionOnCaution
    }
}

@Composable
fun getForeground(
    enabled: Boolean,
    strong: Boolean,
    type: BadgeType
): Color {
    // Mirrors getBackgroundColor branch for branch, so edits to one table need the matching edit
    // here; enabled plain Info, for instance, pairs a notificationPrimary fill with
    // notificationOnPrimary content.
    return when {
        enabled && !strong -> when (type) {
            BadgeType.Success -> VwdTheme.semColors.successOnPrimary
            BadgeType.Critical -> VwdTheme.semColors.criticalOnPrimary
            BadgeType.Caution -> VwdTheme.semColors.cautionOnCaution
            BadgeType.Active -> VwdTheme.semColors.foregroundSecondary
            BadgeType.Info -> VwdTheme.semColors.notificationOnPrimary
        }

        enabled && strong -> when (type) {
            BadgeType.Success -> VwdTheme.semColors.successOnPrimary
            BadgeType.Critical -> VwdTheme.semColors.criticalOnPrimary
            BadgeType.Caution -> VwdTheme.semColors.cautionOnCaution
            BadgeType.Active -> VwdTheme.semColors.foregroundPrimary
            BadgeType.Info -> VwdTheme.semColors.notificationOnSecondary
        }

        !enabled && !strong -> VwdTheme.semColors.disabledOnSubduedEmphasis
        !enabled && strong -> VwdTheme.semColors.disabledOnSecondary
        else -> VwdTheme.semColors.successOnPrimary
    }
}

@Composable
fun BadgeStatus(
    text: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    strong: Boolean = false,
    type: BadgeType = BadgeType.Active,
) {
    // Both colors derive from the same three arguments, so the fill and content always come from
    // the same branch.
    val backgroundColor = getBackgroundColor(
        enabled = enabled,
        strong = strong,
        type = type
    )
    val foreground = getForeground(
        enabled = enabled,
        strong = strong,
        type = type
    )
    // An 11.dp radius exceeds half of the 20.dp minimum height, so at that height the ends render
    // as full semicircles.
    val shape = RoundedCornerShape(11.dp)

    // The caller's modifier comes first and the minimum height is appended; defaultMinSize only
    // acts where incoming constraints leave the height unspecified.
    Surface(
        modifier = modifier.then(
            Modifier.defaultMinSize(minHeight = 20.dp)
        ),
        shape = shape,
        color = backgroundColor,
    ) {
        // The foreground is passed as the raw bits of the packed ULong Color.value, not as an ARGB
        // int; for sRGB colors the ARGB sits in the upper 32 bits.
        BadgeStatusContent(
            painter = painter,
            label = text,
            color = foreground.value.toLong()
        ).Content()
    }
}

/**
 * Previews only the light mode.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
fun BadgeStatusPreview() {
    VwdTheme {
        BadgeStatusColumn()
    }
}

@Composable
fun BadgeStatusColumn(
    text: String = "Status",
    painter: Painter? = painterResource(id = R.drawable.ic_placeholder_12),
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .width(150.dp)
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BadgeStatus(text = text, painter = painter, type = BadgeType.Success)
            // The default type Active has no effect here, since disabled badges ignore type.
            BadgeStatus(text = text, painter = painter, enabled = false)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Critical)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Caution)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Active)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Info)
            // The 150.dp width minus 20.dp padding on each side leaves 110.dp, enough to show how
            // a long label behaves.
            BadgeStatus(text = "Status with truncation", painter = painter, type = BadgeType.Success)
        }

        // Repeats the first column with strong set, on backgroundSecondary instead of
        // backgroundPrimary.
        Column(
            modifier = Modifier
                .width(150.dp)
                .background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            BadgeStatus(text = text, painter = painter, type = BadgeType.Success, strong = true)
            BadgeStatus(text = text, painter = painter, enabled = false, strong = true)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Critical, strong = true)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Caution, strong = true)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Active, strong = true)
            BadgeStatus(text = text, painter = painter, type = BadgeType.Info, strong = true)
            BadgeStatus(
                text = "Status with truncation",
                painter = painter,
                type = BadgeType.Success,
                strong = true
            )
        }
    }
}
