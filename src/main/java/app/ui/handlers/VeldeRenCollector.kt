/*
 * Applies charging timer profile results to the view model. Each emission with a non-null list
 * selects the profile whose id matches chargingLocationId and derives the initial selection state
 * from it. A null emission, a null value or no matching profile changes nothing.
 */
package app.ui.handlers

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class VeldeRenCollector(
    val viewModel: ChargingLocationSettingsViewModel
) : FlowCollector<AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?> {
    override suspend fun emit(value: AsyncResult<List<IxdaTorProfile.ChargingTimersProfile>>?) {
        value?.value?.let { profiles ->
            profiles.find { it.id == viewModel.chargingLocationId }?.let { profile ->

                viewModel.selectedChargingTimersProfile = profile
                viewModel.initialSelectionState = viewModel.mapper.chargingProfileToSelectionState(
                    viewModel.selectedChargingTimersProfile
                )
                // Current selection and list items are reset only while save is disabled and
                // loading is hidden. Otherwise only the initial state is updated.
                if (!viewModel.currentState().isSaveEnabled && !viewModel.currentState().isLoadingVisible) {
                    viewModel.currentSelectionState = viewModel.initialSelectionState
                    viewModel.settingsItemsSource.postValue(
                        viewModel.stateToListItems(viewModel.currentSelectionState)
                    )
                }
            }
        }
    }
}
