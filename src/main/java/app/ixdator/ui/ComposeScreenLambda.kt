/*
 * Runs one of several bodies, picked by caseIndex, over seven captured values each time it is
 * called with two arguments. Cases 0, 1, 2, 4 and 5 build Compose UI: a time picker dialog body, a
 * vehicle top bar, a paired-key screen, a garage list and an all-statistics screen. Those cases
 * take the composer and change flags as their two arguments. Case 3 turns a slider thumb drag into
 * a new value range, and every other index drives an animation frame by progress fraction. The
 * slider and animation cases write their state into captured MutableFloatState and Ref boxes, so
 * each call sees what earlier calls left there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixdator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialogActions
import com.daldazo.ui.vehicle.garage.FlingCallbackScrollConnection
import com.daldazo.ui.vehicle.main.VehicleLockViewState
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings
import technology.veltenor.cat.carkeykitui.pairedkey.UnpairingState
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenImpl
import technology.veltenor.cat.remotetripstatistics.ui.base.mapToTripItemList
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsContent
import app.compose.nested.SliderRangeHelper
import app.garage.GarageListContentLambda
import app.statistics.ui.StatisticsPeriodLambda
import app.toolbar.ToolbarActionLambda
import app.clicks.ToolbarClickLambda

/**
 * Lambda bodies of several screens and callbacks merged into one class.
 *
 * [caseIndex] selects the body that runs with the seven captured values.
 */
class ComposeScreenLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val seventhCapture: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Builds the garage list case with index 4. Label and items are swapped on the way in, so
     * secondCapture holds the label and thirdCapture the items, which is the order case 4 casts
     * them in.
     */
    constructor(
        listState: LazyListState,
        items: List<*>,
        label: String?,
        onScanClicked: Function1<*, *>,
        onConfirm: Function1<*, *>,
        onForward: Function1<*, *>,
        onDismiss: Function0<Unit>,
    ) : this(listState, label, items, onScanClicked, onConfirm, onForward, onDismiss, 4)

    /**
     * Builds the time picker case with index 0. onConfirm goes to the fifth slot and
     * pickerListener to the sixth, the reverse of their parameter order, to match the casts in
     * case 0.
     */
    constructor(
        modifier: Modifier,
        title: String?,
        currentTime: LocalTime,
        onTimeChange: Function1<*, *>,
        pickerListener: Function2<*, *, *>,
        dialogState: TimeDialogState,
        onConfirm: Function1<*, *>,
    ) : this(modifier, title, currentTime, onTimeChange, onConfirm, pickerListener, dialogState, 0)

    /**
     * The meaning of p1 and p2 depends on the case. The composable cases take a Composer and an
     * Int of change flags, case 3 takes a Boolean thumb flag and a Float delta, and the last case
     * takes a Float progress and ignores p2. A capture or argument of the wrong type fails with
     * ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Any index outside 0 to 5, negative ones included, lands in the else branch.
        when (caseIndex) {
            0 -> {
                val modifier = firstCapture as Modifier
                // A null title leaves out the heading Text and its 16 dp bottom gap, so the picker
                // then starts right under the column's 12 dp top padding.
                val title = secondCapture as String?
                val currentTime = thirdCapture as LocalTime
                val onTimeChange = fourthCapture as Function1<*, *>
                val onConfirm = fifthCapture as (TimeDialogState) -> Unit
                val pickerListener = sixthCapture as Function2<*, *, *>
                // The same dialog state instance is handed to every picker change and to the
                // action row below.
                val dialogState = seventhCapture as TimeDialogState
                runComposable(p1, p2) {
                    Column(
                        modifier = modifier.padding(
                            start = 24.dp,
                            top = 12.dp,
                            end = 24.dp,
                            bottom = 18.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Only this Text depends on the title; the picker and the action row are
                        // always shown.
                        if (title != null) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .padding(bottom = 16.dp)
                                    .align(Alignment.Start),
                                color = VwdTheme.semColors.foregroundPrimaryVariant,
                                textAlign = TextAlign.Start,
                                style = VwdTheme.typography.vwdTitle16Regular,
                            )
                        }
                        // The picker view as the tree's TimePickerDialogContent builds it: the clock
                        // layout inflated once per view creation, 24-hour mode and the preselected
                        // time set there, the opening time reported, and each change reported with
                        // the dialog state.
                        AndroidView(
                            modifier = Modifier.fillMaxWidth(),
                            factory = { context ->
                                val layoutInflater =
                                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val view = layoutInflater.inflate(R.layout.dialog_choose_charge_time, null)
                                val clock = view.findViewById<TimePicker>(R.id.clock)!!
                                clock.setIs24HourView(DateFormat.is24HourFormat(context))
                                clock.hour = currentTime.hour
                                clock.minute = currentTime.minute
                                (onTimeChange as (LocalTime) -> Unit).invoke(LocalTime.of(clock.hour, clock.minute))
                                clock.setOnTimeChangedListener { _, hour, minute ->
                                    (pickerListener as (LocalTime, TimeDialogState) -> Unit)
                                        .invoke(LocalTime.of(hour, minute), dialogState)
                                }
                                view
                            },
                        )
                        // The action row gets the modifier as passed in, not the column's padded
                        // one. onConfirm is wired only here, not to the picker's change listener.
                        TimePickerDialogActions(modifier, dialogState, onConfirm)
                    }
                }
            }

            1 -> {
                // isLoading feeds the bar's loading flag, and its holder is also a key of the
                // click object below.
                val isLoading = firstCapture as State<Boolean>
                val lockViewState = secondCapture as State<VehicleLockViewState>
                val statusIcon = thirdCapture as State<Int?>
                val vehicleName = fourthCapture as State<String>
                val toolbarModel = fifthCapture as VehicleToolbarUIModel
                val carPlusViewState = sixthCapture as State<Boolean?>
                val eventsLimiter = seventhCapture as DebounceEventsLimiter
                runComposable(p1, p2) {
                    // The bar's semantics block (a compiled lambda) is nowhere in the tree, so the
                    // bar gets no semantics modifier.
                    val modifier = Modifier
                        .statusBarsPadding()
                        .height(48.dp)
                        .background(color = VwdTheme.semColors.backgroundPrimary)
                    val lockIcon = lockViewState.value.lockIcon
                    // painterResource is called only for a non-null id; a null id leaves that icon
                    // slot of AppBarTop null. Reading value here makes the bar recompose when the
                    // lock state changes.
                    val lockPainter = if (lockIcon == null) null else painterResource(lockIcon)
                    val statusIconRes = statusIcon.value
                    val statusPainter = if (statusIconRes == null) null else painterResource(statusIconRes)
                    // Keyed on the toolbar model only, so the same click object is kept across
                    // recompositions until a different model arrives.
                    val onCarPlusClick = remember(toolbarModel) { ToolbarActionLambda(toolbarModel, 0) }
                    // A single trailing icon. Its bubble shows only when the car-plus state is
                    // exactly true, so both null and false hide it.
                    val trailingItems = listOf(
                        TrailingMenuItem.TrailingIcon(
                            painterResource(R.drawable.ic_car_plus_24),
                            "vehicleCarPlus",
                            onTrailingIconClick = onCarPlusClick,
                            hasBubble = carPlusViewState.value == true,
                            contentDescription = stringResource(TranslationsR.string.acc_vehicle_tab_label_vehicle_icon),
                        )
                    )
                    // The keys are the State holders, not their values, so a change of value
                    // inside a holder keeps the same click object.
                    val onIconClick = remember(statusIcon, isLoading, eventsLimiter, toolbarModel) {
                        ToolbarClickLambda(2, statusIcon, isLoading, eventsLimiter, toolbarModel)
                    }
                    // This version's AppBarTop takes the title's click as onNavigationClick (its
                    // state title runs it) and no content descriptions for the title, checkmark,
                    // lock and status icons.
                    AppBarTop(
                        modifier = modifier,
                        loading = isLoading.value,
                        progressSize = ProgressSize.XS,
                        accessStatusIcon = lockPainter,
                        stateIcon = statusPainter,
                        onNavigationClick = onIconClick,
                        trailingMenuItems = trailingItems,
                        title = vehicleName.value,
                    )
                }
            }

            2 -> {
                val pairedKeyStrings = firstCapture as PairedKeyStrings
                val pairedKeyImages = secondCapture as PairedKeyImages
                val pairedKeyNavigator = thirdCapture as Function0<Unit>
                val pairedKeyPairing = fourthCapture as Function0<Unit>
                val unpairingState = fifthCapture as UnpairingState
                // Null when there is no error; it goes to the screen unchanged, next to the
                // unpairing state it belongs to.
                val unpairingError = sixthCapture as CarKeyKitError?
                val onRetry = seventhCapture as Function0<Unit>
                runComposable(p1, p2) {
                    // The tree's paired-key screen: the two navigation callbacks are its two
                    // actions, onRetry requests and confirms the unpairing, and the popup shows
                    // once unpairing has started; dismiss/return have no capture here.
                    PairedKeyScreenImpl(
                        pairedKeyStrings,
                        pairedKeyImages,
                        pairedKeyNavigator,
                        pairedKeyPairing,
                        onRetry,
                        unpairingState != UnpairingState.NotStarted,
                        unpairingState,
                        onRetry,
                        {},
                        unpairingError,
                        {},
                    )
                }
            }

            // Drag handler for a two-thumb slider. Only the dragged thumb's offset moves by the
            // delta, and the other thumb's offset is reset from currentRange. The clamped pixel
            // range is then rescaled into valueRange and sent to the current onValueChange.
            3 -> {
                val startOffset = firstCapture as MutableFloatState
                val endOffset = secondCapture as MutableFloatState
                val currentRange = thirdCapture as ClosedFloatingPointRange<Float>
                val minPx = fourthCapture as Ref.FloatRef
                val maxPx = fifthCapture as Ref.FloatRef
                val onValueChange = sixthCapture as State<(ClosedFloatingPointRange<Float>) -> Unit>
                val valueRange = seventhCapture as ClosedFloatingPointRange<Float>
                // True when the start thumb is dragged; the delta is added straight to that
                // thumb's stored pixel offset.
                val isStartThumb = p1 as Boolean
                val delta = p2 as Float
                val offsetRange = if (isStartThumb) {
                    // The stored offset keeps the raw sum, which may pass the other thumb or the
                    // track ends. Only the range built below is clamped.
                    startOffset.floatValue += delta
                    val newEndOffset = SliderRangeHelper.valueToOffset(
                        valueRange,
                        minPx,
                        maxPx,
                        currentRange.endInclusive,
                    )
                    // Resetting the end offset from currentRange puts it back at the position of
                    // the last set end value, whatever it held before.
                    endOffset.floatValue = newEndOffset
                    // The start is clamped into minPx..newEndOffset, so it never passes the end
                    // thumb. coerceIn throws IllegalArgumentException if newEndOffset is below
                    // minPx. Example: with minPx 0, a start offset of 20 plus a delta of 30 gives
                    // 50; if the end offset comes out as 40, the range is 40..40.
                    startOffset.floatValue.coerceIn(minPx.element, newEndOffset)..newEndOffset
                } else {
                    endOffset.floatValue += delta
                    val newStartOffset = SliderRangeHelper.valueToOffset(
                        valueRange,
                        minPx,
                        maxPx,
                        currentRange.start,
                    )
                    startOffset.floatValue = newStartOffset
                    // This mirrors the start branch. The end is clamped into
                    // newStartOffset..maxPx, so dragging past the start thumb gives a zero-width
                    // range at the start thumb.
                    newStartOffset..endOffset.floatValue.coerceIn(newStartOffset, maxPx.element)
                }
                // The State is read at call time, so the latest onValueChange runs even though the
                // holder was captured earlier. Each end is rescaled linearly from the pixel span
                // to the value span. Example: with minPx 0, maxPx 100 and valueRange 0..10, the
                // pixel range 25..80 becomes 2.5..8.0.
                onValueChange.value.invoke(
                    sliderScale(
                        minPx.element,
                        maxPx.element,
                        offsetRange,
                        valueRange.start,
                        valueRange.endInclusive,
                    )
                )
            }

            4 -> {
                val listState = firstCapture as LazyListState
                val label = secondCapture as String?
                val items = thirdCapture as List<*>
                val onScanClicked = fourthCapture as Function1<*, *>
                val onConfirm = fifthCapture as Function1<*, *>
                val onForward = sixthCapture as Function1<*, *>
                val onDismiss = seventhCapture as Function0<Unit>
                runComposable(p1, p2) {
                    // Remembered with no keys, so the connection is built once and keeps the first
                    // onDismiss it got while this stays in composition.
                    val connection = remember {
                        FlingCallbackScrollConnection(onDismiss)
                    }
                    val modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(connection = connection)
                    // Rebuilt only when one of these six inputs changes; otherwise LazyColumn
                    // keeps getting the same content object.
                    val listContent = remember(items, label, onScanClicked, onConfirm, listState, onForward) {
                        GarageListContentLambda(items, label, onScanClicked, onConfirm, listState, onForward, 9)
                    }
                    // The same listState goes to both LazyColumn and the content builder above.
                    LazyColumn(
                        modifier = modifier,
                        state = listState,
                        content = listContent,
                    )
                }
            }

            5 -> {
                val localizedUnitsProvider = firstCapture as RtsUnitsProvider
                val localizedTextStrings = secondCapture as RtsStrings
                val localizedImages = thirdCapture as RtsImages
                val allStatisticsScreenContract = fourthCapture as RtsAllStatisticsScreenContract
                val tripsScreenState = fifthCapture as State<RtsAllStatisticsScreenViewModel.TripsScreenState>
                val rtsSharedState = sixthCapture as State<RtsSharedViewModel.SharedViewModelState>
                val rtsCommonState = seventhCapture as State<RtsBaseViewModel.CommonState>
                runComposable(p1, p2) {
                    // Not remembered, so the trip list is mapped again on every recomposition. It
                    // uses the selected period's data and the shared state's consumption flag, so
                    // a change in either state rebuilds it.
                    val tripItemList: List<TripItem> = tripsScreenState.value.selectedPeriodData.mapToTripItemList(
                        localizedUnitsProvider,
                        localizedTextStrings,
                        rtsSharedState.value.hideTotalTripConsumption,
                    )
                    // The selected period comes from the common state, while the trip data above
                    // comes from the trips screen state.
                    val selectedPeriod = rtsCommonState.value.selectedPeriod
                    // Keyed on the contract, so period selections go through one remembered object
                    // until the contract changes.
                    val onPeriodSelect = remember(allStatisticsScreenContract) {
                        StatisticsPeriodLambda(allStatisticsScreenContract, 0)
                    }
                    // The export flag is also read from the shared state, so a change there
                    // recomposes the content.
                    RtsAllStatisticsContent(
                        tripItemList,
                        localizedTextStrings,
                        localizedImages,
                        selectedPeriod,
                        onPeriodSelect,
                        rtsSharedState.value.hideExportFunctionality,
                    )
                }
            }

            else -> {
                // While this flag is false, every frame returns at once and no job is launched.
                val isEnabled = firstCapture as Ref.BooleanRef
                val isStarted = secondCapture as Ref.BooleanRef
                // These boxes are written in place, so a job launched by one call can still be
                // reached by a later one.
                val startJob = thirdCapture as Ref.ObjectRef<Job>
                val scope = fourthCapture as CoroutineScope
                val finalJob = fifthCapture as Ref.ObjectRef<Job>
                val action = sixthCapture as Function3<*, *, *, *>
                // Its value is read inside the coroutine when the job runs, not when the frame
                // arrives.
                val valueWrapper = seventhCapture as ValueWrapper<*>
                val progress = p1 as Float
                if (!isEnabled.element) {
                    return
                }
                // Only one ordinary frame runs at a time, and while one runs, frames below 1 are
                // dropped. A progress of 1 that arrives while nothing runs takes this branch, on
                // the scope's own dispatcher. Example: frames 0.1, 0.4 and 1.0 arriving while the
                // 0.1 job still runs give this: 0.1 starts, 0.4 is skipped, and 1.0 runs after the
                // 0.1 job is cancelled.
                if (!isStarted.element) {
                    isStarted.element = true
                    // vico's animation frame: the model is transformed for this fraction, then
                    // the flag is cleared.
                    startJob.element = scope.launch {
                        (action as suspend (Any?, Float) -> Unit).invoke(valueWrapper.value, progress)
                        // Clearing the flag lets the next frame start a new job. If the job is
                        // cancelled before it reaches this line, the flag stays set until the
                        // final job clears it.
                        isStarted.element = false
                    }
                } else if (progress == 1.0f) {
                    // The final frame waits for a running frame to finish (cancelled), then
                    // transforms for fraction 1 on the default dispatcher.
                    finalJob.element = scope.launch(Dispatchers.Default) {
                        // startJob may be null or already finished. The safe call skips a null,
                        // and cancelAndJoin on a finished job returns without waiting.
                        startJob.element?.cancelAndJoin()
                        (action as suspend (Any?, Float) -> Unit).invoke(valueWrapper.value, progress)
                        // After the final frame, the flag is clear again, so a later animation
                        // starts from the first branch.
                        isStarted.element = false
                    }
                }
            }
        }
    }

    /** Runs [content] with the composer and change flags handed to this lambda. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }

    /**
     * Compose Material's range overload of scale(a1, b1, x, a2, b2) is private to its Slider file;
     * it is called by reflection under its declared name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sliderScale(
        a1: Float,
        b1: Float,
        x: ClosedFloatingPointRange<Float>,
        a2: Float,
        b2: Float,
    ): ClosedFloatingPointRange<Float> {
        // The declared method takes primitive float parameters, so the lookup needs the primitive
        // class; the boxed Float class would not match.
        val float = Float::class.javaPrimitiveType
        // The class and method are looked up and made accessible on every call. If either is
        // absent, Class.forName or getDeclaredMethod throws. The static method is invoked with a
        // null receiver, and an exception thrown inside it comes back wrapped in
        // InvocationTargetException.
        return Class.forName("androidx.compose.material.SliderKt")
            .getDeclaredMethod("scale", float, float, ClosedFloatingPointRange::class.java, float, float)
            .apply { isAccessible = true }
            .invoke(null, a1, b1, x, a2, b2) as ClosedFloatingPointRange<Float>
    }
}
