/*
 * Passes focus changes on a settings name field to the field's binding, and sends the current text
 * with hasFocus false to the callback only when the field loses focus. For kind 0 the callback's
 * result is dropped. For any other kind, the result is read as an error message and shown on the
 * charging location field.
 */
package app.vehicle.settings

import android.view.View
import android.widget.EditText
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsNameBinding
import com.daldazo.ui.vehicle.databinding.ItemVehicleSettingsVehicleNameBinding

// Reports the entered name once the field loses focus.
class NameFocusListener(
    private val holder: TypedViewHolder,
    private val callback: Function2<String, Boolean, *>,
    private val kind: Int
) : View.OnFocusChangeListener {

    /**
     * The kind must match the holder's binding type, because each branch casts the binding and a
     * mismatch throws ClassCastException.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                (holder.binding as ItemVehicleSettingsVehicleNameBinding).vehicleName.onFocusChange(hasFocus)
                val text = (view as EditText).text.toString()
                if (!hasFocus) {
                    callback.invoke(text, hasFocus)
                }
            }
            else -> {
                (holder.binding as ItemChargingSettingsNameBinding).chargingLocationName.onFocusChange(hasFocus)
                val text = (view as EditText).text.toString()
                // Here the callback must return a String or null, or the cast to String? throws.
                if (!hasFocus) {
                    (holder.binding as ItemChargingSettingsNameBinding).chargingLocationName
                        .showError(callback.invoke(text, hasFocus) as String?)
                }
            }
        }
    }
}
