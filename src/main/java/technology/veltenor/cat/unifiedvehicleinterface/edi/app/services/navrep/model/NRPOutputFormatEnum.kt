package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlinx.serialization.Serializable

/**
 * Format in which the vehicle renders a requested resource.
 */
@Serializable
enum class NRPOutputFormatEnum {
    SVG,
    PNG,
    RGBA,
    MESH,
}
