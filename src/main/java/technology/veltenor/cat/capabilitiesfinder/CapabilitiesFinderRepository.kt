/*
 * Declares the internal loading contract the Connector delegates to, returning one or many
 * capabilities or a Connector.Error.
 */
package technology.veltenor.cat.capabilitiesfinder

import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.utility.result.Result

internal interface CapabilitiesFinderRepository {
    suspend fun loadCapabilities(vin: String): Result<VehicleCapabilities, CapabilitiesFinder.Connector.Error>
    suspend fun loadCapabilities(
        vins: List<String>?
    ): Result<List<VehicleCapabilities>, CapabilitiesFinder.Connector.Error>
}
