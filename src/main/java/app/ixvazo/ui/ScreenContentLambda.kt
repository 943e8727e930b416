/*
 * Picks one of four composable screen bodies by caseIndex and composes it with the Composer and
 * Int passed to invoke. Each case casts the nine untyped constructor slots to the types it
 * expects, builds a @Composable lambda and calls it through a (Composer, Int) -> Unit cast. Case 0
 * shows the wizard slot-entry screen from four MutableState holders. Case 1 shows trip statistics
 * with tabs, an error screen, date pickers and an info dialog. Case 2 shows one period tab from
 * three State holders, and any other index shows the dashboard. What each slot means depends on
 * caseIndex, so the constructor arguments must be in the order that case casts them, or invoke
 * throws ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ralretra.DismissDatePickerAction
import ralretra.DoubleArgCallback
import ralretra.SingleArgCallback
import ralretra.ToolbarSetupAction
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.models.KolaHourSlot
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.EnterSlotsScreen
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils.SlotsPerDay
import app.collections.CollectionUtils
import kotlin.collections.mapCapacity
import app.collections.SetFactory
import com.daldazo.ui.s20
import compose.runtime.CodeHelpers as ComposeNodeHelper
import compose.runtime.CodeHelpers
import app.dispatch7.LambdaDispatcher
import app.feedback.NavActionHandler
import app.compose.lambdas.DispatchingLambda
import app.compose.lambdas.UiEffectCollector
import app.navigation2.HistoryScreenLambda
import app.pairing.DispatchLambda
import app.subscription.ConsentDispatchLambda
import charging.seasons.SwitchLambda
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.genx.ActionFunction
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToDat25Content
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsNoTripDataStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40PresentOptions
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.lists.lst11.LST11EntryData
import technology.veltenor.cat.remotetripstatistics.ui.base.model.DAT40Item
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripContent
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.PeriodTab
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.latestTripsCarousel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.singleTripCard
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsError
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfo
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.TabBar
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.tabbar.TabItemScope
import androidx.activity.compose.BackHandler
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToDat40Items
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToInfoModalEntries
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToTripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.formatMonthWithLocale
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.addAverageSymbol
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.updateLabel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImage
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithMultipleValuesV2
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.PageTopSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.SectionSpacerDefault
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionMediumEmphasis
import technology.cariad.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DAT40
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Composable content lambdas for the fixed-rate wizard slot entry and the trip statistics screens,
 * selected by [caseIndex].
 */
class ScreenContentLambda(
    val screenInput: Any?,
    val sharedInput: Any?,
    val stateInput: Any?,
    val extraInput: Any?,
    val imageSource: Any?,
    val callbackInput: Any?,
    val listInput: Any?,
    val unitsInput: Any?,
    val lambdaInput: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex to 3, which matches none of 0, 1 or 2, so invoke takes the else (dashboard)
     * branch. The argument order is shuffled to match that branch's casts: unitsProvider goes to
     * listInput, locale to unitsInput and onBack to lambdaInput. For example, dashboardUnits is
     * read from listInput as RtsUnitsProvider. Keeping the parameters in their declared order here
     * would make those casts fail.
     */
    constructor(
        dashboardContract: RtsDashboardScreenContract,
        sharedViewModel: RtsSharedViewModel,
        strings: RtsStrings,
        toolbarCallback: Function2<*, *, *>,
        images: RtsImages,
        onNavigate: Function1<*, *>,
        onBack: Function0<*>,
        unitsProvider: RtsUnitsProvider,
        locale: Locale,
    ) : this(dashboardContract, sharedViewModel, strings, toolbarCallback, images, onNavigate, unitsProvider, locale, onBack, 3)

    /**
     * p1 is cast to Composer and p2 to Int on every call, and both are passed unchanged to the
     * chosen content lambda. Wrong argument types fail here at call time, not at construction. The
     * result is Unit on every path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0, 1 and 2 have their own branches. Any other value, including negatives and the 3
        // set by the secondary constructor, shows the dashboard.
        return when (this.caseIndex) {
            0 -> {
                // Slot layout for this case: a String screen argument, four MutableState holders
                // (season, wizard data, slots per day, list of KolaDay), two NavActionHandler
                // values, a SwitchLambda and a no-arg callback. The holders themselves are
                // captured, not their values, so the lambda below reads current values each time
                // it composes.
                val screen = this.screenInput as String
                val shared = this.sharedInput as MutableState<*>
                val state = this.stateInput as MutableState<*>
                val extra = this.extraInput as MutableState<*>
                val image = this.imageSource as MutableState<*>
                val callback = this.callbackInput as NavActionHandler
                val list = this.listInput as SwitchLambda
                val units = this.unitsInput as NavActionHandler
                val lambda = this.lambdaInput as Function0<*>
                val content: @Composable () -> Unit = {
                    // Reading these MutableState values here recomposes this content when any of
                    // them changes.
                    val seasonValue = shared.value as Season
                    val wizardDataValue = state.value as WizardData
                    val slotsPerDayValue = extra.value as SlotsPerDay
                    val slots = image.value as List<KolaDay>
                    // Rebuilt only when state, shared, image or callback change.
                    val sharedDispatcher = remember(state, shared, image, callback) {
                        // Built with case 24 from state, shared, image and callback. It is passed
                        // as the first slot-list callback of EnterSlotsScreen.
                        DispatchingLambda(24, state, shared, image, callback)
                    }
                    val unitsDispatcher = remember(state, shared, image, units) {
                        // Same captured states as the dispatcher above, but with case 25 and the
                        // units handler. It is keyed on units instead of callback, so replacing
                        // one handler rebuilds only its own dispatcher. It is passed as the third
                        // slot-list callback.
                        DispatchingLambda(25, state, shared, image, units)
                    }
                    EnterSlotsScreen(
                        screen,
                        seasonValue,
                        wizardDataValue,
                        slotsPerDayValue,
                        slots,
                        sharedDispatcher as (List<KolaHourSlot>) -> Unit,
                        list as (List<KolaHourSlot>) -> Unit,
                        unitsDispatcher as (List<KolaHourSlot>) -> Unit,
                        lambda as () -> Unit,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // The content lambda has already run through the (Composer, Int) cast, so this
                // case only returns Unit.
                Unit
            }
            1 -> {
                // Slot layout for this case: stateInput holds the two-argument toolbar callback
                // and extraInput the strings. listInput holds a list that is later cast to
                // List<InfoModalEntry> for the info dialog, and lambdaInput holds the Locale. This
                // differs from the dashboard layout, where extraInput is the callback and
                // lambdaInput is the back callback.
                val viewModel = this.screenInput as RtsRalreTraScreenContract
                val sharedViewModel = this.sharedInput as RtsSharedViewModel
                val callback1 = this.stateInput as Function2<*, *, *>
                val text = this.extraInput as RtsStrings
                val image2 = this.imageSource as RtsImages
                val callback2 = this.callbackInput as Function1<*, *>
                val stringList = this.listInput as List<*>
                val provider = this.unitsInput as RtsUnitsProvider
                val locale = this.lambdaInput as Locale
                // Reads three flows. The screen state drives errors and the tab index, the common
                // state drives the period, date picker and info flags, and the shared state drives
                // export visibility and the toolbar icon.
                val content: @Composable () -> Unit = {
                    // Updates pause while the lifecycle is below STARTED.
                    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
                    val commonState = viewModel.commonState.collectAsStateWithLifecycle()
                    val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
                    val toolbarIcon = if ((sharedState.value as RtsSharedViewModel.SharedViewModelState).hideExportFunctionality) {
                        // When export is hidden the toolbar shows the info icon instead of the
                        // export icon. The same flag decides below which date picker is composed.
                        RtsToolbarIcon.INFO
                    } else {
                        RtsToolbarIcon.EXPORT
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toolbarEffect = remember(callback1, text, toolbarIcon.ordinal, image2, viewModel, callback2) {
                        // The casts fix the toolbar callback to (String, RtsTrailingActionItem)
                        // and the second callback to (Any?). The icon's ordinal is one of the
                        // remember keys, so flipping hideExportFunctionality produces a new action
                        // object.
                        ToolbarSetupAction(
                            callback1 as (String, technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem) -> Unit, text, toolbarIcon, image2, viewModel,
                            callback2 as (Any?) -> Unit,
                        )
                    }
                    LaunchedEffect(Unit, toolbarEffect as suspend CoroutineScope.() -> Unit)
                    val periodEffect = remember(viewModel) { ConsentDispatchLambda(viewModel, null, 1) }
                    LaunchedEffect(
                        (commonState.value as RtsBaseViewModel.CommonState).selectedPeriod,
                        periodEffect as suspend CoroutineScope.() -> Unit,
                    )
                    val errorList = listOf<PelleBex.Error?>(
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).daySummaryError,
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).monthSummaryError,
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).selectedPeriodError,
                    ).filterNotNull()
                    if (errorList.isNotEmpty()) {
                        // The errors are gathered in a fixed order (day, month, selected period)
                        // with nulls dropped. For example, if only monthSummaryError is set, the
                        // list has one entry. Lists compare by content, so this retry object is
                        // rebuilt only when the errors themselves change, not because a new list
                        // is allocated on each composition.
                        val onRetry = remember(errorList, callback2, viewModel) { DispatchLambda(errorList, callback2, viewModel, 20) }
                        // The error screen replaces the whole tab column. The date picker and info
                        // dialog below are still composed in this case.
                        RtsError(text.errorScreen, image2, onRetry as () -> Unit)
                    } else {
                        // The tab bar scrolls vertically; its position survives recomposition.
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Case 2 of SingleArgCallback is the tab-change handler. It depends
                            // only on the view model, so it survives recomposition.
                            val onTabSelected = remember(viewModel) { SingleArgCallback(viewModel, 2) }
                            // The tab content lambda captures the State objects rather than their
                            // values, so it reads current values whenever it runs.
                            val tabsContent = remember(
                                text, screenState, sharedState, callback2, image2, provider, locale, viewModel,
                                stringList, commonState,
                            ) {
                                // The tab items are keyed on all ten captured values, although the
                                // constructor takes them in a different order from the key list.
                                HistoryScreenLambda(
                                    text, callback2, image2, provider, locale, viewModel, stringList, screenState,
                                    sharedState, commonState,
                                )
                            }
                            // The selected tab comes from the view model's tabIndex, not from
                            // local UI state. A tap changes the highlighted tab only after
                            // onSelectedChange updates the screen state.
                            @Suppress("UNCHECKED_CAST")
                            TabBar(
                                selectedIndex = (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).tabIndex,
                                onSelectedChange = onTabSelected as (Int) -> Unit,
                                items = tabsContent as TabItemScope.() -> Unit,
                            )
                        }
                    }
                    val common = commonState.value as RtsBaseViewModel.CommonState
                    if (!(sharedState.value as RtsSharedViewModel.SharedViewModelState).hideExportFunctionality) {
                        // The range picker is used when export is visible. Its dismiss action uses
                        // case 0, while the single-date branch below uses case 1 on the same view
                        // model.
                        val onDismiss = remember(viewModel) { DismissDatePickerAction(viewModel, 0) }
                        // Case 1 of DoubleArgCallback receives the chosen start and end LocalDate
                        // in that order.
                        val onRange = remember(viewModel) { DoubleArgCallback(viewModel, 1) }
                        @Suppress("UNCHECKED_CAST")
                        RtsDateRangePicker(
                            common.showDatePicker, onDismiss as () -> Unit,
                            onRange as (LocalDate, LocalDate) -> Unit, text.calendarPopup,
                        )
                    } else {
                        // The single picker's label follows isCalendarStartDateSelected: true
                        // shows the start-date text, false shows the end-date text.
                        val dateText: String = if (common.isCalendarStartDateSelected) {
                            text.dateSelectionView.startDate
                        } else {
                            text.dateSelectionView.endDate
                        }
                        // Dismissal in single-date mode goes through case 1, and the picked date
                        // goes through case 3 of SingleArgCallback.
                        val onDismiss = remember(viewModel) { DismissDatePickerAction(viewModel, 1) }
                        val onDate = remember(viewModel) { SingleArgCallback(viewModel, 3) }
                        @Suppress("UNCHECKED_CAST")
                        RtsDatePicker(
                            common.showDatePicker, onDismiss as () -> Unit, onDate as (LocalDate) -> Unit,
                            text.calendarPopup, dateText, images = image2,
                        )
                    }
                    // The info dialog's first argument is the dialog flag of the common state.
                    val onInfoDismiss = remember(viewModel) { SingleArgCallback(viewModel, 4) }
                    @Suppress("UNCHECKED_CAST")
                    RtsInfo(
                        common.showInfoDialog, text.infoDialog, image2, stringList as List<InfoModalEntry>,
                        onInfoDismiss as (Boolean) -> Unit,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Returns Unit after the statistics content has been composed.
                Unit
            }
            2 -> {
                // Slot layout for this case: strings, a navigation callback, a units provider,
                // images, the statistics view model, a list later used as info-dialog entries, and
                // three State holders. The holders are unwrapped inside the lambda, so every
                // composition sees current screen, shared and common state.
                val screenStrings = this.screenInput as RtsStrings
                val dispatch = this.sharedInput as Function1<*, *>
                val unitsProvider = this.stateInput as RtsUnitsProvider
                val imageData = this.extraInput as RtsImages
                val viewModel2 = this.imageSource as RtsRalreTraScreenContract
                val tripContent = this.callbackInput as List<*>
                val screenStateValue = this.listInput as State<*>
                val sharedStateValue = this.unitsInput as State<*>
                val commonStateValue = this.lambdaInput as State<*>
                val content: @Composable () -> Unit = {
                    val screenState = screenStateValue.value as RtsRalreTraViewModel.RalreTraScreenState
                    if (screenState.showProgressDialog) {
                        // While the progress flag is set, only the overlay is composed, and the
                        // averages are neither mapped nor shown.
                        OverlayWithProgressIndicator(Modifier, screenStrings.commonStrings.loadingSpinnerLabel)
                    } else {
                        val sharedState = sharedStateValue.value as RtsSharedViewModel.SharedViewModelState
                        // Stays null when no averages exist for the selected period; PeriodTab
                        // then receives null.
                        val tripArg: TripContent? = screenState.selectedPeriodAverages?.mapToDat25Content(
                            screenStrings.overallStatisticsScreen.period,
                            unitsProvider,
                            screenStrings,
                            sharedState.vehicleType,
                            sharedState.hideTotalTripConsumption,
                        )
                        // Case 0 of DoubleArgCallback is PeriodTab's (Boolean, Boolean) handler.
                        // It is keyed only on the view model.
                        val periodTabLambda = remember(viewModel2) { DoubleArgCallback(viewModel2, 0) }
                        // The period comes from the common state, so it stays in step with the
                        // period LaunchedEffect in case 1 that watches the same field.
                        PeriodTab(
                            dispatch as (NavigationCommand) -> Unit,
                            tripArg,
                            screenStrings,
                            imageData,
                            (commonStateValue.value as RtsBaseViewModel.CommonState).selectedPeriod,
                            periodTabLambda as (Boolean, Boolean) -> Unit,
                            sharedState.hideExportFunctionality,
                            tripContent as List<InfoModalEntry>,
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Returns Unit after the period tab content has been composed.
                Unit
            }
            else -> {
                // Slot layout for the dashboard, matching the secondary constructor: extraInput
                // holds the effect callback and callbackInput the navigation callback. listInput
                // holds the units provider, unitsInput the Locale and lambdaInput the back
                // callback.
                val dashboardViewModel = this.screenInput as RtsDashboardScreenContract
                val sharedVm = this.sharedInput as RtsSharedViewModel
                val dashboardText = this.stateInput as RtsStrings
                val dashboardCallback = this.extraInput as Function2<*, *, *>
                val dashboardImage = this.imageSource as RtsImages
                val dashboardSelect = this.callbackInput as Function1<*, *>
                val dashboardBack = this.lambdaInput as Function0<*>
                val dashboardUnits = this.listInput as RtsUnitsProvider
                val dashboardLocale = this.unitsInput as Locale
                val content: @Composable () -> Unit = {
                    val scrollState = rememberScrollState()
                    // Updates pause while the lifecycle is below STARTED.
                    val dashboardScreenState = dashboardViewModel.screenState.collectAsStateWithLifecycle()
                    val dashboardCommonState = dashboardViewModel.commonState.collectAsStateWithLifecycle()
                    val dashboardSharedState = sharedVm.sharedState.collectAsStateWithLifecycle()
                    val screenState = dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState
                    // One TripItem per latest trip, in the same order.
                    val mappedTrips: List<TripItem> = screenState.latestTrips.map { tripData ->
                        tripData.mapToTripItem(
                            dashboardUnits,
                            dashboardText,
                            (dashboardSharedState.value as RtsSharedViewModel.SharedViewModelState).hideTotalTripConsumption,
                        )
                    }
                    val infoEntries: List<InfoModalEntry> = mappedTrips.mapToInfoModalEntries(dashboardText.infoDialog)
                    val dashboardEffect = remember(dashboardCallback, dashboardText, dashboardImage, dashboardViewModel) {
                        // Case 12 of UiEffectCollector gets the callback, strings, images and view
                        // model, with null as its fifth argument. Because its LaunchedEffect is
                        // keyed on Unit, it is launched once when this content enters composition.
                        UiEffectCollector(dashboardCallback, dashboardText, dashboardImage, dashboardViewModel, null, 12)
                    }
                    LaunchedEffect(Unit, dashboardEffect as suspend CoroutineScope.() -> Unit)
                    // System back does what the toolbar's back does (the back callback); the handler
                    // is enabled (the compiled call kept the default).
                    BackHandler(onBack = { dashboardBack() })
                    if (screenState.showProgressDialog && screenState.initialScreenEntry) {
                        // The full-screen overlay needs both flags. For example, with
                        // showProgressDialog true, initialScreenEntry false and two trips, the
                        // trips branch is composed instead, so a later reload keeps showing the
                        // current trips.
                        OverlayWithProgressIndicator(Modifier, dashboardText.commonStrings.loadingSpinnerLabel)
                    } else if (mappedTrips.isNotEmpty()) {
                        // The branches are checked in order: loading, trips, errors, no data.
                        // tripErrors are shown only when no trip could be mapped.
                        Column(
                            modifier = Modifier.verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The vehicle type of the latest trip is pushed to the shared view
                            // model on every composition of this branch.
                            sharedVm.updateVehicleType(screenState.latestTrips.first().vehicleType)
                            PageTopSpacerDefault()
                            // The hero image is optional. When it is null, the top spacer is
                            // followed directly by the carousel.
                            val heroImage = dashboardImage.dashboardScreenImage
                            if (heroImage != null) {
                                SingleImage(image = heroImage)
                            }
                            latestTripsCarousel(
                                dashboardSelect as (NavigationCommand) -> Unit, infoEntries, mappedTrips, dashboardText.dashboardScreen,
                                dashboardImage,
                            )
                            // When the month has no average consumption, the value passed to the
                            // list item is null and no average symbol is added.
                            val consumptionText = screenState.selectedMonthAverageConsumption?.addAverageSymbol()
                            ListItemWithMultipleValuesV2(
                                LST11EntryData(
                                    screenState.selectedMonth.formatMonthWithLocale(dashboardLocale),
                                    dashboardText.dashboardScreen.consumptionPer100Km,
                                    consumptionText,
                                ),
                                Modifier.padding(horizontal = s20),
                            )
                            // The bar chart is shown only when grouped months exist.
                            if (screenState.groupedMonths.isNotEmpty()) {
                                // The map keeps the key order of mapToDat40Items; the chart's
                                // value list and the last-entry fallback both depend on it.
                                val groupedMap = LinkedHashMap<LocalDate, DAT40Item>()
                                @Suppress("UNCHECKED_CAST")
                                val groupedMonths = screenState.groupedMonths as Map<LocalDate, AverageTripData>
                                // Each chart item gets a date-specific label from updateLabel, at
                                // month granularity, before it is stored under its date.
                                for ((date, item) in groupedMonths.mapToDat40Items(
                                    dashboardUnits, IxvaZoAverageGranularity.MONTHS, dashboardLocale,
                                )) {
                                    groupedMap[date] = item.updateLabel(date, IxvaZoAverageGranularity.MONTHS)
                                }
                                // The chart item of the selected month, else the last one.
                                val defaultItem = groupedMap[screenState.selectedMonth] ?: groupedMap.values.last()
                                // Case 22 of SwitchLambda handles month selection in the chart.
                                // groupedMap is a new map on each composition, but maps compare by
                                // content, so this is rebuilt only when the chart items change.
                                val monthSelectLambda = remember(dashboardViewModel, groupedMap, dashboardSharedState) {
                                    SwitchLambda(dashboardViewModel, groupedMap, 22, dashboardSharedState)
                                }
                                // Remembered without keys, so it is built on first composition. Only
                                // NO_DIRECTION is enabled, so the chart never asks for more data.
                                val loadMoreLambda: suspend (DAT40Direction) -> Unit = remember { { } }
                                // The chart has a fixed 250 dp height and year presentation. The
                                // items are passed in groupedMap's insertion order.
                                @Suppress("UNCHECKED_CAST")
                                DAT40(
                                    Modifier.height(Dp(250f)),
                                    groupedMap.values.toList(),
                                    DAT40PresentOptions.Year,
                                    defaultItem,
                                    monthSelectLambda as (DAT40Item) -> Unit,
                                    SetFactory.setOf(DAT40Direction.NO_DIRECTION),
                                    loadMoreLambda,
                                )
                            }
                            // Separates the chart section (or the monthly summary when there is no
                            // chart) from the all-statistics action.
                            SectionSpacerDefault()
                            // Only the title is given; icon, position, loading and enabled keep
                            // their defaults.
                            val allStatsAction = remember(dashboardSelect, infoEntries) {
                                // Case 4 of ActionFunction builds the all-statistics navigation
                                // from the select callback and the info entries. It is rebuilt
                                // when either changes.
                                ActionFunction(dashboardSelect, infoEntries, 4)
                            }
                            // The third argument, true, keeps the action enabled.
                            SingleActionMediumEmphasis(
                                Modifier.padding(horizontal = s20),
                                ACTButtonAppearance(title = dashboardText.dashboardScreen.allStatistics),
                                true,
                                allStatsAction as () -> Unit,
                            )
                            // With 3 trips, only the card at index 2 is marked as the last one.
                            mappedTrips.forEachIndexed { tripIndex, tripValue ->
                                singleTripCard(
                                    dashboardSelect as (NavigationCommand) -> Unit,
                                    infoEntries,
                                    tripValue,
                                    dashboardText.dashboardScreen,
                                    dashboardImage,
                                    tripIndex == screenState.latestTrips.size - 1,
                                )
                            }
                        }
                    } else if (screenState.tripErrors.isNotEmpty()) {
                        // Case 25 of DispatchLambda takes the screen State holder, not its value,
                        // so the retry object stays the same across state updates.
                        val onRetry = remember(dashboardScreenState, dashboardSelect, dashboardViewModel) {
                            DispatchLambda(dashboardSelect, dashboardViewModel, dashboardScreenState, 25)
                        }
                        RtsError(dashboardText.errorScreen, dashboardImage, onRetry as () -> Unit)
                    } else {
                        // Reached when the dashboard is not in its initial load, has no mapped
                        // trips and has no trip errors. The same optional hero image is passed.
                        RtsNoTripData(dashboardText.noTripDataScreen, dashboardImage.dashboardScreenImage)
                    }
                    // Composed on every dashboard path, including loading, error and no-data.
                    // The dialog flag of the common state is its first argument.
                    val infoDismiss = remember(dashboardViewModel) { LambdaDispatcher(dashboardViewModel, 21) }
                    @Suppress("UNCHECKED_CAST")
                    RtsInfo(
                        (dashboardCommonState.value as RtsBaseViewModel.CommonState).showInfoDialog,
                        dashboardText.infoDialog, dashboardImage, infoEntries, infoDismiss as (Boolean) -> Unit,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Returns Unit after the dashboard has been composed.
                Unit
            }
        }
    }
}
