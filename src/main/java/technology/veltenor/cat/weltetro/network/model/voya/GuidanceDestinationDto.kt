/*
 * Holds one destination for kotlinx.serialization; every field except manualChargingTime is
 * nullable and defaults to null, so keys absent from the input decode as null.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import kotlinx.serialization.Serializable

/**
 * The type field goes through EntryTypeDtoSerializer instead of the default serializer, and a
 * missing manualChargingTime decodes as 0L.
 */
@Serializable
data class GuidanceDestinationDto(
    val welteTroUid: String? = null,
    val entryFlags: EntryFlagsDto? = null,
    val locationTokens: LocationTokensDto? = null,
    val metaTokens: MetaTokensDto? = null,
    val tokens: TokensDto? = null,
    val googleReference: GoogleReferenceDto? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isUserCreated: Boolean? = null,
    val reached: Boolean? = null,
    val telephoneNumbers: List<String>? = null,
    @Serializable(with = EntryTypeDtoSerializer::class)
    val type: EntryTypeDto? = null,
    val uid: String? = null,
    val vwPoiReference: VWPoiReferenceDto? = null,
    val manualChargingTime: Long = 0L,
)
