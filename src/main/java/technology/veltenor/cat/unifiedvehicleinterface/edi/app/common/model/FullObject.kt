/*
 * Deserializable page of DataObject items with paging counts; JSON keys not declared here are
 * skipped instead of failing the decode.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class FullObject<T : DataObject>(
    @SerialName("data")
    val dataList: List<T>,
    val offset: Int? = null,
    @Suppress("unused") // used in JSON deserialization
    val offsetId: String? = null,
    val total: Int,
    val totalPages: Int,
)
