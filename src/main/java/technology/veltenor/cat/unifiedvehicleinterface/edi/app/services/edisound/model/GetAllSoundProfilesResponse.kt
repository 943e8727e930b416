/*
 * Models a JSON body that wraps sound profiles in a top-level "data" array.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Extra keys are ignored, but a missing "data" key fails decoding because the list has no default.
 */
@Serializable
@JsonIgnoreUnknownKeys
internal data class GetAllSoundProfilesResponse(
    @SerialName(value = "data")
    val data: List<SoundProfileResponse>,
)
