/*
 * Implements the public vehicle interface by forwarding every property and call to the connector
 * passed in, with no state or logic of its own. The properties are getters, so each read returns
 * the connector's current flow or features rather than a value captured at construction. Connect
 * and refresh return the connector's Result unchanged.
 */
package technology.cariad.cat.unifiedvehicleinterface

import kotlin.Result
import kotlinx.coroutines.flow.StateFlow
import technology.cariad.cat.unifiedvehicleinterface.api.UnifiedVehicleInterface
import technology.cariad.cat.unifiedvehicleinterface.api.features.Features
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector.ConnectionState

internal class UnifiedVehicleInterfaceImpl(
    private val connector: Connector
) : UnifiedVehicleInterface {

    override val connectionState: StateFlow<ConnectionState>
        get() = connector.connectionState

    override val features: Features
        get() = connector.features

    override val isAvailable: StateFlow<Boolean>
        get() = connector.isAvailable

    override val isReachable: StateFlow<Boolean>
        get() = connector.isReachable

    override val isRefreshing: StateFlow<Boolean>
        get() = connector.isRefreshing

    /**
     * Closing this instance closes the connector it was given, so a connector shared with other
     * instances is closed for them too.
     */
    override fun close() {
        connector.close()
    }

    override suspend fun connect(): Result<Unit> {
        return connector.connect()
    }

    override suspend fun disconnect() {
        connector.disconnect()
    }

    override suspend fun refresh(): Result<Unit> {
        return connector.refresh()
    }
}
