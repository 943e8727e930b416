/*
 * Placement block that puts the measured placeable at the origin, 0 and 0, of its layout with a
 * graphics layer whose block comes from layerModifier.K.
 */
package app.graphics

import androidx.compose.ui.graphics.b
import androidx.compose.ui.layout.Placeable

class PlaceWithLayerBlockLambda(
    val placeable: Placeable,
    val layerModifier: b,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeable.placeWithLayer(
                x = 0,
                y = 0,
                layerBlock = layerModifier.K,
            )
        }
    }
}
