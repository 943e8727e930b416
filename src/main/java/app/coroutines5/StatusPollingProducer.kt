/*
 * Groups small suspend helpers that emit fixed values into flow collectors, wait before emitting,
 * detect taps, or loop over frames. Each helper returns only after its emit, delay, gesture
 * detection or frame loop completes.
 */
package app.coroutines5

import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import app.ui.gesture2.NoOpFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal object StatusPollingProducer {
    suspend fun emitNull(collector: FlowCollector<Any?>) {
        collector.emit(null)
    }

    suspend fun emitFalse(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }

    suspend fun emitAfterDelay(collector: FlowCollector<Unit>) {
        // Waits one minute (1 × 60 × 1000 = 60000 ms) before emitting Unit.
        delay(1 * 60 * 1000L)
        collector.emit(Unit)
    }

    suspend fun emitUnit(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }

    suspend fun detectTaps(scope: DragAndDropStartDetectorScope) {
        // Only a long-press handler is passed, so the other tap callbacks keep their defaults.
        scope.detectTapGestures(onLongPress = NoOpFunction1(scope, 20))
    }

    // Waits frame by frame until the scope is no longer active.
    suspend fun pollFrames(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameNanos { }
        }
    }
}
