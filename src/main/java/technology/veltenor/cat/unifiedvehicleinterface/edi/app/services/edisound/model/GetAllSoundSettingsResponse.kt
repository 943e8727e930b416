/*
 * Models a JSON body that wraps sound settings in a top-level "data" array.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown keys are skipped, while "data" is still required, since the list has no default value.
 */
@Serializable
@JsonIgnoreUnknownKeys
internal data class GetAllSoundSettingsResponse(
    @SerialName(value = "data")
    val data: List<SoundSettingResponse>,
)
