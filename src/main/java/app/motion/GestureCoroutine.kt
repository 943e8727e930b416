/*
 * Drives a TransitionHandler from a channel of drag states: a drag moves progress by its drag
 * amount, a release passes its velocity to onTouchUp, and after a release each pass advances
 * touch-up progress while the handler reports some pending. A state taken without suspending at
 * the end of a pass waits in lastState for the next pass. The private helpers refresh a Glance
 * receiver's manager, then forward an action or a resize for one widget id.
 */
package app.motion

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.compose.MotionDragState
import androidx.constraintlayout.compose.TransitionHandler
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.gestureCoroutine(
    handler: TransitionHandler,
    stateProducer: Channel<MotionDragState>
) {
    var started: Boolean = false
    var lastState: MotionDragState? = null
    while (isActive) {
        if (started &&
            handler.pendingProgressWhileTouchUp()
        ) {
            handler.updateProgressWhileTouchUp()
        } else {
            val state = lastState ?: stateProducer.receive()
            ensureActive()

            // started is true only after a release, which is what lets the next pass take the
            // touch-up branch.
            started = !state.isDragging
            if (!state.isDragging) {
                handler.onTouchUp(state.velocity)
            } else {
                handler.updateProgressOnDrag(state.dragAmount)
            }
            lastState = null // cleared as it has been consumed
        }
        // Pick up an already queued drag event without suspending
        stateProducer.tryReceive()
            .onSuccess {
                lastState = it
                if (it.isDragging) {
                    // A queued drag stops the touch-up branch so that the drag is applied next; a
                    // queued release leaves started as it is.
                    started = false
                }
            }
    }
}

private suspend fun CoroutineScope.triggerWidgetAction(
    widgetReceiver: GlanceAppWidgetReceiver,
    context: Context,
    glanceId: Int,
    menuActionType: String
) {
    widgetReceiver.updateManager(this, context)
    widgetReceiver.glanceAppWidget.triggerAction(context, glanceId, menuActionType)
}

private suspend fun CoroutineScope.resizeWidget(widgetReceiver: GlanceAppWidgetReceiver,
                                                context: Context,
                                                glanceId: Int,
                                                newOptions: Bundle) {
    widgetReceiver.updateManager(this, context)
    widgetReceiver.glanceAppWidget.resize(context, glanceId, newOptions)
}
