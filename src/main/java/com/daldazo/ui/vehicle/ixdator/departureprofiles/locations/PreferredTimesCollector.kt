/*
 * Applies an emitted list of preferred charging times to the current Data state. It marks the edit
 * as pending and enables save and delete. A null list, a null viewModel.location or a state that
 * is not Data leaves the state unchanged.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import kotlinx.coroutines.flow.FlowCollector

class PreferredTimesCollector(private val viewModel: ChargingLocationDetailViewModel) :
    FlowCollector<List<IxdaTorProfile.PreferredChargingTime>?> {
    override suspend fun emit(value: List<IxdaTorProfile.PreferredChargingTime>?) {
        value?.apply {
            viewModel.location?.let {
                ((viewModel.viewState.value as? ChargingLocationViewState.Data)
                    ?: return).apply {
                    // Preferred times count as active when any entry is enabled: a disabled and an
                    // enabled entry give true, and an empty list gives false.
                    viewModel.viewState.value = copy(
                        preferredTimesActive = value.find { it.enabled } != null,
                        isPreferredTimesEditPending = true,
                        isSaveVisible = true,
                        isSaveEnabled = true,
                        isDeleteEnabled = true,
                    )
                }
            }
        }
    }
}
