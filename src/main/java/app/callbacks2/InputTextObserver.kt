package app.callbacks2

import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.lib.ui.utils.extensions.showKeyboard
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding
import com.daldazo.ui.vehicle.newvehicle.VinInputFragment

/**
 * Special case of [Function1].
 * Updating the input field depending on [sourceCommand].
 * <ul>
 *   <li>If [sourceCommand] = 0 - Focuses the input and shows the keyboard</li>
 *   <li>Otherwise - Sets the given text on the input and hides the keyboard</li>
 * </ul>
 * */
internal class InputTextObserver(
  val binding: FragmentVinInputBinding,
  val fragment: VinInputFragment,
  val sourceCommand: Int,
) : Function1<Any?, Unit> {

  /**
   * Mode 0 ignores p1. Every other mode requires a non-null String.
   */
  override operator fun invoke(p1: Any?) = when (sourceCommand) {
    0 -> binding.input.run {
      // Focus is requested before showing the keyboard so that typing goes to this input.
      requestFocus()
      fragment.showKeyboard()
    }

    else -> binding.run {
      input.setText(p1 as String)
      // The text is set first, then the keyboard is closed.
      fragment.hideKeyboard()
    }
  }


}
