package com.daldazo.cat.alvetra.ui

import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence
import kotlinx.coroutines.launch
import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import timber.log.Timber

class PelleBexHolder(
    private val connector: PelleBex.Connector,
    private val persistence: CatAlveTraVehiclePersistence
) {

    /**
     * Persistence is re-initialised from the currently persisted data on every call, so each
     * returned Vehicle gets its own instance.
     */
    fun getVehicle(vin: String): Vehicle {
        val result = Vehicle.Persistence.init(
            connector,
            persistence.getPersistedData(),
            persistence::persistData
        )

        // A failed init is logged and the vehicle is built without persistence, so getVehicle does
        // not fail.
        val vehiclePersistence = if (result.second != null) {
            Timber.e(result.second, "Couldn't init vehicle persistence")
            null
        } else {
            result.first
        }

        return Vehicle(vin, connector, persistence = vehiclePersistence).apply {
            // Runs in the vehicle's own scope, so getVehicle returns before the reload finishes.
            launch { userCapabilities.data.suspendReload() }
        }
    }
}
