/*
 * Picks the selected vehicle from a list or a StateFlow, and turns a vehicle with a known position
 * into a vehicle POI whose location copies the position's coordinate and address fields.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.navigation.search.model.details.Address
import technology.veltenor.cat.navigation.search.model.details.Coordinate
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle
import technology.veltenor.cat.navigation.ui.core.data.Poi

internal fun StateFlow<List<Vehicle>>.getSelectedVehicle() =
    this.value.getSelectedVehicle()

/**
 * Falls back to the first vehicle when none is marked selected, and to null for an empty list. If
 * several are selected, the earliest one wins.
 */
fun List<Vehicle>.getSelectedVehicle() =
    find { it.isSelected } ?: firstOrNull()

fun Vehicle.toPoi(): Poi.Vehicle {
    // Throws IllegalArgumentException when position is null. After this line, position is
    // smart-cast to non-null.
    requireNotNull(position)
    return Poi.Vehicle(
        name = this.name,
        location = Location(
            position = Coordinate(
                latitude = position.coordinate.latitude,
                longitude = position.coordinate.longitude
            ),
            address = Address(
                city = position.city,
                cityPart = position.cityPart,
                number = position.houseNumber,
                zipCode = position.postalCode,
                street = position.street,
                state = position.state,
                countryCode = position.countryCode
            )
        ),
        identifier = this.identifier
    )
}
