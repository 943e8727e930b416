package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Whether a cluster media action is a standard or an app-defined one.
 */
@Serializable
enum class CMActionTypeEnum {
    UNKNOWN_ENUM_VALUE,
    STANDARD,
    CUSTOM,
}
