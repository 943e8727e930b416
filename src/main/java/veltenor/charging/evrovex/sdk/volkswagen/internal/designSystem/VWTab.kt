/*
 * Draws tab labels and the row that holds them, all styled from the shared VWD theme. VWTab and
 * VWTabWithIcon each draw one tappable label whose text weight switches between bold and regular
 * on the selected flag. VWTabRow lays out the tabs it is given and draws a 3dp indicator under the
 * tab at selectedTabIndex. The row never changes the selection itself: the caller passes in the
 * index and updates it from the tabs' click callbacks.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

@Composable
internal fun VWTab(
    text: String,
    selected: Boolean,
    gotoTab: () -> Unit,
    testTag: String,
) {
    // Clickable comes before padding, so the padded area is part of the touch target; the test tag
    // is applied last and so covers that area too.
    VWText(
        text = text,
        style = style(selected),
        textAlign = TextAlign.Center,
        color = VwdTheme.semColors.foregroundPrimary,
        modifier = Modifier
            .clickable(
                onClick = gotoTab,
            )
            .padding(vertical = 12.dp, horizontal = 8.dp)
            .testTag(testTag),
    )
}

@Composable
internal fun VWTabRow(
    selectedTabIndex: Int,
    tabs: @Composable () -> Unit
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        containerColor = VwdTheme.semColors.backgroundSurface,
        contentColor = VwdTheme.semColors.foregroundPrimary,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // tabPositions holds one entry per composed tab, so selectedTabIndex must lie in 0
                // until the tab count, or this lookup throws.
                SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    height = 3.dp,
                )
            }
        },
        divider = {},
        tabs = tabs,
    )
}

@Composable
internal fun VWTabWithIcon(
    icon: Painter,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String,
) {
    Row(
        modifier = Modifier
            .clickable(
                onClick = onClick,
            )
            .padding(vertical = 12.dp, horizontal = 16.dp)
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With a null contentDescription the icon is decorative and the label beside it carries
        // the meaning; the tint stays the same whether or not the tab is selected.
        Image(
            modifier = Modifier.size(24.dp),
            painter = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(VwdTheme.semColors.accentPrimary),
        )
        VWText(
            text = text,
            style = if (selected) VwdTheme.typography.vwdLabel16Bold else VwdTheme.typography.vwdLabel16Regular,
            color = VwdTheme.semColors.accentPrimary,
        )
    }
}

/**
 * Only VWTab uses this: a selected tab gets the 16 bold title style and any other tab the 16
 * regular one.
 */
@Composable
private fun style(selected: Boolean) = if (selected) {
    VwdTheme.typography.vwdTitle16Bold
} else {
    VwdTheme.typography.vwdTitle16Regular
}
