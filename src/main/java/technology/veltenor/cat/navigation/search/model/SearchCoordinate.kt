package technology.veltenor.cat.navigation.search.model

import kotlinx.serialization.Serializable

/**
 * A coordinate of a search result, with what kind of point it is and its name, if any.
 */
@Serializable
data class SearchCoordinate(
    val latitude: Double,
    val longitude: Double,
    val type: Type,
    val name: String?,
) {
    fun toDomainCoordinate(): technology.veltenor.cat.navigation.domain.Coordinate =
        technology.veltenor.cat.navigation.domain.Coordinate(latitude = latitude, longitude = longitude)

    /** The kind of point: the place itself, an access point, an imprecise location, or unknown. */
    @Serializable
    enum class Type {
        DEFAULT,
        ACCESS_POINT,
        IMPRECISE,
        UNDEFINED,
    }
}
