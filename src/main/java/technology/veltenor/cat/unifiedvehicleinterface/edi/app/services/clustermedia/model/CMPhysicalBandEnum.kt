package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Radio band of a cluster media radio station.
 */
@Serializable
enum class CMPhysicalBandEnum {
    AM,
    FM,
    DAB,
    TI,
    UNKNOWN_ENUM_VALUE,
}
