/*
 * Draws a bar with a top row and an optional subtitle row beneath it. The top row places an
 * optional leading icon, a centred single-line title and an optional trailing item through
 * AppBarMeasurePolicy. The subtitle row shows an optional small spinner, the subtitle text and an
 * optional icon. The isSecondary flag is passed down to every child and to both colour helpers, so
 * one flag switches the whole bar between its two colour sets.
 */
package com.daldazo.ui.layer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sheet2.AppBarMeasurePolicy
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.LeadingIcon
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingIcon
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.bar.TrailingProgress
import com.daldazo.ui.bar.TrailingText
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.vwdHeadFamily

/**
 * A bar with a subtitle gets a taller minimum height, 84dp instead of 48dp, so the second row has
 * room. isLoading only has an effect when subtitle is non-null, because the spinner lives inside
 * the subtitle row and the trailing slot has no link to it.
 */
@Composable
fun ActionBar(
    modifier: Modifier = Modifier,
    isSecondary: Boolean = false,
    title: String? = null,
    leadingMenuItem: LeadingMenuItem.LeadingIcon? = null,
    trailingMenuItem: TrailingMenuItem? = null,
    subtitle: String? = null,
    subtitleIcon: TrailingMenuItem.TrailingIcon? = null,
    isLoading: Boolean = false,
) {
    Column(
        modifier = modifier
            .heightIn(
                min = if (subtitle != null) 84.dp else 48.dp,
            )
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top row is always composed, even with no title and no items; a null title becomes an
        // empty Text, so the row still takes up space.
        ActionBarTop(leadingMenuItem = leadingMenuItem, isSecondary = isSecondary, title = title, trailingMenuItem = trailingMenuItem)

        if (subtitle != null) {
            Row(
                modifier = Modifier.padding(top = 13.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When isLoading is true, the spinner is drawn before the text, with an 8dp gap on
                // its right.
                if (isLoading) {
                    ProgressSpinner(
                        modifier = Modifier.padding(end = 8.dp),
                        secondary = isSecondary,
                        size = ProgressSize.XS,
                    )
                }
                // The subtitle colour comes from getSubTitleSecondaryColor, which uses the same
                // subdued pair as the subtitle icon's tint, so text and icon match in both modes.
                Text(
                    text = subtitle,
                    color = VwdTheme.semColors.getSubTitleSecondaryColor(isSecondary),
                    fontFamily = vwdHeadFamily,
                    style = VwdTheme.typography.vwdLabel14Regular,
                )
                // The subtitle icon is hidden while the spinner is shown
                if (subtitleIcon != null && !isLoading) {
                    TrailingSubtitleIcon(
                        modifier = Modifier.padding(start = 8.dp),
                        icon = subtitleIcon,
                        isSecondary = isSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Both the clickable modifier and the button's onClick call the item's onTrailingIconClick. The
 * button and its icon are each sized to 12dp, and the test tag comes from the item, so tests find
 * it by trailingIconTag.
 */
@Composable
private fun TrailingSubtitleIcon(
    modifier: Modifier,
    icon: TrailingMenuItem.TrailingIcon,
    isSecondary: Boolean,
) = IconButton(
    modifier = modifier
        .clickable { icon.onTrailingIconClick() }
        .size(12.dp)
        .testTag(icon.trailingIconTag),
    onClick = { icon.onTrailingIconClick() },
) {
    // The tint picks foregroundSubduedSecondary or foregroundSubdued by the same rule as
    // getSubTitleSecondaryColor.
    Icon(
        painter = icon.painter,
        contentDescription = icon.contentDescription,
        tint = if (isSecondary) VwdTheme.semColors.foregroundSubduedSecondary else VwdTheme.semColors.foregroundSubdued,
        modifier = Modifier.size(12.dp),
    )
}

/**
 * Each child is marked with a layout id, "leadingItem", "title" or "trailingItem", so the measure
 * policy can tell them apart. An absent leading or trailing item is left out of the content
 * entirely rather than given an empty slot. The title fills the width with 20dp inner padding, and
 * long text is cut to one ellipsised line. remember keeps the same policy reference across
 * recompositions.
 */
@Composable
private fun ActionBarTop(
    leadingMenuItem: LeadingMenuItem.LeadingIcon?,
    isSecondary: Boolean,
    title: String?,
    trailingMenuItem: TrailingMenuItem?,
    modifier: Modifier = Modifier,
) = Layout(
    modifier = modifier.fillMaxWidth(),
    measurePolicy = remember { AppBarMeasurePolicy },
    content = {
        if (leadingMenuItem != null) {
            // The box is aligned top-start, so the icon sits at the top-left of the slot the
            // policy gives it.
            Box(
                modifier = Modifier.layoutId("leadingItem"),
                contentAlignment = Alignment.TopStart,
            ) {
                LeadingIcon(icon = leadingMenuItem, secondary = isSecondary)
            }
        }

        Text(
            modifier = Modifier
                .layoutId("title")
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .focusable(enabled = true),
            text = title ?: "",
            color = VwdTheme.semColors.getTitleSecondaryColor(isSecondary),
            fontFamily = vwdHeadFamily,
            style = VwdTheme.typography.vwdTitle18Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )

        if (trailingMenuItem != null) {
            Box(
                modifier = Modifier.layoutId("trailingItem"),
                contentAlignment = Alignment.TopStart,
            ) {
                // TrailingProgress is drawn only from isSecondary and reads nothing from the item,
                // while the icon and text variants are given the item itself.
                when (trailingMenuItem) {
                    is TrailingMenuItem.TrailingIcon ->
                        TrailingIcon(
                            icon = trailingMenuItem,
                            secondary = isSecondary,
                        )

                    is TrailingMenuItem.TrailingProgress ->
                        TrailingProgress(
                            secondary = isSecondary,
                        )

                    is TrailingMenuItem.TrailingText ->
                        TrailingText(
                            item = trailingMenuItem,
                            secondary = isSecondary,
                        )
                }
            }
        }
    },
)

/**
 * With isSecondary true it returns foregroundSecondary, otherwise foregroundPrimaryVariant; only
 * the title uses it.
 */
@Composable
private fun VwdSemColors.getTitleSecondaryColor(isSecondary: Boolean): Color =
    if (isSecondary) foregroundSecondary else foregroundPrimaryVariant

/**
 * With isSecondary true it returns foregroundSubduedSecondary, otherwise foregroundSubdued.
 */
@Composable
private fun VwdSemColors.getSubTitleSecondaryColor(isSecondary: Boolean): Color =
    if (isSecondary) foregroundSubduedSecondary else foregroundSubdued
