package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Kind of cluster media app.
 */
@Serializable
enum class CMAppTypeEnum {
    MEDIA,
    RADIO,
    SXM,
    UNKNOWN_ENUM_VALUE,
}
