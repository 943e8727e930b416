/*
 * Builds Vehicle objects for a VIN from one shared connector and a vehicle persistence store, and
 * registers the remote diagnostics navigation graph, which gets its vehicles by calling
 * getVehicle. Each getVehicle call sets up a new Vehicle.Persistence from the data persisted at
 * that moment, with persistData as the write-back. If that setup fails, the vehicle is built
 * without persistence. Every new vehicle then starts a user-capabilities reload.
 */
package com.daldazo.cat.alvetra.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.daldazo.cat.alvetra.ui.api.CatAlveTraVehiclePersistence
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import technology.cariad.cat.remotediagnosticsui.api.AlveTraCallbacks
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages
import technology.veltenor.cat.remotediagnosticsui.api.AlveTraStringsV2
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import technology.veltenor.cat.remotediagnosticsui.volkswagen.navigation.alveTraShareGraph
import technology.veltenor.cat.observing.suspendReload
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import timber.log.Timber

class PelleBexHolder(
    private val connector: PelleBex.Connector,
    private val persistence: CatAlveTraVehiclePersistence
) {

    fun getVehicle(vin: String): Vehicle {
        val result = Vehicle.Persistence.init(
            connector,
            persistence.getPersistedData(),
            persistence::persistData
        )

        // A non-null second element is the setup error; the vehicle is still built, just without
        // persistence.
        val vehiclePersistence = if (result.second != null) {
            Timber.e(result.second, "Couldn't init vehicle persistence")
            null
        } else {
            result.first
        }

        return Vehicle(vin, connector, persistence = vehiclePersistence).apply {
            // launch uses the Vehicle as its coroutine scope and is not awaited, so the vehicle is
            // returned before the reload finishes.
            launch { userCapabilities.data.suspendReload() }
        }
    }

    /**
     * Registers the remote diagnostics graph under [ALVE_TRA_ROUTE] (the body of the tree's
     * compiled lambda, app/compose/screens/ComposeScreenLambda 11): the state flow always emits
     * Available, and each vehicle is read through [getVehicle].
     */
    fun registerAlveTra(
        navGraphBuilder: NavGraphBuilder,
        navController: NavController,
        images: AlveTraImages,
        strings: AlveTraStringsV2,
        callbacks: AlveTraCallbacks,
    ) {
        // The bound reference means the graph calls getVehicle on this holder, so every vehicle
        // shares its connector and persistence.
        navGraphBuilder.alveTraShareGraph(
            ::getVehicle,
            flowOf(AlveTraState.Available),
            images,
            strings,
            callbacks,
            navController,
            ALVE_TRA_ROUTE,
        )
    }
}

/** Route of the remote diagnostics graph; the screen navigates to it by the same literal. */
internal const val ALVE_TRA_ROUTE = "remote-diagnostics"
