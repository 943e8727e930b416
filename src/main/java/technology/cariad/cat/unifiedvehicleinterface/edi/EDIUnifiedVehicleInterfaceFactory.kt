/*
 * Builds a UnifiedVehicleInterface from an inner antenna by wrapping it in
 * ExternalDeviceInterface.App, then an EDIConnector, and passing that connector to newInstance.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterface
import technology.veltenor.cat.genx.VehicleAntenna
import technology.cariad.cat.unifiedvehicleinterface.newInstance
import technology.cariad.cat.unifiedvehicleinterface.api.UnifiedVehicleInterface
import technology.veltenor.cat.unifiedvehicleinterface.edi.connector.EDIConnector

fun UnifiedVehicleInterface.Companion.newInstanceWithEDI(
    innerVehicleAntenna: VehicleAntenna.Inner
): UnifiedVehicleInterface {
    // Each call makes a new connector, so instances never share one.
    val connector = EDIConnector(ExternalDeviceInterface.App(innerVehicleAntenna))
    return UnifiedVehicleInterface.newInstance(connector)
}
