/*
 * Installs the slider's drag detection: a PositionUpdater built from all twelve constructor values
 * handles drag end, and a DragChangeHandler handles each drag step.
 */
package app.slider

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SliderDragGesture(
    val thumbIndexProvider: () -> Int?,
    val onDragStateChange: (Float) -> Unit,
    val anchorProvider: () -> Number,
    val trackWidth: Float,
    val notchPositions: List<Float>,
    val minValue: Float,
    val maxValue: Float,
    val setPosition: (Float) -> Unit,
    val rangeProvider: () -> Number,
    val onStartChange: (Boolean) -> Unit,
    val onEndChange: (Number) -> Unit,
    val onSwitch: (Number) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Suspends while detecting drags. DragChangeHandler takes its seven arguments by position,
        // so setDragging receives onStartChange, valueProvider receives anchorProvider, maxValue
        // receives trackWidth, and its start and end callbacks receive onEndChange and onSwitch;
        // reordering either list changes behavior.
        detectDragGestures(
            onDragEnd = PositionUpdater(
                thumbIndexProvider,
                onDragStateChange,
                anchorProvider,
                trackWidth,
                notchPositions,
                minValue,
                maxValue,
                setPosition,
                rangeProvider,
                onStartChange,
                onEndChange,
                onSwitch
            ),
            onDrag = DragChangeHandler(
                thumbIndexProvider,
                onStartChange,
                anchorProvider,
                trackWidth,
                setPosition,
                onEndChange,
                onSwitch
            )
        )

    }
}
