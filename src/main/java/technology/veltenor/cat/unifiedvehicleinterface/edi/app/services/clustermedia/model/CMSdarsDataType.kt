/*
 * Holds decoded Sdars data for one channel number: its content type, its error and signal states,
 * and two list-membership flags.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Fields have no defaults, so each must be present in the JSON.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMSdarsDataType(
    val channelNumber: Int,
    val contentType: CMContentTypeEnum,
    val errorState: CMSdarsErrorStateEnum,
    val isFavorite: Boolean,
    val isInAllChannelsList: Boolean,
    val signalState: CMSdarsSignalStateEnum
)
