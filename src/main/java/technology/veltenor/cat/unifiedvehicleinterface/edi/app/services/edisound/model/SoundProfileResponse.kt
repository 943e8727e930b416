/*
 * Holds a sound profile decoded from JSON: the DataObject id, uri and name, plus whether it is
 * active.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Extra JSON keys are ignored instead of failing decoding.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class SoundProfileResponse(
    override val id: String,
    override val uri: String,
    override val name: String,
    val isActive: Boolean
) : DataObject
