/*
 * Copies each address field of a charging park location DTO unchanged into the domain
 * ChargingParkLocation, nulls included.
 */
@file:JvmName("ChargingParkLocationDtoKt")

package technology.veltenor.cat.navigation.routing.network.model

import technology.veltenor.cat.navigation.domain.routing.ChargingParkLocation

internal fun ChargingParkLocationDto.toChargingParkLocation() = ChargingParkLocation(
    city = this.city,
    countryCode = this.countryCode,
    houseNumber = this.houseNumber,
    postalCode = this.postalCode,
    street = this.street
)
