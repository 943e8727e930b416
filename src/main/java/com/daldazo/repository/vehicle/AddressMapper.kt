package com.daldazo.repository.vehicle

import com.daldazo.domain.models.places.Address
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.service.http.places.PlaceDetailsResponse
import com.daldazo.service.http.vehicle.destination.DestinationRequestAddress

/**
 * Maps the addresses of the geocoder and the place service to the domain's, and a domain address
 * to the one a destination sent to the vehicle carries.
 */
class AddressMapper {

    fun map(address: GeocoderAddress): Address =
        Address(
            city = address.city,
            country = address.country,
            stateAbbreviation = address.state,
            street = address.street,
            houseNumber = address.houseNumber,
            zipCode = address.zipCode,
        )

    /**
     * The place service sends empty strings for missing parts; they become null.
     */
    fun map(place: PlaceDetailsResponse): Address =
        Address(
            city = place.address.city.ifEmpty { null },
            country = place.address.country.ifEmpty { null },
            street = place.address.street.ifEmpty { null },
            houseNumber = place.address.houseNumber.ifEmpty { null },
            zipCode = place.address.zipCode.ifEmpty { null },
        )

    /**
     * The street carries the house number after it, as the vehicle shows one street line.
     */
    fun map(address: Address): DestinationRequestAddress =
        DestinationRequestAddress(
            city = address.city,
            country = address.country,
            stateAbbreviation = address.stateAbbreviation,
            street = listOfNotNull(address.street, address.houseNumber).joinToString(" ").ifEmpty { null },
            zipCode = address.zipCode,
        )
}
