/*
 * Declares a kotlinx-serializable response holding a FullObject of CMApp entries plus a type
 * string, implementing FullResponse for CMApp.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullResponse

/**
 * Decoding skips JSON keys this class does not declare, so extra payload fields do not make
 * deserialization fail.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMAllAppsResponse(
    /**
     * See [CMApp]
     */
    override val full: FullObject<CMApp>,

    override val type: String
) : FullResponse<CMApp>
