/*
 * Each non-null status replaces the confirmed capability state, merges its mapped args into the
 * confirmed capabilities, and, outside edit mode, also copies them into the updated capabilities
 * and the displayed view state.
 */
package seldelia

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies capability status updates to [SeldeLiaViewModel].
 *
 * A missing status shows a generic error only while no capabilities are confirmed yet.
 */
class CapabilityStatusCollector(
    private val viewModel: SeldeLiaViewModel,
) : FlowCollector<CapabilityStatus?> {

    override suspend fun emit(value: CapabilityStatus?) {
        if (value == null) {
            if (!viewModel.confirmedCapabilities.isNullOrEmpty()) return
            viewModel.errorAlert.post(viewModel.translations.string(R.string.common_alert_error_title))
        } else {
            viewModel.confirmedCapabilitiesState = viewModel.mapper.map(value.capabilities)
            // The += merges, so args from earlier statuses whose keys this status lacks are kept,
            // and matching keys take the new value.
            viewModel.confirmedCapabilities += viewModel.mapper.mapToArgs(viewModel.confirmedCapabilitiesState)
            viewModel.updatedCapabilities.apply {
                // In edit mode the user's pending edits and the shown list stay untouched, while
                // the confirmed values above still change and later saves compare against them.
                if (!viewModel.currentState.isEditModeEnabled) {
                    putAll(viewModel.confirmedCapabilities)
                    viewModel.mutableViewState.update {
                        it.copy(capabilities = viewModel.confirmedCapabilitiesState)
                    }
                }
            }
        }
    }
}
