/*
 * Delivers emitted actions through a buffered channel, and each action goes to one collector only.
 */
package technology.veltenor.cat.mvvm.presentation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class OneTimeActions<Action : OneTimeAction> : Actionable<Action> {

    private val channel = Channel<Action>(Channel.BUFFERED)
    override val actions: Flow<Action> = channel.receiveAsFlow()

    override fun emit(action: Action) {
        // Never suspends; when the buffer is full, trySend fails and the action is dropped.
        channel.trySend(action)
    }

}
