package com.daldazo.dky.plugin.creation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.databinding.FragmentAcceptInvitationBinding
import com.daldazo.dky.plugin.databinding.ViewDeviceCheckStepBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptInvitationFragment : BaseFragment<FragmentAcceptInvitationBinding>() {

    private val viewModel by viewModel<KeyCreationSUViewModel>()

    private val navArgs: AcceptInvitationFragmentArgs by navArgs()

    internal var showExitDialog = true

    companion object {
        /**
         * It is used to show the step view for all the steps
         * @param viewBinding is the view binding
         * @param status is the SetupStepState status
         * @param defaultIcon is the default icon to show
         * */
        fun updateStepView(viewBinding: ViewDeviceCheckStepBinding, status: SetupStepState?, @DrawableRes defaultIcon: Int?) {
            // The spinner shows only in PROGRESS. The icon takes its place in every other state,
            // null included.
            viewBinding.loading.isVisible = status == SetupStepState.PROGRESS
            viewBinding.stepIcon.isVisible = viewBinding.loading.isVisible.not()

            // Only INITIAL with a non-null default and FINISHED set an image. Every other case
            // keeps the previous image.
            when (status) {
                SetupStepState.INITIAL -> {
                    defaultIcon?.let {
                        viewBinding.stepIcon.setImageResource(it)
                    }
                }

                SetupStepState.FINISHED -> {
                    viewBinding.stepIcon.setImageResource(R.drawable.ic_checkmark_24)
                }

                else -> {}
            }
        }
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAcceptInvitationBinding.inflate(inflater, container, false)

    override fun isActionBarShown() = true

    override fun setupView() {
        val binding = viewBinding
        with(viewModel) {
            // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
            viewState.observe(viewLifecycleOwner) { uiState ->
                updateStepView(binding.scanVehicleView, uiState.scanVehicleStepState, com.daldazo.lorvenia.common.resources.R.drawable.ic_magnifying_glass_24)
                updateStepView(binding.requestKeyView, uiState.requestKeyStepState, com.daldazo.lorvenia.common.resources.R.drawable.ic_download_24)
                updateStepView(binding.pairingView, uiState.pairingStepState, com.daldazo.lorvenia.common.resources.R.drawable.ic_smartphone_24)
            }
        }

        // Only the recreation path starts work here, using the permission and VIN passed in
        // through the navigation arguments.
        if (navArgs.isRecreationProcess) {
            viewModel.startKeyReCreation(navArgs.permissionId, navArgs.vin)
        }
    }

    /**
     * The click is always consumed. "Continue" does nothing, and only the exit button pops the
     * back stack.
     */
    override fun onNavigationIconClicked() = true.apply {
        cancelDialog(
            com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
            com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
            com.daldazo.lorvenia.translations.R.string.button_mobile_key_mod3_installation_continue_setup,
            com.daldazo.lorvenia.translations.R.string.common_button_exit,
            {},
            {
                findNavController().popBackStack()
            }
        )
    }

    /**
     * Returns true even when showExitDialog is false, so back is then consumed with no dialog and
     * no navigation.
     */
    override fun onBackPressed(): Boolean = true.apply {
        if (showExitDialog) {
            cancelDialog(
                com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
                com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
                com.daldazo.lorvenia.translations.R.string.button_mobile_key_mod3_installation_continue_setup,
                com.daldazo.lorvenia.translations.R.string.common_button_exit,
                {},
                {
                    findNavController().popBackStack()
                }
            )
        }
    }

    /**
     * Passes the close icon while setup is in progress and no icon otherwise.
     */
    internal fun updateToolbarIcon(isSetupInProgress: Boolean) {
        (activity as? ToolbarActivity)?.setToolbar(
            ToolbarActivity.ToolbarModel(
                if (isSetupInProgress) com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24 else null
            )
        )
    }

    /**
     * The default toolbar here always treats setup as in progress.
     */
    override fun setDefaultToolbar() {
        updateToolbarIcon(true)
    }
}
