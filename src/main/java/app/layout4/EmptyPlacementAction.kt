/*
 * Placement block that places nothing when it runs, for layouts with no children to position.
 */
package app.layout4

import androidx.compose.ui.layout.Placeable

object EmptyPlacementAction : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        return
    }
}
