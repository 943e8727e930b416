/*
 * Shares a start and end offset between two callbacks picked by kind. Kind 0 sets an IME buffer's
 * selection after clamping both offsets to the text's bounds in transformed coordinates. Any other
 * kind appends, to the receiver Path, the outline of that offset range within one paragraph; the
 * offsets are global and are converted to and from paragraph-local form. Both branches return
 * Unit.
 */
package app.textfield.callbacks

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange

internal class TextRangeUpdater(
    private val receiver: Any,
    private val startOffset: Int,
    private val endOffset: Int,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (kind) {
            SELECTION_RANGE -> {
                val imeScope = receiver as ImeEditCommandScope
                val buffer = input as TextFieldBuffer
                // Mapping the whole untransformed buffer range gives the lowest and highest
                // offsets the selection may take in transformed text.
                val transformedSelection = imeScope.mapToTransformed(TextRange(0, buffer.length))

                // Clamp both offsets into the transformed text range
                val newMin = transformedSelection.min.let {
                    // A start below the minimum becomes the minimum, and the result is then capped
                    // at the maximum; with bounds 0..10 and start -3, the new start is 0.
                    startOffset.takeIf { start -> start >= it } ?: it
                }.coerceAtMost(transformedSelection.max)
                val newMax = transformedSelection.max.let {
                    // The end is raised to the minimum and capped at the maximum in the same way,
                    // so end 15 within 0..10 becomes 10; start and end are never swapped, so start
                    // 8 with end 3 stays reversed.
                    endOffset.takeIf { end -> end >= transformedSelection.min } ?: transformedSelection.min
                }.coerceAtMost(transformedSelection.max)

                // The clamped range is mapped back into untransformed offsets before it is stored
                // on the buffer.
                buffer.selection = imeScope.mapFromTransformed(TextRange(newMin, newMax))
            }
            else -> {
                val pathBuilder = receiver as Path
                val paragraphInfo = input as ParagraphInfo
                with(paragraphInfo) {
                    // toLocalIndex turns the global offsets into this paragraph's own indices, and
                    // toGlobal moves the resulting path back to the paragraph's place in the whole
                    // text.
                    val localPath = paragraph.getPathForRange(
                        startOffset.toLocalIndex(),
                        endOffset.toLocalIndex()
                    )
                    pathBuilder.addPath(localPath.toGlobal())
                }
            }
        }
        return Unit
    }

    private companion object { const val SELECTION_RANGE = 0 }
}
