/*
 * Holds the app's bundle id and version plus the smartphone's maker, model and operating system
 * details, visible only within this module.
 */
package technology.veltenor.cat.customerfeedback.repository

import kotlinx.serialization.Serializable

/**
 * All six fields are non-null strings without defaults, so decoding fails if any is missing.
 */
@Serializable
internal data class DeviceDTO(
    val appBundleId: String,
    val appVersion: String,
    val smartphoneManufacturer: String,
    val smartphoneModel: String,
    val smartphoneOperatingSystem: String,
    val smartphoneOperatingSystemVersion: String,
)
