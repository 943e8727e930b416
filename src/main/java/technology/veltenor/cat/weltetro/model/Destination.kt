/*
 * Holds the app's model of a saved destination and converts it into the network DTO form. A
 * Destination groups nested value types for place flags, place kind, coordinates, catalogue data
 * and address parts. The flag, kind and token types each have an extension mapper, and
 * toDestinationDto calls these only for parts that are present, so absent parts stay null in the
 * DTO. EntryTypeSerializer stores the kind as its constant name. Timestamps stay LocalDateTime in
 * the model and become Instants only during conversion, read in the device's default time zone.
 */
package technology.veltenor.cat.weltetro.model

import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.routing.GoogleReference
import technology.veltenor.cat.weltetro.network.model.DestinationDto
import technology.veltenor.cat.weltetro.network.model.toCoordinateDto
import technology.veltenor.cat.weltetro.network.model.voya.toGoogleReferenceDto


/**
 * A destination stored in the user's destination list: where it is (tokens, location tokens,
 * references) and how the user relates to it (favourite, home, business, history ...).
 */
data class Destination(
    val lastModifiedTime: LocalDateTime? = null,
    val entryFlags: EntryFlags? = null,
    val type: EntryType? = null,
    val uid: String? = null,
    val googleReference: GoogleReference? = null,
    val vwPoiReference: VWPoiReference? = null,
    val createTime: LocalDateTime,
    val lastUsedTime: LocalDateTime? = null,
    val attributes: Attributes? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isHistory: Boolean = false,
    val isReceivedDestination: Boolean = false,
    val isFavorite: Boolean = false,
    val isHomeDestination: Boolean = false,
    val isBusinessDestination: Boolean = false,
    val isPoiCall: Boolean = false,
    val isContact: Boolean = false,
    val locationTokens: LocationTokens? = null,
    val metaTokens: MetaTokens? = null,
    val tokens: Tokens? = null,
    val secondLastUsed: LocalDateTime? = null,
) {

    /** Properties of the place, e.g. fuel types or payment options of a POI. */
    @Serializable
    data class EntryFlags(
        val electricAc: Boolean? = null,
        val electricGratis: Boolean? = null,
        val electricHighpowerChargeLvl2: Boolean? = null,
        val electricHighpowerChargeLvl3: Boolean? = null,
        val parkingAngled: Boolean? = null,
        val parkingDisabled: Boolean? = null,
        val parkingParallel: Boolean? = null,
        val parkingPerpendicular: Boolean? = null,
        val lanveZo: Boolean? = null,
        val poi24H: Boolean? = null,
        val poiChargeFast: Boolean? = null,
        val poiCreditCardPayment: Boolean? = null,
        val poiFueltypeAdblue: Boolean? = null,
        val poiFueltypeCng: Boolean? = null,
        val poiFueltypeDiesel: Boolean? = null,
        val poiFueltypeE85: Boolean? = null,
        val poiFueltypeElectric: Boolean? = null,
        val poiFueltypeElectricHighpowerCharge: Boolean? = null,
        val poiFueltypeHydrogen: Boolean? = null,
        val poiFueltypeLpg: Boolean? = null,
        val poiFueltypePetrol: Boolean? = null,
        val poiFueltypePremiumGasoline: Boolean? = null,
        val poiPagRetail: Boolean? = null,
        val selectedPartner: Boolean? = null,
        val poiHasOemCharge: Boolean? = null,
    )

    /** What kind of place the destination is. */
    enum class EntryType {
        /**
         * The constant names are the exact strings EntryTypeSerializer writes and reads, so
         * renaming a constant changes the serialized form and makes earlier stored values
         * unreadable. Each constant also maps one-to-one to a same-named EntryTypeDto constant in
         * toEntryTypeDto.
         */
        ENTRY_TYPE_UNSPECIFIED,
        POI,
        ADDRESS,
        CITY_CENTER,
        OFFROAD_LOCATION,
        INTERSECTION,
        CITY_PART,
        EXTENDED_ZIPCODE,
    }

    /** Writes an [EntryType] as its constant name and reads it back by that name. */
    object EntryTypeSerializer : KSerializer<EntryType> {
        /**
         * Declaring a primitive string kind makes formats such as JSON see a plain string rather
         * than an enum descriptor, so they never check the value against a list of allowed names.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Destination.EntryType", PrimitiveKind.STRING)

        /**
         * valueOf needs an exact, case-sensitive match: "POI" gives POI, but "poi" or any unknown
         * name throws IllegalArgumentException, which fails the whole decode rather than falling
         * back to ENTRY_TYPE_UNSPECIFIED.
         */
        override fun deserialize(decoder: Decoder): EntryType = EntryType.valueOf(decoder.decodeString())

        /**
         * Writes the bare constant name, e.g. CITY_PART becomes "CITY_PART", which is the form
         * deserialize expects.
         */
        override fun serialize(encoder: Encoder, value: EntryType) = encoder.encodeString(value.name)
    }

    /** Named coordinates of the place: access points, geo locations and imprecise locations. */
    @Serializable
    data class LocationTokens(
        val accessPoints: List<Location>? = null,
        val geoLocations: List<Location>? = null,
        val imprecise: List<Location>? = null,
    ) {
        /**
         * Both fields are optional, so an entry in any of the three lists may carry only a name,
         * only a coordinate, or neither.
         */
        @Serializable
        data class Location(
            val coordinate: Coordinate? = null,
            val name: String? = null,
        )
    }

    /** Catalogue data of the place. */
    @Serializable
    data class MetaTokens(
        val categoryIds: List<String> = emptyList(),
        val countryAbbreviation: String? = null,
        val countryCode: String? = null,
        val icon: String? = null,
        val stateAbbreviation: String? = null,
        val uri: String? = null,
    )

    /** The address parts and name of the place. */
    @Serializable
    data class Tokens(
        val brand: String? = null,
        val category: String? = null,
        val city: String? = null,
        val cityPart: String? = null,
        val country: String? = null,
        val houseNumber: String? = null,
        val name: String? = null,
        val postCode: String? = null,
        val state: String? = null,
        val street: String? = null,
    )
}

/**
 * Copies each flag value unchanged, so null stays null and false stays false. Several DTO
 * parameters use different casing from the model, e.g. poi24H goes to PoI24h and poiChargeFast to
 * PoIChargeFast, so pair fields by meaning when adding one.
 */
fun Destination.EntryFlags.toEntryFlagsDto(): DestinationDto.EntryFlagsDto {
    return DestinationDto.EntryFlagsDto(
        electricAc = electricAc,
        electricGratis = electricGratis,
        electricHighpowerChargeLvl2 = electricHighpowerChargeLvl2,
        electricHighpowerChargeLvl3 = electricHighpowerChargeLvl3,
        parkingAngled = parkingAngled,
        parkingDisabled = parkingDisabled,
        parkingParallel = parkingParallel,
        parkingPerpendicular = parkingPerpendicular,
        lanveZo = lanveZo,
        PoI24h = poi24H,
        PoIChargeFast = poiChargeFast,
        PoICreditCardPayment = poiCreditCardPayment,
        PoiFueltypeAdblue = poiFueltypeAdblue,
        PoiFueltypeCng = poiFueltypeCng,
        PoiFueltypeDiesel = poiFueltypeDiesel,
        PoiFueltypeE85 = poiFueltypeE85,
        PoiFueltypeElectric = poiFueltypeElectric,
        PoiFueltypeElectricHighpowerCharge = poiFueltypeElectricHighpowerCharge,
        PoiFueltypeHydrogen = poiFueltypeHydrogen,
        PoiFueltypeLpg = poiFueltypeLpg,
        PoiFueltypePetrol = poiFueltypePetrol,
        PoiFueltypePremiumGasoline = poiFueltypePremiumGasoline,
        PoiPagRetail = poiPagRetail
    )
}

/**
 * The when has no else branch, so adding an EntryType constant without a matching branch stops
 * compilation instead of silently mapping to a default.
 */
fun Destination.EntryType.toEntryTypeDto(): DestinationDto.EntryTypeDto {
    return when (this) {
        Destination.EntryType.ENTRY_TYPE_UNSPECIFIED -> DestinationDto.EntryTypeDto.ENTRY_TYPE_UNSPECIFIED
        Destination.EntryType.POI -> DestinationDto.EntryTypeDto.POI
        Destination.EntryType.ADDRESS -> DestinationDto.EntryTypeDto.ADDRESS
        Destination.EntryType.CITY_CENTER -> DestinationDto.EntryTypeDto.CITY_CENTER
        Destination.EntryType.OFFROAD_LOCATION -> DestinationDto.EntryTypeDto.OFFROAD_LOCATION
        Destination.EntryType.INTERSECTION -> DestinationDto.EntryTypeDto.INTERSECTION
        Destination.EntryType.CITY_PART -> DestinationDto.EntryTypeDto.CITY_PART
        Destination.EntryType.EXTENDED_ZIPCODE -> DestinationDto.EntryTypeDto.EXTENDED_ZIPCODE
    }
}

/**
 * Each of the three lists is mapped on its own. A null list stays null, an empty list gives an
 * empty list, and inside each entry the coordinate is converted only when present while the name
 * is copied as is.
 */
fun Destination.LocationTokens.toLocationTokensDto() =
    DestinationDto.LocationTokensDto(
        accessPoints = accessPoints?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        },
        geoLocations = geoLocations?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        },
        imprecise = imprecise?.map {
            DestinationDto.LocationTokensDto.LocationDto(
                coordinate = it.coordinate?.toCoordinateDto(),
                name = it.name
            )
        }
    )

/**
 * categoryIds is never null in the model because it defaults to an empty list, so the DTO always
 * receives a list here, unlike the other, nullable fields.
 */
fun Destination.MetaTokens.toMetaTokensDto() = DestinationDto.MetaTokensDto(
    categoryIds = categoryIds,
    countryAbbreviation = countryAbbreviation,
    countryCode = countryCode,
    icon = icon,
    stateAbbreviation = stateAbbreviation,
    uri = uri,
)

/**
 * Plain field-by-field copy with matching names; every field is optional, so nulls pass straight
 * through.
 */
fun Destination.Tokens.toTokensDto() = DestinationDto.TokensDto(
    brand = brand,
    category = category,
    city = city,
    cityPart = cityPart,
    country = country,
    houseNumber = houseNumber,
    name = name,
    postCode = postCode,
    state = state,
    street = street
)

/**
 * createTime is required, so it is always converted, while the other timestamps go through safe
 * calls and stay null when absent. Each LocalDateTime is read in the device's default zone at call
 * time: 12:00 local in a zone at UTC+2 becomes the instant 10:00 UTC, so the same model gives
 * different Instants on devices in different zones. In a daylight-saving gap java.time shifts the
 * time forward by the gap length, and in an overlap it uses the earlier offset. Nested objects are
 * converted by their own mappers only when present.
 */
fun Destination.toDestinationDto() = DestinationDto(
    createTime = createTime.atZone(ZoneId.systemDefault()).toInstant(),
    entryFlags = entryFlags?.toEntryFlagsDto(),
    entryType = type?.toEntryTypeDto(),
    uid = uid,
    googleReference = googleReference?.toGoogleReferenceDto(),
    vwPoiReference = vwPoiReference?.toVwPoiReferenceDto(),
    lastModifiedTime = lastModifiedTime?.atZone(ZoneId.systemDefault())?.toInstant(),
    lastUsedTime = lastUsedTime?.atZone(ZoneId.systemDefault())?.toInstant(),
    attributes = attributes?.toAttributesDto(),
    isFromOnlineSearch = isFromOnlineSearch,
    isHistory = isHistory,
    isReceivedDestination = isReceivedDestination,
    isFavorite = isFavorite,
    isHomeDestination = isHomeDestination,
    isBusinessDestination = isBusinessDestination,
    isPoiCall = isPoiCall,
    isContact = isContact,
    locationTokens = locationTokens?.toLocationTokensDto(),
    metaTokens = metaTokens?.toMetaTokensDto(),
    tokens = tokens?.toTokensDto(),
)
