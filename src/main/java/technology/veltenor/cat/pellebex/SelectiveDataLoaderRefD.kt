/*
 * Passes an identifier list to the vehicle's loadSelectiveVehicleData and returns its result;
 * equality follows the vehicle.
 */
package technology.veltenor.cat.pellebex

import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.utility.result.Result

private data class SelectiveDataLoaderRefD(
    private val receiver: Vehicle
) : suspend (List<Capability.Identifier>) -> Result<SelectiveVehicleData, Vehicle.Error> by receiver::loadSelectiveVehicleData
