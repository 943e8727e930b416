package technology.veltenor.cat.navigation.domain

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.navigation.model.Destination

/**
 * Abstraction to be able to change the location where a new destination goes to.
 */
interface LocalDestinationRepository {
    /**
     * Store a [Destination] so it can be observed.
     */
    fun emit(destination: Destination)

    /**
     * Observe the current destination.
     */
    fun observe(): Flow<Destination>
}
