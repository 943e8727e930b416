package ralretra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import java.time.LocalDate
import java.util.Locale
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.DaysMonthsTab
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicator

/**
 * Tab body for average statistics. Kind 0 shows daily data and the selected day, and any other
 * value shows monthly data and the selected month. Both share strings, images, units, locale and
 * the trip list. (Source form of the compiler's tab lambda; it is invoked with the Composer and
 * the changed flags.)
 */
class RalreTraContent(
    val strings: RtsStrings,
    val onDateSelected: Function1<*, *>,
    val images: RtsImages,
    val unitsProvider: RtsUnitsProvider,
    val locale: Locale,
    val contract: RtsRalreTraScreenContract,
    val tripList: List<*>,
    val screenState: State<*>,
    val sharedState: State<*>,
    // 0: days tab, otherwise: months tab
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val content: @Composable () -> Unit = {
            val screen = screenState.value as RtsRalreTraViewModel.RalreTraScreenState
            // While the progress dialog is shown, the loading overlay replaces the tab entirely and
            // no callbacks are remembered.
            if (screen.showProgressDialog) {
                OverlayWithProgressIndicator(testTag = strings.commonStrings.loadingSpinnerLabel)
            } else {
                // Vehicle type and the consumption flag come from the shared state, not from the
                // screen state.
                val shared = sharedState.value as RtsSharedViewModel.SharedViewModelState
                val days = kind == 0
                // Kind 0 of both callbacks is paired with the days granularity, 1 with months.
                val selectionCallback = remember(contract) { SingleArgCallback(contract, if (days) 0 else 1) }
                val rangeAction = remember(contract) { NextRangeAction(contract, if (days) 0 else 1) }
                DaysMonthsTab(
                    onDateSelected as (NavigationCommand) -> Unit,
                    // The maps' null values (dates without data) are read by the nullable
                    // AverageTripData helpers.
                    (if (days) screen.weekMap else screen.monthMap) as Map<LocalDate, AverageTripData>,
                    if (days) IxvaZoAverageGranularity.DAYS else IxvaZoAverageGranularity.MONTHS,
                    if (days) screen.selectedDay else screen.selectedMonth,
                    images,
                    strings,
                    unitsProvider,
                    locale,
                    selectionCallback as (LocalDate) -> Unit,
                    rangeAction as suspend (DAT40Direction) -> Unit,
                    shared.vehicleType,
                    shared.hideTotalTripConsumption,
                    tripList as List<InfoModalEntry>,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composerArg as Composer, flagsArg as Int)
        return Unit
    }
}
