/*
 * Provides the package's factory function that builds a VehicleKeyRepository by passing the car
 * key factory and pairing parameters to VehicleKeyRepositoryImpl.
 */
package technology.veltenor.cat.carkeykitui

import technology.veltenor.cat.carkeykit.CarKeyFactory
import technology.veltenor.cat.carkeykitui.api.PairingParams

internal fun VehicleKeyRepository(
    carKeyFactory: CarKeyFactory,
    pairingParams: PairingParams
): VehicleKeyRepository {
    return VehicleKeyRepositoryImpl(
        carKeyFactory = carKeyFactory,
        pairingParams = pairingParams,
    )
}
