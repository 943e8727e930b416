package veltenor.charging.evrovex.kitten.charginghistory.presentation.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import veltenor.charging.evrovex.common.presentation.getNavigationArgument
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.ToolbarAction
import veltenor.charging.evrovex.kitten.charginghistory.presentation.Ui
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ChargingHistoryExportPDFScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryScreen

private const val OVERVIEW_ROUTE = "/overview"
private const val PUBLIC_DETAIL_ROUTE = "/public_detail"
private const val HOME_DETAIL_ROUTE = "/home_detail/{chargingRecordId}"
private const val EXPORT_PDF_ROUTE = "/export_pdf"

/**
 * Main entrypoint of the charging history flow for the given (validated, distinct) history types:
 * the overview shows one history, or a tab per type when there are several; a record opens its
 * public or home detail, and the home history's current filters can be exported as PDF.
 */
@Composable
fun ChargingHistoryFlowScreen(chargingHistoryTypes: List<ChargingHistoryType>) {
    val navigator = rememberViewModelNavigator("ChargingHistoryFlowScreen")
    val navController = navigator.controller
    val clipboardUseCase = navigator.createClipboardUseCase()
    // The chosen public record survives configuration changes (it is Parcelable).
    val selectedPublicRecord =
        rememberSaveable { mutableStateOf<PublicChargingHistoryResponseItem.ChargingRecordItem?>(null) }
    // The home history reports its current filters here; the export uses the latest ones.
    val exportData = remember { mutableStateOf<ExportPDFData?>(null) }

    NavHost(navController = navController, startDestination = OVERVIEW_ROUTE) {
        composable(route = OVERVIEW_ROUTE) {
            ChargingHistoryOverview(
                types = chargingHistoryTypes,
                exportData = exportData,
                goToPublicDetail = { record ->
                    selectedPublicRecord.value = record
                    navController.navigate(PUBLIC_DETAIL_ROUTE)
                },
                goToHomeDetail = { id -> navController.navigate("/home_detail/$id") },
                goToExport = { navController.navigate(EXPORT_PDF_ROUTE) },
            )
        }
        // Reached only after a record was chosen on the overview.
        composable(route = PUBLIC_DETAIL_ROUTE) {
            PublicChargingHistoryDetailScreen(
                publicChargingHistoryDetails = requireNotNull(selectedPublicRecord.value),
                clipboardUseCase = clipboardUseCase,
            )
        }
        composable(route = HOME_DETAIL_ROUTE) { entry ->
            HomeChargingHistoryDetailScreen(entry.getNavigationArgument("chargingRecordId"), clipboardUseCase)
        }
        composable(route = EXPORT_PDF_ROUTE) {
            val data = exportData.value
            ChargingHistoryExportPDFScreen(
                goBack = { navController.popBackStack() },
                filters = data?.filtersList.orEmpty(),
                startDate = data?.startDate,
                endDate = data?.endDate,
            )
        }
    }
}

/**
 * The overview: the brand's top app bar (tabs only when there is more than one type; the export
 * action only on the home history, enabled once it has reported its filters) over a pager with
 * one history per type.
 */
@Composable
private fun ChargingHistoryOverview(
    types: List<ChargingHistoryType>,
    exportData: MutableState<ExportPDFData?>,
    goToPublicDetail: (PublicChargingHistoryResponseItem.ChargingRecordItem) -> Unit,
    goToHomeDetail: (String) -> Unit,
    goToExport: () -> Unit,
) {
    val pagerState = rememberPagerState { types.size }
    val scope = rememberCoroutineScope()
    val tabRowData = if (types.size > 1) {
        TabRowData(types, pagerState) { index -> scope.launch { pagerState.animateScrollToPage(index) } }
    } else {
        null
    }
    val toolbarAction = if (types[pagerState.currentPage] == ChargingHistoryType.HomeCharging) {
        ToolbarAction(isExportPDFButtonEnabled = exportData.value != null, onExportPDFClicked = goToExport)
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
                    exportFilters = { exportData.value = it },
                )
            }
        }
    }
}
