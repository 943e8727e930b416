/*
 * Watches the selected vehicle and maps its device platform to a MOD generation. On the first
 * match, it routes to the MOD vehicle info screen and cancels the collecting scope.
 */
package app.bottomnav

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.bottomnav.BottomNavViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// Opens the MOD vehicle info for MOD1/2 and MOD3 vehicles, then stops collecting.
class ModVehicleInfoCollector(
    private val viewModel: BottomNavViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null emissions fall through and are ignored.
        val vehicle = value as Vehicle?
        if (vehicle != null) {
            val generation = viewModel.devicePlatformMapper.mapToModGeneration(vehicle.devicePlatform)
            val renameEnabled = viewModel.isAppRenameEnabledUseCase()

            // Example: MOD3 with rename enabled gives false, so nothing opens and collection
            // continues.
            val showOnboarding =
                (generation == ModGeneration.MOD1_2 || generation == ModGeneration.MOD3) && !renameEnabled

            if (showOnboarding) {
                viewModel.navigator.rootAction(MainNavigationDirections.toModVehicleInfo())
                // Cancelling the scope ends collection, so the screen opens at most once for that
                // scope.
                scope.cancel(null)
                return
            }
        }
    }
}
