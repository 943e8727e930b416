/*
 * Holds a JSON response's list of resource strings; when decoding, keys other than resources are
 * ignored.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ResourcesResponse(
    val resources: List<String>,
)
