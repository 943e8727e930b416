package seldelia

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel

/**
 * Sends the capabilities that differ from the confirmed ones.
 *
 * Navigates up when nothing changed or the update succeeded. On failure it navigates
 * to the mapped error destination, or shows a generic error when there is none.
 */
class UpdateCapabilitiesSaver(
    private val viewModel: SeldeLiaViewModel,
) {

    suspend operator fun invoke() {
        // Keeps entries whose value differs from the confirmed one, or whose key is not confirmed
        // yet.
        val diff = viewModel.updatedCapabilities.filter { viewModel.confirmedCapabilities[it.key] != it.value }
        if (diff.isEmpty()) {
            viewModel.navigator.up()
            return
        }

        // Only the changed values are sent; their keys are dropped.
        viewModel.updateCapabilitiesUseCase(UpdateCapabilitiesArgs(diff.values.toList()))
            .onSuccess {
                viewModel.navigator.up()
            }
            .onFailure { error ->
                val directions = viewModel.errorMapper.map(error)
                // Errors without a mapped destination fall back to the generic alert. The screen
                // stays open so the edits are kept.
                if (directions != null) {
                    viewModel.navigator.rootAction(directions)
                } else {
                    viewModel.errorAlert.post(viewModel.translations.string(R.string.common_alert_error_title))
                }
            }
    }
}
