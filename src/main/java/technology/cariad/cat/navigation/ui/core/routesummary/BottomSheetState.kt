/*
 * Holds a vertical sheet's position as an AnchoredDraggableState over three anchors, each a pixel
 * offset from the top of a layout that is layoutHeight tall. The scaffold drives it: layout
 * callbacks and the status-bar setter store new measurements and rebuild the anchors, while
 * gestures and the suspend animation calls move the offset. Heights are read back as layoutHeight
 * minus the offset, converted to Dp. A Saver persists only the current anchor value.
 */
package technology.cariad.cat.navigation.ui.core.routesummary

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import technology.cariad.cat.compose.experimentalcompat.animateToCompat
import technology.cariad.cat.compose.experimentalcompat.createAnchoredDraggableStateCompat
import technology.veltenor.cat.navigation.ui.core.routesummary.toDp

@OptIn(ExperimentalFoundationApi::class)
@Stable
class BottomSheetState(
    initialValue: BottomSheetValue,
    internal val layoutHeight: Float,
    internal val defaultCollapsedHeight: Float,
    val onDismiss: () -> Unit = {},
    val animationSpec: AnimationSpec<Float> = BottomSheetDefaults.animationSpec,
    val confirmValueChange: (BottomSheetValue) -> Boolean = { true },
    decayAnimationSpec: DecayAnimationSpec<Float>,
) {

    // Pixel offset of the Expanded anchor; it changes only through updateStatusBarOffset, which
    // rebuilds the anchors with it.
    internal var statusBarOffset = 0f
        private set

    internal val layoutCoordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null)
    // Its measured height sets the DynamicHeight anchor; until that height is known,
    // defaultCollapsedHeight is used.
    internal val sheetCoordinates: MutableState<LayoutCoordinates?> = mutableStateOf(null)
    // Cached sheet height in Dp, re-evaluated only when the offset read inside it changes.
    internal val derivedHeight: State<Dp> = derivedStateOf {
        (layoutHeight - requireOffset()).toDp
    }

    // The anchors are built here from the initial measurements and rebuilt by each update method
    // below.
    val draggableState: AnchoredDraggableState<BottomSheetValue> = createAnchoredDraggableStateCompat(
        initialValue = initialValue,
        anchors = DraggableAnchors { sheetPositions() },
        positionalThreshold = BottomSheetDefaults.positionalThreshold,
        velocityThreshold = BottomSheetDefaults.velocityThreshold,
        animationSpec = animationSpec,
        decayAnimationSpec = decayAnimationSpec,
        confirmValueChange = confirmValueChange,
    )

    // Offsets grow downward. With layoutHeight 2000, statusBarOffset 80 and a measured sheet of
    // 600, the anchors are 80, 1000 and 1400, so at DynamicHeight the sheet's bottom meets the
    // layout's bottom. Before measurement, with defaultCollapsedHeight 300, DynamicHeight is 1700.
    private fun DraggableAnchorsConfig<BottomSheetValue>.sheetPositions() {
        val sheetHeight = sheetCoordinates.value?.size?.height?.toFloat() ?: defaultCollapsedHeight
        BottomSheetValue.Expanded at statusBarOffset
        BottomSheetValue.HalfExpanded at layoutHeight / 2f
        BottomSheetValue.DynamicHeight at layoutHeight - sheetHeight
    }

    val currentValue get() = draggableState.currentValue
    val targetValue get() = draggableState.targetValue

    fun requireOffset() = draggableState.requireOffset()

    // Defaults to the last drag velocity, so a move started right after a gesture keeps its
    // momentum.
    private suspend fun animateTo(targetValue: BottomSheetValue, velocity: Float = draggableState.lastVelocity) {
        draggableState.animateToCompat(targetValue, velocity)
    }

    // Does nothing when the anchor is absent, as do dynamicHeight and expand.
    suspend fun halfExpand() {
        if (draggableState.anchors.hasPositionFor(BottomSheetValue.HalfExpanded)) {
            animateTo(BottomSheetValue.HalfExpanded)
        }
    }

    suspend fun dynamicHeight() {
        if (draggableState.anchors.hasPositionFor(BottomSheetValue.DynamicHeight)) {
            animateTo(BottomSheetValue.DynamicHeight)
        }
    }

    suspend fun expand() {
        if (draggableState.anchors.hasPositionFor(BottomSheetValue.Expanded)) {
            animateTo(BottomSheetValue.Expanded)
        }
    }

    // Prefers the half-height anchor and falls back to Expanded without checking that Expanded
    // exists.
    suspend fun show() {
        val targetValue = if (draggableState.anchors.hasPositionFor(BottomSheetValue.HalfExpanded)) {
            BottomSheetValue.HalfExpanded
        } else {
            BottomSheetValue.Expanded
        }
        animateTo(targetValue)
    }

    fun isHalfExpanded(): Boolean {
        return currentValue == BottomSheetValue.HalfExpanded
    }

    fun isExpanded(): Boolean {
        return currentValue == BottomSheetValue.Expanded
    }

    // Same value as derivedHeight but recomputed on every read; offset 1000 in a 2000 layout gives
    // 1000 px, converted to Dp.
    val currentHeight: Dp
        get() = (layoutHeight - requireOffset()).toDp

    fun isDynamicHeight() = currentValue == BottomSheetValue.DynamicHeight

    // DynamicHeight counts as not visible, in line with the scaffold calling onDismiss on that
    // target.
    fun isVisible(): Boolean {
        return currentValue != BottomSheetValue.DynamicHeight
    }

    // Stores the container's coordinates, then rebuilds all three anchors from the current fields.
    fun updateAnchors(layoutCoordinates: LayoutCoordinates) {
        this.layoutCoordinates.value = layoutCoordinates
        draggableState.updateAnchors(DraggableAnchors { sheetPositions() })
    }

    fun updateSheetCoordinates(layoutCoordinates: LayoutCoordinates) {
        this.sheetCoordinates.value = layoutCoordinates
        draggableState.updateAnchors(DraggableAnchors { sheetPositions() })
    }

    fun updateStatusBarOffset(offset: Float) {
        this.statusBarOffset = offset
        draggableState.updateAnchors(DraggableAnchors { sheetPositions() })
    }

    // True while the sheet still rests on a visible anchor but a drag or animation is heading to
    // DynamicHeight.
    fun isDynamicHeightInProgress() = isVisible() && targetValue == BottomSheetValue.DynamicHeight

    // Returns the space below the anchor's offset, i.e. the sheet height at that anchor.
    fun heightOf(value: BottomSheetValue): Dp {
        val valuePosition = draggableState.anchors.positionOf(value)
        return (layoutHeight - valuePosition).toDp
    }

    companion object {

        /**
         * Only the current value is saved; sizes, callbacks and specs come from this call's
         * arguments when the state is restored.
         */
        fun saver(
            animationSpec: AnimationSpec<Float> = BottomSheetDefaults.animationSpec,
            layoutHeight: Float,
            defaultCollapsedHeight: Float,
            confirmValueChange: (BottomSheetValue) -> Boolean = { true },
            onDismiss: () -> Unit = {},
            decayAnimationSpec: DecayAnimationSpec<Float>,
        ) = Saver<BottomSheetState, BottomSheetValue>(
            save = { it.currentValue },
            restore = {
                BottomSheetState(
                    animationSpec = animationSpec,
                    initialValue = it,
                    layoutHeight = layoutHeight,
                    defaultCollapsedHeight = defaultCollapsedHeight,
                    confirmValueChange = confirmValueChange,
                    onDismiss = onDismiss,
                    decayAnimationSpec = decayAnimationSpec
                )
            },
        )
    }
}
