/*
 * Rebuilds the view state once from the phone numbers, two remote config flags, a feature flow and
 * the market config, then posts it to the view model.
 */
package talvalin

import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.ViewState
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class TalvaLinStateUpdater(
    private val viewModel: TalvaLinViewModel,
    private val configRepository: ConfigRepository,
) {
    suspend fun update() {
        // Only the first emitted value is taken, and the call suspends until there is one; a flow
        // that completes without emitting yields null, which the check below treats as disabled.
        val featureEnabled = viewModel.featureFlowProvider()
            .map { it }
            .firstOrNull()
        val marketConfig = viewModel.loadMarketConfig().getOrNull()
        // The ADM route is visible only when damage reporting is on, service and maintenance is
        // off, the feature flow gave true and the market config loaded with a base URL; a failed
        // config load counts as having no URL. Both awaits above always run, even when an earlier
        // flag is already false.
        val newState = ViewState(
            idFamilyVisible = !viewModel.phoneNumbers.idFamilyPhoneNumber.isNullOrBlank(),
            otherModelsVisible = !viewModel.phoneNumbers.otherModelsPhoneNumber.isNullOrBlank(),
            admRouteVisible = configRepository.getBoolean(RemoteFeatureConfig.DamageReportingFormEnabled) &&
                !configRepository.getBoolean(RemoteFeatureConfig.ServiceAndMaintenanceEnabled) &&
                featureEnabled == true &&
                marketConfig?.admBaseUrl != null,
        )
        viewModel.viewState.postValue(newState)
    }
}
