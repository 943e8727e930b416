/*
 * Renders a horizontally centered title row. Its leading slot shows a progress spinner while
 * loading, or else an optional state icon, and an optional access-status icon appears before it
 * only when not loading. After the text, a spacer sized by calculateEndPadding mirrors the width
 * of those leading items, so the text stays centered. calculateProgressPadding supplies the
 * spinner's top and end padding, and its end value feeds both the spinner modifier and the spacer
 * width, so the two stay in step.
 */
package com.daldazo.ui.bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.vwdHeadFamily

/**
 * Draws a 16dp icon with 2dp padding on each side, 20dp wide in total, which matches the 20dp that
 * calculateEndPadding adds to balance it.
 */
@Composable
fun AccessStatusIcon(
    accessStatusIcon: Painter,
    description: String?,
) {
    Icon(
        painter = accessStatusIcon,
        contentDescription = description,
        modifier = Modifier
            .padding(top = 2.5.dp, bottom = 1.5.dp, start = 2.dp, end = 2.dp)
            .size(16.dp)
            .focusable(),
        tint = VwdTheme.semColors.successPrimary,
    )
}

/**
 * Tapping anywhere in the full-width row calls onClick; with only defaults it shows a small
 * spinner and no text.
 */
@Composable
fun StateTitle(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    progressIndicatorSize: ProgressSize = ProgressSize.S,
    stateIcon: Painter? = null,
    accessStatusIcon: Painter? = null,
    text: String = "",
    isSecondary: Boolean = false,
    isBold: Boolean = false,
    textDescription: String? = null,
    accessStatusDescription: String? = null,
    stateIconDescription: String? = null,
    progressDescription: String? = null,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics { }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The access-status icon is hidden while loading, matching the !isLoading check in
        // calculateEndPadding.
        if (accessStatusIcon != null && !isLoading) {
            AccessStatusIcon(accessStatusIcon, accessStatusDescription)
        }
        val (topProgressPadding, endProgressPadding) = calculateProgressPadding(progressIndicatorSize)
        // Loading takes precedence, so stateIcon is ignored while isLoading is true.
        if (isLoading) {
            // The run block adds a content description to the padded modifier only when
            // progressDescription is non-null; otherwise it returns the modifier unchanged.
            ProgressSpinner(size = progressIndicatorSize, secondary = isSecondary,
                modifier = Modifier
                    .padding(top = topProgressPadding, end = endProgressPadding)
                    .run { progressDescription?.let { semantics { contentDescription = progressDescription } } ?: this })
        } else if (stateIcon != null) {
            Icon(painter = stateIcon, contentDescription = stateIconDescription, modifier = Modifier
                .size(20.dp)
                .focusable(),
                tint = VwdTheme.semColors.foregroundSubdued,
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .run { textDescription?.let { semantics { contentDescription = textDescription } } ?: this}
                .focusable(),
            color = if (isSecondary) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdHeadFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (isBold) VwdTheme.typography.vwdTitle18Bold else VwdTheme.typography.vwdTitle18Regular,
        )
        // The spacer is zero when text is empty, so balancing only happens when there is text to
        // center.
        HorizontalSpacer(size = calculateEndPadding(stateIcon, text, isLoading, progressIndicatorSize, endProgressPadding, accessStatusIcon))
    }
}

/**
 * Sums the width of each leading item that is actually shown, but only when text is non-empty.
 * Example: not loading, with both stateIcon and accessStatusIcon, gives 20 + 20 = 40dp.
 */
fun calculateEndPadding(
    stateIcon: Painter?,
    text: String,
    isLoading: Boolean,
    progressIndicatorSize: ProgressSize,
    endProgressPadding: Dp,
    accessStatusIcon: Painter?,
): Dp {
    var endPadding = 0.dp
    if (stateIcon != null && !isLoading && text.isNotEmpty()) {
        endPadding += 20.dp
    }
    if (isLoading && text.isNotEmpty()) {
        // Example: size S gets end padding 8dp from calculateProgressPadding, so the spacer
        // becomes 24 + 8 = 32dp.
        val progressRelatedPadding = when (progressIndicatorSize) {
            ProgressSize.XS -> 14.dp + endProgressPadding
            ProgressSize.XXS -> 12.dp + endProgressPadding
            ProgressSize.S -> 24.dp + endProgressPadding
            ProgressSize.M -> 32.dp + endProgressPadding
            ProgressSize.L -> 48.dp + endProgressPadding
            ProgressSize.XL -> 64.dp + endProgressPadding
        }
        endPadding += progressRelatedPadding
    }
    if (accessStatusIcon != null && !isLoading && text.isNotEmpty()) {
        endPadding += 20.dp
    }
    return endPadding
}

/**
 * Returns the spinner padding as (top, end). XS and XXS get 2dp top and 4dp end; every other size
 * gets 0dp top and 8dp end.
 */
fun calculateProgressPadding(progressIndicatorSize: ProgressSize): Pair<Dp, Dp> {
    var topProgressPadding = 0.dp
    val endProgressPadding = 0.dp
    val progressEndPadding = when (progressIndicatorSize) {
        ProgressSize.XS -> {
            topProgressPadding = 2.dp; 4.dp
        }

        ProgressSize.XXS -> {
            topProgressPadding = 2.dp; 4.dp
        }

        ProgressSize.S -> 8.dp
        ProgressSize.M -> 8.dp
        ProgressSize.L -> 8.dp
        ProgressSize.XL -> 8.dp
    }
    return Pair(topProgressPadding, progressEndPadding)
}
