/*
 * Wraps the overview view model's observeShop as a suspending invokable object, returning whatever
 * that call returns.
 */
package alvebex.coroutines

import technology.veltenor.cat.alvebex.presentation.OverviewViewModel

@Suppress("NOTHING_TO_INLINE", "FunctionName")
internal class OverviewObserveShopContinuation(private val viewModel: OverviewViewModel) {
    suspend operator fun invoke() = viewModel.observeShop()
}
