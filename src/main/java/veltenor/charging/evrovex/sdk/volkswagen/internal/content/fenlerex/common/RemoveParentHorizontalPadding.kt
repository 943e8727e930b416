package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp

/**
 * Lets the element span the parent's horizontal [padding] on both sides: it is measured that much
 * wider and, being wider than its slot, is centred over it by the parent.
 */
internal fun Modifier.removeParentHorizontalPadding(padding: Dp): Modifier = layout { measurable, constraints ->
    val extra = padding.roundToPx() * 2
    val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + extra))
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}
