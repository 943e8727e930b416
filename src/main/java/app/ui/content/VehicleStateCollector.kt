package app.ui.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.subscription.ConsentDispatchLambda
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import kotlinx.coroutines.CoroutineScope

// Restarts the view model collection each time the owner reaches RESUMED.
fun VehicleStateCollector(
    lifecycleOwner: LifecycleOwner,
    viewModel: DeleteVehicleViewModel
): suspend CoroutineScope.() -> Unit = {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, ConsentDispatchLambda(viewModel, null, 8) as suspend CoroutineScope.() -> Unit)
}
