package com.daldazo.ui.profile.details

import androidx.compose.runtime.Composable
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.profile.listeners.ProfileClickListener
import app.profile.listeners.ProfileDetailContentLambda
import app.profile.listeners.ProfileStateObserver
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding

/**
 * The profile details screen (nav graph profileDetailsFragment): the name form with its toolbar
 * edit mode, the e-mail/password/S-PIN rows that open the portal, and the compose footer
 * (ProfileDetailContentLambda): the logout button, the switch-account link and the portal footnote.
 * Form and errors are drawn by ProfileStateObserver, the clicks go through ProfileClickListener.
 */
class ProfileDetailFragment : ViewFragment<ProfileDetailViewModel, FragmentProfileDetailsBinding, NavArgs>(
    ViewFragmentComponent.Types(ProfileDetailViewModel::class.java, FragmentProfileDetailsBinding::class.java, null),
) {

    override fun setupView(viewModel: ProfileDetailViewModel, binding: FragmentProfileDetailsBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnCancelClickListener(ProfileClickListener(viewModel, 0))
        binding.toolbar.setOnSaveClickListener(ProfileClickListener(viewModel, 1))
        binding.pictureComposeView.setOnClickListener(ProfileClickListener(viewModel, 2))
        binding.toolbar.setOnNavigationClickListener(ProfileClickListener(viewModel, 3))
        binding.emailAddress.setOnClickListener(ProfileClickListener(viewModel, 4))
        binding.password.setOnClickListener(ProfileClickListener(viewModel, 5))
        binding.spin.setOnClickListener(ProfileClickListener(viewModel, 6))

        binding.firstName.editText.doAfterTextChanged { viewModel.onFirstNameUpdated(it?.toString().orEmpty()) }
        binding.lastName.editText.doAfterTextChanged { viewModel.onLastNameUpdated(it?.toString().orEmpty()) }
        binding.nickName.editText.doAfterTextChanged { viewModel.onNicknameUpdated(it?.toString().orEmpty()) }

        val userStateObserver = ProfileStateObserver(binding, this, 0)
        viewModel.userStateLiveData.observe(lifecycle) { userStateObserver(it) }
        val dataCheckObserver = ProfileStateObserver(binding, this, 1)
        viewModel.dataCheckState.observe(lifecycle) { dataCheckObserver(it) }
        viewModel.toolbarState.observe(lifecycle) { state ->
            binding.toolbar.setEditModeEnabled(state.isInEditMode)
            binding.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
        }
        // The S-PIN row only makes sense with a fully enrolled vehicle.
        viewModel.isVehicleFullyEnrolled.observe(lifecycle) { enrolled ->
            binding.spin.visibility = if (enrolled) android.view.View.VISIBLE else android.view.View.GONE
        }
        binding.composeViewAccount.setContent(ProfileDetailContentLambda(this, viewModel) as @Composable () -> Unit)
    }

    /** The footer below the form, in the app's theme: ProfileDetailContentLambda's footer column. */
    @Composable
    fun ProfileDetailContent(viewModel: ProfileDetailViewModel) {
        VwdTheme(content = ProfileDetailContentLambda(viewModel, this) as @Composable () -> Unit)
    }
}
