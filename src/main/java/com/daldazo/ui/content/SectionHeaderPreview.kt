/*
 * Renders a fixed-width column of three section headers in one size and style variant, each with a
 * different trailing element: menu icon, progress spinner, or placeholder icon. The background
 * follows the secondary flag, so each variant shows on its matching surface.
 */
package com.daldazo.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.utils.getBackgroundSecondaryColor

@Composable
fun SectionHeaderColumn(
    size: SectionHeaderSize, secondary: Boolean = false
) {
    // This single value sets both the column's vertical padding and the gap between headers.
    val itemHeight = 10f
    Column(
        modifier = Modifier
            .width(350.dp)
            .background(VwdTheme.semColors.getBackgroundSecondaryColor(secondary))
            .padding(vertical = itemHeight.dp),
        verticalArrangement = Arrangement.spacedBy(itemHeight.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // SectionHeader favors the spinner over the menu icon, and the menu icon over a custom
        // icon, so each entry disables the higher-priority flags.
        listOf(
            SectionHeaderConfiguration(showMenuIcon = true, showProgress = false, title = "Section Header"),
            SectionHeaderConfiguration(showMenuIcon = false, showProgress = true, title = "Section Header"),
            SectionHeaderConfiguration(
                icon = TrailingMenuItem.TrailingIcon(
                    id = R.drawable.ic_placeholder_24,
                    trailingIconTag = "placeholder"
                ),
                showMenuIcon = false,
                showProgress = false,
                title = "Section Header"
            ),
        ).forEach {
            // onClick keeps its default, so clicking the menu icon does nothing.
            SectionHeader(
                title = it.title,
                size = size,
                icon = it.icon,
                showMenuIcon = it.showMenuIcon,
                showProgress = it.showProgress,
                hasTopPadding = it.hasTopPadding,
                secondary = secondary
            )
        }
    }
}
