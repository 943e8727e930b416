package app.departure.lambdas

import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState

/** Sets the charging (kind 0) or climatisation flag and recomputes the derived state. */
class ButtonClickAction(
    val enabled: Boolean,
    val viewModel: ChargingLocationDetailViewModel,
    val kind: Int,
) : Function1<ChargingLocationViewState.Data, ChargingLocationViewState.Data> {
    override fun invoke(data: ChargingLocationViewState.Data): ChargingLocationViewState.Data = when (kind) {
        0 -> {
            val changed = data.copy(charging = enabled)
            // isSaveVisible is computed from the already changed copy, so it sees the new flag.
            // Save is enabled only while either charging or climatisation is on.
            changed.copy(isSaveVisible = viewModel.isSaveVisible(changed), isSaveEnabled = changed.charging || changed.climatisation)
        }
        else -> {
            val changed = data.copy(climatisation = enabled)
            changed.copy(isSaveVisible = viewModel.isSaveVisible(changed), isSaveEnabled = changed.charging || changed.climatisation)
        }
    }
}
