/*
 * Handles a SpinFlow outcome for the invitation process. On success it trades the verified SPIN
 * for a security token tied to the vehicle's VIN, grants a permission with that token and posts
 * the vTAN entry step. A missing token or permission calls advance(true) instead. Any other result
 * posts the spin error step after logging whether the user cancelled.
 */
package invitation

import com.daldazo.dky.plugin.invitation.model.InvitationProcessState
import com.daldazo.dky.plugin.invitation.model.InvitationProcessStep
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.dky.plugin.mobilekey.InvitationData
import com.daldazo.dky.plugin.spin.SecuredOperationRequest
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.plugin.SpinFlow

internal class SpinResultLambda(
  private val result: SpinFlow.Result,
  private val model: InvitationViewModel,
  private val dky: String,
  private val secondary: String
) {
  suspend operator fun invoke() {
    when (result) {
      is SpinFlow.Result.Success -> {
        model.onEvent("dky_invite_spin_success")
        // With no signed-in user or no selected vehicle, this returns without posting any state or
        // calling advance.
        val user = model.dependencyProvider.getLoggedInUser() ?: return
        val vehicle = model.dependencyProvider.getSelectedVehicle() ?: return
        // dky and secondary pass through unchanged beside the VIN and the user's id and email.
        val invitation = InvitationData(vehicle.vin, user.id, user.email, dky, secondary)
        val securedOperationRequest =
          SecuredOperationRequest(vehicle.vin, "mobilekey_sales_v1", "P_PERMISSION")
        // A null response or a null token inside it ends in advance(true) on the next line.
        val securityToken = model.spinRepository.requestSecurityToken(
          securedOperationRequest,
          result.verifiedSpin
        )
        val token = securityToken?.securityToken ?: return model.advance(true)
        val permission = model.mobileKeyRepository.grantPermission(invitation, token)
        if (permission != null) {
          model.onEvent("dky_invite_vtan_started")
          // The state carries when the vTAN expires.
          model.invitationProcessState.postValue(
            InvitationProcessState(
              InvitationProcessStep.ENTER_VTAN,
              vTanExpirationTime = FormatUtils.getDateTime(permission.vTanExpirationTimestamp)
            )
          )
        } else {
          model.advance(true)
        }
      }
      else -> {
        // Every result that is not Success is cast to Failure here.
        if ((result as SpinFlow.Result.Failure).type == SpinFlow.Result.Failure.Type.UserCancelledOperation) {
          model.onEvent("dky_invite_spin_cancelled")
        } else {
          model.onEvent("dky_invite_spin_wrong")
        }
        // Both failure kinds reach this same step; only the logged event differs.
        model.invitationProcessState.postValue(InvitationProcessState(InvitationProcessStep.ERROR_SPIN))
      }
    }
  }
}
