/*
 * Holds the affected device list and a nullable currentVin.
 */
package technology.cariad.cat.customerfeedbackui.api

data class AffectedDeviceConfig(val affectedDevices: List<AffectedDevice>, val currentVin: String?)
