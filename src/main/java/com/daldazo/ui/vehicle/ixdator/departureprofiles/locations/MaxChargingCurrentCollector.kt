/*
 * Applies an emitted max charging current to the current Data state. It marks the edit as pending
 * and shows and enables saving. A null emission, a null viewModel.location or a state that is not
 * Data leaves the state unchanged.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

import com.daldazo.domain.models.charging.MaxChargingCurrent
import kotlinx.coroutines.flow.FlowCollector

class MaxChargingCurrentCollector(private val viewModel: ChargingLocationDetailViewModel) :
    FlowCollector<MaxChargingCurrent?> {
    override suspend fun emit(current: MaxChargingCurrent?) {
        current?.apply {
            viewModel.location?.let {
                ((viewModel.viewState.value as? ChargingLocationViewState.Data)
                    ?: return).apply {
                    // copy keeps every other field of the current state as it is.
                    viewModel.viewState.value = copy(
                        maxChargingCurrent = current.chargingCurrent,
                        isMaxChargingCurrentEditPending = true,
                        isSaveVisible = true,
                        isSaveEnabled = true,
                    )
                }
            }
        }
    }
}
