@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The two gesture collectors that a text field's down-and-drag detection starts side by side
 * (SwitchedSuspendLambda 0): kind 1 detects the pre-drag (down/up) gestures, kind 2 the drag
 * gestures, both reporting to [observer]. They are compose's private detectPreDragGesturesWithObserver
 * and detectDragGesturesWithObserver, called by reflection under their declared names with this
 * coroutine's continuation. The completion is unused: each launch brings its own.
 */
internal class TextDragCollector(
    val scope: PointerInputScope,
    val observer: TextDragObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val name = if (kind == 1) "detectPreDragGesturesWithObserver" else "detectDragGesturesWithObserver"
        val detect = Class.forName("androidx.compose.foundation.text.LongPressTextDragObserverKt")
            .getDeclaredMethod(name, PointerInputScope::class.java, TextDragObserver::class.java, Continuation::class.java)
            .apply { isAccessible = true }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> detect.invoke(null, scope, observer, continuation) }
    }
}
