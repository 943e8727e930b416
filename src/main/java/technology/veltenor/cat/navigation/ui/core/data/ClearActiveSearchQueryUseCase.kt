/*
 * Resets the active search query to null through the repository.
 */
package technology.veltenor.cat.navigation.ui.core.data

import javax.inject.Inject

class ClearActiveSearchQueryUseCase @Inject constructor(
    private val repository: ActiveSearchQueryRepository
) {

    operator fun invoke() {
        repository.clearActiveSearchQuery()
    }
}
