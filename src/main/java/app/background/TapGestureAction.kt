package app.background

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The clickable node's ([node], the library's ClickableNode) press handling in its tap-and-press gesture: the library's own press
 * lambda of the node, run by its JVM name. The continuation argument of the callers' form is not
 * kept; [kind] is the callers' index (0).
 */
class TapGestureAction(
    private val node: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (PressGestureScope, Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        val press = Class.forName("androidx.compose.foundation.ClickableNode\$createPointerInputNodeIfNeeded\$1\$1")
            .getDeclaredConstructor(Class.forName("androidx.compose.foundation.ClickableNode"), Continuation::class.java)
            .apply { isAccessible = true }
            .newInstance(node, null) as Function3<Any?, Any?, Continuation<Unit>, Any?>
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> press.invoke(scope, offset, continuation) }
    }
}
