/*
 * Draws a circular, shadowed icon button of fixed s48 size holding an s24 icon, coloured from
 * VwdTheme's primary background and foreground colours, with the ripple and the icon sharing the
 * foreground colour.
 */
package technology.veltenor.cat.navigation.ui.vw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s24
import com.daldazo.ui.s48

/**
 * contentDescription is required here, unlike in IconButton, so the icon always has a description
 * for accessibility services.
 */
@Composable
fun IconButtonElevated(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: Painter,
    contentDescription: String
) {
    val interactionSource = remember { MutableInteractionSource() }
    val bckground = VwdTheme.semColors.backgroundPrimary
    val foregroundColor = VwdTheme.semColors.foregroundPrimary

    // Order matters: shadow comes before clip so the shadow is drawn outside the circle, while
    // clip comes before background and clickable so both the fill and the ripple stay inside it.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .shadow(
                elevation = 5.dp,
                shape = CircleShape
            )
            .clip(CircleShape)
            .size(s48)
            .background(bckground)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = foregroundColor),
                role = Role.Button,
                onClick = onClick
            ),
    ) {
        // The s24 icon is centred inside the s48 circle by the Box's contentAlignment.
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(s24),
            tint = foregroundColor,
        )
    }
}
