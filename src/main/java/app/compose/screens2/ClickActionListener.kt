/*
 * Handles a click on a settings row by casting three untyped references whose meaning depends on
 * type, then calling into settings code. Types 0, 1 and 3 read a SwitchMaterial's checked state
 * and pass a copy of the row's toggle item with that state to a callback. Type 2 and every other
 * value hide the keyboard, cancel through a view model and rebind the whole list.
 * SwitchingFunction2 builds the type 0 form when it binds a toggle row. If the objects given do
 * not match the type, the cast throws ClassCastException when the click happens.
 */
package app.compose.screens2

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import cyretro.navigation.ViewModelCallbackReference
import com.google.android.material.switchmaterial.SwitchMaterial
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.ui.profile.settings.SettingItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsFragment
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingItem
import com.daldazo.ui.vehicle.settings.VehicleSettingsFragment
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import kotlin.jvm.functions.Function1
import app.bottomsheet.UiEventBridge

// The type selects which of the bundled click handlers runs.
class ClickActionListener(
    @JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val type: Int, @JvmField val control: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A CompoundButton flips before its click listener runs, so isChecked is already
                // the new state. The item is the one captured when this listener was made.
                val setting = target as Function1<Any?, Any?>
                val item = payload as SettingItem.ToggleItem
                val container = control as SwitchMaterial
                setting.invoke(
                    item.copy(isChecked = container.isChecked)
                )
            }
            1 -> {
                val item = target as TypedViewHolder
                val callback = payload as UiEventBridge
                val holder: CompoundButton = control as SwitchMaterial
                // The view is made focusable in touch mode first, because requestFocus fails in
                // touch mode otherwise. Taking focus here moves it off any other field before the
                // callback runs.
                item.itemView.run {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                callback.invoke(
                    (item.data as VehicleSettingItem.ToggleItem).copy(toggleValue = holder.isChecked)
                )
            }
            2 -> {
                val container = target as VehicleSettingsFragment
                val viewModel = payload as VehicleSettingsViewModel
                val adapter = control as ListAdapter<*, *>
                // The keyboard is hidden, then the view model handles the cancel. Only after that
                // does notifyDataSetChanged rebind every row, so all rows show the view model's
                // current state.
                container.hideKeyboard()
                viewModel.onCancelPressed()
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val item = target as TypedViewHolder
                val callback = payload as ViewModelCallbackReference
                val holder: CompoundButton = control as SwitchMaterial
                item.itemView.run {
                    isFocusableInTouchMode = true
                    requestFocus()
                }

                callback.invoke(
                    (item.data as ChargingLocationSettingItem.ToggleItem).copy(toggleValue = holder.isChecked)
                )
            }
            else -> {
                // Any type above 3 lands here with the charging location objects and follows the
                // same steps as case 2.
                val container = target as ChargingLocationSettingsFragment
                val viewModel = payload as ChargingLocationSettingsViewModel
                val adapter = control as ListAdapter<*, *>
                container.hideKeyboard()
                viewModel.onCancelPressed()
                adapter.notifyDataSetChanged()
            }
        }
    }
}
