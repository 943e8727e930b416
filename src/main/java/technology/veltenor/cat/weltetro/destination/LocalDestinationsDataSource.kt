package technology.veltenor.cat.weltetro.destination

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.weltetro.model.Destination

/**
 * Local copy of destinations and dm version; the repository exposes destinationsFlow unchanged and
 * writes via store.
 */
interface LocalDestinationsDataSource {
    val destinationsFlow: Flow<List<Destination>>

    suspend fun getDestinations(): List<Destination>?

    suspend fun getDmVersion(): String?

    /**
     * Updates the list of destinations and their version.
     */
    suspend fun store(
        dmVersion: String,
        destinations: List<Destination>
    )

    /**
     * Updates the destination version.
     */
    suspend fun store(
        dmVersion: String
    )
}
