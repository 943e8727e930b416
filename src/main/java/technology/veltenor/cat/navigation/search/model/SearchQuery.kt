package technology.veltenor.cat.navigation.search.model

import java.io.Serializable

import technology.veltenor.cat.navigation.domain.BoundingBox
import technology.veltenor.cat.navigation.domain.Coordinate

/**
 * A POI or search request.
 *
 * @param query Search query (empty for nearby search)
 * @param position Where to search given in [Coordinate]. Null if current position should be used
 * @param filters Search filter
 * @param count Maximum of search results to return
 * @param maxDistanceMeters Limit the radius (in meters) around [position] to search
 * @param boundingBox Limits the result to the area defined by the [BoundingBox]
 */
data class SearchQuery(
    val query: String = "",
    val position: Coordinate? = null,
    val filters: List<SearchQueryFilter>,
    val count: Int = 50,
    val maxDistanceMeters: Int = -1,
    val boundingBox: BoundingBox? = null
): Serializable
