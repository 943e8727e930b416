/*
 * Turns a VIN into a vehicle handle: the connection is started in the vehicle's own coroutine
 * scope, while capability loading suspends the caller.
 */
package com.daldazo.cat.remotetripstatistics.ui

import kotlinx.coroutines.launch
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle

class PelleBexHolder(
    private val pelleBexConnector: PelleBex.Connector,
    private val capabilitiesFinderConnector: CapabilitiesFinder.Connector,
) {
    suspend fun getVehicle(vin: String): Vehicle {
        val vehicle = Vehicle(vin, pelleBexConnector)
        // getVehicle does not wait for this job, so the returned vehicle may still be connecting.
        vehicle.launch {
            vehicle.connect()
        }
        // Capabilities are loaded before the vehicle is handed out.
        capabilitiesFinderConnector.loadCapabilities(vin)
        return vehicle
    }
}
