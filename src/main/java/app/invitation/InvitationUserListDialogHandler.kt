/*
 * Callbacks for the invitation user list screen, with kind fixed at construction. For the three
 * dialog kinds arg is a DialogInterface, and for kind 2 it is a OneAdapter DSL builder. Each
 * dialog kind records its own tracking event before dismissing.
 */
package app.invitation

import android.content.DialogInterface

import com.renbelor.oneadapter.OneAdapter
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.dky.plugin.invitation.adapter.UserListModule

import technology.veltenor.cat.genx.CallbackDispatcher

/**
 * [kind]: 0 = stay dialog, 1 = abort dialog, 2 = item module builder, otherwise = cancel dialog.
 */
internal class InvitationUserListDialogHandler(
    private val fragment: InvitationUserListFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val dialogInterface = arg as DialogInterface
                fragment.viewModel.onEvent("dky_invite_aborted_stay")
                dialogInterface.dismiss()
            }
            1 -> {
                val dialogInterface = arg as DialogInterface
                fragment.viewModel.onEvent("dky_invite_aborted_abort")
                // Only the abort path navigates up and leaves the list screen; stay and cancel
                // only dismiss the dialog.
                fragment.navController?.navigateUp()
                dialogInterface.dismiss()
            }
            2 -> {
                val oneAdapterDslBuilder = arg as OneAdapter.OneAdapterDslBuilder
                // Registers a user list item module whose callbacks go through a
                // CallbackDispatcher built from the fragment and the value 6.
                oneAdapterDslBuilder.itemModules.plusAssign(UserListModule(
                    CallbackDispatcher(fragment, 6)
                ))
            }
            else -> {
                val dialogInterface = arg as DialogInterface
                fragment.viewModel.onEvent("dky_invite_cancelled")
                dialogInterface.dismiss()
            }
        }
    }
}
