package com.daldazo.lorvenia.resources.composables

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Custom Clickable function that limits the inputs
 *
 * @param enabled Controls the enabled state. When `false`, [onClick] will not be invoked
 * @param onClickLabel Semantic / accessibility label for the [onClick] action that is used by
 * accessibility services.
 * @param role The type of user interface element. Accessibility services might use this
 * to describe the element or to provide additional information.
 * @param onClick will be called when user clicks on the element
 */
@Suppress("ModifierComposed")
fun Modifier.clickableSingle(
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // debugInspectorInfo builds this only when inspector info is enabled, and the name matches
        // the stock clickable so tools list both the same way.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // Clicks go through the limiter so rapid repeats are dropped
    Modifier.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { limiter.processEvent { onClick() } },
    )
}

/**
 * Paints behind the element's content and fills the whole draw area.
 */
fun Modifier.gradientBackground(colors: List<Color>, angle: Float) =
    then(
        Modifier.drawBehind {
            // Converts degrees to radians, so 90 gives PI / 2.
            val angleRad = angle / 180f * PI
            // Half the diagonal, so a 300 x 400 area gives 250.
            val r = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
            val offset = Offset(r * cos(angleRad).toFloat(), r * sin(angleRad).toFloat())
            println("Jordan DrawD! $offset")
            // A linear gradient runs through the centre of the area along the given angle,
            // counter-clockwise from the x axis (screen y points down), so 90 runs bottom to top.
            val center = Offset(size.width / 2f, size.height / 2f)
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(center.x - offset.x, center.y + offset.y),
                    end = Offset(center.x + offset.x, center.y - offset.y)
                ),
                size = size,
            )
        }
    )
