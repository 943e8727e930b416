/*
 * Decoded status reply; success() is true only when status exactly equals ok, case-sensitive.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class PostResponse(val status: String) {
    fun success(): Boolean {
        return status == "ok"
    }
}
