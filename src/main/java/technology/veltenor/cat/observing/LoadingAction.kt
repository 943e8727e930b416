package technology.veltenor.cat.observing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class LoadingAction<T>(
    private val loadable: Loadable<T>,
    private val completion: Continuation<Unit>?,
    private val forceLoad: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Decide if this loadable needs to load.

        val doLoad: Boolean = loadable.mutex.withLock {

            // Save the new continuation to be resumed when the loading completes, and decide if the
            // loading handler need to be invoked.

            completion?.let { loadable.continuations.add(completion) }

            // A running load is only restarted when forceLoad is set; otherwise the queued
            // continuation waits for it.
            val doLoad =
                !(loadable.stateFlow.value.isLoading) || forceLoad

            if (doLoad) {
                // The previous job is cancelled before the new state and job replace it.
                loadable.job?.cancel()

                loadable.updateState(LoadingState.Loading())

                // Records the caller's job so a later forced load can cancel it.
                loadable.job = scope.coroutineContext[Job]
            }

            doLoad
        }

        // Callers that only joined a running load return without invoking the handler.
        if (!doLoad) {
            return
        }

        // If this loadable does load then invoke it's handler and respond to the result.

        val loadingHandler = loadable.loadingHandler
        val loadingContext = LoadingContext(loadable)

        val loadingResult = loadingHandler.invoke(loadingContext)

        loadable.applyResult(loadingResult)
    }
}
