package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import technology.veltenor.cat.weltetro.WelteTro

class GetAllDestinationsUseCaseImpl @Inject constructor(
    private val welteTro: WelteTro
) : GetAllDestinationsUseCase {
    /**
     * Scope with its own Job, so the shared flow below is not tied to any caller's lifecycle.
     */
    private val scope: CoroutineScope = CoroutineScope(Job())

    /**
     * Until the memory emits, readers of value see an empty Destinations(); upstream is collected
     * from the start, so value stays current for readers that do not subscribe.
     */
    override val destinationsFlow: StateFlow<Destinations> = welteTro.destinationsFlow
        .map { it.toDestinations() }
        .stateIn(scope, SharingStarted.Eagerly, Destinations())

    override suspend fun invoke(): Result<Destinations> {
        val result = welteTro.getAllDestinations()
        return if (result.isSuccess) {
            // A successful result whose destinations is null yields an empty Destinations, not a
            // failure.
            val destinations = result.getOrThrow().destinations?.toDestinations() ?: Destinations()
            Result.success(destinations)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
