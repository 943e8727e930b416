/*
 * Routes one callback output into a pair of MutableState slots according to id: a measured size, a
 * text value, a list of days handed to removeDays with the wizard data, or a text layout whose
 * overflow picks a smaller height. Each branch casts output to the type it expects, so an id
 * paired with the wrong output throws ClassCastException.
 */
package app.animation.pager

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.kitten.kola.models.KolaDay
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.removeDays

/** Writes a callback result into two states; [id] selects the kind of callback. */
class WizardStateUpdater(
    val state: MutableState<Any?>,
    val arg: MutableState<Any?>,
    val id: Int,
) : (Any) -> Unit {

    override fun invoke(
        output: Any,
    ) {
        when (id) {
            0 -> with(output as IntSize) {
                state.value = width
                arg.value = height
            }

            1 -> {
                state.value = output as String
                arg.value = null
            }

            2 -> {
                // arg must already hold a Season. The cast to List<KolaDay> is unchecked, so wrong
                // element types only fail where the elements are read.
                val days = output as List<*>
                (state as MutableState<WizardData>).removeDays(arg.value as Season, days as List<KolaDay>)
            }

            3 -> {
                val text = output as String
                state.value = text
                arg.value = text
            }

            // Only an overflowing layout writes anything; then state becomes true, and 1 line
            // gives 46.dp, 2 lines give 33.dp, and 3 or more give 25.dp.
            4 -> with(output as TextLayoutResult) {
                if (hasVisualOverflow) {
                    state.value = true
                    arg.value = when {
                        lineCount < 2 -> 46.dp
                        lineCount < 3 -> 33.dp
                        else -> 25.dp
                    }
                }
            }

            else -> with(output as TextLayoutResult) {
                // Works like id 4, except that 0 lines or more than 3 fall to 15.dp, so 4 lines
                // give 15.dp here but 25.dp under id 4.
                if (hasVisualOverflow) {
                    state.value = true
                    arg.value = when (lineCount) {
                        1 -> 46.dp
                        2 -> 33.dp
                        3 -> 25.dp
                        else -> 15.dp
                    }
                }
            }
        }
    }
}
