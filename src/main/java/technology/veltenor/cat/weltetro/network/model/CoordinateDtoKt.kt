/*
 * Converts between the serializable CoordinateDto and the navigation Coordinate, one field at a
 * time.
 */
package technology.veltenor.cat.weltetro.network.model

import technology.veltenor.cat.navigation.domain.Coordinate

internal fun CoordinateDto.toCoordinate(): Coordinate =
    Coordinate(
        latitude = latitude,
        longitude = longitude
    )

/**
 * Inverse of toCoordinate, so a round trip keeps both values.
 */
internal fun Coordinate.toCoordinateDto(): CoordinateDto =
    CoordinateDto(
        latitude = latitude,
        longitude = longitude
    )
