/*
 * Serializable model with one field, the active app index, kept as a string.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

@Serializable
data class CMChangeSource(
    val activeAppIndex:String,
)
