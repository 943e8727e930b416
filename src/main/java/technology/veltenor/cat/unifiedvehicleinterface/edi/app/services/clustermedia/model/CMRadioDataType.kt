/*
 * Defines an immutable data class that kotlinx.serialization decodes from and encodes to JSON,
 * with most fields nullable and defaulting to null.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown JSON keys are skipped instead of failing decoding. hybridAvailable, isFavorite,
 * isScrollingText and the four enum fields without defaults must be present, while a missing
 * signalState becomes UNKNOWN_ENUM_VALUE.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMRadioDataType(
    val albumId: String? = null,
    val announcementActive: Boolean? = null,
    val channelId: Int? = null,
    val frequencyFormatted: String? = null,
    val frequencyKHz: Int? = null,
    val hdReady: Boolean? = null,
    val hybridAvailable: Boolean,
    val isFavorite: Boolean,
    val isScrollingText: Boolean,
    val itemType: CMRadioItemTypeEnum,
    val listType: CMRadioListTypeEnum,
    val physicalBand: CMPhysicalBandEnum,
    val ptyText: String? = null,
    val radioText: String? = null,
    val recommendedLayout: CMRecommendedLayoutEnum,
    val signalState: CMSignalStateEnum = CMSignalStateEnum.UNKNOWN_ENUM_VALUE,
    val songId: String? = null,
    val stationName: String? = null,
    val tagActions: List<CMTagActionEnum>? = null,
)
