/*
 * Holds one route section, identified by start and end point indices, with optional traffic delay
 * and category data and a reassignable list of coordinates.
 */
package technology.veltenor.cat.navigation.domain.routing

import java.io.Serializable

import technology.veltenor.cat.navigation.domain.Coordinate

data class Section(
    val startPointIndex: Int,
    val endPointIndex: Int,
    val sectionType: SectionType? = null,
    val travelMode: String? = null,
    val delayInSeconds: Int = 0,
    val effectiveSpeedInKmh: Int? = null,
    val magnitudeOfDelay: Int = 0,
    val simpleCategory: SimpleCategory? = null,
    val tec: Tec? = null,
    var routePoints: List<Coordinate> = emptyList(),
) : Serializable {
    init {
        // Only 0 through 4 pass; 5 or a negative value throws IllegalArgumentException.
        require(magnitudeOfDelay in 0..<5)
    }

    companion object
}
