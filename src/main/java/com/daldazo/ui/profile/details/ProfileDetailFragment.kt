package com.daldazo.ui.profile.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.profile.listeners.ProfileClickListener
import app.profile.listeners.ProfileStateObserver
import com.daldazo.common.translations.R as CommonTranslation
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding

/**
 * The profile details screen (nav graph profileDetailsFragment): the name form with its toolbar
 * edit mode, the e-mail/password/S-PIN rows that open the portal, and the compose footer with the
 * logout button. Form and errors are drawn by ProfileStateObserver, the clicks go through
 * ProfileClickListener.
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
        binding.composeViewAccount.setContent { ProfileDetailContent(viewModel) }
    }

    /** The footer below the form: the logout button. */
    @Composable
    fun ProfileDetailContent(viewModel: ProfileDetailViewModel) {
        VwdTheme {
            Column(
                modifier = Modifier.padding(horizontal = 26.dp).padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ButtonSecondary(
                    text = stringResource(CommonTranslation.string.profile_screen_button_logout),
                    modifier = Modifier.widthIn(min = 120.dp).padding(top = 32.dp).testTag("profileDetailLogout"),
                    onClick = { viewModel.onLogoutPressed(SwitchAccountCommand.Logout) },
                )
            }
        }
    }
}
