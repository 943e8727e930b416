/*
 * Converts coordinates between the serializable wire type and the navigation domain type, copying
 * latitude and longitude unchanged either way.
 */
@file:JvmName("CoordinateDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.navigation.domain.Coordinate

fun CoordinateDto.toCoordinate(): Coordinate = Coordinate(
    latitude = latitude,
    longitude = longitude
)

fun Coordinate.toCoordinateDto(): CoordinateDto = CoordinateDto(
    latitude = latitude,
    longitude = longitude
)
