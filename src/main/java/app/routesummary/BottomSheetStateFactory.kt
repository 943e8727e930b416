/*
 * Each call creates a new BottomSheetState for the given initial value. The offset bounds,
 * animation specs, change check and anchor offset provider captured at construction are shared by
 * every state it builds.
 */
package app.routesummary

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue

internal class BottomSheetStateFactory(
    private val animationSpec: AnimationSpec<Float>,
    private val minOffset: Float,
    private val maxOffset: Float,
    private val confirmValueChange: (BottomSheetValue) -> Boolean,
    private val anchorOffsetProvider: () -> Float,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
) : (BottomSheetValue) -> BottomSheetState {
    /**
     * The arguments are passed positionally in an order that differs from this class's field
     * order, so reordering either side changes which value lands in which parameter.
     */
    override fun invoke(value: BottomSheetValue): BottomSheetState = BottomSheetState(
        value,
        minOffset,
        maxOffset,
        anchorOffsetProvider,
        animationSpec,
        confirmValueChange,
        decayAnimationSpec,
    )
}
