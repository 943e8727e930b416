/*
 * Wraps a view model so that invoking this object as a suspend function runs the view model's
 * fetch.
 */
package app.lifestyle.tasks

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel

internal class OverviewFetchLambda(
    private val elliOverviewViewModel: ElliOverviewViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        elliOverviewViewModel.fetch()
    }
}
