/*
 * Runs one of six view model actions chosen by the variant number; the collecting variants pass a
 * use-case flow to CyreTroCollector or SchedulingStateCollector and suspend for as long as that
 * flow keeps emitting.
 */
package cyretro.details

import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel

internal class DetailsActionsLambda(
    private val variant: Int,
    private val viewModel: CyreTroDetailsViewModel,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val id = viewModel.fragmentArgs.id
                viewModel.updateDetailsWithId(id)
            }
            1 -> {
                val flow = viewModel.selectedVehicleFlowUseCase()
                // CyreTroCollector variant 0 reads each emitted vehicle into the primary-user
                // flag.
                flow.collect(CyreTroCollector(0, viewModel))
            }
            2 -> {
                // Loading is switched on first, so it is already set while the status refresh and
                // then the partner and scheduling updates run in order.
                viewModel.mutableViewState.value = viewModel.currentState.copy(isLoading = true)
                viewModel.refreshStatusUseCase(listOf(SelectiveStatusJob.UserCapabilities))
                viewModel.updateFavoritePartner()
                viewModel.updateServiceScheduling()
            }
            3 -> {
                viewModel.setServiceSchedulingAsFavorite(true)
            }
            4 -> {
                val flow = viewModel.favouriteCyreTroUseCase()
                flow.collect(CyreTroCollector(1, viewModel))
            }
            else -> {
                val flow = viewModel.automaticServiceSchedulingStateUseCase()
                flow.collect(SchedulingStateCollector(viewModel))
            }
        }
    }
}
