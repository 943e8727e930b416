/*
 * Pairs a coordinate with a search radius clamped to 0 through 50000.
 */
package technology.veltenor.cat.google.places

import kotlin.math.max

data class SearchLocation(
    internal val coordinate: Coordinate,
    private val radius: Int
) {
    internal val croppedRadius: Int = max(0, radius).coerceAtMost(50000)
}
