/*
 * Keeps one shared ConnectorDetails value for the injection graph, forwarding reads, the flow of
 * changes and updates to an in-memory holder.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import javax.inject.Singleton

import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup.ConnectorDetails

import kotlinx.coroutines.flow.Flow

@Singleton
class EvroVexConnectorDetailsStorage @Inject constructor() : Storage<ConnectorDetails?> {

    /**
     * Starts as null until update is called; passing null to update clears the stored details
     * again.
     */
    private val storage = InMemoryStorage<ConnectorDetails?>(null)

    override fun asFlow(): Flow<ConnectorDetails?> {
        return storage.asFlow()
    }

    override val current: ConnectorDetails?
        get() = storage.current

    override fun update(data: ConnectorDetails?) {
        storage.update(data)
    }

}
