@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines12

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.TimestampBehavior
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block over two captured values, launched in a scope or run by coroutineScope;
 * [kind] picks the body. The continuation argument of the callers' form is not kept: each run
 * gets its own from the caller.
 */
class SuspendLambdaDispatcher(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The vehicle screen's header while syncing: the timestamp header slides down over the
            // scrolling content (TimestampBehavior hides it again after its own delay).
            12 -> {
                val behavior = first as TimestampBehavior
                val binding = second as FragmentVehicleBinding
                behavior.slideDown(binding.refreshHeader, binding.scrollingVehicleContent)
            }
            // The pager's drag direction: for each gesture, the offset from the first down to the
            // up (reset to zero at the down) is stored in the pager state.
            else -> {
                val pointerScope = first as PointerInputScope
                val state = second as PagerState
                pointerScope.awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    var up: PointerInputChange? = null
                    state.upDownDifference = Offset.Zero
                    while (up == null) {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        if (event.changes.all { it.changedToUp() }) {
                            up = event.changes[0]
                        }
                    }
                    state.upDownDifference = up.position - down.position
                }
            }
        }
    }
}
