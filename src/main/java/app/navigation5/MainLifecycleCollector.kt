/*
 * Pops back to the context panel each time the view model's discard flag emits true, collecting
 * only while lifecycleOwner is at least STARTED. repeatOnLifecycle cancels collection on stop and
 * restarts it on start.
 */
package app.navigation5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler

class MainLifecycleCollector(
    val lifecycleOwner: LifecycleOwner,
    val mainViewModel: MainViewModel,
    val navigationHandler: NavigationHandler
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            mainViewModel.discardBreadcrumbFailureDialog.collect {
                // A false emission is ignored, so no navigation happens for it.
                if (it) {
                    navigationHandler.popUpToContextPanel()
                }
            }
        }
    }
}
