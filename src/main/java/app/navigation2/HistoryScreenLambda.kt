/*
 * Wraps three unrelated jobs in one function object whose private constructor stores every
 * argument untyped, and each public constructor fixes a mode and fills the same eleven slots with
 * different types. When `invoke` runs, it picks a branch by mode, casts the receiver and the slots
 * back to the types that constructor took, and does the work. Mode 0 registers four charging
 * history routes on a navigation graph, mode 1 builds an `EnterSlotsViewModel` from a `Lokator`,
 * and mode 2 adds three statistics tabs. The receiver passed to `invoke` must match the mode, or a
 * cast fails with `ClassCastException`.
 */
package app.navigation2

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem.ChargingRecordItem
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import app.navigation.screens.SubscribeAndPrivorioNavContent
import app.navigation3.KolaTariffRequestLambda
import app.ixvazo.ui.ScreenContentLambda
import ralretra.RalreTraContent
import veltenor.charging.evrovex.common.presentation.routeWithArgument
import veltenor.charging.evrovex.common.presentation.routeWithParam
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.network.KolaBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import veltenor.charging.evrovex.lokator.Lokator
import java.util.Locale
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScope
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract

// One lambda shared by three call sites; `mode` selects which body runs.
internal class HistoryScreenLambda private constructor(
    private val mode: Int,
    private val items: Any? = null,
    private val onSelect: Any? = null,
    private val onBack: Any? = null,
    private val onOpenDetail: Any? = null,
    private val onRefresh: Any? = null,
    private val context: Any? = null,
    private val onExport: Any? = null,
    private val chargingHistoryType: Any? = null,
    private val selectedRecord: Any? = null,
    private val pagerOrSlots: Any? = null
) : (Any?) -> Any? {

    /**
     * Mode 0: `context` here is a string callback, and it is handed to both the record detail
     * destination and the public detail destination, so both report through the same handler.
     */
    constructor(
        items: List<ChargingHistoryType>,
        onSelect: (ChargingRecordItem) -> Unit,
        onBack: (String) -> Unit,
        onRefresh: () -> Unit,
        onOpenDetail: (String) -> Unit,
        chargingHistoryType: ChargingHistoryType,
        context: (String) -> Unit,
        onExport: () -> Unit,
        selectedRecord: MutableState<ExportPDFData?>,
        pagerOrSlots: MutableState<ChargingRecordItem?>
    ) : this(
        mode = 0,
        items = items,
        onSelect = onSelect,
        onBack = onBack,
        onOpenDetail = onOpenDetail,
        onRefresh = onRefresh,
        context = context,
        onExport = onExport,
        chargingHistoryType = chargingHistoryType,
        selectedRecord = selectedRecord,
        pagerOrSlots = pagerOrSlots
    )

    /**
     * Mode 1: `context` is only read for the device's 24-hour clock setting, and the `onExport`
     * string goes only to the tariff request; the three list callbacks and `onRefresh` pass
     * straight through to the view model.
     */
    constructor(
        context: Context,
        onExport: String,
        chargingHistoryType: Season,
        selectedRecord: WizardData,
        items: List<KolaDay>,
        pagerOrSlots: SlotsPerDay,
        onSelect: (List<KolaHourSlot>) -> Unit,
        onBack: (List<KolaHourSlot>) -> Unit,
        onOpenDetail: (List<KolaHourSlot>) -> Unit,
        onRefresh: () -> Unit
    ) : this(
        mode = 1,
        items = items,
        onSelect = onSelect,
        onBack = onBack,
        onOpenDetail = onOpenDetail,
        onRefresh = onRefresh,
        context = context,
        onExport = onExport,
        chargingHistoryType = chargingHistoryType,
        selectedRecord = selectedRecord,
        pagerOrSlots = pagerOrSlots
    )

    /**
     * Mode 2: `onBack` supplies the tab titles as well as the screen strings, and `pagerOrSlots`
     * is used only by the period tab.
     */
    constructor(
        onBack: RtsStrings,
        onSelect: Function1<*, *>,
        onOpenDetail: RtsImages,
        context: RtsUnitsProvider,
        onRefresh: Locale,
        onExport: RtsRalreTraScreenContract,
        items: List<*>,
        chargingHistoryType: State<*>,
        selectedRecord: State<*>,
        pagerOrSlots: State<*>
    ) : this(
        mode = 2,
        items = items,
        onSelect = onSelect,
        onBack = onBack,
        onOpenDetail = onOpenDetail,
        onRefresh = onRefresh,
        context = context,
        onExport = onExport,
        chargingHistoryType = chargingHistoryType,
        selectedRecord = selectedRecord,
        pagerOrSlots = pagerOrSlots
    )

    /**
     * Mode 0 returns `Unit` because it ends with a `composable` call, and mode 1 returns the new
     * view model; callers must cast the result themselves.
     */
    override fun invoke(receiver: Any?): Any? {
        // The mode never changes after construction, so one instance always runs the same branch;
        // any value other than 0 or 1 falls to the tab branch, though the constructors only ever
        // set 2.
        return when (mode) {
            // Registers the charging history destinations on the nav graph
            0 -> {
                // The slots are cast back in the order each destination needs them, just before
                // that destination is registered.
                val navGraphBuilder = receiver as NavGraphBuilder
                @Suppress("UNCHECKED_CAST")
                val items = this.items as List<ChargingHistoryType>
                @Suppress("UNCHECKED_CAST")
                val onSelect = this.onSelect as (ChargingRecordItem) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onBack = this.onBack as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onOpenDetail = this.onOpenDetail as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onRefresh = this.onRefresh as () -> Unit
                // This value is cast without an unchecked-cast warning because
                // `ChargingHistoryType` is not generic.
                val chargingHistoryType = this.chargingHistoryType as ChargingHistoryType
                navGraphBuilder.composable(
                    route = "/overview",
                    content = NavGraphContentLambda(items, onSelect, onBack, onRefresh, onOpenDetail, chargingHistoryType)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // The same handler is reused below for `/publicDetail`, each time cast to a wider
                // parameter type to fit the content class.
                @Suppress("UNCHECKED_CAST")
                val context = this.context as Function1<String, Unit>
                // The route and its argument list are both built from "/HomeDetail" with the
                // `chargingRecordId` parameter, so they must use the same name for the argument to
                // resolve.
                navGraphBuilder.composable(
                    route = "/HomeDetail".routeWithParam("chargingRecordId"),
                    arguments = "/HomeDetail".routeWithArgument("chargingRecordId"),
                    content = DestinationContent(context as (Any) -> Unit, 0)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // The export callback and the `MutableState` holding the export data go to the PDF
                // export destination.
                @Suppress("UNCHECKED_CAST")
                val onExport = this.onExport as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val selectedRecord = this.selectedRecord as MutableState<ExportPDFData?>
                navGraphBuilder.composable(
                    route = "/exportPdf",
                    content = FlowScreenContent(onExport, selectedRecord, 0)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // This slot holds the selected public charging record as a `MutableState`, so the
                // destination shares state with whoever created this lambda.
                @Suppress("UNCHECKED_CAST")
                val pagerOrSlots = this.pagerOrSlots as MutableState<ChargingRecordItem?>
                // Branch 4 of the shared destination content: the public charging record detail.
                navGraphBuilder.composable(
                    route = "/publicDetail",
                    content = SubscribeAndPrivorioNavContent(context as (Any?) -> Unit, pagerOrSlots, 4)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            }
            // Creates the EnterSlotsViewModel from the Lokator
            1 -> {
                // The 24-hour setting is read at each `invoke`, so a new view model reflects the
                // setting at the time it is created.
                val context = this.context as Context
                val is24HourFormat = DateFormat.is24HourFormat(context)
                // Only `KolaBffBridge` is resolved from the locator, and it is resolved before the
                // other slots are cast.
                val kolaApiBridge = receiver as Lokator
                @Suppress("UNCHECKED_CAST")
                val onExport = this.onExport as String
                // The tariff request lambda takes kind 1, the bridge and the `onExport` string.
                val kolaTariffRequest = KolaTariffRequestLambda(1, kolaApiBridge.get(KolaBffBridge::class), onExport)
                @Suppress("UNCHECKED_CAST")
                val chargingHistoryType = this.chargingHistoryType as Season
                @Suppress("UNCHECKED_CAST")
                val selectedRecord = this.selectedRecord as WizardData
                @Suppress("UNCHECKED_CAST")
                val items = this.items as List<KolaDay>
                @Suppress("UNCHECKED_CAST")
                val pagerOrSlots = this.pagerOrSlots as SlotsPerDay
                @Suppress("UNCHECKED_CAST")
                val onSelect = this.onSelect as (List<KolaHourSlot>) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onBack = this.onBack as (List<KolaHourSlot>) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onOpenDetail = this.onOpenDetail as (List<KolaHourSlot>) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onRefresh = this.onRefresh as () -> Unit
                // The view model gets a request function that forwards to the tariff request
                // lambda and casts its untyped result to `Result<Unit>`; the slot values go in a
                // different order than the constructor takes them, with `pagerOrSlots` first.
                @Suppress("UNCHECKED_CAST")
                EnterSlotsViewModel(pagerOrSlots, is24HourFormat, chargingHistoryType, selectedRecord, items, { request -> kolaTariffRequest(request) as Result<Unit> }, onSelect, onBack, onOpenDetail, onRefresh)
            }
            // Adds the days, months and period tabs of the statistics tab bar
            else -> {
                // The tab branch casts the untyped slots back to the statistics types; the `State`
                // slots stay star-projected because the tab content only passes them on.
                @Suppress("UNCHECKED_CAST")
                val onBack = this.onBack as RtsStrings
                @Suppress("UNCHECKED_CAST")
                val onSelect = this.onSelect as Function1<*, *>
                val onOpenDetail = this.onOpenDetail as RtsImages
                val context = this.context as RtsUnitsProvider
                @Suppress("UNCHECKED_CAST")
                val onRefresh = this.onRefresh as Locale
                @Suppress("UNCHECKED_CAST")
                val onExport = this.onExport as RtsRalreTraScreenContract
                val items = this.items as List<*>
                val chargingHistoryType = this.chargingHistoryType as State<*>
                val selectedRecord = this.selectedRecord as State<*>
                val pagerOrSlots = this.pagerOrSlots as State<*>
                // The receiver must be the tab bar scope. Tabs are added in call order, days then
                // months then period, with titles from `onBack.overallStatisticsScreen`.
                val tabBar = receiver as TabItemScope
                tabBar.tabItem(
                    onBack.overallStatisticsScreen.days,
                    RalreTraContent(onBack, onSelect, onOpenDetail, context, onRefresh, onExport, items, chargingHistoryType, selectedRecord, 0)
                        as @Composable () -> Unit,
                )
                // Same content as the days tab with kind 1, the months granularity.
                tabBar.tabItem(
                    onBack.overallStatisticsScreen.months,
                    RalreTraContent(onBack, onSelect, onOpenDetail, context, onRefresh, onExport, items, chargingHistoryType, selectedRecord, 1)
                        as @Composable () -> Unit,
                )
                // Only the period tab receives the common state (the selected period), and it
                // takes the units provider before the images (case 2 of the statistics lambda).
                tabBar.tabItem(
                    onBack.overallStatisticsScreen.period,
                    ScreenContentLambda(onBack, onSelect, context, onOpenDetail, onExport, items, chargingHistoryType, selectedRecord, pagerOrSlots, 2)
                        as @Composable () -> Unit,
                )
            }
        }
    }
}
