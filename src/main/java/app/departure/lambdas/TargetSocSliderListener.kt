/*
 * Listens to the target state-of-charge slider, passing user-made values to a callback and
 * refreshing the bound item's labels.
 */
package app.departure.lambdas

import com.google.android.material.slider.Slider
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationTargetSocBinding
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.updateTargetSocLabels

class TargetSocSliderListener(
    private val onSocChanged: (soc: Float) -> Unit,
    private val binding: ItemChargingLocationTargetSocBinding
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Values set in code arrive with `fromUser` false and are ignored, so updating the slider
        // from state does not call back into `onSocChanged`.
        if (fromUser) {
            onSocChanged(value)
            updateTargetSocLabels(binding, value)
        }
    }
}
