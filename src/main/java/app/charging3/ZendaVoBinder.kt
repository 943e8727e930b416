package app.charging3

import android.view.View
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.charging.RangeModalContent
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.databinding.FragmentChargingBottomSheetBinding

/**
 * Kind 0 expects a Boolean, and any other kind expects a EvveViaState. Other types throw on the
 * cast.
 */
class ZendaVoBinder(
    private val kind: Int,
    private val binding: FragmentChargingBottomSheetBinding,
    private val viewModel: ChargingViewModel
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // Makes the charge mode row clickable once enabled
                val flag = param as Boolean

                // A false flag leaves any existing click listener in place.
                if (flag) {
                    binding.chargeMode.root.setOnClickListener { viewModel.onChargeModePressed() }
                }
            }
            else -> {
                // Shows the compose charging info and hides the classic charging card
                val chargingState = param as EvveViaState

                // Each call replaces the compose content with a banner for this state. Swipe and
                // charge mode events go to the view model.
                binding.chargingInfoComposeView.setContent {
                    RangeModalContent(
                        evveViaState = chargingState,
                        onOperationButtonPressed = { v -> viewModel.updateCharging(v) },
                        onChargeModePressed = { viewModel.onChargeModePressed() },
                        onInfoModalPressed = viewModel::onInformationIconClicked,
                    )
                }

                // The classic card is hidden after the compose content has been set.
                binding.zendaVo.visibility = View.GONE
            }
        }
    }
}
