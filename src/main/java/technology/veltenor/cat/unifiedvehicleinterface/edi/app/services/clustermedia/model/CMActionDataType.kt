/*
 * Holds one cluster-media action decoded from JSON; unknown keys are skipped and every field has a
 * default, so absent keys still decode.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * A missing type key decodes to UNKNOWN_ENUM_VALUE, not null.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMActionDataType(
    val action: String? = null,
    val actionEnum: CMActionEnum? = null,
    val icon: CMImageDataType? = null,
    val keyEvent: CMKeyEventEnum? = null,
    val name: String? = null,
    val type: CMActionTypeEnum = CMActionTypeEnum.UNKNOWN_ENUM_VALUE
)
