/*
 * Wraps the manager's native registration call for one vehicle as a function, so the call runs
 * only when invoked and its result is returned as Any?. The file-wide opt-in covers APIs marked
 * RequiresGenXDispatch.
 */
@file:OptIn(RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl

internal class RegistrationErrorCall(
    private val manager: VehicleManagerImpl,
    private val vehicle: VehicleImpl
) : () -> Any? {
    override fun invoke(): Any? =
        manager.nativeRegisterVehicle(vehicle)
}
