/*
 * Models a point of interest in three serializable variants: a vehicle, a full detailed entry and
 * a brief entry. The extension functions below convert between them. A brief entry is built from a
 * search hit and its search result, and a full entry is built from a detailed POI record,
 * optionally enriched with search-result tokens. A brief entry can be widened to a full one, and a
 * full entry becomes a Destination that carries timestamps and favorite or history flags.
 */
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
import java.time.LocalDateTime
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.VWPoiReference
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.navigation.search.model.SearchMetaToken
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.search.model.SearchToken
import technology.veltenor.cat.navigation.search.model.details.Address
import technology.veltenor.cat.navigation.search.model.details.BriefPoi
import technology.veltenor.cat.navigation.search.model.details.Coordinate
import technology.veltenor.cat.navigation.search.model.details.POI
import technology.veltenor.cat.navigation.search.model.details.Rating
import technology.veltenor.cat.navigation.search.utils.getName
import technology.veltenor.cat.navigation.search.utils.getTwoLetterCountryCode
import technology.veltenor.cat.navigation.search.utils.googlePlacesId
import technology.veltenor.cat.navigation.search.utils.vwGroupId
import technology.veltenor.cat.navigation.ui.core.utils.toDestinationEntryType

/**
 * The base holds the properties every variant exposes, so callers can read name, location,
 * identifiers and entry type without checking the variant. Each variant is itself annotated
 * serializable so it can be encoded through this sealed base.
 */
@Serializable
@InternalApi
sealed class Poi {
    abstract val name: String
    abstract val location: Location
    /**
     * Only Full and Brief can receive this through their constructors; a Vehicle has no way to
     * supply it.
     */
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
        // These properties are declared in the body, not the primary constructor, so the data
        // class equals, hashCode, toString and copy use only name, location and identifier. The
        // setters are private and the class body never assigns them, so they stay null.
        override var destinationUid: String? = null
            private set
        override var vwGroupId: String? = null
            private set
        override var googlePlaceId: String? = null
            private set
        // Every vehicle reports the POI entry type, whatever its identifier.
        override val entryType: SearchEntryType = SearchEntryType.POI
        override var lifetime: Lifetime? = null
            private set
    }

    /**
     * The variant that carries every detail field. Category is required here. Most list fields
     * default to empty rather than null, but information and media are nullable. Access type is
     * encoded through its own serializer.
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
     * A subset of Full. Its category defaults to an empty string, whereas Full requires one. Its
     * field names match Full's so Brief.toFullPoi can copy them one to one.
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

/**
 * The isFavorite flag sets two opposite flags: true gives a favorite that is not history, and
 * false gives a history entry. The language is used only for the Google reference, which exists
 * only when googlePlaceId is non-null.
 */
internal fun Poi.Full.createPoiDestination(isFavorite: Boolean, language: String): Destination {
    val destinationId = destinationUid
    // The two now() calls are separate, so createTime and lastModifiedTime can differ slightly.
    // When location.address is null, every address-derived token and the country code are null.
    return Destination(
        uid = destinationId,
        createTime = LocalDateTime.now(),
        lastModifiedTime = LocalDateTime.now(),
        type = entryType.toDestinationEntryType(),
        isHistory = !isFavorite,
        isFavorite = isFavorite,
        googleReference = googlePlaceId?.let { GoogleReference(it, language) },
        vwPoiReference = vwGroupId?.let { VWPoiReference(vwGroupId = it) },
        locationTokens = Destination.LocationTokens(
            geoLocations = listOf(Destination.LocationTokens.Location(location.position.toDomainCoordinate())),
            accessPoints = location.entryPositions?.map {
                // Each entry position becomes its own access point, in the same order. When
                // entryPositions is null, accessPoints is null rather than an empty list.
                Destination.LocationTokens.Location(
                    it.toDomainCoordinate()
                )
            },
        ),
        metaTokens = Destination.MetaTokens(
            categoryIds = categoryIds,
            countryCode = location.address?.countryCode,
        ),
        tokens = Destination.Tokens(
            category = displayCategory,
            city = location.address?.city,
            cityPart = location.address?.cityPart,
            country = location.address?.country,
            houseNumber = location.address?.number,
            name = name,
            postCode = location.address?.zipCode,
            state = location.address?.state,
            street = location.address?.street,
        )
    )
}

/**
 * Joins the receiver's detail fields (lifetime, category, charging, fuel, parking, hours,
 * popularity) with the identity, name and address taken from the search result. The destinationUid
 * is left at its default of null.
 */
internal fun BriefPoi.toBriefPoi(
    singleSearchResponse: SearchResponse.Result,
): Poi.Brief {

    // Both identifiers come from helper extensions on the result, and either may be null when the
    // result lacks that reference.
    val id = singleSearchResponse.vwGroupId()
    val googleId = singleSearchResponse.googlePlacesId()
    val displayName = singleSearchResponse.getName()

    // Each address field takes the value of the first token of that type, so later duplicates are
    // ignored and missing types give null. For example, tokens CITY "A" then CITY "B" give city
    // "A". The country code comes from a helper, not from a token.
    val tempLocation = Location(
        position = Coordinate(
            latitude = singleSearchResponse.coordinate.latitude,
            longitude = singleSearchResponse.coordinate.longitude,
        ),
        address = Address(
            country = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.COUNTRY }?.value,
            city = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.CITY }?.value,
            cityPart = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.PART }?.value,
            street = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.STREET }?.value,
            number = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.HOUSE_NUMBER }?.value,
            state = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.STATE }?.value,
            zipCode = singleSearchResponse.tokens.firstOrNull { it.type == SearchToken.Type.POSTCODE }?.value,
            countryCode = singleSearchResponse.getTwoLetterCountryCode()
        ),
    )
    // The entry type comes from the search result, not from the receiver.
    return Poi.Brief(
        vwGroupId = id,
        googlePlaceId = googleId,
        entryType = singleSearchResponse.entryType,
        name = displayName,
        location = tempLocation,
        lifetime = lifetime,
        category = category,
        charging = charging,
        fuelData = fuelData,
        parkingData = parkingData,
        isOpen24h = isOpen24h,
        openingHours = openingHours,
        popularity = popularity
    )
}

/**
 * Branches on the source kind of the detailed record. A VwGroup record copies its detail fields
 * and fills vwGroupId. A GooglePlace record fills googlePlaceId, a bare coordinate with no
 * address, an empty category and a popularity. With no searchResult, displayCategory is null and
 * categoryIds is empty.
 */
internal fun POI.toFullPoi(
    searchResult: SearchResponse.Result? = null
): Poi.Full {
    // Both branches fix the entry type to POI. Category ids keep only CategoryId meta tokens in
    // order, so meta tokens CategoryId "a", another kind, and CategoryId "b" give ["a", "b"].
    return when (this) {
        is POI.VwGroup -> Poi.Full(
            vwGroupId = id,
            entryType = SearchEntryType.POI,
            name = name,
            location = location,
            lifetime = lifetime,
            category = category,
            charging = charging,
            fuelData = fuelData,
            parkingData = parkingData,
            isOpen24h = isOpen24h,
            openingHours = openingHours,
            popularity = popularity,
            accessType = accessType,
            contact = contact,
            paymentMethods = paymentMethods,
            features = features,
            information = information,
            media = media,
            displayCategory = searchResult?.tokens?.firstOrNull { it.type == SearchToken.Type.CATEGORY }?.value,
            categoryIds = searchResult?.metaTokens?.filterIsInstance<SearchMetaToken.CategoryId>()
                ?.map { it.value }.orEmpty()
        )

        is POI.GooglePlace -> Poi.Full(
            googlePlaceId = id,
            entryType = SearchEntryType.POI,
            name = name,
            location = Location(
                position = Coordinate(
                    latitude = geometry.location.latitude,
                    longitude = geometry.location.longitude,
                ),
            ),
            category = "",
            popularity = Popularity(
                if (rating != null || ratingsCount != null) {
                    // A rating is built when either value is present, and the missing one defaults
                    // to zero. For example, rating 4.5 with no count gives totalCount 0.
                    Rating(
                        average = rating ?: 0.0,
                        totalCount = ratingsCount ?: 0
                    )
                } else {
                    // A Popularity is still created here, holding a null rating, so a Google
                    // place's popularity object itself is not null.
                    null
                }
            )
        )
    }
}

/**
 * Copies every field the two variants share. The Full-only fields (accessType, contact,
 * paymentMethods, features, information, media, displayCategory, categoryIds) take their defaults
 * of null or empty.
 */
internal fun Poi.Brief.toFullPoi(): Poi.Full {
    return Poi.Full(
        destinationUid = destinationUid,
        vwGroupId = vwGroupId,
        googlePlaceId = googlePlaceId,
        entryType = entryType,
        name = name,
        location = location,
        lifetime = lifetime,
        category = category,
        charging = charging,
        fuelData = fuelData,
        parkingData = parkingData,
        isOpen24h = isOpen24h,
        openingHours = openingHours,
        popularity = popularity
    )
}
