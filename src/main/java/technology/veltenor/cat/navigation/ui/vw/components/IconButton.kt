/*
 * Draws a clickable icon centred in a square box of the given size, with an unbounded ripple in
 * the icon's tint and the Button role for accessibility.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * iconSize defaults to half of size, so a size of 48.dp gives a 24.dp icon unless the caller sets
 * iconSize.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    icon: Painter,
    size: Dp,
    tint : Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    iconSize: Dp = size / 2)
{
    // Remembered so that the same interaction source survives recomposition and the ripple keeps
    // tracking a press that is in progress.
    val interactionSource = remember { MutableInteractionSource() }

    // bounded = false lets the ripple spread past the box edges instead of staying inside its
    // square; nothing here clips the box.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(size)
            .background(Color.Transparent)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = tint),
                role = Role.Button,
                onClick = onClick
            ),

    ) {
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(iconSize),
            tint = tint, // Set the color of the icon
        )
    }
}
