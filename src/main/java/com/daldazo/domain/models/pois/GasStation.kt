package com.daldazo.domain.models.pois

import com.daldazo.domain.models.places.Address
import java.time.OffsetDateTime
import java.util.TimeZone
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Represents a POI of a gas station.
 *
 * @property id the identifier
 * @property latitude the latitude
 * @property longitude the longitude
 * @property name the name
 * @property address the address
 * @property contactInfo the contact info
 * @property currency the currency code, or null if not available
 * @property openingHours the opening hours
 * @property fuelSpots the fuel spots
 * @property timezone the timezone of the POI location, or null if not available
 */
@Serializable
data class GasStation(
    override val id: String,
    override val latitude: Double,
    override val longitude: Double,
    override val name: String,
    override val address: Address,
    val contactInfo: ContactInfo?,
    val currency: String?,
    val openingHours: List<OpeningHours>,
    val fuelSpots: List<FuelSpots>,
    val isOpen24Hours: Boolean?,
    val isFavorite: Boolean,
    @Contextual
    val lastUpdatedTimestamp: OffsetDateTime? = null,
    @Contextual
    val timezone: TimeZone?
) : Poi()
