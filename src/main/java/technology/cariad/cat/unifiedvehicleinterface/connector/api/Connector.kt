/*
 * Defines what a vehicle connection must provide: suspending connect and disconnect calls, close
 * and refresh through the inherited interfaces, and its state held in StateFlows that callers can
 * read or collect.
 */
package technology.cariad.cat.unifiedvehicleinterface.connector.api

import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow
import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Refreshable
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features

interface Connector : Closeable, Refreshable {

    val features: Features

    val connectionState: StateFlow<ConnectionState>
    val isAvailable: StateFlow<Boolean>
    val isReachable: StateFlow<Boolean>

    /**
     * Reports success or failure through the returned Result.
     */
    suspend fun connect(): Result<Unit>

    suspend fun disconnect()

    sealed interface ConnectionState {
        data object Connected : ConnectionState
        data object Connecting : ConnectionState
        // Error defaults to null, so a disconnect without a cause carries none.
        data class Disconnected(val error: Throwable? = null) : ConnectionState
        data object Disconnecting : ConnectionState
    }
}
