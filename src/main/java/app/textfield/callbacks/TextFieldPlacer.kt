/*
 * Placement block for the measured child of a text field core node, with kind 0 meaning horizontal
 * and any other kind vertical. Each call first passes e the placement scope, offset, the child's
 * extent along the scroll axis, the current visual selection and the layout direction. It then
 * places the child shifted by the negated value of A along that axis only. With A at 30, the child
 * goes to x = -30 horizontally or y = -30 vertically, while the other axis stays at 0.
 */
package app.textfield.callbacks

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class TextFieldPlacer(
    private val node: TextFieldCoreModifierNode,
    private val offset: Int,
    private val placeable: Placeable,
    private val scope: MeasureScope,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        when (kind) {
            HORIZONTAL -> {
                val placementScope = input as Placeable.PlacementScope
                // Width is the extent handed to e because the horizontal branch moves along x.
                val width = placeable.width
                node.e(
                    placementScope,
                    offset,
                    width,
                    node.w.visualText.selection,
                    scope.layoutDirection
                )
                with(placementScope) {
                    placeable.placeRelative(-node.A.value, 0)
                }
                return Unit
            }
            else -> {
                val placementScope = input as Placeable.PlacementScope
                val height = placeable.height
                node.e(
                    placementScope,
                    offset,
                    height,
                    node.w.visualText.selection,
                    scope.layoutDirection
                )
                with(placementScope) {
                    placeable.placeRelative(0, -node.A.value)
                }
                return Unit
            }
        }
    }

    private companion object { const val HORIZONTAL = 0 }
}
