/*
 * Listens to slider value changes. What target must be depends on kind: a TypedViewHolder for
 * kinds 0 to 2, whose binding must match the kind, and an (Int) -> Unit function for any other
 * kind. A mismatch throws ClassCastException on the first value change.
 */
package app.vehicle.settings

import com.google.android.material.slider.Slider
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderBinding
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsSliderCardBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsSliderBinding

// Kinds 0..2 show the slider value as a percentage; any other kind forwards user changes to a callback.
class SliderChangeListener(
    private val target: Any,
    private val kind: Int
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            // Each percentage branch uses value.toInt(), which truncates toward zero, so 42.7 is
            // shown as 42%.
            0 -> {
                val holder = target as TypedViewHolder
                // Making the row focusable in touch mode and requesting focus pulls focus off any
                // other focused view, such as a name field, and that view's focus listener then
                // fires.
                holder.itemView.isFocusableInTouchMode = true
                holder.itemView.requestFocus()
                (holder.binding as ItemVehicleSettingsSliderBinding).value.text = "${value.toInt()}%"
            }
            1 -> {
                val holder = target as TypedViewHolder
                holder.itemView.isFocusableInTouchMode = true
                holder.itemView.requestFocus()
                (holder.binding as ItemChargingSettingsSliderCardBinding).value.text = "${value.toInt()}%"
            }
            2 -> {
                val holder = target as TypedViewHolder
                holder.itemView.isFocusableInTouchMode = true
                holder.itemView.requestFocus()
                (holder.binding as ItemChargingSettingsSliderBinding).value.text = "${value.toInt()}%"
            }
            else -> {
                val callback = target as Function1<Int, Unit>
                // Only changes made by the user are forwarded, so setting the value in code does
                // not call back. A value of 42.7 arrives as 42.
                if (fromUser) {
                    callback.invoke(value.toInt())
                }
            }
        }
    }
}
