/*
 * Holds one chart point as data values with its optional canvas position.
 */
package veltenor.charging.evrovex.common.presentation.charts

data class LineGraphPoint(
    val x: Number? = null,
    val y: Number? = null,
    val screenX: Float? = null,
    val screenY: Float? = null,
)
