/*
 * Draws the charging history overview header: a toolbar with an optional PDF export icon, then a
 * tab row when tab data is present. Whether export is allowed combines the action's own flag with
 * a mutable value from the localIsPDFExportEnabled composition local. A click clears that shared
 * value, so every reader of the local sees export turned off.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.kitten.charginghistory.presentation.overview.ChargingHistoryOverviewTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.localIsPDFExportEnabled
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbar

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem

// Reads the overview test tags when this file is initialized; the index itself is always 0.
private val defaultTabIndex: Int = ChargingHistoryOverviewTestTags.overview.let { 0 }

@Composable
internal fun VolkswagenChargingHistoryTopAppBar(
    data: TabRowData?,
    action: ToolbarAction?,
) {
    // The local yields a holder whose value is read below to enable the icon and written on click,
    // so this state lives outside this call.
    val isPDFExportEnabled = localIsPDFExportEnabled.current

    // A null action gives emptyList(), so the toolbar shows no export icon at all.
    val trailingMenuItems = action?.let {
        // The icon is enabled only when both flags are true; after one press the shared flag is
        // set to false, and nothing here turns it back on.
        listOf(
            TrailingMenuItem.TrailingIcon(
                painter = painterResource(R.drawable.multi_vw_ic_save),
                trailingIconTag = "charging_history_overview_export_button_",
                contentDescription = "charging_history_overview_export_button_",
                enabled = it.isExportPDFButtonEnabled && isPDFExportEnabled.value,
                onTrailingIconClick = {
                    it.onExportPDFClicked.invoke()
                    isPDFExportEnabled.value = false
                },
            )
        )
    } ?: emptyList()

    VolkswagenToolbar(
        title = R.string.multi_volkswagen_chargingHistory_listView_title.asStringResource,
        trailingItems = trailingMenuItems,
    )

    data?.let {
        // The selected tab follows the pager's current page, so paging moves the indicator, and
        // data.tabs() supplies the tab composables.
        TabRow(
            selectedTabIndex = it.pagerState.currentPage,
            backgroundColor = VwdTheme.semColors.backgroundSurface,
            contentColor = VwdTheme.semColors.lineSelected,
            modifier = Modifier.padding(horizontal = 20.dp),
        ) {
            it.tabs()
        }
    }
}
