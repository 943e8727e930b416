/*
 * Serializable response that fills the FullResponse contract with a FullObject of CMNowPlaying
 * plus a type string.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

/**
 * Both full and type have no defaults, so decoding needs each of them in the JSON; any extra keys
 * are ignored.
 */
@Serializable
@JsonIgnoreUnknownKeys
internal data class CMNowPlayingsResponse(
    override val full: FullObject<CMNowPlaying>,
    override val type: String
) : FullResponse<CMNowPlaying>
