/*
 * Pairs a device's vin with the name used to present it.
 */
package technology.cariad.cat.customerfeedbackui.api

data class AffectedDevice(val vin: String, val presentationName: String)
