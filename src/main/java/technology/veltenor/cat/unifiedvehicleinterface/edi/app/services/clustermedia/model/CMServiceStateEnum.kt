package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * State of the cluster media service.
 */
@Serializable
enum class CMServiceStateEnum {
    READY,
}
