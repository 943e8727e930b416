package veltenor.charging.evrovex.kitten.charginghistory.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import veltenor.charging.evrovex.common.presentation.getNavigationArgument
import veltenor.charging.evrovex.common.presentation.rememberViewModelNavigator
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ChargingHistoryExportPDFScreen
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.detail.PublicChargingHistoryDetailScreen

private const val OVERVIEW_ROUTE = "/overview"
private const val PUBLIC_DETAIL_ROUTE = "/public_detail"
private const val HOME_DETAIL_ROUTE = "/home_detail/{chargingRecordId}"
private const val EXPORT_PDF_ROUTE = "/export_pdf"

/**
 * Main entrypoint of the charging history flow for the given (validated, distinct) history types:
 * the overview shows one history, or a tab per type when there are several, starting on
 * [initialType]; a record opens its public or home detail, and the home history's current filters
 * can be exported as PDF.
 */
@Composable
fun ChargingHistoryFlowScreen(
    chargingHistoryTypes: List<ChargingHistoryType>,
    initialType: ChargingHistoryType = chargingHistoryTypes.first(),
) {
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
            ChargingHistoryScreen(
                types = chargingHistoryTypes,
                goToPublicDetail = { record ->
                    selectedPublicRecord.value = record
                    navController.navigate(PUBLIC_DETAIL_ROUTE)
                },
                goToHomeDetail = { id -> navController.navigate("/home_detail/$id") },
                goToExport = { navController.navigate(EXPORT_PDF_ROUTE) },
                exportFilters = { exportData.value = it },
                initialType = initialType,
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
