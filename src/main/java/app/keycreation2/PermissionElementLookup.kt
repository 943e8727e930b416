/*
 * Finds the first element in the repository's current mobile key snapshot whose permission id and
 * VIN both equal the constructor values. It copies every field of that element into an
 * MbbPermission and passes it to the view model to create the key. It then sets the creation state
 * to false. If no element matches, run makes no view model calls.
 */
package app.keycreation2

import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission

/**
 * Finds the mobile key element matching [permissionId] and [vin] and creates the key for its permission.
 */
internal class PermissionElementLookup(
    private val viewModel: KeyCreationViewModel,
    private val permissionId: Int,
    private val vin: String
) {
  suspend fun run() {
    viewModel.mobileKeyRepository.keys.value.value.mobileKeyElement.find {
      it.permissionId ==
        permissionId && it.vin == vin
    }?.let { mobileKeyElement ->
      val permission = MbbPermission(
          permissionId = mobileKeyElement.permissionId,
        vin = mobileKeyElement.vin,
        secureElementId = mobileKeyElement.secureElementId,
        mkVerwalterPortalId = mobileKeyElement.mkVerwalterPortalId,
        mkVerwalterUserName = mobileKeyElement.mkVerwalterUserName,
        mkNutzerPortalId = mobileKeyElement.mkNutzerPortalId,
        mkNutzerUserName = mobileKeyElement.mkNutzerUserName,
        frontendAlias = mobileKeyElement.frontendAlias,
        state = mobileKeyElement.state,
        endingReason = mobileKeyElement.endingReason,
        expirationTimestamp = mobileKeyElement.expirationTimestamp,
        timestampStateChanged = mobileKeyElement.timestampStateChanged,
        vTanExpirationTimestamp = mobileKeyElement.vTanExpirationTimestamp
        )
        // The creation state is set to false only after this call returns.
        viewModel.ensureKeyCreated(permission)
        viewModel.updateCreationState(false)
    }
  }
}
