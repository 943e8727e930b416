/*
 * Implements one (Any?) -> Any? function whose work is picked by mode. Modes 0 and 1 return a
 * copied view state carrying first and second. Every other mode edits a TextFieldBuffer in place
 * around its selection or composition and returns Unit. The file-level suppression lets it call
 * the internal imeDelete extension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.binding.factory

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.imeDelete
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewState
import com.daldazo.ui.vehicle.ixdator.edit.ViewState

/**
 * Shared body for several view state and text buffer updates; [mode] selects the update
 * and [first] and [second] are the two captured values.
 */
class EditActionLambda(
    val first: Int,
    val second: Int,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Puts both values into the departure profile details user input
                val state = value as DepartureProfileDetailsViewState
                // Keeps the first three properties and passes first and second as the fourth and
                // fifth constructor arguments.
                return state.copy(state.component1(), state.component2(), state.component3(), first, second)
            }
            1 -> {
                // Puts both values into the edited timer view state
                return (value as ViewState).copy(first, second)
            }
            2 -> {
                // Deletes text around the selection, counting surrogate pairs as one
                val buffer = value as TextFieldBuffer
                require(first >= 0 && second >= 0) { "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were $first and $second respectively." }
                // Each loop step consumes one requested code point, adding two chars for a
                // surrogate pair and one otherwise; for example, with text ab plus an emoji,
                // cursor at 4 and first 1, chars 2 and 3 form a pair, so two chars are removed.
                var beforeCodePoints = 0
                for (i in 0 until first) {
                    // With fewer than two chars left before the cursor, all of them are taken, so
                    // the loop never reads a negative index.
                    if (buffer.selection.start <= beforeCodePoints + 1) {
                        beforeCodePoints = buffer.selection.start
                        break
                    }
                    val c1 = buffer.asCharSequence()[buffer.selection.start - beforeCodePoints - 2]
                    val c2 = buffer.asCharSequence()[buffer.selection.start - beforeCodePoints - 1]
                    if (c1.isHighSurrogate() && c2.isLowSurrogate()) {
                        beforeCodePoints += 2
                    } else {
                        beforeCodePoints += 1
                    }
                }
                var afterCodePoints = 0
                for (i in 0 until second) {
                    // The same guard at the end: with fewer than two chars after the selection,
                    // the whole tail is taken.
                    if (buffer.selection.end + afterCodePoints + 1 >= buffer.length) {
                        afterCodePoints = buffer.length - buffer.selection.end
                        break
                    }
                    val c1 = buffer.asCharSequence()[buffer.selection.end + afterCodePoints]
                    val c2 = buffer.asCharSequence()[buffer.selection.end + afterCodePoints + 1]
                    if (c1.isHighSurrogate() && c2.isLowSurrogate()) {
                        afterCodePoints += 2
                    } else {
                        afterCodePoints += 1
                    }
                }
                // The range after the selection is deleted first, so the text before
                // selection.start keeps its indices for the second deletion.
                buffer.imeDelete(buffer.selection.end, buffer.selection.end + afterCodePoints)
                buffer.imeDelete(buffer.selection.start - beforeCodePoints, buffer.selection.start)
                return Unit
            }
            3 -> {
                // Deletes chars around the selection, guarding against int overflow
                val buffer = value as TextFieldBuffer
                require(first >= 0 && second >= 0) { "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were $first and $second respectively." }
                val deleteEnd: Int = buffer.selection.end + second
                // Because xor binds tighter than >=, this tests sign agreement; an overflowed sum
                // differs in sign from both operands and falls back to buffer.length, so end 5
                // plus second Int.MAX_VALUE deletes the whole tail.
                val deleteStartIndex: Int = deleteEnd.takeIf { deleteEnd xor second >= 0 || deleteEnd xor buffer.selection.end >= 0 } ?: buffer.length
                buffer.imeDelete(buffer.selection.end, minOf(deleteStartIndex, buffer.length))
                val deleteStart1: Int = buffer.selection.start - first
                // Subtraction overflows only when start and first differ in sign and the result
                // differs in sign from start; that falls back to 0, while an ordinary negative
                // such as 3 minus 10 is clamped by maxOf.
                val deleteStart2: Int = deleteStart1.takeIf { deleteStart1 xor buffer.selection.start >= 0 || buffer.selection.start xor first >= 0 } ?: 0
                buffer.imeDelete(maxOf(0, deleteStart2), buffer.selection.start)
                return Unit
            }
            else -> {
                // Replaces the composing region with the given bounds
                val buffer = value as TextFieldBuffer
                if (buffer.hasComposition()) {
                    buffer.commitComposition()
                }
                // Bounds are clamped and may arrive reversed: first 8 and second 2 on a length-5
                // buffer give 5 and 2, so the composition becomes 2..5, while equal bounds leave
                // no composition after the commit.
                val valueStart = first.coerceIn(0, buffer.length)
                val valueEnd = second.coerceIn(0, buffer.length)
                if (valueStart != valueEnd) {
                    if (valueStart < valueEnd) {
                        buffer.setComposition(valueStart, valueEnd)
                    } else {
                        buffer.setComposition(valueEnd, valueStart)
                    }
                }
                return Unit
            }
        }
    }
}
