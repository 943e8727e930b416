/*
 * Three suspend blocks that run viewModel.checkUpdateInfo() on different schedules: after a delay,
 * on every flow emission, or at once.
 */
package app.inappupdate

import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UpdateCheckCoroutine(
    private val viewModel: ForceInAppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * delay is cancellable, so if the scope is cancelled within the 60 seconds, no check runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = delay(60_000).also { viewModel.checkUpdateInfo() }
}

class UpdateFlowCollectCoroutine(
    private val viewModel: ForceInAppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until updatesFlow() completes and checks once for each emitted value.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updatesFlow().collect { viewModel.checkUpdateInfo() }
}

class ImmediateUpdateCheckCoroutine(
    private val viewModel: ForceInAppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkUpdateInfo()
    }
}
