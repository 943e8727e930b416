package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Represents the active app on the vehicle.
 *
 * @param id The app ID.
 * @param uri The app uri.
 * @param name The app name.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMActiveApp(
    val id: String,
    val uri: String,
    val name: String
)
