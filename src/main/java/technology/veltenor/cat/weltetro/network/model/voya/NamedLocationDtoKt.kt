/*
 * Converts a network named-location model into the domain location type.
 */
@file:JvmName("NamedLocationDtoKt")

package technology.veltenor.cat.weltetro.network.model.voya

import technology.veltenor.cat.weltetro.model.Destination

internal fun NamedLocationDto.toLocation(): Destination.LocationTokens.Location {
    // A missing coordinate stays null, and the name passes through unchanged.
    return Destination.LocationTokens.Location(
        coordinate = coordinate?.toCoordinate(),
        name = name
    )
}
