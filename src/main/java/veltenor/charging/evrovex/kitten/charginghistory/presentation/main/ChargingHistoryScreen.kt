package veltenor.charging.evrovex.kitten.charginghistory.presentation.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryScreen

/**
 * The overview: the brand's top app bar (tabs only when there is more than one type; the export
 * action only on the home history, enabled once it has reported its filters) over a pager with
 * one history per type, opened on [initialType]. The home history's filters are handed to
 * [exportFilters].
 */
@Composable
fun ChargingHistoryScreen(
    types: List<ChargingHistoryType>,
    goToPublicDetail: (PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit,
    goToHomeDetail: (String) -> Unit,
    goToExport: () -> Unit,
    exportFilters: (ExportPDFData) -> Unit,
    initialType: ChargingHistoryType,
) {
    val pagerState = rememberPagerState(initialPage = types.indexOf(initialType).coerceAtLeast(0)) { types.size }
    val scope = rememberCoroutineScope()
    // Whether the home history has reported its filters yet, which enables the export action.
    val hasExportData = remember { mutableStateOf(false) }
    val tabRowData = if (types.size > 1) {
        TabRowData(types, pagerState) { index -> scope.launch { pagerState.animateScrollToPage(index) } }
    } else {
        null
    }
    val toolbarAction = if (types[pagerState.currentPage] == ChargingHistoryType.HomeCharging) {
        ToolbarAction(isExportPDFButtonEnabled = hasExportData.value, onExportPDFClicked = goToExport)
    } else {
        null
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Ui.overview.ChargingHistoryTopAppBarUi(tabRowData, toolbarAction)
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (types[page]) {
                ChargingHistoryType.PublicCharging -> PublicChargingHistoryScreen(goToPublicDetail)
                ChargingHistoryType.HomeCharging -> HomeChargingHistoryScreen(
                    goToDetail = goToHomeDetail,
                    exportFilters = {
                        hasExportData.value = true
                        exportFilters(it)
                    },
                )
            }
        }
    }
}
