/*
 * Adds a factory on the interface's companion object, so callers get an instance backed by the
 * given connector without seeing the internal class.
 */
package technology.cariad.cat.unifiedvehicleinterface

import technology.cariad.cat.unifiedvehicleinterface.api.UnifiedVehicleInterface
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector

fun UnifiedVehicleInterface.Companion.newInstance(
    connector: Connector
): UnifiedVehicleInterface {
    return UnifiedVehicleInterfaceImpl(connector)
}
