package technology.cariad.cat.unifiedvehicleinterface.api

import java.io.Closeable
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Refreshable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector.ConnectionState

/**
 * The [UnifiedVehicleInterface] represents a consolidated interface for managing a vehicle's connectivity
 * and accessing its features. It extends [Closeable] to handle resource management and [Refreshable]
 * to allow refreshing of connection or state data.
 */
interface UnifiedVehicleInterface : Closeable, Refreshable {

    /**
     * Attempts to establish a connection with the vehicle.
     *
     * @return A [Result] that wraps the outcome of the connection attempt. If successful, it
     * contains [Unit]; if it fails, it contains the corresponding error.
     */
    suspend fun connect(): Result<Unit>

    /**
     * Disconnects from the vehicle if a connection is currently established.
     */
    suspend fun disconnect()

    /**
     * Provides the current connection state of the vehicle as a [ConnectionState].
     */
    val connectionState: StateFlow<ConnectionState>

    /**
     * Provides access to the features available in this [UnifiedVehicleInterface].
     */
    val features: Features

    /**
     * Indicates whether the vehicle interface is generally available for operation.
     */
    val isAvailable: StateFlow<Boolean>

    /**
     * Indicates whether the vehicle is currently reachable for interaction.
     */
    val isReachable: StateFlow<Boolean>

    /**
     * Kept empty. It exists only as the receiver for the newInstance extension, so callers can
     * write UnifiedVehicleInterface.newInstance(connector) while the implementation class stays
     * internal.
     */
    companion object // Needed for the extension that creates a new instance
}
