/*
 * Converts places between three shapes: the HTTP search response, the domain Place, and the
 * PlaceEntity stored in the database. Search results go from response to domain. A place chosen by
 * the user goes from domain to entity to be saved in history, and stored history goes from entity
 * back to domain. The address type is kept as an int in the entity and turned back into an enum
 * value on the way out.
 */
package com.daldazo.repository.places

import com.daldazo.domain.models.places.Address
import com.daldazo.domain.models.places.Place
import com.daldazo.service.database.search.AddressEntity
import com.daldazo.service.database.search.PlaceEntity
import com.daldazo.service.http.places.PlacesResponse

object PlaceMapper {
    /**
     * Places with a null or blank name are dropped, so the result can be shorter than the response
     * or empty. For example, three recommended places, one named "  ", give two. A null
     * addressText becomes an empty string. Response addresses get no state abbreviation and no
     * explicit address type.
     */
    fun responseToDomain(response: PlacesResponse): List<Place> {
        return response.recommendedPlaces.mapNotNull { place ->
            val name = place.name
            if (name.isNullOrBlank()) {
                return@mapNotNull null
            } else {
                Place(
                    addressText = place.addressText.orEmpty(),
                    latitude = place.latitude,
                    longitude = place.longitude,
                    id = place.id,
                    name = name,
                    address = place.address?.let { address ->
                        Address(
                            city = address.city,
                            country = address.country,
                            stateAbbreviation = null,
                            street = address.street,
                            houseNumber = address.streetNumber,
                            zipCode = address.postcode
                        )
                    }
                )
            }
        }
    }

    /**
     * A missing address type is stored as Unknown's value, so every stored address has a type int,
     * and it reads back through fromIntValue of that value.
     */
    fun domainToEntity(domain: Place): PlaceEntity {
        return PlaceEntity(
            addressText = domain.addressText,
            latitude = domain.latitude,
            longitude = domain.longitude,
            id = domain.id,
            name = domain.name,
            address = domain.address?.let { address ->
                AddressEntity(
                    city = address.city,
                    country = address.country,
                    stateAbbreviation = address.stateAbbreviation,
                    street = address.street,
                    houseNumber = address.houseNumber,
                    zipCode = address.zipCode,
                    addressType = (address.addressType ?: Address.AddressType.Unknown).value
                )
            }
        )
    }

    /**
     * Unlike responseToDomain, this keeps every entry and its order.
     */
    fun entitiesToDomainList(entities: List<PlaceEntity>): List<Place> {
        return entities.map { entity ->
            Place(
                addressText = entity.addressText,
                latitude = entity.latitude,
                longitude = entity.longitude,
                id = entity.id,
                name = entity.name,
                address = entity.address?.let { address ->
                    Address(
                        city = address.city,
                        country = address.country,
                        stateAbbreviation = address.stateAbbreviation,
                        street = address.street,
                        houseNumber = address.houseNumber,
                        zipCode = address.zipCode,
                        addressType = Address.AddressType.fromIntValue(address.addressType)
                    )
                }
            )
        }
    }
}
