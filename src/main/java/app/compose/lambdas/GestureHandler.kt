/*
 * Implements one pointer-input handler whose behaviour is chosen by the branch number given at
 * construction, so one class serves six gesture setups. primary and secondary are untyped, and
 * each branch casts them to the types it needs. A mismatched pair therefore throws
 * ClassCastException only when input handling starts. Each branch hands the PointerInputScope to a
 * Compose gesture helper, or to a collaborator built from the two values. invoke stays suspended
 * for as long as that helper keeps listening.
 */
package app.compose.lambdas

import androidx.compose.foundation.draganddrop.LegacyDragAndDropSourceNode
import androidx.compose.foundation.draganddrop.`LegacyDragAndDropSourceNode$1$1`
import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectZoomByCtrlMouseScroll
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compose.text.MouseSelectionGesture
import app.compose.text.SelectionDragHandler
import app.compose.text.ViewConfigurationHolder
import app.ui.gesture2.TransformableGestureNode
import kotlinx.coroutines.coroutineScope

class GestureHandler(
    private val primary: Any?,
    private val secondary: Any?,
    private val branch: Int
) : PointerInputEventHandler {

    override suspend fun invoke(p1: PointerInputScope) {

        // Any branch outside 0 to 4, not only 5, falls through to the zoom handler.
        when (branch) {

            // ---------------------------------------------------------
            // Branch 0
            // ---------------------------------------------------------
            0 -> {
                // The tap reaches case 1 of StateUpdateHandler. That case reads a TextLayoutResult
                // from this state and gives onPress the character offset under the tap. Until a
                // layout has been stored there, taps are ignored.
                val pressOffsetState = primary as MutableState<Any?>
                val onPress = secondary as (Any?) -> Unit

                p1.detectTapGestures(
                    onTap = StateUpdateHandler(pressOffsetState, onPress, 1)
                )
            }

            // ---------------------------------------------------------
            // Branch 1
            // ---------------------------------------------------------
            1 -> {
                // coroutineScope returns only when the UiEffectCollector block and every coroutine
                // it launches have finished, so this branch suspends for the whole drag-observing
                // session.
                coroutineScope(
                    UiEffectCollector(
                        p1,
                        primary as TextDragObserver,
                        secondary as TextFieldSelectionManager,
                        null,
                        0
                    )
                )
            }

            // ---------------------------------------------------------
            // Branch 2
            // ---------------------------------------------------------
            2 -> {
                // Built once per invoke call, so every gesture in this pointer session shares the
                // same wrapper around the scope's view configuration.
                val viewConfig = ViewConfigurationHolder(
                    p1.viewConfiguration
                )

                // awaitEachGesture reruns the block for each new gesture after all pointers have
                // lifted, so one MouseSelectionGesture instance handles every mouse selection in
                // turn.
                p1.awaitEachGesture(
                    MouseSelectionGesture(
                        primary as MouseSelectionObserver,
                        viewConfig,
                        secondary as TextDragObserver,
                        null
                    )
                )
            }

            // ---------------------------------------------------------
            // Branch 3
            // ---------------------------------------------------------
            3 -> {
                // Like branch 2, this restarts PointerGestureHandler for every gesture, here
                // driven by the selection manager and drag handler.
                p1.awaitEachGesture(
                    PointerGestureHandler(
                        primary as SelectionManager,
                        secondary as SelectionDragHandler,
                        null,
                        1
                    )
                )
            }

            // ---------------------------------------------------------
            // Branch 4
            // ---------------------------------------------------------
            4 -> {
                val dragNode = primary as LegacyDragAndDropSourceNode

                // This branch does not drive the scope itself. The node's own
                // dragAndDropSourceHandler receives an object bundling the scope, the
                // drag-and-drop node and the source node.
                dragNode.dragAndDropSourceHandler.invoke(
                    `LegacyDragAndDropSourceNode$1$1`(
                        p1,
                        secondary as DragAndDropModifierNode,
                        dragNode
                    )
                )
            }

            // ---------------------------------------------------------
            // Branch 5/Default
            // ---------------------------------------------------------
            else -> {
                val node = primary as TransformableGestureNode

                // Ctrl-plus-mouse-scroll zoom input is detected against the node's scrollChannel,
                // so results reach that node rather than this handler.
                p1.detectZoomByCtrlMouseScroll(
                    node.scrollChannel,
                    secondary as ScrollConfig
                )
            }
        }
    }
}
