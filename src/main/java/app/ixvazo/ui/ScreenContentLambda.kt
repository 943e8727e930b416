@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.ui

import actions.BackPressAction
import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.FlowExtKt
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
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsBaseDataHelpersKt
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToDat25Content
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsTimeExtensionsKt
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
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVolkswagenStringsHelperKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.PeriodTab
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePickerKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsErrorKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripDataKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreenKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionMediumEmphasisKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.TabBarKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.data.DAT40Kt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.image.SingleImageKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.list.ListItemWithMultipleValuesV2Kt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.PageTopSpacerDefaultKt
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.spacer.SectionSpacerDefaultKt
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
import technology.veltenor.cat.ui.blocks.models.controls.TabItemScope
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
     * Argument order differs from the stored order: unitsProvider goes into listInput, locale into
     * unitsInput and onBack into lambdaInput, with caseIndex 3. The dashboard branch reads those
     * same slots, so reordering either side breaks its casts.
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
     * p1 must be the Composer and p2 the changed flags as an Int. Each branch casts the stored
     * fields to the types of its own case and throws ClassCastException if the instance was built
     * with other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // 0 is the slot entry screen, 1 the average statistics screen, 2 the period tab content;
        // any other value renders the dashboard.
        return when (this.caseIndex) {
            0 -> {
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
                        DispatchingLambda(24, state, shared, image, callback)
                    }
                    // Rebuilt only when state, shared, image or units change.
                    val unitsDispatcher = remember(state, shared, image, units) {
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
                Unit
            }
            1 -> {
                val viewModel = this.screenInput as RtsRalreTraScreenContract
                val sharedViewModel = this.sharedInput as RtsSharedViewModel
                val callback1 = this.stateInput as Function2<*, *, *>
                val text = this.extraInput as RtsStrings
                val image2 = this.imageSource as RtsImages
                val callback2 = this.callbackInput as Function1<*, *>
                val stringList = this.listInput as List<*>
                val provider = this.unitsInput as RtsUnitsProvider
                val locale = this.lambdaInput as Locale
                val content: @Composable () -> Unit = {
                    // Updates pause while the lifecycle is below STARTED.
                    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
                    val commonState = viewModel.commonState.collectAsStateWithLifecycle()
                    val sharedState = sharedViewModel.sharedState.collectAsStateWithLifecycle()
                    // The icon is INFO when export is hidden, else EXPORT. Its ordinal is one of
                    // the keys that rebuild the toolbar effect.
                    val toolbarIcon = if ((sharedState.value as RtsSharedViewModel.SharedViewModelState).hideExportFunctionality) {
                        RtsToolbarIcon.INFO
                    } else {
                        RtsToolbarIcon.EXPORT
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toolbarEffect = remember(callback1, text, toolbarIcon.ordinal, image2, viewModel, callback2) {
                        ToolbarSetupAction(
                            callback1 as (String, technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem) -> Unit, text, toolbarIcon, image2, viewModel,
                            callback2 as (Any?) -> Unit,
                        )
                    }
                    // Keyed on Unit, so the effect starts once when this content enters
                    // composition. It is not restarted when toolbarEffect is rebuilt with new
                    // inputs.
                    LaunchedEffect(Unit, toolbarEffect as suspend CoroutineScope.() -> Unit)
                    val periodEffect = remember(viewModel) { ConsentDispatchLambda(viewModel, null, 1) }
                    // Keyed on selectedPeriod, so a change of period cancels the running block and
                    // launches it again.
                    LaunchedEffect(
                        (commonState.value as RtsBaseViewModel.CommonState).selectedPeriod,
                        periodEffect as suspend CoroutineScope.() -> Unit,
                    )
                    // Any non-null error among the three switches the whole tab area to the error
                    // screen. All three null gives an empty list and shows the tabs.
                    val errorList = listOf<PelleBex.Error?>(
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).daySummaryError,
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).monthSummaryError,
                        (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).selectedPeriodError,
                    ).filterNotNull()
                    if (errorList.isNotEmpty()) {
                        val onRetry = remember(errorList, callback2, viewModel) { DispatchLambda(errorList, callback2, viewModel, 20) }
                        RtsError(text.errorScreen, image2, onRetry as () -> Unit)
                    } else {
                        // The tab bar scrolls vertically; its position survives recomposition.
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The selected tab comes from screen state. Its selection callback is
                            // rebuilt only when the view model changes.
                            val onTabSelected = remember(viewModel) { SingleArgCallback(viewModel, 2) }
                            // The tab content lambda captures the State objects rather than their
                            // values, so it reads current values whenever it runs.
                            val tabsContent = remember(
                                text, screenState, sharedState, callback2, image2, provider, locale, viewModel,
                                stringList, commonState,
                            ) {
                                HistoryScreenLambda(
                                    text, callback2, image2, provider, locale, viewModel, stringList, screenState,
                                    sharedState, commonState,
                                )
                            }
                            @Suppress("UNCHECKED_CAST")
                            TabBar(
                                selectedIndex = (screenState.value as RtsRalreTraViewModel.RalreTraScreenState).tabIndex,
                                onSelectedChange = onTabSelected as (Int) -> Unit,
                                items = tabsContent as TabItemScope.() -> Unit,
                            )
                        }
                    }
                    // With export available, the range picker is shown; with export hidden, the
                    // single date picker. This mirrors the EXPORT and INFO toolbar icon choice.
                    val common = commonState.value as RtsBaseViewModel.CommonState
                    if (!(sharedState.value as RtsSharedViewModel.SharedViewModelState).hideExportFunctionality) {
                        val onDismiss = remember(viewModel) { DismissDatePickerAction(viewModel, 0) }
                        val onRange = remember(viewModel) { DoubleArgCallback(viewModel, 1) }
                        @Suppress("UNCHECKED_CAST")
                        RtsDateRangePicker(
                            common.showDatePicker, onDismiss as () -> Unit,
                            onRange as (LocalDate, LocalDate) -> Unit, text.calendarPopup,
                        )
                    } else {
                        // The single picker's label follows which end of the range is being
                        // chosen: start date when isCalendarStartDateSelected is true, otherwise
                        // end date.
                        val dateText: String = if (common.isCalendarStartDateSelected) {
                            text.dateSelectionView.startDate
                        } else {
                            text.dateSelectionView.endDate
                        }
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
                Unit
            }
            2 -> {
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
                    // These reads go through the captured State objects, so this content follows
                    // every new value of the screen, shared and common state.
                    val screenState = screenStateValue.value as RtsRalreTraViewModel.RalreTraScreenState
                    if (screenState.showProgressDialog) {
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
                        // The period callback is rebuilt only when the view model instance changes.
                        val periodTabLambda = remember(viewModel2) { DoubleArgCallback(viewModel2, 0) }
                        PeriodTab(
                            dispatch as (NavigationCommand) -> Unit,
                            tripArg,
                            screenStrings,
                            imageData,
                            (commonStateValue.value as RtsBaseViewModel.CommonState).selectedPeriod,
                            periodTabLambda as (LocalDate?, LocalDate?) -> Unit,
                            sharedState.hideExportFunctionality,
                            tripContent as List<InfoModalEntry>,
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                Unit
            }
            else -> {
                val dashboardViewModel = this.screenInput as RtsDashboardScreenContract
                val sharedVm = this.sharedInput as RtsSharedViewModel
                val dashboardText = this.stateInput as RtsStrings
                val dashboardCallback = this.extraInput as Function2<*, *, *>
                val dashboardImage = this.imageSource as RtsImages
                val dashboardSelect = this.callbackInput as Function1<*, *>
                val dashboardBack = this.lambdaInput as Function0<*>
                val dashboardUnits = this.listInput as RtsUnitsProvider
                val dashboardLocale = this.unitsInput as Locale
                val composer4 = p1 as Composer
                val changed4 = p2 as Int
                if (composer4 .shouldExecute((changed4 and 3) != 2, changed4 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1200797342,
                            changed4,
                            -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreen.<anonymous> (RtsDashboardScreen.kt:95)",
                        )
                    }
                    val scrollState = ScrollKt.rememberScrollState(0, composer4, 0, 1)
                    val dashboardScreenState = FlowExtKt.collectAsStateWithLifecycle(
                        dashboardViewModel.screenState, null as LifecycleOwner?, null as Lifecycle.State?,
                        null as CoroutineContext?, composer4, 0, 7,
                    )
                    val dashboardCommonState = FlowExtKt.collectAsStateWithLifecycle(
                        dashboardViewModel.commonState, null as LifecycleOwner?, null as Lifecycle.State?,
                        null as CoroutineContext?, composer4, 0, 7,
                    )
                    val dashboardSharedState = FlowExtKt.collectAsStateWithLifecycle(
                        sharedVm.sharedState, null as LifecycleOwner?, null as Lifecycle.State?,
                        null as CoroutineContext?, composer4, 0, 7,
                    )
                    val latestTrips = (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).latestTrips
                    // This is only the initial capacity. The loop adds one TripItem per trip
                    // whatever this value is.
                    val tripItems = CollectionUtils.collectionSizeOrDefault(
                        latestTrips, 10,
                    )
                    val mappedTrips = ArrayList<TripItem>(tripItems)
                    for (tripData in latestTrips) {
                        mappedTrips.add(
                            RtsBaseDataHelpersKt.mapToTripItem(
                                tripData,
                                dashboardUnits,
                                dashboardText,
                                (dashboardSharedState.value as RtsSharedViewModel.SharedViewModelState).hideTotalTripConsumption,
                            ),
                        )
                    }
                    // Derived from the mapped trips and shared by the carousel, the trip cards,
                    // the all-statistics action and the info dialog. It is built even when the
                    // list is empty, because the dialog is composed on every path.
                    val infoEntries: List<InfoModalEntry> = RtsBaseDataHelpersKt.mapToInfoModalEntries(
                        mappedTrips, dashboardText.infoDialog,
                    )
                    // Keyed on Unit, so the effect collector starts once per entry into
                    // composition and is not restarted when it is rebuilt.
                    val launchUnit = Unit
                    val invalidateDashboard = composer4.changed(dashboardCallback)
                            .or(composer4.changedInstance(dashboardText))
                            .or(composer4.changedInstance(dashboardImage))
                            .or(composer4.changedInstance(dashboardViewModel))
                    var rememberedDashboard = composer4.rememberedValue()
                    if (invalidateDashboard || rememberedDashboard === Composer.Empty) {
                        val newDashboard = UiEffectCollector(dashboardCallback, dashboardText, dashboardImage, dashboardViewModel, null, 12)
                        composer4.updateRememberedValue(newDashboard)
                        rememberedDashboard = newDashboard
                    }
                    val dashboardEffect = rememberedDashboard as Function2<*, *, *>
                    EffectsKt.LaunchedEffect(launchUnit, dashboardEffect, composer4, 6)
                    // The back action is rebuilt when either the select callback or the back
                    // callback changes.
                    val invalidateBack = composer4.changed(dashboardSelect)
                            .or(composer4.changed(dashboardBack))
                    var rememberedBack = composer4.rememberedValue()
                    if (invalidateBack || rememberedBack === Composer.Empty) {
                        val newBack = BackPressAction(dashboardSelect, dashboardBack, 2)
                        composer4.updateRememberedValue(newBack)
                        rememberedBack = newBack
                    }
                    val backHandlerAction = rememberedBack as Function0<*>
                    // enabled is false here, so this handler is registered but does not intercept
                    // back presses.
                    BackHandlerKt.BackHandler(false, backHandlerAction, composer4, 0, 1)
                    // The overlay replaces the content only while both flags hold. A later load
                    // with showProgressDialog set and initialScreenEntry false keeps the current
                    // content on screen.
                    if ((dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).showProgressDialog &&
                        (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).initialScreenEntry
                    ) {
                        composer4.startReplaceGroup(-169928894)
                        OverlayWithProgressIndicatorKt.OverlayWithProgressIndicator(
                            null, dashboardText.commonStrings.loadingSpinnerLabel,
                            composer4, 0, 1,
                        )
                        composer4.endReplaceGroup()
                    } else {
                        composer4.startReplaceGroup(-169698688)
                        // Priority order: trips present shows the content; no trips but errors
                        // shows the error screen with retry; otherwise the no-data screen.
                        if (!mappedTrips.isEmpty()) {
                            composer4.startReplaceGroup(1380000293)
                            val columnModifier = Modifier.verticalScroll(scrollState)
                            val columnLayout = ColumnKt.columnMeasurePolicy(
                                Arrangement.Top, Alignment.Start, composer4, 0,
                            )
                            val compositeHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer4, 0).hashCode()
                            val compositionLocalMap = composer4.currentCompositionLocalMap
                            val materializedModifier = ComposedModifierKt.materializeModifier(
                                composer4, columnModifier,
                            )
                            val nodeFactory = ComposeUiNode.Constructor
                            if (composer4.applier == null) {
                                ComposablesKt.invalidApplier()
                            }
                            // Emits the scrollable column node that hosts the dashboard content.
                            composer4.startReusableNode()
                            // A new node is created only while inserting. On recomposition the
                            // existing column is reused.
                            if (composer4.inserting) {
                                composer4.createNode(nodeFactory)
                            } else {
                                composer4.useNode()
                            }
                            val updater = Updater.`constructor-impl`(composer4)
                            val updaterFn = ComposeNodeHelper.setPolicyAndLocals(
                                ComposeUiNode.Companion, updater, columnLayout, updater, compositionLocalMap,
                            )
                            // The composite key hash is reapplied only on insertion or when it no
                            // longer matches the stored value.
                            if (updater.inserting || updater.rememberedValue() != compositeHash) {
                                CodeHelpers.rememberAndApply(
                                    compositeHash, updaterFn, updater, compositeHash,
                                )
                            }
                            Updater.`set-impl`(updater, materializedModifier, ComposeUiNode.SetModifier)
                            // mappedTrips holds one item per latestTrips entry, so in this
                            // non-empty branch latestTrips has a first element. The vehicle type
                            // is pushed to the shared view model on every composition of this
                            // branch.
                            val latestVehicle = (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState)
                                .latestTrips.first().vehicleType_GmApNSo
                            sharedVm.updateVehicleType_IsHzFaE(latestVehicle)
                            PageTopSpacerDefaultKt.PageTopSpacerDefault(null as Modifier?, composer4, 0, 1)
                            val heroImage = dashboardImage.dashboardScreenImage
                            // An empty group for a missing image keeps the group structure the
                            // same whether or not the image exists.
                            if (heroImage == null) {
                                composer4.startReplaceGroup(1432287498)
                                composer4.endReplaceGroup()
                            } else {
                                composer4.startReplaceGroup(1432287499)
                                SingleImageKt.SingleImage(null as Modifier?, heroImage, false, composer4, 0, 5)
                                composer4.endReplaceGroup()
                            }
                            RtsDashboardScreenKt.latestTripsCarousel(
                                dashboardSelect, infoEntries, mappedTrips, dashboardText.dashboardScreen,
                                dashboardImage, composer4, RtsDashboardStrings.`$stable` shl 9,
                            )
                            val sectionModifier = Modifier.padding(horizontal = s20)
                            val displayedMonth = (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).selectedMonth
                            val formattedMonth = RtsTimeExtensionsKt.formatMonthWithLocale(displayedMonth, dashboardLocale)
                            val monthLabel = dashboardText.dashboardScreen .consumptionPer100Km
                            val selectedMonthConsumption = (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).selectedMonthAverageConsumption
                            val consumptionText: String?
                            if (selectedMonthConsumption == null) {
                                composer4.startReplaceGroup(1433055771)
                                composer4.endReplaceGroup()
                                consumptionText = null
                            } else {
                                composer4.startReplaceGroup(600416934)
                                consumptionText = RtsVolkswagenStringsHelperKt.addAverageSymbol(selectedMonthConsumption, composer4, 0)
                                composer4.endReplaceGroup()
                            }
                            ListItemWithMultipleValuesV2Kt.ListItemWithMultipleValuesV2(
                                LST11EntryData(formattedMonth, monthLabel, consumptionText),
                                sectionModifier,
                                composer4,
                                LST11EntryData.`$stable`,
                            )
                            // The bar chart is shown only when grouped months exist; otherwise
                            // only the empty outer group is opened.
                            if (!(dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).groupedMonths.isEmpty()) {
                                composer4.startReplaceGroup(1433212477)
                                composer4.startReplaceGroup(600428724)
                                val groupedItems = RtsBaseDataHelpersKt.mapToDat40Items(
                                    (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).groupedMonths,
                                    dashboardUnits,
                                    IxvaZoAverageGranularity.MONTHS,
                                    dashboardLocale,
                                )
                                // LinkedHashMap keeps the key order returned by mapToDat40Items.
                                // The chart's value list and the last-entry fallback both depend
                                // on that order. The capacity is sized from the item count so the
                                // map does not rehash while filling.
                                val groupedMap = LinkedHashMap<Any?, Any?>(mapCapacity(groupedItems.size))
                                for (groupedEntry in groupedItems.entries) {
                                    groupedMap.put(
                                        groupedEntry.key,
                                        RtsVolkswagenStringsHelperKt.updateLabel(
                                            groupedEntry.value as DAT40Item,
                                            groupedEntry.key as LocalDate,
                                            IxvaZoAverageGranularity.MONTHS,
                                            composer4,
                                            DAT40Item.`$stable` or 0x180,
                                        ),
                                    )
                                }
                                composer4.endReplaceGroup()
                                // The chart height is fixed at 250 dp.
                                val dat40Modifier = Modifier.height(Dp(250f))
                                val groupedValues = groupedMap.values.toList()
                                val yearPresentOption = DAT40PresentOptions.Year
                                // Looks up the chart item for the selected month. When that month
                                // has no entry, it falls back to the last value in the map's
                                // insertion order.
                                val defaultItem = (groupedMap.get((dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).selectedMonth) as DAT40Item?)
                                        ?: groupedMap.values.last() as DAT40Item
                                val invalidateMonthSelect = composer4.changedInstance(dashboardViewModel)
                                        .or(composer4.changedInstance(groupedMap))
                                        .or(composer4.changed(dashboardSharedState))
                                var rememberedMonthSelect = composer4.rememberedValue()
                                if (invalidateMonthSelect || rememberedMonthSelect === Composer.Empty) {
                                    // Rebuilt when the view model, the grouped map instance or the
                                    // shared state object changes.
                                    val newMonthSelect = SwitchLambda(dashboardViewModel, groupedMap, 22, dashboardSharedState)
                                    composer4.updateRememberedValue(newMonthSelect)
                                    rememberedMonthSelect = newMonthSelect
                                }
                                val monthSelectLambda = rememberedMonthSelect as Function1<*, *>
                                val directionOptions = SetFactory.setOf(DAT40Direction.NO_DIRECTION)
                                // Remembered without keys, so it is built on first composition and
                                // kept as long as this slot exists.
                                var valueLabelLambda = composer4.rememberedValue()
                                if (valueLabelLambda === Composer.Empty) {
                                    valueLabelLambda = l0_2(2, 15, null)
                                    composer4.updateRememberedValue(valueLabelLambda)
                                }
                                DAT40Kt.DAT40(
                                    dat40Modifier,
                                    groupedValues,
                                    yearPresentOption,
                                    defaultItem,
                                    monthSelectLambda,
                                    directionOptions,
                                    valueLabelLambda as Function2<*, *, *>,
                                    false,
                                    composer4,
                                    DAT40PresentOptions.Year.`$stable` shl 6 or 0x30006 or (DAT40Item.`$stable` shl 9),
                                    128,
                                )
                            } else {
                                composer4.startReplaceGroup(1423872270)
                            }
                            // Closes the outer group opened by either branch above. The chart
                            // branch opens two groups and closes the inner one itself, so both
                            // paths leave exactly one group open here.
                            composer4.endReplaceGroup()
                            SectionSpacerDefaultKt.SectionSpacerDefault(null as Modifier?, composer4, 0, 1)
                            val allStatsModifier = Modifier.padding(horizontal = s20)
                            val allStatsLabel = dashboardText.dashboardScreen .allStatistics
                            // Only the title is given; icon, position, loading and enabled keep their
                            // defaults.
                            val actButton = ACTButtonAppearance(title = allStatsLabel)
                            // The all-statistics action is rebuilt when the select callback or the
                            // info entries change.
                            val invalidateAllStats = composer4.changed(dashboardSelect)
                                    .or(composer4.changedInstance(infoEntries))
                            var rememberedAllStats = composer4.rememberedValue()
                            if (invalidateAllStats || rememberedAllStats === Composer.Empty) {
                                val newAllStats = ActionFunction(dashboardSelect, infoEntries, 4)
                                composer4.updateRememberedValue(newAllStats)
                                rememberedAllStats = newAllStats
                            }
                            SingleActionMediumEmphasisKt.SingleActionMediumEmphasis(
                                allStatsModifier,
                                actButton,
                                true,
                                rememberedAllStats as Function0<*>,
                                composer4,
                                ACTButtonAppearance.`$stable` shl 3 or 0x180,
                                0,
                            )
                            composer4.startReplaceGroup(600484135)
                            // The index lines up with latestTrips because mappedTrips was filled
                            // one item per trip in the same order. With 3 trips, only the card at
                            // index 2 is marked as the last one.
                            mappedTrips.forEachIndexed { tripIndex, tripValue ->
                                RtsDashboardScreenKt.singleTripCard(
                                    dashboardSelect,
                                    infoEntries,
                                    tripValue,
                                    dashboardText.dashboardScreen,
                                    dashboardImage,
                                    tripIndex == (dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).latestTrips.size - 1,
                                    composer4,
                                    RtsDashboardStrings.`$stable` shl 9 or (TripItem.`$stable` shl 6),
                                )
                            }
                            composer4.endReplaceGroup()
                            // Closes the column node started with startReusableNode; the two calls
                            // must stay paired.
                            composer4.endNode()
                            composer4.endReplaceGroup()
                        } else if (!(dashboardScreenState.value as RtsDashboardScreenViewModel.DashboardScreenState).tripErrors.isEmpty()) {
                            composer4.startReplaceGroup(1380114598)
                            val errorTitle = dashboardText.errorScreen
                            // The retry action captures the screen state object and is rebuilt
                            // when that object, the select callback or the view model changes.
                            val invalidateErrorRetry = composer4.changed(dashboardScreenState)
                                    .or(composer4.changed(dashboardSelect))
                                    .or(composer4.changedInstance(dashboardViewModel))
                            var rememberedErrorRetry = composer4.rememberedValue()
                            if (invalidateErrorRetry || rememberedErrorRetry === Composer.Empty) {
                                val newErrorRetry = DispatchLambda(dashboardSelect, dashboardViewModel, dashboardScreenState, 25)
                                composer4.updateRememberedValue(newErrorRetry)
                                rememberedErrorRetry = newErrorRetry
                            }
                            RtsErrorKt.RtsError(
                                errorTitle, dashboardImage, rememberedErrorRetry as Function0<*>, composer4,
                                RtsErrorStrings.`$stable`,
                            )
                            composer4.endReplaceGroup()
                        } else {
                            composer4.startReplaceGroup(1380128455)
                            RtsNoTripDataKt.RtsNoTripData(
                                dashboardText.noTripDataScreen, dashboardImage.dashboardScreenImage, composer4,
                                RtsNoTripDataStrings.`$stable`, 0,
                            )
                            composer4.endReplaceGroup()
                        }
                        composer4.endReplaceGroup()
                    }
                    // Composed on every dashboard path, including loading, error and no-data.
                    // Visibility comes from showInfoDialog in the common state.
                    val showDashboardInfo = (dashboardCommonState.value as RtsBaseViewModel.CommonState).showInfoDialog
                    val dashboardInfoStrings = dashboardText.infoDialog
                    val invalidateInfoDismiss = composer4.changedInstance(dashboardViewModel)
                    var rememberedInfoDismiss = composer4.rememberedValue()
                    if (invalidateInfoDismiss || rememberedInfoDismiss === Composer.Empty) {
                        val newInfoDismiss = LambdaDispatcher(dashboardViewModel, 21)
                        composer4.updateRememberedValue(newInfoDismiss)
                        rememberedInfoDismiss = newInfoDismiss
                    }
                    val infoDismissLambda = rememberedInfoDismiss as Function1<*, *>
                    RtsInfoKt.RtsInfo(
                        showDashboardInfo, dashboardInfoStrings, dashboardImage, infoEntries, infoDismissLambda,
                        composer4, RtsInfoDialogStrings.`$stable` shl 3,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer4.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
