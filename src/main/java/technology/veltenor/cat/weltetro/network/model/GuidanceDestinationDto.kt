/*
 * Holds one guidance destination as a serializable data holder, reusing DestinationDto's nested
 * flag, token and entry-type types alongside its own reference types.
 */
package technology.veltenor.cat.weltetro.network.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a field missing from the input decodes as null; type alone is
 * read and written through DestinationDto.EntryTypeDtoSerializer.
 */
@Serializable
data class GuidanceDestinationDto(
    val welteTroUid: String? = null,
    val entryFlags: DestinationDto.EntryFlagsDto? = null,
    val locationTokens: DestinationDto.LocationTokensDto? = null,
    val metaTokens: DestinationDto.MetaTokensDto? = null,
    val tokens: DestinationDto.TokensDto? = null,
    val googleReference: GoogleReferenceDto? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isUserCreated: Boolean? = null,
    val reached: Boolean? = null,
    val telephoneNumbers: List<String>? = null,
    @Serializable(with = DestinationDto.EntryTypeDtoSerializer::class)
    val type: DestinationDto.EntryTypeDto? = null,
    val uid: String? = null,
    val vwPoiReference: VWPoiReferenceDto? = null
)
