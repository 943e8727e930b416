/*
 * Handles a finished SPIN flow for key creation. A failed flow logs an event, posts the ERROR_SPIN
 * step and stops. A successful flow exchanges the verified SPIN for a security token scoped to the
 * P_PERMISSION operation. It then grants a permission for the selected vehicle. On a granted
 * permission it posts the ENTER_VTAN step with the vTAN expiry. Otherwise it sets the creation
 * state to true.
 */
package app.keycreation2

import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.KeyCreationStep
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.mobilekey.InvitationData
import com.daldazo.dky.plugin.spin.SecuredOperationRequest
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.plugin.SpinFlow
import com.daldazo.lorvenia.plugin.User

internal class SpinSuccessPermissionFlow(
  private val result: SpinFlow.Result,
  private val model: KeyCreationViewModel
) {
  suspend fun run() {
    if (result !is SpinFlow.Result.Success) {
      // Any non-Success result is read as a Failure. Only UserCancelledOperation logs the
      // cancelled event, and every other failure type logs the wrong event.
      if ((result as SpinFlow.Result.Failure).type == SpinFlow.Result.Failure.Type.UserCancelledOperation) {
        model.onEvent("dky_install_spin_cancelled")
      } else {
        model.onEvent("dky_install_spin_wrong")
      }
      model.mutableViewState.postValue(KeyCreationState(KeyCreationStep.ERROR_SPIN, model.isRecreation))
      return
    }

    model.onEvent("dky_install_spin_success")
    val user = model.dependencyProvider.getLoggedInUser() as User
    // With no selected vehicle, the flow returns after the success event without posting any
    // state.
    val vehicle = model.dependencyProvider.getSelectedVehicle() ?: return
    // The logged-in user's id and email fill both the Verwalter and the Nutzer fields.
    val data = InvitationData(
      vin = vehicle.vin,
      mkVerwalterPortalId = user.id,
      mkVerwalterUserName = user.email,
      mkNutzerPortalId = user.id,
      mkNutzerUserName = user.email
    )
    val request = SecuredOperationRequest(
      vin = vehicle.vin,
      serviceId = "mobilekey_sales_v1",
      operationId = "P_PERMISSION"
    )
    val token = model.spinRepository.requestSecurityToken(request, result.verifiedSpin)
    // A null token or null securityToken skips the grant, so permission stays null and the else
    // branch runs.
    val permission = token?.securityToken?.let { model.mobileKeyRepository.grantPermission(data, it) }
    if (permission != null) {
      val formattedExpDate = FormatUtils.getDateTime(permission.vTanExpirationTimestamp)
      model.mutableViewState.postValue(
        KeyCreationState(
          KeyCreationStep.ENTER_VTAN,
          model.isRecreation,
          isLoading = false,
          isVtanSent = true,
          expDateTime = formattedExpDate
        )
      )
    } else {
      model.updateCreationState(true)
    }
  }
}
