package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * A response describing a single data object
 */
@Serializable
@JsonIgnoreUnknownKeys
open class DataResponse(
    override val id: String,
    override val name: String,
    override val uri: String
) : DataObject
