/*
 * Implements a one-argument callback that, depending on branch, casts its argument, usually stores
 * it or a value derived from it in valueState, and passes a result to onResult. The two
 * constructors differ only in argument order. Most branches write the state before calling
 * onResult, so the callback already sees the new state. Branch 10 forwards first and clears
 * afterwards, and branch 1 only reads the state. Branch 4 and the default branch ignore the
 * argument for the callback and send a fixed OnNext event.
 */
package app.compose.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.OnboardingStep
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent
import java.time.LocalDateTime

class StateUpdateHandler(
    private val onResult: (Any?) -> Unit,
    private val valueState: MutableState<Any?>,
    private val branch: Int,
) : Function1<Any?, Unit> {

    constructor(
        valueState: MutableState<Any?>,
        onResult: (Any?) -> Unit,
        branch: Int,
    ) : this(onResult, valueState, branch)

    override fun invoke(p1: Any?) {

        when (branch) {

            0 -> {
                val layout = p1 as TextLayoutResult
                valueState.value = layout
                onResult(layout)
            }

            1 -> {
                val offset = p1 as Offset
                // A null state means no layout has been stored yet, and the tap is dropped.
                // Otherwise the character offset nearest the tapped point goes to onResult.
                val layout = valueState.value as TextLayoutResult?
                layout?.let {
                    val pos = it.getOffsetForPosition(offset)
                    onResult(pos)
                }
            }

            2 -> {
                val focused = p1 as Boolean
                valueState.value = focused
                onResult(focused)
            }

            3 -> {
                val layout = p1 as TextLayoutResult
                valueState.value = layout
                onResult(layout)
            }

            4 -> {
                // The text is stored, but onResult always receives the same OnNext event for
                // PairSuccess, whatever the text says.
                val event = p1 as String
                valueState.value = event
                onResult(
                    PrideTiaUiEvent.OnNext(
                        OnboardingStep.PairSuccess
                    )
                )
            }

            5 -> {
                val selected = p1 as SelectedRateType
                valueState.value = selected
                onResult(selected)
            }

            6 -> {
                val value = p1 as String
                valueState.value = value
                // Reads back the value just written, so onResult gets the same string.
                onResult(valueState.value)
            }

            7 -> {
                val expandedResult = p1 as Boolean
                valueState.value = expandedResult
                onResult(expandedResult)
            }

            8 -> {
                val value = p1 as Boolean
                valueState.value = value
                onResult(value)
            }

            9 -> {
                // Any chosen date sets the state to false before the date is handed on.
                val dateTime = p1 as LocalDateTime
                valueState.value = false
                onResult(dateTime)
            }

            10 -> {
                // A null date forwards nothing, but the state is set to false in both cases.
                val dateTime = p1 as LocalDateTime?
                dateTime?.let { onResult(it) }
                valueState.value = false
            }

            11 -> {
                val fieldValue = p1 as TextFieldValue
                valueState.value = fieldValue
                // Only the text reaches onResult; the selection and composition stay in the stored
                // TextFieldValue.
                onResult((valueState.value as TextFieldValue).text)
            }

            12 -> {
                val layout = p1 as TextLayoutResult
                // Only the overflow flag is stored, while onResult still receives the full layout.
                val hasVisualOverflow = layout.hasVisualOverflow
                valueState.value = hasVisualOverflow
                onResult(layout)
            }

            13 -> {
                val layout = p1 as TextLayoutResult
                valueState.value = layout.hasVisualOverflow
                onResult(layout)
            }

            14 -> {
                val layout = p1 as TextLayoutResult
                valueState.value = layout
                onResult(layout)
            }

            15 -> {
                val value = p1 as Boolean
                valueState.value = value
                onResult(value)
            }

            else -> {
                // Same as branch 4, but the event and step types come from the onboarding package
                // instead of onboarding2; any branch above 15 lands here.
                val event = p1 as String
                valueState.value = event
                onResult(
                    veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent.OnNext(
                        veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.OnboardingStep.PairSuccess
                    )
                )
            }
        }
    }
}
