/*
 * Suspends while the node's A scrolls by scrollDelta rounded with roundToNext. Only when reverse
 * is set, it then asks v's requester to bring bounds into view, after the scroll has finished.
 */
package app.textfield.callbacks

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.roundToNext
import androidx.compose.ui.geometry.Rect

internal class ScrollToCursorLambda(
    private val node: TextFieldCoreModifierNode,
    private val scrollDelta: Float,
    private val reverse: Boolean,
    private val bounds: Rect
) {
    suspend fun invoke() {
        node.A.scrollBy(roundToNext(scrollDelta))
        if (reverse) {
            node.v.bringIntoViewRequester.bringIntoView(bounds)
        }
    }
}
