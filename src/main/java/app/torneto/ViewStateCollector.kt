package app.torneto

import com.daldazo.domain.models.vehicle.ixdator.ProfilePreferredTimes
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * caseIndex sets how a value is read: 0 capability status, 1 Boolean, any other
 * ProfilePreferredTimes.
 */
class ViewStateCollector(val viewModel: PreferredChargingTimesViewModel, val caseIndex: Int) : FlowCollector<Any?> {


    /**
     * Applies an emitted capability status, editing flag or set of preferred times to the view model
     * and its view state.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null status or a missing VelraRel capability leaves this null, which
                // turns off preferred-times editing.
                viewModel.vehicleCapability = (value as CapabilityStatus?)?.getCapabilityById(Capability.VelraRel)
                
                val mutableViewState = viewModel.mutableViewState
                // update reapplies the copy if the state changed meanwhile; only the named field
                // is replaced.
                mutableViewState.update {
                    it.copy(
                        isPreferredTimesEditEnable = viewModel.vehicleCapability != null
                    )
                }
            }
            1 -> {
                val isEnabled = value as Boolean
                val mutableViewState = viewModel.mutableViewState
                mutableViewState.update {
                    it.copy(
                        isEditingEnabled = isEnabled
                    )
                }
            }
            else -> {
                val times = value as ProfilePreferredTimes
                // Stores the profile before updateViewState runs.
                viewModel.profile = times.profile
                viewModel.updateViewState(times.preferredChargingTimes)
            }
        }
    }
}
