package app.util2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

// Kept out of the build: this helper calls Compose's private placement internals through their
// compiler-generated accessor names (_access$..., plus_qkQi6aY), which the library does not
// expose to other modules. Nothing calls it. Moved here unchanged from UtilityFunctions (where
// it was a @JvmStatic member) so that the rest of that file compiles.
fun placeWithOffset(scope: Placeable.PlacementScope, placeable: Placeable, offsetPlaceable: Placeable, offset: Long): Long {
    // Lets the scope handle the motion frame of reference of the placeable
    Placeable.PlacementScope.`_access$handleMotionFrameOfReferencePlacement`(scope, placeable)
    // [offset] is a packed IntOffset. The result is that offset shifted by offsetPlaceable's
    // apparent-to-real offset.
    return IntOffset.plus_qkQi6aY(offset, Placeable.`_access$getApparentToRealOffset_nOcc_ac`(offsetPlaceable))
}
