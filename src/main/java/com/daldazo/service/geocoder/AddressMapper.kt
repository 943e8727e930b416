/*
 * Copies the parts of a platform geocoder Address into a GeocoderAddress, one field each, with one
 * fallback for the city.
 */
package com.daldazo.service.geocoder

import android.location.Address

/**
 * Maps an address of the platform geocoder to a [GeocoderAddress].
 */
class AddressMapper {

    /**
     * City takes locality and uses subAdminArea only when locality is null; every other part is
     * copied as is, null included.
     */
    fun map(address: Address): GeocoderAddress =
        GeocoderAddress(
            city = address.locality ?: address.subAdminArea,
            country = address.countryName,
            countryCode = address.countryCode,
            state = address.adminArea,
            street = address.thoroughfare,
            houseNumber = address.subThoroughfare,
            zipCode = address.postalCode,
        )
}
