package app.coroutines9

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.gesture2.TransformableGestureNode
import app.ui.gesture2.mouseWheelInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies picked by [kind] (written from its callers):
 * - 15 (app/ui/gesture/PointerInputHandler 6): the mouse wheel loop of a [TransformableGestureNode]
 *   in its pointer input scope, as the node's own mouse wheel delegate runs it (nothing until the
 *   node has read its scroll config on attach);
 * - 17 (app/compose/state/RepeatOnLifecycleProducer): each lifecycle round collects the flow into
 *   the produced state, in the given context unless it is empty.
 */
class FontLoadTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    internal constructor(
        scope: PointerInputScope,
        node: TransformableGestureNode,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, scope, node, null)

    constructor(
        context: CoroutineContext,
        flow: Flow<*>,
        scope: ProduceStateScope<Any?>,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, context, flow, scope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind) {
            15 -> {
                val scope = first as PointerInputScope
                val node = second as TransformableGestureNode
                val scrollConfig = node.scrollConfig ?: return
                scope.mouseWheelInput(
                    canPan = { node.enabled },
                    transformableState = { node.transformableState },
                    scrollConfig = scrollConfig,
                    scrollChannel = node.scrollChannel,
                )
            }
            else -> {
                val context = first as CoroutineContext
                val flow = second as Flow<Any?>
                val scope = third as ProduceStateScope<Any?>
                if (context == EmptyCoroutineContext) {
                    flow.collect { scope.value = it }
                } else {
                    withContext(context) { flow.collect { scope.value = it } }
                }
            }
        }
    }
}
