/*
 * Converts coordinates between the network DTO and the domain type in both directions, copying
 * latitude and longitude unchanged.
 */
package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.Coordinate

internal fun CoordinateDto.toCoordinate(): Coordinate {
    return Coordinate(
        latitude = latitude,
        longitude = longitude,
    )
}

internal fun Coordinate.toCoordinateDto(): CoordinateDto {
    return CoordinateDto(
        latitude = latitude,
        longitude = longitude,
    )
}
