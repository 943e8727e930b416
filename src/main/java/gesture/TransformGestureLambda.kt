/*
 * Waits for a first press, then reads each pointer event until every pointer lifts or any change
 * is consumed elsewhere. Once the cumulative zoom movement passes the touch slop, it reports each
 * zoom factor with its centroid.
 */
package gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.transformGestureLambda(onTransform: (Offset, Float) -> Unit) {
    val touchSlop = this@transformGestureLambda.viewConfiguration.touchSlop
    var zoom = 1.0f
    var pastTouchSlop = false

    awaitFirstDown(requireUnconsumed = false)
    do {
        val event = awaitPointerEvent()
        // A change consumed by another handler ends the loop after this event.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            if (!pastTouchSlop) {
                zoom *= zoomChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Example: a cumulative zoom of 1.1 with a centroid size of 100 gives a motion of
                // 10, which is then compared against touchSlop.
                val zoomMotion = abs(1 - zoom) * centroidSize
                if (zoomMotion > touchSlop) {
                    pastTouchSlop = true
                }
            }
            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                if (zoomChange != 1f) {
                    onTransform(centroid, zoomChange)
                }
                // Once past the slop, moved changes are consumed so that other handlers do not act
                // on them.
                event.changes.forEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        }
    } while (!canceled && event.changes.any { it.pressed })
}
