package app.actions

import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel

/**
 * Suspend-callable wrapper that forwards a privorio menu click to the UI model.
 */
class PrivorioMenuClickContinuation(
    private val uiModel: VehiclePrivorioUIModel
) {

    suspend operator fun invoke() {
        uiModel.onPrivorioMenuClicked()
    }
}
