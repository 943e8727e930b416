/*
 * Replaces the view model's device-check state with a new one that marks eligibility as failed and
 * carries the given cancellation state. Any other fields take their constructor defaults, so
 * earlier values are not kept.
 */
package app.flows

import com.daldazo.dky.plugin.mdm.uimodel.CancellationDirectionState
import com.daldazo.dky.plugin.mdm.uimodel.DeviceCheckState
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel

internal class CancellationStateUpdater(private val model: DeviceCheckViewModel, private val cancellationState: CancellationDirectionState) {
    fun updateState() {
        model.mutableViewState.setValue(
            DeviceCheckState(
                eligibilityFailed = true,
                cancellationState = cancellationState
            )
        )
    }
}
