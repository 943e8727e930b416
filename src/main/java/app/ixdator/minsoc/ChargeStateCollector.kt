package app.ixdator.minsoc

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

// Passes the minimum state of charge of each loaded profile to the view model.
class ChargeStateCollector(private val viewModel: MinimumStateOfChargeSettingsViewModel) : FlowCollector<AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile?>?> {
  override suspend fun emit(it: AsyncResult<IxdaTorProfile.RemoteIxdaTorProfile?>?) {
    // A null result, or a result with a null value, is skipped and leaves the view model
    // unchanged.
    it?.value?.let { profile ->
        viewModel.getMinimumStateOfChargeSettings(profile.minimumStateOfChargePercentage)
    }
  }
}
