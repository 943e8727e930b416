package app.compose.lambdas

import androidx.compose.ui.layout.Placeable

/**
 * The placement block a measure policy hands to layout(...); the kind picks what it places.
 * Kind 1 (layout.wrapping.WrappingRowMeasurePolicy): placeables is the list of rows, each a list of
 * placeables; a row's children go left to right from x = 0, and each row starts below the tallest
 * child of the rows above it.
 */
class PlaceLayoutAction(private val placeables: Any?, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            1 -> with(scope) {
                var y = 0
                for (row in placeables as List<List<Placeable>>) {
                    var x = 0
                    for (placeable in row) {
                        placeable.placeRelative(x, y)
                        x += placeable.width
                    }
                    y += row.maxOfOrNull { it.height } ?: 0
                }
            }
            else -> throw IllegalArgumentException("PlaceLayoutAction kind $kind has no body in this tree")
        }
    }
}
