/*
 * Collects the view model's teaser flow into a DispatchingCollector bound to the view model,
 * suspending until that flow completes.
 */
package app.norsalia.lambdas

import app.garage.DispatchingCollector
import app.compose.nested.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel

public class ObserveTabTeasersLambda(val viewModel: NorsaLiaViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = viewModel.observeNorsaLiaUseCase(LambdaDispatcher(9))
        flow.collect(DispatchingCollector(viewModel, 19))
    }
}
