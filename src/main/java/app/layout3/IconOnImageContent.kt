/*
 * Draws a circular button face of variant.buttonSize filled with backgroundColor. It shows either
 * the icon or, while loading, an inverted spinner sized from the variant. An alpha modifier dims
 * the whole circle when the button is disabled or the state layer is shown.
 */
package app.layout3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.daldazo.ui.image.Variant
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner

@Composable
internal fun IconOnImageContent(
    icon: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    variant: Variant,
    backgroundColor: Color,
    enabled: Boolean,
    loading: Boolean,
    showStateLayer: State<Boolean>,
    iconTint: Color,
) {
    // Disabled wins over the state layer: enabled false gives 0.5 even if showStateLayer is true.
    // Reading the State here makes the composable recompose when its value flips.
    val layerModifier = when {
        !enabled -> Modifier.alpha(0.5f)
        showStateLayer.value -> Modifier.alpha(0.65f)
        else -> Modifier
    }
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(variant.buttonSize)
            .then(layerModifier)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (loading) {
            // This when is an expression with no else, so every Variant must map to a spinner
            // size, for example Xs to XXS.
            val progressSize = when (variant) {
                Variant.Xs -> ProgressSize.XXS
                Variant.S -> ProgressSize.S
                Variant.Xl -> ProgressSize.L
            }
            ProgressSpinner(size = progressSize, inverted = true)
        } else {
            Icon(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(variant.iconSize),
                tint = iconTint,
            )
        }
    }
}
