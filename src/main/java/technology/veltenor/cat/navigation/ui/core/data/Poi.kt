package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.routing.domain.VehicleIdentifier
import technology.veltenor.cat.navigation.search.model.SearchEntryType
import technology.veltenor.cat.navigation.search.model.details.AccessType
import technology.veltenor.cat.navigation.search.model.details.Charging
import technology.veltenor.cat.navigation.search.model.details.Contact
import technology.veltenor.cat.navigation.search.model.details.Feature
import technology.veltenor.cat.navigation.search.model.details.FuelData
import technology.veltenor.cat.navigation.search.model.details.Lifetime
import technology.veltenor.cat.navigation.search.model.details.Location
import technology.veltenor.cat.navigation.search.model.details.Media
import technology.veltenor.cat.navigation.search.model.details.OpeningHours
import technology.veltenor.cat.navigation.search.model.details.ParkingData
import technology.veltenor.cat.navigation.search.model.details.ParkingInformation
import technology.veltenor.cat.navigation.search.model.details.PaymentMethod
import technology.veltenor.cat.navigation.search.model.details.Popularity
import technology.veltenor.cat.navigation.search.utils.AccessTypeSerializer

/**
 * Sealed and serializable, so subclasses are encoded polymorphically under their serial names,
 * which default to the fully qualified class names; renaming or moving a subclass changes the
 * stored form.
 */
@Serializable
@InternalApi
sealed class Poi {
    abstract val name: String
    abstract val location: Location
    abstract val destinationUid: String?
    abstract val vwGroupId: String?
    abstract val googlePlaceId: String?
    abstract val entryType: SearchEntryType
    abstract val lifetime: Lifetime?

    @Serializable
    @InternalApi
    data class Vehicle(
        override val name: String,
        override val location: Location,
        val identifier: VehicleIdentifier,
    ) : Poi() {
        // These body properties are outside the primary constructor, so equals, hashCode, toString
        // and copy ignore them; vehicles with the same name, location and identifier compare equal
        // whatever these hold.
        override var destinationUid: String? = null
            private set
        override var vwGroupId: String? = null
            private set
        override var googlePlaceId: String? = null
            private set
        // Every Vehicle starts as POI; this is not a constructor parameter, so copy cannot change
        // it.
        override val entryType: SearchEntryType = SearchEntryType.POI
        override var lifetime: Lifetime? = null
            private set
    }

    /**
     * Unlike Brief, category has no default, so it is required when decoding.
     */
    @Serializable
    @InternalApi
    data class Full(
        override val name: String,
        override val location: Location,
        override val destinationUid: String? = null,
        override val vwGroupId: String? = null,
        override val googlePlaceId: String? = null,
        override val entryType: SearchEntryType,
        override val lifetime: Lifetime? = null,
        val category: String,
        val charging: Charging? = null,
        val fuelData: FuelData? = null,
        val isOpen24h: Boolean = false,
        val openingHours: OpeningHours? = null,
        val popularity: Popularity? = null,
        @Serializable(with = AccessTypeSerializer::class)
        val accessType: AccessType? = null,
        val contact: Contact? = null,
        val paymentMethods: List<PaymentMethod> = emptyList(),
        val features: List<Feature> = emptyList(),
        val parkingData: ParkingData? = null,
        val information: List<ParkingInformation>? = null,
        val media: List<Media>? = null,
        val displayCategory: String? = null,
        val categoryIds: List<String> = emptyList(),
    ) : Poi()

    /**
     * Brief carries no access type, contact, payment, feature, media or category-id data, and
     * category falls back to an empty string.
     */
    @Serializable
    @InternalApi
    data class Brief(
        override val name: String,
        override val location: Location,
        override val destinationUid: String? = null,
        override val vwGroupId: String? = null,
        override val googlePlaceId: String? = null,
        override val entryType: SearchEntryType,
        override val lifetime: Lifetime? = null,
        val category: String = "",
        val charging: Charging? = null,
        val fuelData: FuelData? = null,
        val parkingData: ParkingData? = null,
        val isOpen24h: Boolean = false,
        val openingHours: OpeningHours? = null,
        val popularity: Popularity? = null,
    ) : Poi()
}
