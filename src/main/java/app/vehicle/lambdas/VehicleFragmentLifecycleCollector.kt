/*
 * While the owner is at least STARTED, it collects the vehicle overview list and hands each
 * emitted list, together with the binding, to the fragment's success handler. Collection is
 * cancelled below STARTED and restarts on each return to STARTED.
 */
package app.vehicle.lambdas

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.main.VehicleFragment
import com.daldazo.ui.vehicle.main.VehicleViewModel

class VehicleFragmentLifecycleCollector(
    private val owner: LifecycleOwner,
    private val viewModel: VehicleViewModel,
    private val fragment: VehicleFragment,
    private val binding: FragmentVehicleBinding
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.vehicleOverviewList.collect { list ->
                fragment.onSuccessVehicleOverviewList(list, binding)
            }
        }
    }
}
