/*
 * Declares a suspending reverse geocoder that turns a coordinate into a list of resolved addresses
 * or an SDK error.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

interface GarteNoAddressResolver {

    suspend fun resolveAddress(coordinate: Coordinate): Result<List<ResolvedAddress>, SDKError>
}
