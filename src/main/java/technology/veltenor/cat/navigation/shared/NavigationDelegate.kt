/*
 * Sends each destination emitted by a scope-named ObserveDestinationUseCase to a NavController,
 * with one tracked collection job per scope string. observeNavigation finds the use case in the
 * Koin root scope by that name. It then launches collection in the caller's CoroutineScope and
 * stores the job under the name. When the job completes it removes its own entry, so a later call
 * for that scope can start collecting again.
 */
package technology.veltenor.cat.navigation.shared

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import technology.veltenor.cat.koin.di.IsolatedKoinContext
import technology.veltenor.cat.navigation.domain.ObserveDestinationUseCase
import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.usecase.domain.invoke

object NavigationDelegate {
    /**
     * Keyed by scope string; an entry stays from launch until its job completes, or until a newer
     * job replaces it.
     */
    private val jobsByScope = mutableMapOf<String, Job>()

    fun observeNavigation(
        coroutineScope: CoroutineScope,
        navController: NavController,
        scope: String,
        koinContext: KoinApplication = IsolatedKoinContext.koinApp,
        navigationObserver: ((Destination) -> Unit)? = null,
    ) {
        // Skip if the job for the same scope is already running
        if (jobsByScope[scope]?.isActive == true) {
            // A completed or cancelled job is not active, so it doesn't block a new launch; the
            // new job then overwrites its entry.
            return
        }

        // The qualifier is named(scope), so each scope string needs its own
        // ObserveDestinationUseCase binding in the root scope.
        val observeNavigationDestinationUseCase:
            ObserveDestinationUseCase = koinContext.koin.scopeRegistry.rootScope.get(qualifier = named(scope))

        val job = coroutineScope.launch {
            // A given navigationObserver sees every destination (the features log it for
            // analytics); navController navigates to each all the same.
            observeNavigationDestinationUseCase().collect { destination ->
                navigationObserver?.invoke(destination)
                navController.navigateTo(
                    destination = destination,
                    scope = scope,
                )
            }
        }

        job.invokeOnCompletion {
            // The identity check keeps an older job's completion from removing a newer job stored
            // under the same scope.
            if (jobsByScope[scope] === job) jobsByScope.remove(scope)
        }

        jobsByScope[scope] = job
    }
}
