/*
 * Response wrapper that fits CMConnectionStates into the FullResponse shape, pairing a FullObject
 * of those states with a type string.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

/**
 * Neither property has a default, so decoding fails when full or type is missing, while extra keys
 * in the payload are ignored.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMConnectionStatesResponse(
    override val full: FullObject<CMConnectionStates>,
    override val type: String
): FullResponse<CMConnectionStates>
