package app.statistics.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.compose.lambdas.UiEffectCollector
import app.compose.screens4.SwitchedTask
import app.pdfexport.TaskSuspendLambda
import app.subscription.confirmation.ScreenLambda
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScope
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsError
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfo
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.TabBar
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicator
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel

/**
 * Composable content of the all-statistics screen, invoked as Function2<Composer, Integer, Unit>
 * (source form of the compiler's content lambda of RtsAllStatisticsScreen).
 */
class AllStatisticsScreenContent(
    val contract: RtsAllStatisticsScreenContract,
    val sharedViewModel: RtsSharedViewModel,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val tripType: TripType,
    val onToolbarAction: Function2<*, *, *>,
    val strings: RtsStrings,
    val images: RtsImages,
    val onExport: Function1<*, *>,
    val navController: NavController,
    val unitsProvider: RtsUnitsProvider,
    val infoEntries: List<*>,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val content: @Composable () -> Unit = {
            // Flows are collected only while the lifecycle is at least STARTED.
            val screenState = contract.screenState.collectAsStateWithLifecycle()
            val commonState = contract.commonState.collectAsStateWithLifecycle()
            val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()

            // Keyed on Unit, this effect starts once per entry into composition; a collector
            // rebuilt afterwards is not picked up by the running effect.
            val uiEffectCollector = remember(startDate, endDate, contract, tripType.ordinal) {
                UiEffectCollector(startDate, endDate, contract, tripType, null, 9)
            }
            LaunchedEffect(Unit, uiEffectCollector as suspend CoroutineScope.() -> Unit)

            // Keyed on the selected period pair: a new start/end pair cancels the running task and
            // starts it again.
            val periodTask = remember(contract) { TaskSuspendLambda(contract, null, 29) }
            LaunchedEffect(commonState.value.selectedPeriod, periodTask as suspend CoroutineScope.() -> Unit)

            // When export is hidden, the toolbar shows INFO instead of EXPORT, and the date picker
            // below switches to single-date mode.
            val icon = if (sharedState.value.hideExportFunctionality) RtsToolbarIcon.INFO else RtsToolbarIcon.EXPORT
            // Also keyed on Unit, so the toolbar is set once per entry into composition: the title
            // of the trip type and the trailing icon (export opens the export screen).
            LaunchedEffect(Unit) {
                updateToolbarTitle(
                    onToolbarAction as (String, RtsTrailingActionItem) -> Unit,
                    tripType,
                    strings,
                    icon,
                    images,
                    contract,
                    onExport as (NavigationCommand) -> Unit,
                )
            }

            // An error in either all-trips or period-trips data wins over both progress and
            // content.
            val trips = screenState.value
            if (trips.allTripsError == null && trips.periodTripsError == null) {
                if (trips.showProgressDialog) {
                    OverlayWithProgressIndicator(testTag = strings.commonStrings.loadingSpinnerLabel)
                } else {
                    val onTabSelected = remember(contract) { StatisticsSelectionLambda(contract, 2) }
                    // The tab content reads the State holders' current values itself when it runs.
                    val tabContent = remember(strings, screenState, unitsProvider, sharedState, images, commonState, contract) {
                        ScreenLambda(strings, unitsProvider, images, screenState, sharedState, contract, commonState, 2)
                    }
                    TabBar(
                        selectedIndex = trips.tabIndex,
                        onSelectedChange = onTabSelected as (Int) -> Unit,
                        items = tabContent as TabItemScope.() -> Unit,
                    )
                }
            } else {
                // A network error for all trips leaves the screen, any other repeats the initial
                // requests (app/compose/screens4/SwitchedTask 12).
                val onRetry = remember(screenState, navController, contract, tripType.ordinal) {
                    SwitchedTask(12, navController, contract, tripType, screenState)
                }
                RtsError(strings.errorScreen, images, onRetry as () -> Unit)
            }

            // With export visible, a range picker reports a whole period; with export hidden, a
            // single-date picker is used.
            val common = commonState.value
            if (!sharedState.value.hideExportFunctionality) {
                val onDismiss = remember(contract) { DatePickerDismissLambda(contract, 1) }
                val onPeriodSelected = remember(contract) { StatisticsPeriodLambda(contract, 1) }
                RtsDateRangePicker(
                    common.showDatePicker,
                    onDismiss as () -> Unit,
                    onPeriodSelected as (LocalDate, LocalDate) -> Unit,
                    strings.calendarPopup,
                )
            } else {
                // The title follows whichever end of the range is being picked.
                val title = if (common.isCalendarStartDateSelected) {
                    strings.dateSelectionView.startDate
                } else {
                    strings.dateSelectionView.endDate
                }
                val onDismiss = remember(contract) { DatePickerDismissLambda(contract, 0) }
                val onDateSelected = remember(contract) { StatisticsSelectionLambda(contract, 0) }
                RtsDatePicker(
                    common.showDatePicker,
                    onDismiss as () -> Unit,
                    onDateSelected as (LocalDate) -> Unit,
                    strings.calendarPopup,
                    title,
                    images = images,
                )
            }

            // The info dialog is composed independent of the branches above; visibility comes
            // only from showInfoDialog.
            val onInfoAction = remember(contract) { StatisticsSelectionLambda(contract, 1) }
            RtsInfo(
                common.showInfoDialog,
                strings.infoDialog,
                images,
                infoEntries as List<InfoModalEntry>,
                onInfoAction as (Boolean) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composerArg as Composer, changedArg as Int)
        return Unit
    }
}
