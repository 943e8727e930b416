/*
 * Serializable record naming an item by id, name and uri, with a required play position.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

@Serializable
data class CMExecutePlaybackPlayPosition(
    val id: String,
    val name: String,
    val uri: String,
    val playPosition: Long
)
