/*
 * Lists users and drives the first step of the invitation flow. The view model supplies two
 * things. Its loading state switches between the loading block and the list. Its user list fills
 * the OneAdapter and decides whether the empty-list message and continue button appear. Tapping a
 * row reports its position, asks for confirmation and then navigates to the invitation process
 * with the user's id and mail. Back press and the toolbar close icon both open an exit dialog, and
 * every choice in either dialog is reported to the view model as an event string.
 */
package com.daldazo.dky.plugin.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbelor.oneadapter.OneAdapter
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.databinding.FragmentDkyVehicleUserListBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.invitation.adapter.UserListModule
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.dky.plugin.invitation.viewmodel.VehicleUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daldazo.lorvenia.common.resources.R as CommonRes
import com.daldazo.lorvenia.translations.R as TranslationRes

internal class InvitationUserListFragment : BaseFragment<FragmentDkyVehicleUserListBinding>() {

    /**
     * Resolved lazily by Koin on first access. It supplies viewState and userList and receives
     * every count, click and dialog event from this screen.
     */
    internal val viewModel: VehicleUserViewModel by viewModel()

    /**
     * Being lateinit, reading it before init assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: OneAdapter

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDkyVehicleUserListBinding.inflate(inflater, container, false)

    override fun setupView() {
        val binding = viewBinding
        // The loading block and the user list are never visible together.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.loadVehicleUsers.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            binding.userList.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
            // This text is reapplied on every state emission, whatever the loading value. Whether
            // the message is visible is decided in showUserList, not here.
            binding.headlineMessage.text = HtmlCompat.fromHtml(
                getString(TranslationRes.string.screen_settings_mobile_key_mod3_invite_user_empty_userlist_text),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    override fun init() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The layout manager is set on the recycler view first. The single module gets the row
        // click handler built by onRowItemClicked.
        adapter = OneAdapter(viewBinding.recyclerView) {
            itemModules += UserListModule(onRowItemClicked())
        }

        // Registered only after the adapter is assigned, since showUserList calls adapter.setItems
        // on every emission.
        viewModel.userList.observe(viewLifecycleOwner, ::showUserList)
    }

    /**
     * Back press and the toolbar icon share showExitDialog, so both log the same cancel event.
     * Returning true reports the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * Replaces the navigation icon with a close glyph. If the host activity is not a
     * ToolbarActivity, the safe cast yields null and nothing is set.
     */
    override fun setDefaultToolbar() {
        (activity as? ToolbarActivity)?.setToolbar(
            ToolbarActivity.ToolbarModel(
                navigationIconId = CommonRes.drawable.ic_close_left_aligned_24,
            )
        )
    }

    override fun onNavigationIconClicked(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * Only the number of users reaches the view model. With no users the empty-list headline,
     * message and continue button are shown, the button leaving the flow.
     */
    private fun showUserList(userList: List<UserModel>) {
        adapter.setItems(userList)
        // Example: three users give setItems three rows and onUserList(3). The message and button
        // then go GONE, and headlineLabel keeps whatever text it had.
        viewModel.onUserList(userList.size)
        val binding = viewBinding
        val empty = userList.isEmpty()
        binding.headlineMessage.visibility = if (empty) View.VISIBLE else View.GONE
        binding.ctaBtnContinue.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.headlineLabel.text = HtmlCompat.fromHtml(
                getString(TranslationRes.string.screen_settings_mobile_key_mod3_invite_user_empty_userlist_headline),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The listener is attached only in the empty case and is never removed. Once the list
            // has users, the button is simply hidden.
            binding.ctaBtnContinue.setOnClickListener { navController?.navigateUp() }
        }
    }

    /**
     * A click is reported before the confirmation dialog opens, so it counts even if the user then
     * cancels. Confirming starts the invitation of that user.
     */
    internal fun onRowItemClicked(): (UserModel, Int) -> Unit = { user, position ->
        viewModel.onUserClicked(position)
        simpleDialog(
            getString(TranslationRes.string.dialog_mobile_key_mod3_start_invite_user_headline, user.userMailAddress),
            getString(TranslationRes.string.dialog_mobile_key_mod3_start_invite_user_text),
            TranslationRes.string.dialog_mobile_key_mod3_start_invite_user_cta,
            TranslationRes.string.common_button_cancel,
            { dialog ->
                viewModel.onEvent(DKY_INVITE_STARTED)
                // If navController is null, the safe call skips navigation, yet the dialog is
                // still dismissed below.
                navController?.navigateSafe(
                    InvitationUserListFragmentDirections.actionUserlistToInvitationProcess(
                        user.userId,
                        user.userMailAddress
                    )
                )
                dialog.dismiss()
            },
            { dialog ->
                viewModel.onEvent(DKY_INVITE_CANCELLED)
                dialog.dismiss()
            },
        )
    }

    private fun showExitDialog() {
        // Logged before the dialog opens, so each back or close tap counts once even when the user
        // then chooses to continue.
        viewModel.onEvent(DKY_CHOOSE_USER_CANCELLED)
        // Continuing only closes the dialog; exiting leaves the user list.
        cancelDialog(
            titleRes = TranslationRes.string.dialog_mobile_key_mod3_invite_user_exit_headline,
            messageRes = TranslationRes.string.dialog_mobile_key_mod3_invite_user_exit_text,
            positiveButtonRes = TranslationRes.string.button_mobile_key_mod3_continue_invitation,
            negativeButtonRes = TranslationRes.string.common_button_exit,
            onPositiveButtonClick = { dialog ->
                viewModel.onEvent(DKY_INVITE_ABORTED_STAY)
                dialog.dismiss()
            },
            onNegativeButtonClick = { dialog ->
                viewModel.onEvent(DKY_INVITE_ABORTED_ABORT)
                navController?.navigateUp()
                dialog.dismiss()
            },
        )
    }

    /**
     * Event names passed to viewModel.onEvent. Each string marks one click or dialog outcome in
     * this screen.
     */
    companion object {
        const val DKY_CHOOSE_USER_CANCELLED = "dky_choose_user_cancelled"
        const val DKY_INVITE_STARTED = "dky_invite_started"
        const val DKY_INVITE_CANCELLED = "dky_invite_cancelled"
        const val DKY_INVITE_ABORTED_STAY = "dky_invite_aborted_stay"
        const val DKY_INVITE_ABORTED_ABORT = "dky_invite_aborted_abort"
    }
}
