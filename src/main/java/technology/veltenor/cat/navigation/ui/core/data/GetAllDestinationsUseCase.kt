/*
 * Offers destinations as a StateFlow, plus a suspending load that returns a Result.
 */
package technology.veltenor.cat.navigation.ui.core.data

import kotlinx.coroutines.flow.StateFlow

interface GetAllDestinationsUseCase {
    val destinationsFlow: StateFlow<Destinations>
    suspend operator fun invoke(): Result<Destinations>
}
