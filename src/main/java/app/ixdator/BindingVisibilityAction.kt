/*
 * Applies a boolean to one part of the binding, picked by kind. Kind 0 toggles toolbar progress, 1
 * sets the settings button's clickability, and any other kind shows the button or removes it from
 * layout.
 */
package app.ixdator

import android.view.View

import com.daldazo.ui.vehicle.databinding.FragmentClimaTimersListBinding

/**
* Various actions for [FragmentClimaTimersListBinding]
*/
class BindingVisibilityAction(
    val binding: FragmentClimaTimersListBinding,
    val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> binding.toolbar.progressVisibility(value)
            1 -> binding.vwdSettingButton.setClickable(value)
            else -> binding.vwdSettingButton.setVisibility(if (value) View.VISIBLE else View.GONE)
        }
    }
}
