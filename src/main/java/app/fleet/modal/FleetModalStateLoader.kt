/*
 * Loads one piece of state for the fleet vehicle modal, chosen by mode. Mode 0 collects the user's
 * legal texts for the single privacy-policy key into a DispatchingCollector. Any other mode sets
 * mutableVehicleMod4Flow to whether the selected vehicle's platform maps to MOD4.
 */
package app.fleet.modal

import app.collections.SetFactory
import app.garage.DispatchingCollector
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import kotlinx.coroutines.flow.firstOrNull

internal class FleetModalStateLoader(
    private val viewModel: FleetVehicleModalViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        if (mode == 0) {
            val flow = viewModel.getUserLegalTextListUseCase(
                SetFactory.setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)
            )
            flow.collect(DispatchingCollector(viewModel, 1))
        } else {
            // firstOrNull gives null when the flow completes empty, and that null platform is
            // still passed to the mapper.
            val vehicle = viewModel.selectedVehicleRepository.getVehicleFlow().firstOrNull()
            viewModel.mutableVehicleMod4Flow.value =
                viewModel.devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform) ==
                    ModGeneration.MOD4
        }
    }
}
