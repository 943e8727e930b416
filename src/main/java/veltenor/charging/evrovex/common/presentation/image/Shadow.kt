/*
 * Lists the shadow choices for an image: none, a transparent blur that only enlarges it, or a
 * tinted blur.
 */
package veltenor.charging.evrovex.common.presentation.image

import android.graphics.Color
import androidx.annotation.ColorInt

sealed interface Shadow {
    data object None : Shadow

    data class Invisible(val radius: Float = 15.0f) : Shadow

    data class Visible(
        val radius: Float = 15.0f,
        @ColorInt val color: Int = Color.GRAY
    ) : Shadow
}
