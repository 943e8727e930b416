package technology.veltenor.cat.navigation.ui.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Provides a [Flow] of [NavigationEvent] objects.
 */
object NavigationEventFlow {

    /**
     * No replay and no buffer. An event emitted while nobody is subscribed is dropped, and a late
     * subscriber never sees earlier events. A slow subscriber block holds up the emitter.
     */
    private val events: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()

    /**
     * Emits a [NavigationEvent].
     *
     * May suspend until all subscribers have received the event, as there is no buffer capacity.
     */
    internal suspend fun emit(event: NavigationEvent) {
        events.emit(value = event)
    }

    /**
     * Registers a [block] to receive [NavigationEvent] objects.
     * @param scope The [CoroutineScope] to register these events with.
     * @param block A callback to receive [NavigationEvent] objects.
     * @return A [Job] instance. Cancel the job when the subscriber is no longer interested in
     * receiving events.
     */
    fun subscribe(
        scope: CoroutineScope,
        block: suspend (NavigationEvent) -> Unit,
    ): Job =
        events.onEach(block).launchIn(scope)
}
