/*
 * Acts as a dialog button callback for the invitation-acceptance screen: it casts its argument to
 * a DialogInterface, steps the fragment's navigation back one level and dismisses the dialog, and
 * every caseIndex runs these same steps.
 */
package app.keycreation

import android.content.DialogInterface
import com.daldazo.dky.plugin.creation.AcceptInvitationFragment

class AcceptInvitationDialogAction(
    private val fragment: AcceptInvitationFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    // A non-dialog argument fails here with ClassCastException, before any navigation happens.
    val dialog = p1 as DialogInterface
    when (caseIndex) {
      0 -> {
        // With a null navController the navigation is skipped, but the dialog is still dismissed.
        fragment.navController?.navigateUp()
        dialog.dismiss()
      }
      1 -> {
        fragment.navController?.navigateUp()
        dialog.dismiss()
      }
      else -> {
        fragment.navController?.navigateUp()
        dialog.dismiss()
      }
    }
  }
}
