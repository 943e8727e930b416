/*
 * Writes a string into one of four text views of the edit screen, picked by the construction mode;
 * any mode other than 0, 1 or 2 targets the clima secondary text.
 */
package ixdator

import androidx.core.view.isVisible
import com.daldazo.ui.vehicle.databinding.FragmentEditIxdaTorBinding

class IxdaTorTextBinder(
    private val binding: FragmentEditIxdaTorBinding,
    // selects which text view receives the value
    private val mode: Int
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        when (mode) {
            0 -> binding.climaLabel.text = value
            1 -> binding.description.text = value
            2 -> {
                // Secondary texts are made visible before being filled and are never hidden here,
                // even for a null value.
                binding.repeatSecondaryText.isVisible = true
                binding.repeatSecondaryText.text = value
            }
            else -> {
                binding.climaSecondaryText.isVisible = true
                binding.climaSecondaryText.text = value
            }
        }
    }
}
