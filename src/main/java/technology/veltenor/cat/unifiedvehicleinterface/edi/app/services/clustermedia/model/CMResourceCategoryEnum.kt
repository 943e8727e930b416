package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable

/**
 * Category of a display resource asked of the vehicle: a referenced image or an application icon.
 */
@Serializable
enum class CMResourceCategoryEnum {
    IMAGEURI,
    APPLICATIONICON,
}
