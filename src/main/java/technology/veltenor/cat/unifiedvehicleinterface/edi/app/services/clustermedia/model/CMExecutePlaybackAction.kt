/*
 * Serializable playback command carrying an action plus an optional play position, which is null
 * when the field is absent.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

@Serializable
data class CMExecutePlaybackAction(
    val executeAction: CMActionDataType,
    val playPosition: Long? = null
)
