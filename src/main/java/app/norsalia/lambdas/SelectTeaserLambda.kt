/*
 * Selects a teaser by id through the view model's select use case. A Data.Error result becomes a
 * UserActionFailed error event carrying its cause, and other results are ignored.
 */
package app.norsalia.lambdas

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.tabteaserui.model.Event
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel

public class SelectTeaserLambda(val viewModel: NorsaLiaViewModel, val teaserId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.selectNorsaLiaUseCase(teaserId)
        when(result) {
            is Data.Error-> {
                viewModel.emitEventUseCase(Event.Error(Event.Error.Type.UserActionFailed, result.cause))
            }
            else -> Unit
        }
    }
}
