/*
 * Tracks hover, focus and drag interactions and animates one state-layer alpha toward the value
 * for the newest interaction still active, which drawRipple then paints as a circle.
 * handleInteraction keeps the active starts in arrival order: a start is appended, its matching
 * end removes it, and any other interaction returns before touching the animation. Each change of
 * the newest entry launches an animation in the caller's scope, while drawRipple only reads the
 * current alpha. The suppression lets this file call ripple-library members that are not otherwise
 * visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.incomingStateLayerAnimationSpecFor
import androidx.compose.material.ripple.outgoingStateLayerAnimationSpecFor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RippleEffect(
    val bounded: Boolean,
    val alphaProvider: () -> RippleAlpha,
) {
    /**
     * Starts at 0, so nothing is drawn until the first interaction animates it up.
     */
    val animatedAlpha = Animatable(0f)
    /**
     * Ends remove their paired start by equality, so Enter, Focus, then Exit leaves only the
     * Focus.
     */
    val interactions = mutableListOf<Interaction>()
    /**
     * The interaction whose target was last animated, compared against the list's newest entry to
     * detect a change.
     */
    var currentInteraction: Interaction? = null

    fun drawRipple(scope: DrawScope, radius: Float, color: Color) = with(scope) {
        val alpha = animatedAlpha.value
        if (alpha > 0f) {
            // The color's own alpha is replaced, not multiplied.
            val modulated = color.copy(alpha = alpha)
            // clipRect with no bounds clips to the full draw size, so a bounded ripple never
            // paints outside the component.
            if (bounded) clipRect { drawCircle(modulated, radius) }
            else drawCircle(modulated, radius)
        }
    }

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        // The most recent still-active interaction decides the state layer
        val newInteraction = interactions.lastOrNull()
        // Example: hover, then focus, then unfocus leaves the hover Enter newest again, so alpha
        // animates back to hoveredAlpha.
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                // Read only when the newest interaction changes, so a new RippleAlpha takes effect
                // at the next change.
                val alpha = alphaProvider()
                val target = when (newInteraction) {
                    is HoverInteraction.Enter -> alpha.hoveredAlpha
                    is FocusInteraction.Focus -> alpha.focusedAlpha
                    is DragInteraction.Start -> alpha.draggedAlpha
                    else -> 0f
                }
                val spec = incomingStateLayerAnimationSpecFor(newInteraction)
                scope.launch { animatedAlpha.animateTo(target, spec) }
            } else {
                // currentInteraction is non-null here, because it differs from the null
                // newInteraction; the fade-out spec depends on what is being left.
                val spec = outgoingStateLayerAnimationSpecFor(currentInteraction)
                scope.launch { animatedAlpha.animateTo(0f, spec) }
            }
            // A later animateTo on the same Animatable cancels the running one, so the latest
            // target wins.
            currentInteraction = newInteraction
        }
    }
}
