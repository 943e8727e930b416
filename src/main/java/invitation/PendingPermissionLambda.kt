/*
 * Confirms the repository's pending permission with digits when it awaits confirmation, else logs
 * its state, then advances with false.
 */
package invitation

import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.dky.plugin.mobilekey.PermissionState
import com.daldazo.dky.plugin.mobilekey.model.State
import timber.log.Timber

class PendingPermissionLambda(
  private val model: InvitationViewModel,
  private val digits: String
) {
  suspend operator fun invoke() {
    val mbbPermission = (model.mobileKeyRepository.permissionState.value as PermissionState).pendingPermission
    // A null pending permission skips both confirming and logging.
    mbbPermission?.run {
      if (state == State.PENDING_CONFIRMATION) {
        model.confirm(this, digits)
      } else {
        Timber.e("pending permission: $state")
      }
    }
    // Runs in every branch above.
    model.advance(false)
  }
}
