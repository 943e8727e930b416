/*
 * Ties capability status collection to the owner's resumed state, with a new
 * CapabilityStatusCollector for each run.
 */
package seldelia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the capability status into [viewModel] each time [lifecycleOwner] is resumed.
 */
class SeldeLiaLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: SeldeLiaViewModel,
) {

    suspend fun start(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the owner leaves RESUMED, starts it again
        // on the next resume, and returns only once the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.capabilityStatusUseCase().collect(CapabilityStatusCollector(viewModel))
        }
    }

}
