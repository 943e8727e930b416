/*
 * Packs four click-driven callbacks into one three-argument function object whose behaviour is
 * picked by kind. Kind 0 draws the controls overlay for a Player, 1 draws a PDF error screen for
 * an ErrorUiState, 2 just runs onClick, and any other value builds a Modifier that is clickable
 * with a bounded ripple. Every variant routes the user's action to the same onClick, so one
 * instance can stand in for several callback shapes while the caller chooses the shape through
 * kind.
 */
package app.ui.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenError
import technology.veltenor.cat.videoplayer.system.ControlsOverlayScreen

@Suppress("UNCHECKED_CAST")
class ComposeLambdaFunction(val kind: Int, val onClick: () -> Unit) : (Any?, Any?, Any?) -> Any? {

    private val controlsOverlay: @Composable (Player) -> Unit = { player ->
        ControlsOverlayScreen(player) { onClick() }
    }

    private val pdfError: @Composable (ErrorUiState) -> Unit = { error ->
        VolkswagenError("pdf", error) { onClick() }
    }

    /**
     * remember keeps one MutableInteractionSource per call site across recompositions, so press
     * and ripple state are not reset whenever the modifier is rebuilt.
     */
    private val rippleClickable: @Composable Modifier.() -> Modifier = {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(true),
            onClick = { onClick() },
        )
    }

    /**
     * A composable lambda compiles to a function that also takes the composer and
     * the change flags, which is the shape the [kind] 0, 1 and 3 callers pass in.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? = when (kind) {
        // Kind 0 needs first to be a Player, kind 1 an ErrorUiState and kind 3 the receiving
        // Modifier.
        0 -> (controlsOverlay as (Any?, Any?, Any?) -> Any?)(first, second, third)
        1 -> (pdfError as (Any?, Any?, Any?) -> Any?)(first, second, third)
        // Kind 2 ignores all three arguments and returns whatever onClick returns.
        2 -> onClick()
        else -> (rippleClickable as (Any?, Any?, Any?) -> Any?)(first, second, third)
    }
}
