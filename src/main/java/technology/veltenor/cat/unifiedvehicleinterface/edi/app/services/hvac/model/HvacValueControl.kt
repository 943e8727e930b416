/*
 * Holds the common id, name and uri of an HVAC value control, plus the raw JSON it was read from,
 * so typed variants can be decoded from it later.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataResponse

/**
 * The custom serializer fills selfJsonElement when decoding and never writes it back out.
 */
@Serializable(with = HvacValueControlSerializer::class)
@JsonIgnoreUnknownKeys
data class HvacValueControl(
    override val id: String,
    override val name: String,
    override val uri: String,
    val selfJsonElement: JsonElement? = null
) : DataResponse(
    id = id,
    name = name,
    uri = uri
)
