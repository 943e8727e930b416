/*
 * Holds one destination record as decoded by kotlinx.serialization, with its timestamps, flags,
 * references and token groups; each date-time field is read and written through
 * LocalDateTimeSerializer.
 */
package technology.veltenor.cat.weltetro.network.model.voya

import java.time.LocalDateTime

import kotlinx.serialization.Serializable

import technology.veltenor.cat.weltetro.utils.LocalDateTimeSerializer

/**
 * Only createTime lacks a default, so a payload missing it fails to decode, while any other absent
 * key decodes as null; an absent Boolean flag therefore reads as null, not false.
 */
@Serializable
data class DestinationDto(
    @Serializable(with = LocalDateTimeSerializer::class)
    val createTime: LocalDateTime,
    val entryFlags: EntryFlagsDto? = null,
    val type: EntryTypeDto? = null,
    val uid: String? = null,
    val googleReference: GoogleReferenceDto? = null,
    val vwPoiReference: VWPoiReferenceDto? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val lastModifiedTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeSerializer::class)
    val lastUsedTime: LocalDateTime? = null,
    val attributes: AttributesDto? = null,
    val isFromOnlineSearch: Boolean? = null,
    val isHistory: Boolean? = null,
    val isReceivedDestination: Boolean? = null,
    val isFavorite: Boolean? = null,
    val isHomeDestination: Boolean? = null,
    val isBusinessDestination: Boolean? = null,
    val isContact: Boolean? = null,
    val locationTokens: LocationTokensDto? = null,
    val metaTokens: MetaTokensDto? = null,
    val tokens: TokensDto? = null
)
