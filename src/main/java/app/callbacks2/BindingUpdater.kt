package app.callbacks2

import android.view.View
import com.daldazo.ui.vehicle.databinding.FragmentVinInputBinding

/** Special case of [Function1].
 * Updates [binding] depending on [sourceCommand].
 * <ul>
 *   <li>If [sourceCommand] = 0 - Sets the progress of the input progress bar</li>
 *   <li>If [sourceCommand] = 1 - Sets the visibility of the camera button</li>
 *   <li>Otherwise - Sets whether the continue button is enabled</li>
 * </ul>
 * */
internal class BindingUpdater(
  val binding: FragmentVinInputBinding,
  val sourceCommand: Int,
) : Function1<Any?, Unit> {

  /**
   * p1 must be an Int for mode 0 and a Boolean otherwise. A null or other type throws at the cast.
   */
  override operator fun invoke(p1: Any?) = when (sourceCommand) {
    0 -> binding.inputProgressBar.setProgress(p1 as Int)
    // GONE rather than INVISIBLE, so the hidden button takes no layout space.
    1 -> binding.ctaCamera.setVisibility(if (p1 as Boolean) View.VISIBLE else View.GONE)
    else -> binding.ctaContinue.setEnabled(p1 as Boolean)
  }

}
