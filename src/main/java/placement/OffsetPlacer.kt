package placement

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * The offset of a layout node's content by [x] and [y] (the offset modifier's node): placed
 * relative to the layout direction (mirrored in right-to-left layouts) when [isRelative].
 */
class OffsetPlacer(val x: Dp, val y: Dp, val isRelative: Boolean)

/**
 * The same offset for a relative placement (the offset modifier's right-to-left aware form):
 * [x] and [y], mirrored in right-to-left layouts when [isRelative].
 */
class RelativeOffsetPlacer(val x: Dp, val y: Dp, val isRelative: Boolean)

/**
 * An offset computed at placement time from the density of the placement scope (the offset
 * modifier's lambda form), placed with a graphics layer; mirrored in right-to-left layouts when
 * [isRelative].
 */
class LayerOffsetPlacer(val offset: Density.() -> IntOffset, val isRelative: Boolean)
