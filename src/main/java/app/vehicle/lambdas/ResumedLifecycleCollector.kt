/*
 * Runs the consent dispatch process each time the owner reaches RESUMED; repeatOnLifecycle cancels
 * the block below RESUMED and suspends until the owner is destroyed.
 */
package app.vehicle.lambdas

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.daldazo.ui.vehicle.main.VehicleViewModel

class ResumedLifecycleCollector(
    private val owner: LifecycleOwner,
    private val viewModel: VehicleViewModel
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.consentDispatchProcess()
        }
    }
}
