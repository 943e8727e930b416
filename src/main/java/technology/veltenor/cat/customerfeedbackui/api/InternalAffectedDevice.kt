/*
 * Serializable copy of an affected device's optional VIN and its display name.
 */
package technology.veltenor.cat.customerfeedbackui.api

import kotlinx.serialization.Serializable
import technology.cariad.cat.customerfeedbackui.api.AffectedDevice

@Serializable
data class InternalAffectedDevice(
    val vin: String?,
    val presentationName: String,
) {
    /**
     * Copies both fields from an AffectedDevice.
     */
    constructor(affectedDevice: AffectedDevice) : this(
        vin = affectedDevice.vin,
        presentationName = affectedDevice.presentationName,
    )
}
