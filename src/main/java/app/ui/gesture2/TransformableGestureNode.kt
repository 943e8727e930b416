/*
 * Acts as a modifier node that routes pointer events to a delegated transform gesture handler and,
 * where a mouse is used, to a second delegated mouse wheel handler. onAttach must run first to
 * load the scroll config, because without it no wheel handler is created. Each event and each
 * cancellation is forwarded to the touch handler first and then to the wheel handler if one
 * exists. Both handlers read enabled and transformableState through lambdas, so reassigning these
 * properties affects handlers that are already running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.gesture2

import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.platformScrollConfig
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel

internal class TransformableGestureNode(
    var transformableState: TransformableState,
    var onTransform: (Offset) -> Offset,
    var enabled: Boolean,
    var mouseWheelEnabled: Boolean
) : DelegatingNode(),
    PointerInputModifierNode,
    CompositionLocalConsumerModifierNode {

    /**
     * This stays null until onAttach runs.
     */
    internal var scrollConfig: ScrollConfig? = null

    /**
     * The shown code assigns this at most once and never clears it.
     */
    private var mouseWheelNode: PointerInputModifierNode? = null

    private val pointerInputNode = delegate(
        SuspendingPointerInputModifierNode {
            // These lambdas read the current property values on every call rather than capturing
            // them once.
            transformInputHandler(
                canPan = { enabled },
                transformableState = { transformableState },
                pointerHandler = pointerHandler
            )
        }
    )

    /**
     * Unlimited capacity means a send never suspends or drops a value, so wheel deltas queue until
     * mouseWheelInput consumes them.
     */
    internal val scrollChannel = Channel<Float>(capacity = Channel.UNLIMITED)

    /**
     * This reads onTransform on every call, so reassigning the property reaches the handler that
     * is already running.
     */
    private val pointerHandler: (Offset) -> Offset = { offset -> onTransform(offset) }

    override fun onAttach() {
        super.onAttach()
        scrollConfig = platformScrollConfig()
    }

    override fun onCancelPointerInput() {
        pointerInputNode.onCancelPointerInput()
        mouseWheelNode?.onCancelPointerInput()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // The local copy allows a smart cast to non-null, and it is the config that the wheel
        // handler captures for its lifetime.
        val scrollConfig = scrollConfig

        // The mouse wheel handler is only created once a mouse pointer shows up
        if (mouseWheelEnabled && scrollConfig != null) {
            if (pointerEvent.changes.any { it.type == PointerType.Mouse } && mouseWheelNode == null) {
                mouseWheelNode = delegate(
                    SuspendingPointerInputModifierNode {
                        mouseWheelInput(
                            canPan = { enabled },
                            transformableState = { transformableState },
                            scrollConfig = scrollConfig,
                            scrollChannel = scrollChannel,
                        )
                    }
                )
            }
        }

        // The touch handler always sees each event first, and the wheel handler then receives the
        // same event and pass.
        pointerInputNode.onPointerEvent(
            pointerEvent = pointerEvent,
            pass = pass,
            bounds = bounds
        )

        mouseWheelNode?.onPointerEvent(
            pointerEvent = pointerEvent,
            pass = pass,
            bounds = bounds
        )
    }
}
