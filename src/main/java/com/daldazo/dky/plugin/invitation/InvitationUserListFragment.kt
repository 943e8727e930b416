package com.daldazo.dky.plugin.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbelor.oneadapter.OneAdapter
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.databinding.FragmentDkyVehicleUserListBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.invitation.adapter.UserListModule
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.dky.plugin.invitation.viewmodel.VehicleUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daldazo.lorvenia.common.resources.R as CommonRes
import com.daldazo.lorvenia.translations.R as TranslationRes

/**
 * Back and the close icon both open the exit dialog rather than leaving straight away.
 */
internal class InvitationUserListFragment : BaseFragment<FragmentDkyVehicleUserListBinding>() {

    internal val viewModel: VehicleUserViewModel by viewModel()

    private lateinit var adapter: OneAdapter

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDkyVehicleUserListBinding.inflate(inflater, container, false)

    override fun setupView() {
        val binding = viewBinding
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state.isLoading
        }
    }

    /**
     * The adapter must exist before userList is observed, because showUserList writes to the
     * lateinit adapter.
     */
    override fun init() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = OneAdapter(viewBinding.recyclerView) {
            // The row position passed to this callback is ignored, as UserListModule always sends
            // 0.
            itemModules += UserListModule(onRowItemClicked())
        }

        // Each emission replaces the whole shown list. The adapter diffs the items through
        // UserModel's Diffable methods.
        viewModel.userList.observe(viewLifecycleOwner, ::showUserList)
    }

    /**
     * Returning true consumes the back press, so the fragment stays until the user chooses exit in
     * the dialog.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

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

    private fun showUserList(userList: List<UserModel>) {
        adapter.setItems(userList)
    }

    private fun onRowItemClicked(): (UserModel, Int) -> Unit = { userObject, _ ->
        viewModel.setUserSelected(userObject)
    }

    /**
     * The cancel event is sent as soon as the dialog opens, even if the user then picks continue.
     */
    private fun showExitDialog() {
        viewModel.onEvent(DKY_CHOOSE_USER_CANCELLED)
        cancelDialog(
            headline = TranslationRes.string.dialog_mobile_key_mod3_invite_user_exit_headline,
            text = TranslationRes.string.dialog_mobile_key_mod3_invite_user_exit_text,
            positiveButtonText = TranslationRes.string.button_mobile_key_mod3_continue_invitation,
            negativeButtonText = TranslationRes.string.common_button_exit,
            onPositiveClick = { viewModel.onContinueSelected() },
            onNegativeClick = { viewModel.onExitSelected() },
        )
    }

    companion object {
        const val DKY_CHOOSE_USER_CANCELLED = "dky_choose_user_cancelled"
    }
}
