/*
 * Models the JSON response that lists all hvac value controls, decoded into the shared
 * FullResponse shape.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacValueControl

/**
 * Keys not declared here are skipped when decoding; full and type have no defaults, so a payload
 * lacking either fails to decode.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class HvacGetAllValueControlsResponse(
    override val full: FullObject<HvacValueControl>,
    override val type: String
) : FullResponse<HvacValueControl>
