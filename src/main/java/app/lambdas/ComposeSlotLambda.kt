/*
 * Packs five different composable slot bodies into one three-argument function object. Each
 * secondary constructor stores a fixed case index and its arguments in the shared isError and
 * first–fourth fields, and invoke dispatches on that index. Cases 0–3 cast the fields back and run
 * a composable through runComposable, with p2 as the Composer and p3 as the change flags, then
 * return Unit. Case 4 drives the composer directly and returns a clickable Modifier. Only case 0
 * reads p1, which it takes as the inner text field.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambdas

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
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
import java.time.LocalDate
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.compose.content2.ChipStyle
import app.compose.screens6.DispatchingLambda
import app.sheet.ScreenContentLambda
import app.ui.lambdas2.MultiCallback
import app.lorriza.DispatchFunction
import com.daldazo.ui.s20
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.input.TextAreaDecorationBox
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
     * Case 0 keeps label, field value, text and focus state in first to fourth, in parameter
     * order.
     */
    constructor(label: LabelType, textFieldValue: TextFieldValue, text: String, isError: Boolean, focused: State<*>) : this(
        0, isError, label, textFieldValue, text, focused
    )

    /**
     * Case 1 stores isEnabled in the isError field, so the dropdown items' enabled flag is read
     * from isError.
     */
    constructor(items: List<*>, onItemSelected: Function1<*, *>, isEnabled: Boolean, selectedIndex: MutableState<*>, onExpandClick: MutableState<*>) : this(
        1, isEnabled, items, onItemSelected, selectedIndex, onExpandClick
    )

    /**
     * Case 2 stores its arguments out of parameter order: first is state, second is onClick and
     * third is buttonType. Invoke reads them back by the same mapping.
     */
    constructor(buttonType: String, state: String, onClick: String, shape: ChipStyle, isError: Boolean) : this(
        2, isError, state, onClick, buttonType, shape
    )

    constructor(buttonData: RtsStrings, icons: RtsImages, selectedDate: Pair<*, *>, onSelectionChanged: Function2<*, *, *>, isError: Boolean) : this(
        3, isError, buttonData, icons, selectedDate, onSelectionChanged
    )

    /**
     * Case 4 stores role in first, eventsLimiter in second, onClickLabel in third and onClick in
     * fourth.
     */
    constructor(isError: Boolean, onClickLabel: String?, role: Role?, eventsLimiter: DebounceEventsLimiter, onClick: () -> Unit) : this(
        4, isError, role, eventsLimiter, onClickLabel, onClick
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The primary constructor is private and only the five secondary constructors call it, so
        // caseIndex is 0 to 4 and else handles only 4.
        return when (caseIndex) {
            0 -> {
                val labelType = first as LabelType
                val textFieldValue = second as TextFieldValue
                val text = third as String
                val focused = fourth as State<*>
                // The caller's inner text field is passed unchanged to TextAreaDecorationBox.
                val innerTextField = p1 as @Composable () -> Unit
                runComposable(p2, p3) {
                    // focused.value must be a Boolean, or the cast throws ClassCastException.
                    // Reading the State inside the composable subscribes the slot to focus
                    // changes.
                    TextAreaDecorationBox(labelType, textFieldValue.text, text, focused.value as Boolean, isError, innerTextField)
                }
            }
            1 -> {
                val items = first as List<*>
                val onItemSelected = second as Function1<Any?, Any?>
                val selectedIndex = third as MutableState<Any?>
                val onExpandClick = fourth as MutableState<Any?>
                runComposable(p2, p3) {
                    // Every element must be a String, or the cast fails. An empty list emits no
                    // menu items.
                    items.forEachIndexed { index, elem ->
                        val city = elem as String
                        // Because the callback is keyed on index and onItemSelected, it survives
                        // recomposition and is rebuilt only when either key changes. The
                        // selectedIndex and onExpandClick states are captured when it is built.
                        val onClick = remember(index, onItemSelected) {
                            MultiCallback(index, onItemSelected, selectedIndex, onExpandClick)
                        }
                        DropdownMenuItem(
                            text = { Text(city) }, // the item's text slot (the merged app.ui.locale.ScreenLambda kind 14 is not in the tree)
                            onClick = onClick as () -> Unit,
                            modifier = Modifier.background(Color.Transparent).fillMaxWidth(),
                            trailingIcon = ScreenContentLambda(selectedIndex, index) as @Composable () -> Unit,
                            enabled = isError,
                        )
                    }
                }
            }
            2 -> {
                val buttonType = third as String
                val state = first as String
                val onClick = second as String
                val shape = fourth as ChipStyle
                runComposable(p2, p3) {
                    ChipContent(buttonType, state, onClick, shape, isError, Modifier.padding(s20))
                }
            }
            3 -> {
                val buttonData = first as RtsStrings
                val icons = second as RtsImages
                // The Pair cast is unchecked, so its elements are not checked as LocalDate until
                // something reads them.
                val selectedDate = third as Pair<LocalDate, LocalDate>
                val onSelectionChanged = fourth as Function2<*, *, *>
                runComposable(p2, p3) {
                    // Keyed on the onSelectionChanged instance, this (Boolean) -> Unit adapter is
                    // rebuilt only when a new callback arrives.
                    val onDatesSelected = remember(onSelectionChanged) { DispatchingLambda(7, onSelectionChanged as Function2<Any?, Any?, Any?>) }
                    RtsDatesSelectionView(
                        buttonData.dateSelectionView, icons.calendarIcon, selectedDate, onDatesSelected as (Boolean) -> Unit, isError,
                    )
                }
            }
            else -> {
                val onClickLabel = third as String?
                val role = first as Role?
                val eventsLimiter = second as DebounceEventsLimiter
                val onClick = fourth as () -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                // This replace group must be closed by endReplaceGroup below on every path. The
                // trace event reuses the same key.
                composer.startReplaceGroup(-805348479)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -805348479, changed, -1,
                        "com.daldazo.lorvenia.resources.composables.clickableSingle.<anonymous> (Utils.kt:65)"
                    )
                }
                val companion = Modifier
                val indication = composer.consume(LocalIndication)
                // Remembered values are read in a fixed slot order on every composition,
                // interaction source first and click callback second. Swapping these reads would
                // give each one the other's stored value.
                var rememberedSource = composer.rememberedValue()
                // Composer.Empty marks the first composition of this group, so the interaction
                // source is created once and reused afterwards.
                if (rememberedSource == Composer.Empty) {
                    rememberedSource = MutableInteractionSource()
                    composer.updateRememberedValue(rememberedSource)
                }
                val interactionSource = rememberedSource as MutableInteractionSource
                // The non-short-circuit or runs both change checks every time. This keeps the
                // composer's recorded comparisons in step even when the first check already
                // reports a change.
                val callbackChanged = composer.changedInstance(eventsLimiter) or composer.changed(onClick)
                var rememberedClick = composer.rememberedValue()
                if (callbackChanged || rememberedClick == Composer.Empty) {
                    // The callback wraps onClick with the events limiter. It is rebuilt when
                    // either changes, for example when a new onClick lambda arrives.
                    rememberedClick = DispatchFunction(eventsLimiter, onClick, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                // isError is passed as clickable's enabled flag.
                val clickableModifier = companion.clickable(
                    interactionSource, indication, isError, onClickLabel, role, rememberedClick as () -> Unit
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // This branch yields the Modifier itself, while the other cases yield Unit.
                clickableModifier
            }
        }
    }

    /** Runs a composable body with the composer (p2) and change flags (p3) the slot receives. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
        // Returning Unit gives invoke the same result from every composable case.
        return Unit
    }
}
