/*
 * Placement block that places the wrapped placeable at the top-left of its layout inside a
 * graphics layer configured by the modifier's layerBlock.
 */
package app.graphics

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier

class PlaceWithLayerLambda(
    val placeable: androidx.compose.ui.layout.Placeable,
    val modifier: BlockGraphicsLayerModifier,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        with(placementScope) {
            // The offsets are fixed at 0, so any shift of the content has to come from the layer
            // block.
            placeable.placeWithLayer(
                0,
                0,
                layerBlock = modifier.layerBlock
            )
        }
    }
}
