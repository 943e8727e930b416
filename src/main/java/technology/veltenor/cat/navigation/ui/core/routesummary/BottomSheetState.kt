package technology.veltenor.cat.navigation.ui.core.routesummary

import android.content.res.Resources
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetDefaults
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetValue

/**
 * Anchor trigger of the BottomSheet.
 *
 * @param bottomSheetState [BottomSheetState] represents the state of the BottomSheet.
 */
@Composable
fun Anchor(bottomSheetState: BottomSheetState) {
    val coroutineScope = rememberCoroutineScope()
    // Held with remember, not rememberSaveable, so the flag resets when Anchor leaves composition
    // and a later placement can expand the sheet again.
    val shown = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onPlaced {
                // onPlaced fires on every placement, so once the launched coroutine has set the
                // flag, later placements do not expand again.
                if (!shown.value) {
                    // onPlaced cannot suspend, so the expand call runs in the composition's
                    // coroutine scope.
                    coroutineScope.launch {
                        shown.value = true
                        // Only a collapsed sheet (resting at its content's height) is expanded; any other state is left as it is.
                        if (bottomSheetState.currentValue == BottomSheetValue.DynamicHeight) bottomSheetState.expand()
                    }
                }
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {}
}

/**
 * @return [this] the float dimension as dp.
 */
val Float.toDp: Dp
    get() = Dp(this / Resources.getSystem().displayMetrics.density)

/**
 * @return [this] the dp dimension as pixels.
 */
val Dp.toPixel: Float
    get() = value * Resources.getSystem().displayMetrics.density

/**
 * Create and [BottomSheetState] with default values.
 *
 * @param collapsedHeight  The [Float] height of the collapse state.
 * @param initialValue     The [BottomSheetValue] initial bottom sheet state.
 * @param animationSpec    The [AnimationSpec] for the sheet value.
 * @param confirmValueChange A lambda to confirm a change of the sheet value.
 * @param onDismiss        Called when the sheet is dismissed.
 */
@Composable
fun rememberBottomSheetState(
    collapsedHeight: Float,
    initialValue: BottomSheetValue = BottomSheetValue.DynamicHeight,
    animationSpec: AnimationSpec<Float> = BottomSheetDefaults.animationSpec,
    confirmValueChange: (BottomSheetValue) -> Boolean = { true },
    onDismiss: () -> Unit = {}
) : BottomSheetState {

    // The sheet's anchors are laid out over the whole screen height, in pixels.
    val layoutHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    val decayAnimationSpec = rememberSplineBasedDecay<Float>()

    // A new initialValue replaces the state instead of keeping the old one.
    return key(initialValue) {
        // Changing initialValue, animationSpec or confirmValueChange discards the saved state and
        // builds a fresh one.
        rememberSaveable(
            initialValue,
            animationSpec,
            confirmValueChange,
            saver = BottomSheetState.saver(
                animationSpec = animationSpec,
                layoutHeight = layoutHeight,
                defaultCollapsedHeight = collapsedHeight,
                confirmValueChange = confirmValueChange,
                onDismiss = onDismiss,
                decayAnimationSpec = decayAnimationSpec
            ),
            init = {
                BottomSheetState(
                    initialValue = initialValue,
                    layoutHeight = layoutHeight,
                    defaultCollapsedHeight = collapsedHeight,
                    onDismiss = onDismiss,
                    animationSpec = animationSpec,
                    confirmValueChange = confirmValueChange,
                    decayAnimationSpec = decayAnimationSpec
                )
            }
        )
    }

}
