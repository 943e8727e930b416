/*
 * Updates the minimum state of charge screen from a single argument, and the kind chosen at
 * construction decides how that argument is cast and which views it changes. Because the class is
 * a one-argument function, the same type can serve as the callback for a min/max pair, a slider
 * value or a message text.
 */
package app.ixdator.minsoc

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.databinding.FragmentMinimumStateOfChargeSettingsBinding
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsFragment
import app.compose.screens2.DispatchingClickListener

// Kind 0 shows the allowed range, kind 1 restores the slider value, any other kind shows an error message.
class ChargeSettingsHandler(
  private val binding: FragmentMinimumStateOfChargeSettingsBinding,
  private val fragment: MinimumStateOfChargeSettingsFragment,
  private val _kind: Int,
) : Function1<Any?, Unit> {

  /**
   * Fixes the kind to 2, which falls into the else branch. Callers of this constructor must
   * therefore pass a String message.
   */
  constructor(
    fragment: MinimumStateOfChargeSettingsFragment,
    binding: FragmentMinimumStateOfChargeSettingsBinding,
  ) : this(binding, fragment, 2)

  override fun invoke(it: Any?) {
    when (_kind) {
  
      0 ->
            
              {
                // The argument must be a Pair of Ints. Other types fail with a ClassCastException
                // when the pair is unpacked.
                val (min, max) = it as Pair<Int, Int>
                binding.labelMinValue.text = "$min%"
                binding.labelMaxValue.text = "$max%"
                binding.headText.text =
                    fragment.getString(
                        R.string.screen_charging_settings_chargeimmediatelyto_dynamicvalue,
                        "$min",
                        "$max",
                    )
                // For example, a 20..100 range shows the info view, while a 20..70 range hides it.
                binding.info.isVisible = max >= 80
         
                binding.slider.valueFrom = min.toFloat()
                binding.slider.valueTo = max.toFloat()
              }
      1 ->
            {
                val minimumStateOfCharge = it as Float
                binding.slider.setValidValue(minimumStateOfCharge)
                // Reads the value back from the slider instead of reusing the raw input, so the
                // label matches whatever setValidValue stored.
                fragment.updateSliderValue(binding, binding.slider.getValidValue())
                }
      else ->
            {
                val message = it as String;
                fragment.snackbar.show(Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).setAction(R.string.common_button_close, DispatchingClickListener(fragment, 8)).setAnchorView(fragment.activity?.findViewById<View>(com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view)))
                }
    }
  }
}
