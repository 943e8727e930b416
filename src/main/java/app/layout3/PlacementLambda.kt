/*
 * Places three measured Placeables inside a layout's placement scope, using one of two
 * arrangements chosen by kind. Kind 0 puts second beside first at a horizontal offset and third
 * directly under first. Any other kind puts second and third at the same vertical offset under
 * first.
 */
package app.layout3

import androidx.compose.ui.layout.Placeable

class PlacementLambda(
  private val first: Placeable,
  private val second: Placeable,
  private val offset: Int,
  private val third: Placeable,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    // Example with first 40 px tall and offset 120: first goes at (0,0), second at (120,0) and
    // third at (0,40).
    0 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Placeable.PlacementScope
        with(p1) {
          first.placeRelative(
            0,
            0,
          )
          second.placeRelative(
            offset,
            0,
          )
          // Third starts at first.height, so it sits right below first whatever the offset.
          third.placeRelative(
            0,
            first.height,
          )
        }
        Unit
      }
    else ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Placeable.PlacementScope
        // Second and third are stacked at the same vertical offset below the first
        with(p1) {
          first.placeRelative(
            0,
            0,
          )
          second.placeRelative(
            0,
            offset,
          )
          third.placeRelative(
            0,
            offset,
          )
        }
        Unit
      }
  }
}
