/*
 * Draws a trailing menu icon in one of two styles chosen by kind, each inside a Box aligned to its
 * top end. Kind 0 uses the Material 3 icon tinted with the primary or secondary accent. Every
 * other kind uses the Material icon, tinted by disabledSecondaryColor from the accent choice and
 * the icon's enabled state, and can overlay a notification dot.
 */
package app.sheet2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.bar.disabledSecondaryColor

@Composable
private fun TrailingIconContent(
    kind: Int,
    icon: TrailingMenuItem.TrailingIcon,
    secondaryAccent: Boolean,
) {
    // kind 0: subtitle icon of the action bar; otherwise the app bar's trailing icon with an optional bubble
    when (kind) {
        0 -> {
            Box(contentAlignment = Alignment.TopEnd) {
                Icon(
                    painter = icon.painter,
                    contentDescription = icon.contentDescription,
                    tint = if (secondaryAccent) VwdTheme.semColors.accentSecondary else VwdTheme.semColors.accentPrimary
                )
            }
        }

        else -> {
            Box(contentAlignment = Alignment.TopEnd) {
                // The fully qualified name picks the Material Icon rather than the Material 3 one,
                // because the plain name Icon is already imported for Material 3.
                androidx.compose.material.Icon(
                    painter = icon.painter,
                    contentDescription = icon.contentDescription,
                    tint = disabledSecondaryColor(
                        VwdTheme.semColors,
                        secondaryAccent,
                        icon.enabled
                    )
                )
                // Because the Box aligns to TopEnd, the 10.dp dot sits over the icon's top-end
                // corner, inset by 1.dp of padding. It is clipped to a circle and filled with
                // notificationPrimary.
                if (icon.hasBubble) {
                    Box(
                        Modifier
                            .padding(1.dp)
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(VwdTheme.semColors.notificationPrimary)
                    )
                }
            }
        }
    }
}
