/*
 * Forwards each selected-vehicle emission to the view model while the owner is resumed;
 * repeatOnLifecycle cancels collection on leaving RESUMED, restarts it on return, and suspends
 * until destroyed.
 */
package app.notifications.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel

class NotificationSettingsObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: NotificationSettingsViewModel,
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.selectedVehicle().collect {
                viewModel.onVehicleSelected(it)
            }
        }
    }
}
