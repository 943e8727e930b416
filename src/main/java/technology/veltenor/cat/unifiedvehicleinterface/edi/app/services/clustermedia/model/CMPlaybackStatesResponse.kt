/*
 * Response model that decodes a FullObject of CMPlaybackState plus a type string, and implements
 * FullResponse so callers can handle it through that interface.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

/**
 * Unknown JSON keys are skipped instead of failing decoding.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMPlaybackStatesResponse(
    override val full: FullObject<CMPlaybackState>,
    override val type: String
) : FullResponse<CMPlaybackState>
