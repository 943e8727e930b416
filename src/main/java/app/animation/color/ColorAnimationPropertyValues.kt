/*
 * Builds the animated color state for a boolean vector-animation transition, using the first
 * keyframe of the first timestamp for false and the last keyframe of the last timestamp for true.
 * The color space comes from the target color. The start color is pinned once per transition
 * unless the transition is seeking, and target state and segment are read through derived states.
 */
package app.animation.color

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.animation.graphics.vector.PropertyValues
import androidx.compose.animation.graphics.vector.PropertyValuesHolderColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color

internal class ColorAnimationPropertyValues : PropertyValues() {
    @Composable
    override fun createState(
        transition: Transition<Boolean>,
        label: String,
        index: Int
    ): State<Color> {
        val spec = createAnimationSpec(index)
        val startVal = colorFor(transition.targetState)
        val colorSpace = startVal.colorSpace
        // Remembered per color space, so a new converter is built only when the target color's
        // color space changes.
        val typeConverter = remember(colorSpace) { Color.VectorConverter(colorSpace) }

        // When not seeking, the current state is read once per transition without read tracking,
        // so later state changes don't move the start value. During seeking it is read live on
        // each recomposition.
        val currentColorVal = if (!transition.isSeeking) {
            remember(transition) { Snapshot.withoutReadObservation { transition.currentState } }
        } else {
            transition.currentState
        }

        val currentColor = colorFor(currentColorVal)

        // The derived states make this scope react only when the target state or segment actually
        // changes.
        val targetColorPropOwner by remember(transition) {
            derivedStateOf { transition.targetState }
        }
        val targetColorVal = colorFor(targetColorPropOwner)
        val segment by remember(transition) {
            derivedStateOf { transition.segment }
        }
        return transition.createTransitionAnimation(
            currentColor,
            targetColorVal,
            spec(segment),
            typeConverter,
            label
        )
    }

    /**
     * Every holder read here must be a PropertyValuesHolderColor, or the cast throws. For example,
     * true reads the last timestamp's last keyframe value.
     */
    private fun colorFor(selected: Boolean): Color {
        val time =
            (if (selected) timestamps.last().holder else timestamps.first().holder) as PropertyValuesHolderColor
        val animator = time.animatorKeyframes
        return if (selected) animator.last().value else animator.first().value
    }
}
