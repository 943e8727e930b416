/*
 * Keeps the destinations list and its dmVersion in memory, with a Mutex guarding every read and
 * write made through the suspend methods. Destinations live in a MutableStateFlow, so observers of
 * destinationsFlow receive each list passed to the two-argument store.
 */
package technology.veltenor.cat.weltetro.destination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.weltetro.model.Destination

class LocalDestinationsDataSourceImpl : LocalDestinationsDataSource {


    private var dmVersion: String? = null
    private val mutex: Mutex = Mutex()
    private val destinationsState: MutableStateFlow<List<Destination>> = MutableStateFlow(listOf())
    /**
     * Collectors read this flow without taking the mutex. It holds an empty list until the first
     * store that includes destinations.
     */
    override val destinationsFlow: StateFlow<List<Destination>> = destinationsState.asStateFlow()


    // Destination
    override suspend fun getDestinations(): List<Destination> {
        mutex.withLock {
            return destinationsState.value
        }
    }

    // DM Version
    override suspend fun getDmVersion(): String? {
        mutex.withLock {
            return dmVersion
        }
    }
    override suspend fun store(dmVersion: String) {
        mutex.withLock {
            this.dmVersion = dmVersion
        }
    }

    // Store all
    override suspend fun store(dmVersion: String, destinations: List<Destination>) {
        // Both fields change inside one lock, so getDmVersion and getDestinations never see a new
        // version paired with an old list.
        mutex.withLock {
            this.dmVersion = dmVersion
            this.destinationsState.value = destinations
        }
    }


}
