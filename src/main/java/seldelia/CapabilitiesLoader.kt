package seldelia

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two jobs for [SeldeLiaViewModel]: collecting the capability
 * status, or refreshing the user capabilities and then resetting the predictive
 * wake-up consent.
 */
class CapabilitiesLoader(
    private val kind: Kind,
    private val viewModel: SeldeLiaViewModel,
) {

    enum class Kind {
        Status, RefreshJob
    }

    suspend fun load(scope: CoroutineScope) {
        when (kind) {
            // Suspends for as long as the status flow keeps emitting.
            Kind.Status -> viewModel.capabilityStatusUseCase().collect(CapabilityStatusCollector(viewModel))

            Kind.RefreshJob -> {
                // The consent reset only runs after the refresh call returns.
                viewModel.refreshStatus(listOf(SelectiveStatusJob.UserCapabilities))
                viewModel.onItemChanged(Capability.PredictiveWakeUpConsent, false)
            }
        }
    }
}
