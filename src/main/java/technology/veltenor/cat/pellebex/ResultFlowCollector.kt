/*
 * Used as a coroutine body with a CoroutineScope receiver, it hands values from the capability
 * data's result flow to a DispatchingCollector built with this vehicle.
 */
package technology.veltenor.cat.pellebex

import app.garage.DispatchingCollector

import kotlinx.coroutines.CoroutineScope

private data class ResultFlowCollector(
    private val capabilityData: VehicleCapabilityWithData<PelleBexCapability.Data>,
    private val vehicle: Vehicle
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun CoroutineScope.invoke() {
        // The shared result flow never completes, so this keeps collecting.
        capabilityData.dataDelegate.data.resultFlow
            .collect(DispatchingCollector(vehicle, 24))
    }
}
