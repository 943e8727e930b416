/*
 * Emits one VWTab per entry of TabRowData.types, in list order. Each tab gets a caption picked by
 * its type. A tab is marked selected when its index equals the pager's current page, and a click
 * reports that index through onTabSelected.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.overview

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.overview.ChargingHistoryOverviewTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTab

/** One tab per charging history type; the pager's current page is the selected one. */
@Composable
internal fun TabRowData.tabs() {
    // The list position, not the type, drives selection, click and test tag. With types
    // [PublicCharging, HomeCharging] and currentPage 1, only the home tab is selected, and it gets
    // chargingTab with 1 appended as its tag.
    types.forEachIndexed { index, type ->
        VWTab(
            text = when (type) {
                // The when covers the enum with no else branch, so adding a ChargingHistoryType
                // forces a caption here.
                ChargingHistoryType.PublicCharging -> R.string.multi_volkswagen_chargingHistory_tabNavigation_public_caption
                ChargingHistoryType.HomeCharging -> R.string.multi_volkswagen_chargingHistory_tabNavigation_homef_caption
            }.asStringResource,
            selected = pagerState.currentPage == index,
            gotoTab = { onTabSelected(index) },
            testTag = ChargingHistoryOverviewTestTags.overview.chargingTab + index,
        )
    }
}
