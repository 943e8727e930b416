/*
 * Holds one sound setting decoded from JSON by kotlinx.serialization, skipping unknown keys; any
 * optional value field absent from the payload decodes as null.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * Decoding fails when id, name, uri, nature or purpose is missing, since only the value fields
 * have defaults.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class SoundSettingResponse(
    override val id: String,
    override val name: String,
    override val uri: String,
    val nature: String,
    val purpose: String,
    val minValueX: Int? = null,
    val maxValueX: Int? = null,
    val valueX: Int? = null,
    val booleanValue: Boolean? = null,
    val discreteValue: String? = null,
    val possibleDiscreteValues: List<String>? = null
): DataObject
