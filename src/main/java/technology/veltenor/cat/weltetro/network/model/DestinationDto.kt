/*
 * Defines how a destination record is read and written by kotlinx.serialization. DestinationDto is
 * the top-level record, and nested DTOs hold its flags, entry type, location tokens, meta tokens
 * and address tokens. createTime is the only property without a default, so decoding fails when
 * that key is missing. Every other property falls back to null or an empty list when its key is
 * absent. The three Instant properties go through InstantSerializer. entryType goes through
 * EntryTypeDtoSerializer, so it is matched by its value string rather than by the constant's name.
 */
package technology.veltenor.cat.weltetro.network.model

import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.navigation.domain.utils.StringEnum
import technology.veltenor.cat.navigation.domain.utils.StringEnumSerializer

/**
 * A destination as the destinations backend sends and receives it; times are instants, every
 * part is optional except the creation time.
 */
@Serializable
data class DestinationDto(
    @Serializable(with = InstantSerializer::class)
    val createTime: Instant,
    val entryFlags: EntryFlagsDto? = null,
    @Serializable(with = EntryTypeDtoSerializer::class)
    val entryType: EntryTypeDto? = null,
    val uid: String? = null,
    val googleReference: GoogleReferenceDto? = null,
    val vwPoiReference: VWPoiReferenceDto? = null,
    @Serializable(with = InstantSerializer::class)
    val lastModifiedTime: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val lastUsedTime: Instant? = null,
    val attributes: AttributesDto? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isHistory: Boolean? = null,
    val isReceivedDestination: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isHomeDestination: Boolean? = null,
    val isBusinessDestination: Boolean? = null,
    val isPoiCall: Boolean? = null,
    val isContact: Boolean? = null,
    val locationTokens: LocationTokensDto? = null,
    val metaTokens: MetaTokensDto? = null,
    val tokens: TokensDto? = null,
) {

    /**
     * The property names are the JSON keys exactly as they stand, including the mixed Poi and PoI
     * prefixes. Renaming a property changes its key unless a SerialName is added. An absent flag
     * decodes as null, not false.
     */
    @Serializable
    data class EntryFlagsDto(
        val electricAc: Boolean? = null,
        val electricGratis: Boolean? = null,
        val electricHighpowerChargeLvl2: Boolean? = null,
        val electricHighpowerChargeLvl3: Boolean? = null,
        val parkingAngled: Boolean? = null,
        val parkingDisabled: Boolean? = null,
        val parkingParallel: Boolean? = null,
        val parkingPerpendicular: Boolean? = null,
        val lanveZo: Boolean? = null,
        val PoI24h: Boolean? = null,
        val PoIChargeFast: Boolean? = null,
        val PoICreditCardPayment: Boolean? = null,
        val PoiFueltypeAdblue: Boolean? = null,
        val PoiFueltypeCng: Boolean? = null,
        val PoiFueltypeDiesel: Boolean? = null,
        val PoiFueltypeE85: Boolean? = null,
        val PoiFueltypeElectric: Boolean? = null,
        val PoiFueltypeElectricHighpowerCharge: Boolean? = null,
        val PoiFueltypeHydrogen: Boolean? = null,
        val PoiFueltypeLpg: Boolean? = null,
        val PoiFueltypePetrol: Boolean? = null,
        val PoiFueltypePremiumGasoline: Boolean? = null,
        val PoiPagRetail: Boolean? = null,
    )

    /** The entry types; value is the name the backend uses. */
    enum class EntryTypeDto(override val value: String) : StringEnum {
        /**
         * With EntryTypeDtoSerializer, the string value is what goes over the wire. Renaming a
         * constant alone keeps the wire text the same, but editing the string changes it.
         */
        ENTRY_TYPE_UNSPECIFIED("ENTRY_TYPE_UNSPECIFIED"),
        POI("POI"),
        ADDRESS("ADDRESS"),
        CITY_CENTER("CITY_CENTER"),
        OFFROAD_LOCATION("OFFROAD_LOCATION"),
        INTERSECTION("INTERSECTION"),
        CITY_PART("CITY_PART"),
        EXTENDED_ZIPCODE("EXTENDED_ZIPCODE"),
    }

    /** Reads and writes [EntryTypeDto] by its value. */
    object EntryTypeDtoSerializer : StringEnumSerializer<EntryTypeDto>(EntryTypeDto::class)

    /**
     * All three lists share LocationDto. The backend key "inprecise" is mapped onto the property
     * imprecise, so the property can be renamed freely but the SerialName has to keep matching the
     * key.
     */
    @Serializable
    data class LocationTokensDto(
        val accessPoints: List<LocationDto>? = null,
        val geoLocations: List<LocationDto>? = null,
        @SerialName("inprecise")
        val imprecise: List<LocationDto>? = null,
    ) {
        /**
         * Both fields are optional, so a location may carry only a name, only a coordinate, or
         * neither.
         */
        @Serializable
        data class LocationDto(
            val coordinate: CoordinateDto? = null,
            val name: String? = null,
        )
    }

    /**
     * The JSON key categoryId fills the list categoryIds. A missing key gives an empty list rather
     * than null, so callers can iterate without a null check.
     */
    @Serializable
    data class MetaTokensDto(
        @SerialName("categoryId") val categoryIds: List<String> = emptyList(),
        val countryAbbreviation: String? = null,
        val countryCode: String? = null,
        val icon: String? = null,
        val stateAbbreviation: String? = null,
        val uri: String? = null,
    )

    /**
     * Every address part is a nullable String. House numbers and post codes keep letters and
     * leading zeros, for example "12a" or "01067".
     */
    @Serializable
    data class TokensDto(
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
