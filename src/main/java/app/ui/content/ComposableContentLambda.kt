/*
 * One callable class holds nine unrelated behaviours and picks one by the integer kind, reading
 * its four captured values by casting them to the types that branch expects. Most branches are
 * composable bodies. There, invoke receives the Composer and a change-flag Int, skips when the
 * flags and composer allow it, and otherwise emits UI: a footer, an export screen, a teaser, a
 * date-range headline, a list of selectable services, an error-cause column or a set of result
 * actions. Kind 5 is instead a zoom gesture handler taking a zoom factor and centroid, and the
 * default branch is a drag handler that reorders a lazy list. Callers must pair each kind with
 * captured values of the right types in the right slots, since a mismatched value fails at the
 * cast.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.compose.FlowExtKt

import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vehicle.delete.Footer

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import actions.ContractClickAction
import app.async.NoArgCallback
import app.coroutine.dispatch.MultiCaseSuspendLambda
import app.belrinex.CoroutineActionLambda
import app.dispatch3.ComposeLambda
import app.selrinix.ComposeContentLambda
import app.booking.servicesheet.ServiceCategoryContentLambda
import app.ui.firmware.InteropUtils
import app.ui.gesture3.DragAndDropState
import booking.request.selection.SelectAction
import compose.runtime.CodeHelpers
import compose.runtime.CodeHelpers as ComposeNodeHelper
import app.subscription.ConsentDispatchLambda

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItem
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.genx.CallbackDispatcher
import technology.veltenor.cat.navigation.ui.core.tripedit.getVisibleItemInfoFor
import technology.veltenor.cat.navigation.ui.core.tripedit.handleOverscrollJob
import technology.veltenor.cat.navigation.ui.core.tripedit.offsetEnd
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.cariad.cat.remotediagnosticsui.api.DiagnosisResultStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraEventDetailsStringsV2
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.details.ErrorCauseContent
import technology.veltenor.cat.remotediagnosticsui.volkswagen.result.renderActions
import technology.veltenor.cat.remotetripstatistics.ui.base.isEmpty
import technology.veltenor.cat.remotetripstatistics.ui.base.toDefaultDateFormat
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInitialTeaserStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsNoTripDataStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ACTButtonAppearance
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.customrtsui.RtsDateRangeEntry
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePicker
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.action.SingleActionHighEmphasis
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRen
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicator

/**
 * Function object whose two arguments mean different things per kind: the Composer and change
 * flags for the composable kinds, a zoom factor and centroid for kind 5, and a pointer change and
 * drag delta for the default kind. The four captured slots are typed Any? and get meaning only
 * from the branch that casts them, so the same slot holds, say, a State in kind 0 and a contract
 * in kind 1.
 */
class ComposableContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate entry that takes the captured function as a Function0 and stores it in the third
     * slot, moving the value given as third into the fourth slot. For kind 1, passing (contract,
     * callback, strings, navigateBack, 1) yields third = navigateBack and fourth = strings, which
     * matches the casts in that branch. Callers using this form must order their arguments with
     * that swap in mind.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function0<*>,
        kind: Int
    ) : this(kind, first, second, fourth, third)

    /**
     * Dispatches on kind. No branch checks argument types beforehand, so a wrong o, o2 or captured
     * slot fails at the first cast. Every branch ends with Unit, so the returned value carries no
     * information.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (kind) {
            // Footer branch: both State values are read inside this composable scope, so a change
            // to either one invalidates this scope and Footer is called again with the fresh
            // values.
            0 -> {
                val bookingOffset = first as State<Float>
                val modalOpen = second as State<Boolean>
                val onEdit = third as Function0<Unit>
                val onDelete = fourth as Function0<Unit>
                val composer = o as Composer
                val flags = o2 as Int
                // Compose skip check: the low two bits of flags equal 2 when the caller reports
                // that nothing relevant changed, which lets the composer skip. For flags = 2, (2
                // and 3) is 2, so the first argument is false and skipping is allowed. For flags =
                // 3 it is true and the body runs. When skipped, skipToGroupEnd keeps the slot
                // table aligned with the previous composition.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are emitted only while a composition trace is being
                        // recorded. Each traceEventStart in this class is paired with the
                        // traceEventEnd at the end of its branch, so both must stay on the same
                        // executed path.
                        ComposerKt.traceEventStart(
                            2072019519, flags, -1,
                            "com.daldazo.ui.vehicle.delete.DeleteVehicleScreen.<anonymous>.<anonymous> (DeleteVehicleScreen.kt:81)"
                        )
                    }
                    // The offset is converted through Number, so any boxed numeric value is
                    // accepted. The trailing 0 claims nothing about the parameters, so Footer
                    // compares them itself.
                    Footer(
                        (bookingOffset.value as Number).toFloat(),
                        modalOpen.value as Boolean,
                        onEdit,
                        onDelete,
                        composer,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            // Export branch: collects two flows as State, starts two side effects, then builds a
            // full-size column. The column shows either a progress overlay or the period entry,
            // picker, no-data block and button.
            1 -> {
                val contract = first as RtsExportScreenContract
                val callback = second as Function2<*, *, *>
                val navigateBack = third as Function0<Unit>
                val strings = fourth as RtsStrings
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1714896475, flags, -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.exportscreen.RtsExportScreen.<anonymous> (RtsExportScreen.kt:49)"
                        )
                    }
                    // Both flows are collected with lifecycle awareness using default arguments.
                    // Reading .value later in this scope ties recomposition to each new emission,
                    // and the casts below assume these state types.
                    val screenState = FlowExtKt.collectAsStateWithLifecycle(contract.screenState, null, null, null, composer, 0, 7)
                    val commonState = FlowExtKt.collectAsStateWithLifecycle(contract.commonState, null, null, null, composer, 0, 7)
                    // The effect block is rebuilt only when callback or strings change. It is
                    // stored in the slot table, so recompositions reuse the same instance in
                    // between.
                    val key = composer.changed(callback) or composer.changedInstance(strings)
                    var rememberedValue = composer.rememberedValue()
                    if (key || rememberedValue == Composer.Empty) {
                        rememberedValue = CoroutineActionLambda(callback, strings, null, 5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Because it is keyed on Unit, this effect starts once when the branch enters
                    // composition. A later rebuilt block does not restart it.
                    EffectsKt.LaunchedEffect(Unit, rememberedValue as Function2<*, *, *>, composer, 6)
                    // selectedPeriod keys the second effect, so each change to the period cancels
                    // the running effect and starts the remembered block again. That block is
                    // rebuilt only when the contract instance changes.
                    val selectedPeriod = (commonState.value as RtsBaseViewModel.CommonState).selectedPeriod
                    val periodKey = composer.changedInstance(contract)
                    var periodRemembered = composer.rememberedValue()
                    if (periodKey || periodRemembered == Composer.Empty) {
                        periodRemembered = ConsentDispatchLambda(contract, null, 14)
                        composer.updateRememberedValue(periodRemembered)
                    }
                    EffectsKt.LaunchedEffect(selectedPeriod, periodRemembered as Function2<*, *, *>, composer, 0)
                    val modifier = Modifier.fillMaxSize()
                    // The column stacks children from the top and aligns them to the start, while
                    // fillMaxSize above lets it take all the space it is offered.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val applier = ComposeUiNode.Companion
                    val factory = applier.constructor
                    // A UI node can only be emitted through the UI applier, so any other applier
                    // aborts here via invalidApplier before a node is created.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition a new UI node is created from the factory; on later
                    // ones the existing node is reused. The endNode further down must close this
                    // start on both content paths.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val updaterComposer = Updater.constructor_impl(composer)
                    // Measure policy and composition locals are set on the node first. The
                    // returned setter is what rememberAndApply runs when the composite key hash
                    // needs writing.
                    val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(applier, updaterComposer, measurePolicy, updaterComposer, localMap)
                    // The hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant node update on every recomposition.
                    if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
                        CodeHelpers.rememberAndApply(compositeKeyHash, setCompositeKeyHash, updaterComposer, compositeKeyHash)
                    }
                    // The materialized modifier is applied after the policy, locals and hash.
                    Updater.set_impl_2(updaterComposer, materialized, applier.setModifier)
                    // While showProgressDialog is true, only the overlay is emitted, and the
                    // entry, picker and button leave composition. Each branch uses its own replace
                    // group key, so switching drops the other branch's slots instead of
                    // mismatching them.
                    if ((screenState.value as RtsExportScreenViewModel.ExportScreenState).showProgressDialog) {
                        composer.startReplaceGroup(-809576617)
                        OverlayWithProgressIndicator(null, strings.commonStrings.loadingSpinnerLabel, composer, 0, 1)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-809418610)
                        val padded = Modifier.padding(s20)
                        Text(padded, strings.exportScreen.exportDescription,
                            VwdTheme.getSemColors(composer, VwdTheme.stable).foregroundSubdued_0d7_KjU,
                            0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null,
                            VwdTheme.getTypography(composer, VwdTheme.stable).vwdLabel14Bold,
                            composer, 0, 0, 131064)
                        // The period label joins the formatted first and second dates of
                        // selectedPeriod with " - ", giving "start - end" in whatever format
                        // toDefaultDateFormat produces. The label is read from commonState on each
                        // recomposition, so it follows the latest collected period.
                        val dateRange = strings.dateSelectionView.dateRange.toString()
                        val period = InteropUtils.concatStrings(
                            toDefaultDateFormat((commonState.value as RtsBaseViewModel.CommonState).selectedPeriod.first as LocalDate),
                            " - ",
                            toDefaultDateFormat((commonState.value as RtsBaseViewModel.CommonState).selectedPeriod.second as LocalDate)
                        )
                        // The edit and close handlers are both ContractClickAction on the same
                        // contract, told apart by their second argument. Each is remembered in its
                        // own slot and rebuilt only when the contract instance changes.
                        val editKey = composer.changedInstance(contract)
                        var editRemembered = composer.rememberedValue()
                        if (editKey || editRemembered == Composer.Empty) {
                            editRemembered = ContractClickAction(contract, 0)
                            composer.updateRememberedValue(editRemembered)
                        }
                        RtsDateRangeEntry(dateRange, period, editRemembered as Function0<Unit>, composer, 0)
                        // Whether the picker is shown comes from the common state, so opening and
                        // closing it is driven by the contract's state and not by local UI state.
                        val showDatePicker = (commonState.value as RtsBaseViewModel.CommonState).showDatePicker
                        val closeKey = composer.changedInstance(contract)
                        var closeRemembered = composer.rememberedValue()
                        if (closeKey || closeRemembered == Composer.Empty) {
                            closeRemembered = ContractClickAction(contract, 1)
                            composer.updateRememberedValue(closeRemembered)
                        }
                        // The confirm handler is remembered the same way and is rebuilt only for a
                        // new contract instance.
                        val confirmKey = composer.changedInstance(contract)
                        var confirmRemembered = composer.rememberedValue()
                        if (confirmKey || confirmRemembered == Composer.Empty) {
                            confirmRemembered = CallbackDispatcher(contract, 7)
                            composer.updateRememberedValue(confirmRemembered)
                        }
                        RtsDateRangePicker(
                            showDatePicker,
                            closeRemembered as Function0<Unit>,
                            confirmRemembered as Function2<*, *, *>,
                            strings.calendarPopup,
                            null,
                            composer,
                            RtsCalendarStrings.stable shl 9,
                            16
                        )
                        // When the selected period's data is empty, the no-data block is emitted
                        // in one replace group. Otherwise an empty group with a different key is
                        // opened. The single endReplaceGroup below closes whichever group was
                        // started.
                        if (isEmpty((screenState.value as RtsExportScreenViewModel.ExportScreenState).selectedPeriodData)) {
                            composer.startReplaceGroup(-808309802)
                            RtsNoTripData(strings.noTripDataScreen, null, composer, RtsNoTripDataStrings.stable, 2)
                        } else composer.startReplaceGroup(-813426755)
                        composer.endReplaceGroup()
                        // Weight 1 gives the spacer the column's leftover height, pushing the
                        // button to the bottom. A weight needs the column scope, which
                        // ColumnScopeInstance provides here.
                        SpacerKt.Spacer(with(ColumnScopeInstance) { Modifier.weight(1.0f) }, composer, 0)
                        val buttonModifier = Modifier.padding(horizontal = s20)
                        // The button is enabled only when the selected period has data. This is
                        // the same test that shows the no-data block, so both follow one
                        // condition.
                        val appearance = ACTButtonAppearance(null, null, strings.exportScreen.exportButton, false,
                            !isEmpty((screenState.value as RtsExportScreenViewModel.ExportScreenState).selectedPeriodData))
                        // The click handler wraps navigateBack and is rebuilt only when
                        // navigateBack changes by equality.
                        val backKey = composer.changed(navigateBack)
                        var backRemembered = composer.rememberedValue()
                        if (backKey || backRemembered == Composer.Empty) {
                            backRemembered = NoArgCallback(24, navigateBack)
                            composer.updateRememberedValue(backRemembered)
                        }
                        SingleActionHighEmphasis(
                            buttonModifier, appearance, true,
                            backRemembered as Function0<Unit>,
                            composer,
                            ACTButtonAppearance.stable shl 3 or 0x180,
                            0
                        )
                        // Closes the replace group opened for the content branch. endNode below
                        // then runs on both paths.
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            // Teaser branch: runs a one-shot effect, then hands TelmeRen two remembered composable
            // lambdas. One is built from the button label and navigateBack, the other from the
            // images, title and strings.
            2 -> {
                val callback = first as Function2<*, *, *>
                val strings = second as RtsInitialTeaserStrings
                val navigateBack = third as Function1<*, *>
                val images = fourth as RtsImages
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2011151256, flags, -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.initialteaser.RtsInitialTeaserScreen.<anonymous> (RtsInitialTeaserScreen.kt:59)"
                        )
                    }
                    // Same pattern as the export branch: the effect block is rebuilt only when
                    // callback or strings change, and the Unit key keeps the effect from
                    // restarting.
                    val key = composer.changed(callback) or composer.changedInstance(strings)
                    var remembered = composer.rememberedValue()
                    if (key || remembered == Composer.Empty) {
                        remembered = CoroutineActionLambda(callback, strings, null, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    EffectsKt.LaunchedEffect(Unit, remembered as Function2<*, *, *>, composer, 6)
                    val title = strings.initialTeaserTitle
                    val buttonLabel = strings.initialTeaserActionButton
                    // rememberComposableLambda keeps one lambda object per key across
                    // recompositions while swapping the block it runs, so TelmeRen receives the
                    // same instance each time.
                    TelmeRen(
                        ComposableLambdaKt.rememberComposableLambda(-1587415936, true, ComposeContentLambda(buttonLabel, navigateBack, 12), composer, 54) as Function2<*, *, *>,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(899078469, true, ComposeLambda(images, title, 20, strings), composer, 54) as Function3<*, *, *, *>,
                        composer,
                        390,
                        2
                    )
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            3 -> {
                val rangePickerState = first as DateRangePickerState
                val formatter = second as DatePickerFormatter
                val modifier = third as Modifier?
                val contentPadding = fourth as PaddingValues
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1206233995, flags, -1,
                            "com.daldazo.lorvenia.resources.composables.datetimepicker.VwDateRangePicker.<anonymous> (Datepicker.kt:80)"
                        )
                    }
                    // The headline shows the selected start and end millis, either of which may
                    // still be unset, in the picker's current display mode. When the modifier slot
                    // is null, it falls back to padding by contentPadding.
                    DateRangePickerDefaults.DateRangePickerHeadline(
                        rangePickerState.selectedStartDateMillis,
                        rangePickerState.selectedEndDateMillis,
                        rangePickerState.displayMode,
                        formatter,
                        modifier ?: Modifier.padding(contentPadding),
                        composer,
                        196608,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val viewState = first as SBONewRequestViewState
                val strings = second as AppointmentBookingNewRequestStringsSBO
                val focusManager = third as FocusManager
                val onServiceSelect = fourth as Function1<*, *>
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -2919407, flags, -1,
                            "technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest.VehicleServiceScreenData.<anonymous>.<anonymous> (VolkswagenSBONewRequestScreen.kt:405)"
                        )
                    }
                    // Builds a horizontally centred column with one service item per selectable
                    // service, in list order. An empty list gives an empty column.
                    val services = viewState.selectableServices
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val hash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
                    val applier = ComposeUiNode.Companion
                    val factory = applier.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val updaterComposer = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(applier, updaterComposer, measurePolicy, updaterComposer, localMap)
                    if (updaterComposer.inserting || updaterComposer.rememberedValue() != hash) {
                        CodeHelpers.rememberAndApply(hash, setCompositeKeyHash, updaterComposer, hash)
                    }
                    ComposeNodeHelper.setModifierAndStartGroup(applier, updaterComposer, materialized, composer, 636615698)
                    // For each item, the content lambda and the click handler are remembered in
                    // slot order. The handler is rebuilt when the focus manager, callback,
                    // service, index or selectable entry changes.
                    services.forEachIndexed { index, selectable ->
                        val categoryContent = selectable.service
                        val content = ComposableLambdaKt.rememberComposableLambda(1126147574, true,
                            ServiceCategoryContentLambda(categoryContent, strings.defaultPriceDescription, 1), composer, 54)
                        val selected = selectable.isSelected
                        val nameKey = composer.changedInstance(focusManager) or composer.changed(onServiceSelect) or
                            composer.changedInstance(categoryContent) or composer.changed(index) or
                            composer.changedInstance(selectable)
                        var remembered = composer.rememberedValue()
                        if (nameKey || remembered == Composer.Empty) {
                            remembered = SelectAction(focusManager, onServiceSelect, categoryContent, index, selectable, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        // The fifth argument is true for every item except the last. With three
                        // services, indices 0 and 1 pass true and index 2 passes false, because
                        // lastIndex is 2.
                        BaseServiceItem(
                            null, content as Function2<*, *, *>, selected, remembered as Function0<Unit>,
                            index < services.lastIndex, null, composer, 196656, 1
                        )
                    }
                    // Closes the column node and reports whether tracing is active.
                    if (ComposeNodeHelper.finishNodeAndCheckTrace(composer)) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            // Zoom gesture branch, not composable: o is the zoom factor and o2 the centroid. Only
            // the centroid's x is used, together with the current scroll value and the chart's
            // layer bounds. The zoom result then goes into a suspend block launched on the
            // captured scope with the scroll state, so it runs outside this callback.
            5 -> {
                val zoomState = first as VicoZoomState
                val scrollState = second as VicoScrollState
                val chart = third as CartesianChart
                val scope = fourth as CoroutineScope
                val zoom = o as Float
                val centroid = o2 as Offset
                val handler = zoomState.zoom(zoom, centroid.x, scrollState.value, chart.layerBounds)
                scope.launch(block = MultiCaseSuspendLambda(scrollState, handler, null, 13))
                Unit
            }
            6 -> {
                val modifier = first as Modifier
                val errorCause = second as Diagnose.DiagnosticErrorCause
                val images = third as AlveTraImages
                val strings = fourth as AlveTraEventDetailsStringsV2
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -877407626, flags, -1,
                            "technology.veltenor.cat.remotediagnosticsui.volkswagen.details.EventSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlveTraDetailsScreenVolkswagen.kt:199)"
                        )
                    }
                    // Column with the captured modifier, stacking from the top-start, whose only
                    // child is the error-cause content. It uses the same node creation and update
                    // steps as the export column.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
                    val applier = ComposeUiNode.Companion
                    val factory = applier.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    val updaterComposer = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = ComposeNodeHelper.setPolicyAndLocals(applier, updaterComposer, measurePolicy, updaterComposer, localMap)
                    if (updaterComposer.inserting || updaterComposer.rememberedValue() != hash) {
                        CodeHelpers.rememberAndApply(hash, setCompositeKeyHash, updaterComposer, hash)
                    }
                    // The modifier is applied after the policy, locals and hash, matching the
                    // order used in the export branch.
                    Updater.set_impl_2(updaterComposer, materialized, applier.setModifier)
                    ErrorCauseContent(errorCause, images, strings, composer, 0)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            7 -> {
                val viewState = first as AlveTraResultViewState
                val strings = second as DiagnosisResultStringsV2
                val navigateBack = third as Function0<Unit>
                val callbacks = fourth as DiagnoseCallbacks
                val composer = o as Composer
                val flags = o2 as Int
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1462871566, flags, -1,
                            "technology.veltenor.cat.remotediagnosticsui.volkswagen.result.AlveTraResultStateScreen.<anonymous> (AlveTraResultScreenVolkswagen.kt:99)"
                        )
                    }
                    // Only forwards to renderActions. The change flags combine the stability
                    // markers of the view state and callback types, and nothing else about the
                    // parameters is claimed.
                    renderActions(viewState, strings, callbacks, navigateBack, composer,
                        (AlveTraResultViewState.stable) or (DiagnoseCallbacks.stable shl 6))
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                // Drag branch for a lazy list: o is the pointer change and o2 the drag delta. It
                // moves the dragged item's offset and swaps the item with a neighbour once it has
                // passed far enough, then hands over to overscroll handling.
                val dragAndDropState = first as DragAndDropState
                val listState = dragAndDropState.listState
                val isDraggable = second as Function1<Int, Boolean>
                val autoRefreshHelper = third as MutableState<Any?>
                val scope = fourth as CoroutineScope
                val pointerInput = o as PointerInputChange
                val change = o2 as Offset
                // currentIndex is null when no item is being dragged. In that case, or when the
                // item is not draggable, the state is reset and the pointer change is left
                // unconsumed.
                val targetIdx = dragAndDropState.currentIndex()
                if (targetIdx != null && isDraggable(targetIdx)) {
                    // Consuming marks this change as handled, so later pointer handlers see it as
                    // consumed.
                    pointerInput.consume()
                    // The new offset is the vertical delta plus the current offset; for example,
                    // 15 + 40 gives 55. Horizontal movement is ignored.
                    dragAndDropState.offset.value = change.y + dragAndDropState.currentOffset()
                    val draggingItem = dragAndDropState.dragItem.value as LazyListItemInfo?
                    val draggingBounds = draggingItem?.let { Pair(it.offset, it.offsetEnd) }
                    // Without a dragged item there is nothing to compare, so swapping is skipped,
                    // but overscroll handling below still runs.
                    if (draggingBounds != null) {
                        // calculateBounds turns the dragged item's start offset into top and
                        // bottom floats, which are used for all the overlap tests below.
                        val bounds = dragAndDropState.calculateBounds(draggingBounds.first)
                        val itemTop = (bounds.first as Number).toFloat()
                        val itemBottom = (bounds.second as Number).toFloat()
                        val tIdx = dragAndDropState.currentIndex()
                        // The target is the visible item at the current index. If it is not
                        // visible, no swap is tried for this event.
                        val targetItem = if (tIdx != null) listState.getVisibleItemInfoFor(tIdx) else null
                        if (targetItem != null) {
                            // Worked example: the target slot spans 100..200 and the dragged
                            // bounds are 120..220. itemTop minus the slot's offset is 20, which is
                            // above 0, so scrollUp is true. A difference of 0 or less makes it
                            // false.
                            val scrollUp = itemTop - targetItem.offset > 0
                            // Candidates are the other visible items whose span overlaps the
                            // dragged bounds. When scrollUp is true, the first candidate whose
                            // end lies above itemBottom is taken. Otherwise the first candidate whose
                            // top lies below itemTop is taken. In the example above, an item
                            // spanning 200..300 overlaps because 200 is not above 220, but it
                            // becomes the swap target only once the dragged bottom passes 300.
                            val scrollDown = itemBottom > targetItem.offsetEnd
                            // First other visible item overlapping the dragged bounds that qualifies as swap target.
                            val hit = listState.layoutInfo.visibleItemsInfo
                                .filter { !(it.offsetEnd < itemTop) && !(it.offset > itemBottom) && targetItem.index != it.index }
                                .firstOrNull { if (scrollUp) itemBottom > it.offsetEnd else itemTop < it.offset }
                            // A swap also needs the hit item to be draggable. onMove receives the
                            // current index and the hit index, for example 2 and 3, and
                            // targetIndex then records the hit index. currentIndex is read again
                            // and null-checked before moving.
                            if (hit != null && isDraggable(hit.index)) {
                                val from = dragAndDropState.currentIndex()
                                if (from != null) {
                                    dragAndDropState.onMove(from, hit.index)
                                    dragAndDropState.targetIndex.value = hit.index
                                }
                            }
                        }
                    }
                    // Runs after every drag event that passed the index and draggable check,
                    // whether or not a swap happened, with the captured mutable state and
                    // coroutine scope.
                    handleOverscrollJob(autoRefreshHelper, scope, dragAndDropState)
                } else dragAndDropState.reset()
                Unit
            }
        }
    }
}
