@file:JvmName("VehicleAttributesKt")

package technology.veltenor.cat.telemetry.attributes

/**
 * @suppress
 */
internal const val VWG_ATTRIBUTE_VEHICLE_VIN: String = "vwg.vehicle.vin"
