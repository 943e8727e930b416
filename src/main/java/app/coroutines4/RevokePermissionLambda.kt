/*
 * Finds the key whose permission id and vin both match in the repository's current key list. It
 * then either revokes the permission or returns the key. The outcome is posted to the view model
 * as a PermissionActionState, and the event is fired only on success. If no key matches, an error
 * state is posted and the repository is not called.
 */
package app.coroutines4

import com.daldazo.dky.plugin.base.AsyncResult
import com.daldazo.dky.plugin.mobilekey.model.UserView
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionType
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel

/** Revokes the matching permission or returns the key, then reports the outcome. */
class RevokePermissionLambda(
    private val permissionId: Int,
    private val viewModel: PermissionDetailsViewModel,
    private val vin: String,
    private val eventName: String,
) {
    suspend operator fun invoke() {
        // Reads the keys held by the repository at call time; no new load is started here.
        val keysAsync = viewModel.mobileKeyRepository.keys.value as AsyncResult<UserView>
        val userView: UserView = keysAsync.value
        // The first element that matches both fields is used.
        val key = userView.mobileKeyElement.find { it.permissionId == permissionId && it.vin == vin }

        if (key == null) {
            viewModel.mutablePermissionActionState.postValue(
                PermissionActionState(
                    isError = true,
                    actionType = PermissionActionType.PermissionRevokeRemove
                )
            )
            return
        }

        // Permissions and shared keys both go through revokePermission, and only a key that is
        // neither is returned with returnKeyFor.
        val result = when (viewModel.isPermission(key)) {
            true -> {
                viewModel.mobileKeyRepository.revokePermission(vin, permissionId)
            }
            false -> {
                // A shared key is revoked, any other key is returned
                if (viewModel.isSharedKey(key)) {
                    viewModel.mobileKeyRepository.revokePermission(vin, permissionId)
                } else {
                    viewModel.mobileKeyRepository.returnKeyFor(vin)
                }
            }
        }

        // Uses the same action type as the not-found case, with isSuccess and isError always
        // opposite, so observers see one outcome for this action.
        viewModel.mutablePermissionActionState.postValue(
            PermissionActionState(
                isSuccess = result, isError = !result,
                actionType = PermissionActionType.PermissionRevokeRemove
            )
        )
        // onEvent runs only after a successful result has been posted.
        if (result) {
            viewModel.onEvent(eventName)
        }
    }
}
