package com.daldazo.repository.vehicle

import com.daldazo.domain.models.places.Address
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.service.http.places.PlaceDetailsResponse
import com.daldazo.service.http.vehicle.destination.DestinationRequestAddress

/**
 * Maps geocoder and place addresses to the app's [Address], and an [Address] to the address of a
 * destination sent to the vehicle.
 */
class AddressMapper {

    fun map(source: GeocoderAddress): Address =
        Address(
            city = source.city,
            country = source.country,
            stateAbbreviation = source.state,
            street = source.street,
            houseNumber = source.houseNumber,
            zipCode = source.zipCode,
        )

    fun map(source: PlaceDetailsResponse): Address =
        Address(
            city = source.address.city,
            country = source.address.country,
            street = source.address.street,
            houseNumber = source.address.houseNumber,
            zipCode = source.address.zipCode,
        )

    fun map(source: Address): DestinationRequestAddress =
        DestinationRequestAddress(
            city = source.city,
            country = source.country,
            stateAbbreviation = source.stateAbbreviation,
            street = source.street,
            zipCode = source.zipCode,
        )
}
