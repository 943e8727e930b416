/*
 * Models a point of interest from either of two sources as a sealed hierarchy of kotlinx
 * serializable data classes, with SerialName annotations mapping snake_case JSON keys to property
 * names.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.search.model.details.google.Geometry
import technology.veltenor.cat.navigation.search.utils.AccessTypeSerializer

/**
 * POI itself has no serializer annotation, so each variant is decoded with its own serializer.
 */
sealed class POI {
    /**
     * Only id, name, location and category are required. Absent optional objects decode to null
     * and absent lists to empty, but information and media stay null. access_type is parsed by
     * AccessTypeSerializer.
     */
    @Serializable
    data class VwGroup(
        val id: String,
        val name: String,
        val location: Location,
        val category: String,
        @Serializable(with = AccessTypeSerializer::class)
        @SerialName("access_type")
        val accessType: AccessType? = null,
        val charging: Charging? = null,
        @SerialName("fuel")
        val fuelData: FuelData? = null,
        val contact: Contact? = null,
        val lifetime: Lifetime? = null,
        @SerialName("is_open_24h")
        val isOpen24h: Boolean = false,
        @SerialName("payment_methods")
        val paymentMethods: List<PaymentMethod> = emptyList(),
        @SerialName("opening_hours")
        val openingHours: OpeningHours? = null,
        val features: List<Feature> = emptyList(),
        val popularity: Popularity? = null,
        @SerialName("parking")
        val parkingData: ParkingData? = null,
        val information: List<ParkingInformation>? = null,
        val media: List<Media>? = null,
    ) : POI()

    /**
     * The JSON place_id key fills id, and rating and its count may be absent.
     */
    @Serializable
    data class GooglePlace(
        @SerialName("place_id")
        val id: String,
        val name: String,
        val geometry: Geometry,
        val rating: Double? = null,
        @SerialName("user_ratings_total")
        val ratingsCount: Int? = null,
    ) : POI()
}
