/*
 * Handles the buttons of the permission details screen through one listener whose integer action
 * picks a branch: accept, return, rename, delete, renew (4 and 5), revoke, or, for any other
 * value, recreate. Each branch reads the PermissionDetailsState captured when the listener was
 * built, so a listener keeps acting on those values until it is replaced. Branches call the
 * fragment's view model directly, navigate through its navController, or open a dialog built by
 * simpleDialog that is handed a PermissionDetailsDialogCallback or PermissionRevokeDialogCallback.
 */
package app.mobilekey.ui

import android.view.View
import app.feedback.SwitchFunction1
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.showRenameDialog
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragmentDirections
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionDetailsState
import com.daldazo.lorvenia.translations.R

internal class PermissionDetailsClickListener(
    private val state: PermissionDetailsState,
    private val fragment: PermissionDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * Takes the fragment first and only reorders the arguments for the primary constructor, so
     * both orders build the same listener.
     */
    constructor(
        fragment: PermissionDetailsFragment,
        state: PermissionDetailsState,
        action: Int
    ) : this(state, fragment, action)

    override fun onClick(view: View) {
        when (action) {
            0 -> { // accept the invitation, or ask to continue the device check first
                // Acceptance needs a finished device check; otherwise the dialog gets callback
                // action 1, which navigates to the device check screen.
                if (state.isDeviceCheckDone) {
                    // With a null permission id the click does nothing.
                    state.element.permissionId?.let { permissionId ->
                        val deep = PermissionDetailsFragmentDirections.actionPermissionToAcceptInvitation(
                            permissionId.toInt(),
                            state.vin
                        )
                        // When navController is null, no navigation takes place.
                        fragment.navController?.navigateSafe(deep)
                    }
                } else {
                    fragment.simpleDialog(
                        R.string.dialog_mobile_key_setup_continue_device_check_headline,
                        R.string.dialog_mobile_key_setup_continue_device_check_text,
                        R.string.common_button_continue,
                        R.string.common_button_cancel,
                        PermissionDetailsDialogCallback(fragment, 1),
                        { SwitchFunction1(15)(it) }
                    )
                }
            }
            1 -> { // return the key
                // The event call runs before the id check, so it happens even when permissionId is
                // null.
                fragment.viewModel.onEvent("dky_return_key_clicked")
                // The same view model method serves return, delete and revoke; only the event name
                // passed differs.
                state.element.permissionId?.let { pid -> fragment.viewModel.revokeOrRemovePermission(pid.toInt(), state.vin, "dky_key_returned") }
            }
            2 -> { // rename the key
                // The dialog is prefilled with the name shown on the key card, not with a value
                // from state.
                val currentName = (fragment.viewBinding as FragmentKeyDetailsBinding).key.tvKeyName.text.toString()
                // Saving renames with fragment.args.permissionId rather than the state's id, so
                // this branch works even when state.element.permissionId is null; the dialog is
                // dismissed after the rename call.
                fragment.showRenameDialog(
                    R.string.screen_settings_mobile_key_mod3_label_key_name,
                    currentName,
                    fragment.getString(R.string.common_enter_name),
                    R.string.common_button_save,
                    R.string.common_button_cancel,
                    { dialog, newName -> fragment.viewModel.renamePermission(fragment.args.permissionId, state.vin, newName); dialog.dismiss() },
                    { SwitchFunction1(18)(it) }
                )
            }
            3 -> { // delete the key after confirmation
                // The event call runs before the id check, so it happens even when permissionId is
                // null.
                fragment.viewModel.onEvent("dky_delete_key_clicked")
                state.element.permissionId?.let { pid ->
                    if (state.isReceivedInvitation) {
                        fragment.simpleDialog(
                            R.string.dialog_mobile_key_mod3_delete_key_headline,
                            R.string.dialog_mobile_key_mod3_delete_key_invited_user_text,
                            R.string.common_delete_key,
                            R.string.common_button_cancel,
                            PermissionRevokeDialogCallback(fragment, pid.toInt(), state.vin, 0),
                            { SwitchFunction1(14)(it) }
                        )
                    } else {
                        fragment.simpleDialog(
                            R.string.dialog_mobile_key_mod3_delete_key_headline,
                            R.string.dialog_mobile_key_mod3_delete_key_text,
                            R.string.common_delete_key,
                            R.string.common_button_cancel,
                            PermissionRevokeDialogCallback(fragment, pid.toInt(), state.vin, 2),
                            { SwitchFunction1(17)(it) }
                        )
                    }
                }
            }
            4, 5 -> { // renew the key
                fragment.viewModel.onEvent("dky_renew_key_clicked")
                // Renewal goes straight to the view model with no confirmation dialog, unlike
                // delete and revoke.
                state.element.permissionId?.let { pid -> fragment.viewModel.renewPermission(pid.toInt(), state.vin) }
            }
            6 -> { // revoke the invitation after confirmation
                fragment.viewModel.onEvent("dky_revoke_key_clicked")
                // Revocation uses callback action 1, the only action that passes dky_key_revoked.
                state.element.permissionId?.let { pid ->
                    fragment.simpleDialog(
                        R.string.dialog_mobile_key_mod3_revoke_invitation_headline,
                        R.string.dialog_mobile_key_mod3_revoke_invitation_text,
                        R.string.common_button_revoke_mobile_key,
                        R.string.common_button_cancel,
                        PermissionRevokeDialogCallback(fragment, pid.toInt(), state.vin, 1),
                        { SwitchFunction1(16)(it) }
                    )
                }
            }
            else -> { // recreate the key, or ask to continue the device check first
                if (state.isDeviceCheckDone) {
                    // True only when both flags hold; either flag alone leads to the SU route.
                    val isPrimaryOrVerwalter = state.isPrimaryUser && state.isMkVerwalter
                    // With permissionId -1 in the fragment arguments nothing happens; any other
                    // value navigates, whatever the state's id is.
                    if (fragment.args.permissionId != -1) {
                        // Both routes take their id and VIN from fragment.args, not from state;
                        // the SU route adds a true flag.
                        val deep = if (isPrimaryOrVerwalter) {
                            PermissionDetailsFragmentDirections.actionPermissionToRecreationPu(fragment.args.permissionId, fragment.args.vin)
                        } else {
                            PermissionDetailsFragmentDirections.actionPermissionToRecreationSu(fragment.args.permissionId, fragment.args.vin, true)
                        }
                        fragment.navController?.navigateSafe(deep)
                    }
                } else {
                    // This is the same device check dialog as in the accept branch, with callback
                    // action 1.
                    fragment.simpleDialog(
                        R.string.dialog_mobile_key_setup_continue_device_check_headline,
                        R.string.dialog_mobile_key_setup_continue_device_check_text,
                        R.string.common_button_continue,
                        R.string.common_button_cancel,
                        PermissionDetailsDialogCallback(fragment, 1),
                        { SwitchFunction1(15)(it) }
                    )
                }
            }
        }
    }
}
