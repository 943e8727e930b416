/*
 * Holds one serializable snapshot of cluster media playback (position, buffering, mute state,
 * available actions and optional error details), decoded from JSON that may carry extra keys.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Unknown keys are skipped, and only the errorCode, errorMessage, timeshiftOffset and error-screen
 * fields may be left out of the input.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMPlaybackState(
    override val id: String,
    override val name: String,
    override val uri: String,
    val actionsList: List<CMActionDataType>,
    val bufferedPosition: Int,
    val entertainmentAudioStateMuted: Boolean,
    val errorCode: CMPlaybackErrorCodeEnum? = null,
    val errorMessage: String? = null,
    val mediaCenterErrorScreenIsActive: Boolean = false,
    val playPosition: Long,
    val playbackState: CMPlaybackStateEnum,
    val timeshiftOffset: Int? = null,
) : DataObject {
    override fun toString(): String {
        // Without an error, errorCode renders as "null", so the text ends with ": null".
        return "$name - ${playPosition.asTime()} - ${playbackState} : $errorCode"
    }
}
