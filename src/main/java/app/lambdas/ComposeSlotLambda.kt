@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambdas

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.content2.ChipStyle
import app.compose.screens6.DispatchingLambda
import app.sheet.ScreenContentLambda
import app.ui.lambdas2.MultiCallback
import app.ui.locale.ScreenLambda
import app.lorriza.DispatchFunction
import com.daldazo.ui.s20
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.input.textAreaDecorationBox
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import technology.veltenor.cat.design.system.ChipContent
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDateSelectionViewStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatesSelectionView

/**
 * Shared composable slot body; [caseIndex] selects which of the captured bodies runs.
 */
class ComposeSlotLambda private constructor(
    val caseIndex: Int,
    val isError: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each constructor fixes caseIndex and the order its values land in first to fourth. The
     * matching branch of invoke casts them back by that order, so the two must change together.
     */
    constructor(label: LabelType, textFieldValue: TextFieldValue, text: String, isError: Boolean, focused: State<*>) : this(
        0, isError, label, textFieldValue, text, focused
    )

    /**
     * Here the isError slot carries isEnabled. It reaches DropdownMenuItem in the same argument
     * position.
     */
    constructor(items: List<*>, onItemSelected: Function1<*, *>, isEnabled: Boolean, selectedIndex: MutableState<*>, onExpandClick: MutableState<*>) : this(
        1, isEnabled, items, onItemSelected, selectedIndex, onExpandClick
    )

    /**
     * state goes to first, onClick to second and buttonType to third. Case 2 reads them back by
     * slot, so ChipContent still gets buttonType, state, onClick in that order.
     */
    constructor(buttonType: String, state: String, onClick: String, shape: ChipStyle, isError: Boolean) : this(
        2, isError, state, onClick, buttonType, shape
    )

    constructor(buttonData: RtsStrings, icons: RtsImages, selectedDate: Pair<*, *>, onSelectionChanged: Function2<*, *, *>, isError: Boolean) : this(
        3, isError, buttonData, icons, selectedDate, onSelectionChanged
    )

    /**
     * role, eventsLimiter and onClickLabel are stored first to third. Only this case returns
     * something other than Unit.
     */
    constructor(isError: Boolean, onClickLabel: String?, role: Role?, eventsLimiter: DebounceEventsLimiter, onClick: () -> Unit) : this(
        4, isError, role, eventsLimiter, onClickLabel, onClick
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only case 0 reads p1. p2 is always the Composer and p3 the changed bitmask. Any
        // caseIndex other than 0 to 3 falls to the last branch.
        return when (caseIndex) {
            0 -> {
                val labelType = first as LabelType
                val textFieldValue = second as TextFieldValue
                val text = third as String
                val focused = fourth as State<*>
                val innerTextField = p1 as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                var dirty = p3 as Int
                // When bits 1 and 2 are both clear, the change state of innerTextField is unknown,
                // so it is worked out here: 4 if the instance changed, 2 if not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                // The body is skipped only when the masked bits equal 18 (innerTextField
                // unchanged) and the composer allows skipping. Bit 0 is passed on as the force
                // flag.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -995252091, dirty, -1,
                            "com.daldazo.ui.input.InputTextArea.<anonymous>.<anonymous> (InputTextArea.kt:108)"
                        )
                    }
                    // The shift moves innerTextField's change bits to the position
                    // textAreaDecorationBox reads for that parameter. For example, dirty 4 becomes
                    // 0x20000 after shl 15, inside the 0x70000 mask.
                    textAreaDecorationBox(
                        labelType, textFieldValue.text, text, focused.value as Boolean, isError, innerTextField,
                        composer, (dirty shl 15) and 0x70000
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Inputs are unchanged, so the previous output of this group is kept without
                    // running the body.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val items = first as List<*>
                val onItemSelected = second as Function1<*, *>
                val selectedIndex = third as MutableState<*>
                val onExpandClick = fourth as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1086682823, changed, -1,
                            "technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInput.<anonymous>.<anonymous> (VwDropdownInput.kt:171)"
                        )
                    }
                    var index = 0
                    for (elem in items) {
                        val nextIndex = index + 1
                        // Same overflow guard as forEachIndexed
                        if (index < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        // Items must be Strings; any other element throws ClassCastException here.
                        val city = elem as String
                        val selectableModifier = Modifier.background(Color.Transparent).fillMaxWidth()
                        val textLambda = rememberComposableLambda(
                            -738601873,
                            true,
                            ScreenLambda(city, 14),
                            composer,
                            54
                        )
                        // The click handler is rebuilt only when index or onItemSelected changes.
                        // selectedIndex and onExpandClick are not keys, so the pair first captured
                        // stays in the stored callback until a key changes.
                        val callbackChanged = composer.changed(index) or composer.changed(onItemSelected)
                        // Remembered values are read in slot order, so the per-item remember calls
                        // must keep the same order on every composition.
                        var onClick = composer.rememberedValue()
                        if (callbackChanged || onClick == Composer.Empty) {
                            onClick = MultiCallback(index, onItemSelected, selectedIndex, onExpandClick)
                            composer.updateRememberedValue(onClick)
                        }
                        val trailingIcon = rememberComposableLambda(
                            -1761987725,
                            true,
                            ScreenContentLambda(selectedIndex, index),
                            composer,
                            54
                        )
                        DropdownMenuItem(
                            textLambda,
                            onClick as () -> Unit,
                            selectableModifier,
                            null,
                            trailingIcon,
                            isError,
                            null,
                            null,
                            null,
                            composer,
                            24966,
                            456
                        )
                        index = nextIndex
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val buttonType = third as String
                val state = first as String
                val onClick = second as String
                val shape = fourth as ChipStyle
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1962367622, changed, -1,
                            "technology.veltenor.cat.design.system.ChipLShop.<anonymous> (VwdChipLShop.kt:114)"
                        )
                    }
                    val paddingModifier = Modifier.padding(s20)
                    ChipContent(buttonType, state, onClick, shape, isError, paddingModifier, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val buttonData = first as RtsStrings
                val icons = second as RtsImages
                val selectedDate = third as Pair<*, *>
                val onSelectionChanged = fourth as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            914418663, changed, -1,
                            "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.StatisticsTabContent.<anonymous>.<anonymous>.<anonymous> (RtsAllStatisticsScreen.kt:225)"
                        )
                    }
                    val dateSelectionView = buttonData.dateSelectionView
                    val calendarIcon = icons.calendarIcon
                    // The dispatching callback is recreated only when onSelectionChanged changes,
                    // so RtsDatesSelectionView gets the same instance across recompositions
                    // otherwise.
                    val callbackChanged = composer.changed(onSelectionChanged)
                    var onDatesSelected = composer.rememberedValue()
                    if (callbackChanged || onDatesSelected == Composer.Empty) {
                        onDatesSelected = DispatchingLambda(7, onSelectionChanged)
                        composer.updateRememberedValue(onDatesSelected)
                    }
                    RtsDatesSelectionView(
                        dateSelectionView, calendarIcon, selectedDate, onDatesSelected as Function1<String, Unit>, isError,
                        composer, RtsDateSelectionViewStrings.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val onClickLabel = third as String?
                val role = first as Role?
                val eventsLimiter = second as DebounceEventsLimiter
                val onClick = fourth as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch builds a Modifier rather than emitting UI. It runs inside a replace
                // group with no skip path, because a value must be returned every time.
                composer.startReplaceGroup(-805348479)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -805348479, changed, -1,
                        "com.daldazo.lorvenia.resources.composables.clickableSingle.<anonymous> (Utils.kt:65)"
                    )
                }
                val companion = Modifier
                val indication = composer.consume(LocalIndication)
                // The source is created once and kept across recompositions, so interaction state
                // is not lost when the modifier is rebuilt.
                var rememberedSource = composer.rememberedValue()
                if (rememberedSource == Composer.Empty) {
                    rememberedSource = MutableInteractionSource()
                    composer.updateRememberedValue(rememberedSource)
                }
                val interactionSource = rememberedSource as MutableInteractionSource
                // eventsLimiter is compared by instance and onClick by equality. A change in
                // either rebuilds the debounced click.
                val callbackChanged = composer.changedInstance(eventsLimiter) or composer.changed(onClick)
                var rememberedClick = composer.rememberedValue()
                if (callbackChanged || rememberedClick == Composer.Empty) {
                    rememberedClick = DispatchFunction(eventsLimiter, onClick, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                // isError is passed in the enabled position of clickable.
                val clickableModifier = companion.clickable(
                    interactionSource, indication, isError, onClickLabel, role, rememberedClick as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                clickableModifier
            }
        }
    }
}
