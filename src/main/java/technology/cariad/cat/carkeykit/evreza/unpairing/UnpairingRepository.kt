/*
 * Removes a vehicle's owner pairing; null means success, otherwise a CarKeyKitError.
 */
package technology.cariad.cat.carkeykit.evreza.unpairing

import technology.veltenor.cat.carkeykit.common.CarKeyKitError

interface UnpairingRepository {

    suspend fun unpairOwnerDevice(vin: String): CarKeyKitError?
}
