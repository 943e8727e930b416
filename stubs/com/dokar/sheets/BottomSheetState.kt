// Stand-in for compose-sheets: the position and motion of a sheet.
package com.dokar.sheets

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlin.math.abs
import kotlinx.coroutines.flow.first

/**
 * The state of a [BottomSheet]. The sheet moves down from its expanded place by [offsetY] pixels;
 * at [sheetHeight] it is fully hidden.
 */
@Stable
class BottomSheetState(initialValue: BottomSheetValue = BottomSheetValue.Collapsed) {

    /** The position the sheet rests at, or last came to rest at. */
    var value: BottomSheetValue by mutableStateOf(initialValue)
        private set

    /** Whether the sheet is on screen, including while it moves. */
    var visible: Boolean by mutableStateOf(initialValue != BottomSheetValue.Collapsed)
        private set

    internal var offsetY by mutableFloatStateOf(0f)
        private set

    /** The measured height of the sheet, 0 before it is laid out. */
    internal var sheetHeight by mutableIntStateOf(0)

    /** The height of the window the sheet is shown in. */
    internal var containerHeight by mutableIntStateOf(0)

    internal var skipPeeked: Boolean = false

    private val mutex = MutatorMutex()
    private val velocityTracker = VelocityTracker1D(isDataDifferential = true)
    private var placed = initialValue != BottomSheetValue.Collapsed

    /** Shows the sheet fully. */
    suspend fun expand(spec: AnimationSpec<Float> = spring()) {
        animateTo(BottomSheetValue.Expanded, spec)
    }

    /** Shows the sheet at its peek height, or fully when peeking is skipped. */
    suspend fun peek(spec: AnimationSpec<Float> = spring()) {
        animateTo(if (skipPeeked) BottomSheetValue.Expanded else BottomSheetValue.Peeked, spec)
    }

    /** Hides the sheet. */
    suspend fun collapse(spec: AnimationSpec<Float> = spring()) {
        animateTo(BottomSheetValue.Collapsed, spec)
    }

    /** Stops a running animation where the sheet is. */
    suspend fun stopAnimations() {
        mutex.mutate(MutatePriority.PreventUserInput) {}
    }

    /** Moves the sheet down by [offset] pixels (up when negative), as a drag does. */
    suspend fun addOffsetY(offset: Int) {
        mutex.mutate(MutatePriority.UserInput) { dragBy(offset.toFloat()) }
    }

    /** Where the sheet should settle after a drag, from its position and the drag's speed. */
    fun nextValue(): BottomSheetValue {
        val velocity = velocityTracker.calculateVelocity()
        val anchors = anchors()
        return when {
            velocity > FLING_VELOCITY -> anchors.filter { it.second >= offsetY }.minByOrNull { it.second }?.first
            velocity < -FLING_VELOCITY -> anchors.filter { it.second <= offsetY }.maxByOrNull { it.second }?.first
            else -> null
        } ?: anchors.minBy { abs(it.second - offsetY) }.first
    }

    /** Forgets the speed of the last drag. */
    fun resetVelocity() {
        velocityTracker.resetTracking()
    }

    internal fun dragBy(delta: Float) {
        if (sheetHeight <= 0) return
        offsetY = (offsetY + delta).coerceIn(0f, sheetHeight.toFloat())
        velocityTracker.addDataPoint(System.currentTimeMillis(), delta)
    }

    internal fun dragVelocity(): Float = velocityTracker.calculateVelocity()

    private fun anchors(): List<Pair<BottomSheetValue, Float>> = buildList {
        add(BottomSheetValue.Expanded to 0f)
        if (!skipPeeked) add(BottomSheetValue.Peeked to peekOffset())
        add(BottomSheetValue.Collapsed to sheetHeight.toFloat())
    }

    /** The offset at which half of the window (or the whole sheet, if smaller) shows. */
    private fun peekOffset(): Float {
        val peekHeight = if (containerHeight > 0) minOf(sheetHeight, containerHeight / 2) else sheetHeight
        return (sheetHeight - peekHeight).toFloat()
    }

    private suspend fun animateTo(target: BottomSheetValue, spec: AnimationSpec<Float>) {
        mutex.mutate {
            if (target != BottomSheetValue.Collapsed) visible = true
            if (visible) {
                // The sheet must be laid out before it can move.
                snapshotFlow { sheetHeight }.first { it > 0 }
                if (!placed) {
                    offsetY = sheetHeight.toFloat()
                    placed = true
                }
                val targetOffset = when (target) {
                    BottomSheetValue.Expanded -> 0f
                    BottomSheetValue.Peeked -> peekOffset()
                    BottomSheetValue.Collapsed -> sheetHeight.toFloat()
                }
                animate(offsetY, targetOffset, dragVelocity(), spec) { current, _ -> offsetY = current }
            }
            value = target
            if (target == BottomSheetValue.Collapsed) {
                visible = false
                placed = false
            }
        }
    }

    private companion object {
        /** Pixels per second above which a drag is a fling. */
        const val FLING_VELOCITY = 1000f
    }
}

/** A [BottomSheetState] kept across recompositions. */
@Composable
fun rememberBottomSheetState(initialValue: BottomSheetValue = BottomSheetValue.Collapsed): BottomSheetState =
    remember { BottomSheetState(initialValue) }
