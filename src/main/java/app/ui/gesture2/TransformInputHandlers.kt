@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.gesture2

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isCtrlPressed
import kotlin.math.pow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The transform gesture loop of [TransformableGestureNode]: pan, zoom and rotation of each gesture
 * step go to the transformable state. The pan passes through pointerHandler first and is dropped
 * while canPan() is false.
 */
internal suspend fun PointerInputScope.transformInputHandler(
    canPan: () -> Boolean,
    transformableState: () -> TransformableState,
    pointerHandler: (Offset) -> Offset,
) = coroutineScope {
    // Gesture callbacks don't suspend, so each step is queued and applied in order here.
    val steps = Channel<Triple<Float, Offset, Float>>(Channel.UNLIMITED)
    launch {
        for ((zoom, pan, rotation) in steps) {
            transformableState().transform { transformBy(zoom, pan, rotation) }
        }
    }
    detectTransformGestures { _, pan, zoom, rotation ->
        steps.trySend(Triple(zoom, if (canPan()) pointerHandler(pan) else Offset.Zero, rotation))
    }
}

/**
 * The mouse wheel loop of [TransformableGestureNode]: a wheel scroll with Ctrl held zooms. Each
 * wheel delta goes through scrollChannel and becomes a zoom of 2^(-delta / 1000) (scrolling down
 * zooms out). Nothing happens while canPan() is false.
 */
internal suspend fun PointerInputScope.mouseWheelInput(
    canPan: () -> Boolean,
    transformableState: () -> TransformableState,
    scrollConfig: ScrollConfig,
    scrollChannel: Channel<Float>,
) = coroutineScope {
    launch {
        for (delta in scrollChannel) {
            transformableState().transform { transformBy(zoomChange = 2f.pow(-delta / 1000f)) }
        }
    }
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent()
            if (event.type != PointerEventType.Scroll || !event.keyboardModifiers.isCtrlPressed || !canPan()) continue
            val delta = with(scrollConfig) { calculateMouseWheelScroll(event, size) }.y
            if (delta != 0f) {
                scrollChannel.trySend(delta)
                event.changes.forEach { it.consume() }
            }
        }
    }
}
