/*
 * Routes the key-creation screen's dialog and input callbacks by caseIndex. Case 0 logs staying
 * and dismisses the dialog, case 1 logs cancelling and then leaves, case 2 forwards the entered
 * digits, and any other value leaves without logging anything.
 */
package app.keycreation

import android.content.DialogInterface
import com.daldazo.dky.plugin.creation.KeyCreationFragment

internal class KeyCreationDialogAction(
    private val fragment: KeyCreationFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (caseIndex) {
      0 -> {
        val dialog = p1 as DialogInterface
        fragment.viewModel.onEvent("dky_install_aborted_stay")
        dialog.dismiss()
      }
      1 -> {
        val dialog = p1 as DialogInterface
        fragment.viewModel.onEvent("dky_install_aborted_cancel")
        // Removing the pending runnable first stops it from running once the screen has been left.
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.navController?.navigateUp()
        dialog.dismiss()
      }
      2 -> {
        // Here the argument is the digit string, not a dialog, so nothing is dismissed.
        fragment.viewModel.onDigitsEntered(p1 as String)
      }
      else ->  {
        val dialog = p1 as DialogInterface
        fragment.handler.removeCallbacks(fragment.runnable)
        fragment.navController?.navigateUp()
        dialog.dismiss()
      }
    }
  }
}
