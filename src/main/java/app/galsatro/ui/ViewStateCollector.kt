/*
 * Runs the fragment's view-state binding block each time the owner reaches RESUMED, cancels it
 * when the owner drops below RESUMED and restarts it on the next resume.
 */
package app.galsatro.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.compose.lambdas.SuspendBlock
import com.daldazo.ui.vehicle.databinding.FragmentHybridGalsaTroTimersListBinding
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersFragment
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel

class ViewStateCollector(
    private val owner: LifecycleOwner,
    private val fragment: HybridGalsaTroTimersFragment,
    private val binding: FragmentHybridGalsaTroTimersListBinding,
    private val viewModel: HybridGalsaTroTimersViewModel,
) {
    /**
     * Does not return until the owner is destroyed, so anything placed after a call to it runs
     * only then.
     */
    suspend fun collect() {
        // 11 selects the block that binds the view model state to this fragment's views
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, SuspendBlock(fragment, binding, viewModel, null, 11))
    }
}
