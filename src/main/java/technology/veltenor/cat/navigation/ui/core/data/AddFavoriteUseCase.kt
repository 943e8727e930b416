/*
 * Adds a destination to favorites and reports success or failure as a Result.
 */
package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.weltetro.model.Destination

interface AddFavoriteUseCase {
    suspend operator fun invoke(destination: Destination): Result<Unit>
}
