package technology.veltenor.appointmentbooking.base.data.mapper

import technology.veltenor.appointmentbooking.base.data.models.VehicleHealthData
import technology.veltenor.appointmentbooking.base.data.models.WarningLightResponse
import technology.veltenor.appointmentbooking.base.domain.model.IconColor
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight

/**
 * Missing text becomes empty, and a missing notificationId or priority becomes -1.
 */
fun WarningLightResponse.toWarningLight() = WarningLight(
    name = this.text ?: "",
    notificationId = this.notificationId ?: -1,
    base64Icon = this.icon,
    // Unknown or missing color names fall back to Invalid
    iconColor = try {
        // valueOf needs the exact constant name, so names in other casing also fall back.
        IconColor.valueOf(this.iconColor ?: "")
    } catch (e: IllegalArgumentException) {
        IconColor.Invalid
    },
    priority = this.priority ?: -1
)

/**
 * The valid warning lights of a vehicle health status; a missing part of the chain gives an empty list.
 */
fun VehicleHealthData.toWarningLights(): List<WarningLight> =
    vehicleHealthWarnings?.warningLights?.value?.warningLights
        ?.map { it.toWarningLight() }
        ?.filter { it.isValid() }
        ?: emptyList()
