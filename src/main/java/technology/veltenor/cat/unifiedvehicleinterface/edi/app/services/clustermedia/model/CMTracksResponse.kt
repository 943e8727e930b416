/*
 * Models a decoded response whose full payload wraps CMTrack items, together with a type string;
 * unknown JSON keys are ignored instead of failing decoding.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

@Serializable
@JsonIgnoreUnknownKeys
data class CMTracksResponse(
    override val full: FullObject<CMTrack>,
    override val type: String
) : FullResponse<CMTrack>
