/*
 * Serializable model with one field, the active queue index, held as a Long.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

@Serializable
data class CMChangeTrack(
    val activeQueueIndex: Long,
)
