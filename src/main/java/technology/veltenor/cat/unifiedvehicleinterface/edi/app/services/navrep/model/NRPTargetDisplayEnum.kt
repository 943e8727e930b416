package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlinx.serialization.Serializable

/**
 * Vehicle display for which a resource is rendered.
 */
@Serializable
enum class NRPTargetDisplayEnum {
    HMI_MAIN,
}
