package com.daldazo.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.bar.TrailingIcon
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.VerticalSpacer

/**
 * @param size The size of the section header. Please see [SectionHeaderSize] values for more details.
 * @param title The text to be displayed within the component
 * @param icon Optional [TrailingMenuItem.TrailingIcon] that can be added to the section header.
 * The section header supports only icon trailing style
 * @param showMenuIcon If enabled, a menu icon will be added as a trailing icon to the section header.
 * Takes priority over [TrailingMenuItem.TrailingIcon] if provided
 * @param onClick The lambda function will be invoked when the menu icon is clicked.
 * Will only be applied if [showMenuIcon] is enabled
 * @param showProgress If enabled, a circular progress indicator is added as a trailing icon to the section header
 * @param hasTopPadding Boolean flag to add top spacing of 24.dp
 * @param secondary Boolean flag which denotes the usage of primary/secondary style variant for the component
 *
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    size: SectionHeaderSize,
    icon: TrailingMenuItem.TrailingIcon? = null,
    showMenuIcon: Boolean = true,
    onClick: (() -> Unit)? = {},
    showProgress: Boolean = false,
    hasTopPadding: Boolean = true,
    secondary: Boolean = false,
) {
    // SmallSubsection and SmallSubdued share one text style and differ only in colour, chosen
    // below.
    val textStyle = when (size) {
        SectionHeaderSize.Large -> VwdTheme.typography.vwdTitle18Bold
        SectionHeaderSize.Medium -> VwdTheme.typography.vwdTitle16Bold
        SectionHeaderSize.SmallSubsection, SectionHeaderSize.SmallSubdued -> VwdTheme.typography.vwdLabel14Bold
    }
    // The SmallSubdued branches must stay ahead of the generic ones, or subdued headers would get
    // the primary or secondary colour.
    val textColor = when {
        size == SectionHeaderSize.SmallSubdued && !secondary -> VwdTheme.semColors.foregroundSubdued
        size == SectionHeaderSize.SmallSubdued && secondary -> VwdTheme.semColors.foregroundSubduedSecondary
        !secondary -> VwdTheme.semColors.foregroundPrimaryVariant
        else -> VwdTheme.semColors.foregroundSecondary
    }
    // Large titles sit 1.dp down, all others 2.dp, matching the 2.dp top padding of the menu icon
    // box.
    val textOffset = if (size == SectionHeaderSize.Large) 1.dp else 2.dp
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spacing goes above the row, so the 8.dp bottom padding is kept even when this is off.
        if (hasTopPadding) {
            VerticalSpacer(24.dp)
        }
        Row(
            modifier = Modifier.padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) makes the title take all width left over, pushing the trailing item to
            // the end; 12.dp keeps a gap from it.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = textOffset, end = 12.dp),
                text = title,
                style = textStyle,
                color = textColor,
                fontFamily = vwdHeadFamily
            )
            // Only one trailing item is ever shown: progress wins over the menu icon, and the menu
            // icon wins over icon. Since showMenuIcon defaults to true, icon only appears when the
            // caller turns the menu off.
            if (showProgress) {
                ProgressSpinner(
                    size = ProgressSize.S,
                    secondary = secondary,
                )
            } else if (showMenuIcon) {
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The menu icon has no label; a null onClick makes the icon do nothing.
                    TrailingIcon(
                        icon = TrailingMenuItem.TrailingIcon(
                            id = R.drawable.ic_more_24,
                            trailingIconTag = "",
                            onTrailingIconClick = onClick ?: {}
                        ),
                        secondary = secondary,
                    )
                }
            } else {
                // With no icon given, the header shows only the title.
                icon?.let { TrailingIcon(it, secondary) }
            }
        }
    }
}
