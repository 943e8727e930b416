/*
 * Hands Destination values from emit to whoever collects observe, through a buffered channel, so
 * each value reaches exactly one collector.
 */
package technology.veltenor.cat.navigation.data

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import technology.veltenor.cat.navigation.domain.LocalDestinationRepository
import technology.veltenor.cat.navigation.model.Destination

class InMemoryDestinationRepository : LocalDestinationRepository {

    private val channel = Channel<Destination>(Channel.BUFFERED)

    override fun emit(destination: Destination) {
        // trySend never suspends; when the buffer is full the value is not sent and is lost.
        channel.trySend(destination)
    }

    override fun observe(): Flow<Destination> {
        return channel.receiveAsFlow()
    }
}
