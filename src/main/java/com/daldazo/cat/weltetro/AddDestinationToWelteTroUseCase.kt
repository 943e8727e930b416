/*
 * Builds a Destination from the given place fields and hands it to WelteTro, returning that call's
 * Result unchanged.
 */
package com.daldazo.cat.weltetro

import com.daldazo.repository.locale.GetUserLocaleUseCase
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.weltetro.WelteTro
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.VWPoiReference
import java.time.LocalDateTime
import java.util.Locale

/**
 * Stores a place in destination memory. The Google reference carries the user's language, as the
 * other places that build one from a places id do.
 */
class AddDestinationToWelteTroUseCase(
    private val welteTro: WelteTro,
    private val getUserLocale: GetUserLocaleUseCase,
) {
    suspend operator fun invoke(
        now: LocalDateTime?,
        lat: Double,
        lng: Double,
        address: String?,
        city: String?,
        postalCode: String?,
        street: String?,
        houseNumber: String?,
        country: String?,
        googlePoiID: String?,
        vwPoiID: String?,
    ): Result<Unit> {
        // A null now falls back to the current local time. A Google reference exists only for a
        // non-null googlePoiID, and it carries just the language of the user locale tag, e.g.
        // "de-DE" gives "de". A VW reference exists only for a non-null vwPoiID. The address
        // serves as both the location label and the name token.
        val destination = Destination(
            createTime = now ?: LocalDateTime.now(),
            googleReference = googlePoiID?.let { GoogleReference(it, Locale.forLanguageTag(getUserLocale()).language) },
            vwPoiReference = vwPoiID?.let { VWPoiReference(it) },
            locationTokens = Destination.LocationTokens(
                geoLocations = listOf(Destination.LocationTokens.Location(Coordinate(lat, lng), address)),
            ),
            tokens = Destination.Tokens(
                city = city,
                country = country,
                houseNumber = houseNumber,
                name = address,
                postCode = postalCode,
                street = street,
            ),
        )
        return welteTro.addDestination(destination)
    }
}
