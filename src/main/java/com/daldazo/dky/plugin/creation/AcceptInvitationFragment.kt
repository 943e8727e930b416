/*
 * Drives the screen that accepts a key invitation or recreates a key. setupView subscribes render
 * to the view model's viewState. A recreation run starts at once, while a normal run waits for the
 * start button, which calls startAcceptInvitation. Each state redraws the buttons, headline,
 * message and step views, sets the toolbar icon and sets showExitDialog, which onBackPressed reads
 * to decide whether to ask for confirmation. The finished state's continue button navigates to the
 * overview, and a generic error shows a dialog that leaves the screen.
 */
package com.daldazo.dky.plugin.creation

import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.creation.model.AcceptInvitationStep
import com.daldazo.dky.plugin.creation.model.SuAcceptInvitationState
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.databinding.FragmentAcceptInvitationBinding
import com.daldazo.dky.plugin.databinding.ViewDeviceCheckStepBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.showGenericErrorDialog
import com.daldazo.lorvenia.translations.R as TranslationRes
import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptInvitationFragment : BaseFragment<FragmentAcceptInvitationBinding>() {

    val viewModel by viewModel<KeyCreationSUViewModel>()

    val navArgs: AcceptInvitationFragmentArgs by navArgs()

    /**
     * Set to true at the start of every render and cleared by every non-initial step; only
     * onBackPressed reads it, and the toolbar close action ignores it.
     */
    internal var showExitDialog = true

    companion object {
        /**
         * It is used to show the step view for all the steps
         * @param viewBinding is the view binding
         * @param status is the SetupStepState status
         * @param defaultIcon is the default icon to show
         * */
        fun updateStepView(viewBinding: ViewDeviceCheckStepBinding, status: SetupStepState?, @DrawableRes defaultIcon: Int?) {
            // Only PROGRESS shows the spinner; the icon is visible in every other case, including
            // a null status.
            viewBinding.loading.isVisible = status == SetupStepState.PROGRESS
            viewBinding.stepIcon.isVisible = viewBinding.loading.isVisible.not()

            // PROGRESS and null leave the image as it was, and INITIAL with a null defaultIcon
            // keeps it too; FINISHED ignores defaultIcon and always sets the checkmark.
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

    /**
     * attachToRoot is false because the fragment returns the root view itself instead of adding it
     * to the container here.
     */
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAcceptInvitationBinding.inflate(inflater, container, false)

    override val isActionBarShown: Boolean
        get() = true

    override fun setupView() {
        val binding = viewBinding
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // render never receives a destroyed binding.
            viewState.observe(viewLifecycleOwner) { uiState -> render(binding, uiState) }
        }

        // Recreation starts as soon as the view is set up, without the start button; every
        // setupView call with this flag calls startKeyReCreation again.
        if (navArgs.isRecreationProcess) {
            viewModel.startKeyReCreation(navArgs.permissionId, navArgs.vin)
        }
    }

    /**
     * Shows one step of accepting the invitation. With the setup step there are two step views
     * (safety setup, then the key); without it step1 stands for the key alone and step2 is hidden.
     * Only the initial step leaves the exit dialog enabled.
     */
    private fun render(binding: FragmentAcceptInvitationBinding, state: SuAcceptInvitationState) {
        // The start button shows only in INITIAL and the continue button only in FINISHED, so both
        // are hidden while installing.
        binding.ctaStartSuBtn.visibility =
            if (state.currentState == AcceptInvitationStep.INITIAL) View.VISIBLE else View.GONE
        binding.ctaBtnContinue.visibility =
            if (state.currentState == AcceptInvitationStep.FINISHED) View.VISIBLE else View.GONE
        binding.step2.content.visibility = if (state.showSetupStep) View.VISIBLE else View.GONE
        binding.header.visibility = View.VISIBLE
        showExitDialog = true
        val headlineText: Int
        var messageText: Int? = null
        val showMessage: Boolean
        // The when has no else branch, so it must cover every AcceptInvitationStep for
        // headlineText and showMessage to be assigned; a new step will not compile until it is
        // handled here.
        when (state.currentState) {
            AcceptInvitationStep.INITIAL -> {
                updateToolbarIcon(true)
                // Set on each INITIAL render; setOnClickListener replaces the previous listener,
                // so repeated renders do not stack clicks.
                binding.ctaStartSuBtn.setOnClickListener { startAcceptInvitation() }
                headlineText = TranslationRes.string.screen_mobile_key_mod3_installation_start_headline
                messageText = TranslationRes.string.screen_mobile_key_mod3_installation_start_text_invited_users_setup
                if (state.showSetupStep) {
                    updateStepView(binding.step1, SetupStepState.INITIAL, R.drawable.ic_safety_24)
                    updateStepView(binding.step2, SetupStepState.INITIAL, R.drawable.ic_key_24)
                } else {
                    updateStepView(binding.step1, SetupStepState.INITIAL, R.drawable.ic_key_24)
                }
                showMessage = true
            }

            // Step1 spins and step2 shows the key icon whether or not showSetupStep is set;
            // without the setup step, step2 is already hidden.
            AcceptInvitationStep.CARDLET_INSTALLATION -> {
                updateToolbarIcon(false)
                showExitDialog = false
                headlineText = TranslationRes.string.screen_mobile_key_mod3_installation_processing_headline
                updateStepView(binding.step1, SetupStepState.PROGRESS, null)
                updateStepView(binding.step2, SetupStepState.INITIAL, R.drawable.ic_key_24)
                showMessage = false
            }

            AcceptInvitationStep.KEY_INSTALLATION -> {
                updateToolbarIcon(false)
                showExitDialog = false
                headlineText = TranslationRes.string.screen_mobile_key_mod3_installation_processing_headline
                // For example, with the setup step step1 becomes a checkmark and step2 spins;
                // without it, step1 spins as the key step.
                if (state.showSetupStep) {
                    updateStepView(binding.step1, SetupStepState.FINISHED, null)
                    updateStepView(binding.step2, SetupStepState.PROGRESS, R.drawable.ic_key_24)
                } else {
                    updateStepView(binding.step1, SetupStepState.PROGRESS, R.drawable.ic_key_24)
                }
                showMessage = false
            }

            AcceptInvitationStep.FINISHED -> {
                updateToolbarIcon(false)
                showExitDialog = false
                headlineText = TranslationRes.string.screen_mobile_key_mod3_installation_success_headline
                messageText = TranslationRes.string.screen_mobile_key_mod3_installation_success_text
                // Navigation uses the key creation graph's action, and nothing happens when
                // navController is null.
                binding.ctaBtnContinue.setOnClickListener {
                    navController?.navigateSafe(KeyCreationFragmentDirections.actionCreationToOverview())
                }
                updateStepView(binding.step1, SetupStepState.FINISHED, null)
                // Without the setup step, step2 stays hidden, so only step1 gets the checkmark.
                if (state.showSetupStep) {
                    updateStepView(binding.step2, SetupStepState.FINISHED, null)
                }
                showMessage = true
            }
        }

        // Headline and message strings are parsed as HTML in legacy mode, so markup in the
        // translations shows as styled text.
        binding.headlineLabel.text =
            HtmlCompat.fromHtml(getString(headlineText), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.headlineLabel.visibility = View.VISIBLE
        // INVISIBLE keeps the message's space, so the layout does not shift between steps; the
        // processing steps keep the previous text hidden.
        binding.headlineMessage.visibility = if (showMessage) View.VISIBLE else View.INVISIBLE
        if (messageText != null) {
            binding.headlineMessage.text =
                HtmlCompat.fromHtml(getString(messageText), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Descriptions are set again on every render; with the setup step, step1 gets paragraph3
        // and step2 paragraph4, otherwise step1 takes paragraph4.
        if (state.showSetupStep) {
            binding.step1.descriptionLabel.text = HtmlCompat.fromHtml(
                getString(TranslationRes.string.screen_mobile_key_mod3_installation_start_paragraph3),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.step2.descriptionLabel.text = HtmlCompat.fromHtml(
                getString(TranslationRes.string.screen_mobile_key_mod3_installation_start_paragraph4),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.step1.descriptionLabel.text = HtmlCompat.fromHtml(
                getString(TranslationRes.string.screen_mobile_key_mod3_installation_start_paragraph4),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // The error dialog comes after the views show the current state; confirming leaves.
        if (state.genericError) {
            // Shown on every render whose state has genericError set, and confirming first
            // navigates up, then closes the dialog.
            showGenericErrorDialog { dialog ->
                navController?.navigateUp()
                dialog.dismiss()
            }
        }
    }

    /**
     * A missing permission id (-1) is never sent to the view model: an error dialog is shown and
     * the screen is left instead.
     */
    private fun startAcceptInvitation() {
        if (navArgs.permissionId != -1) {
            viewModel.startAcceptInvitation(navArgs.permissionId, navArgs.vin)
        } else {
            // navigateUp runs right after the dialog is shown, not when it is confirmed; the
            // dialog callback only dismisses it.
            showGenericErrorDialog { dialog -> dialog.dismiss() }
            navController?.navigateUp()
        }
    }

    /**
     * Always returns true and always offers the exit dialog, whatever showExitDialog holds.
     */
    override fun onNavigationIconClicked() = true.apply {
        cancelDialog(
            com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
            com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
            com.daldazo.lorvenia.translations.R.string.button_mobile_key_mod3_installation_continue_setup,
            com.daldazo.lorvenia.translations.R.string.common_button_exit,
            {},
            {
                // Only the exit choice acts, popping this fragment; the continue action is an
                // empty lambda.
                findNavController().popBackStack()
            }
        )
    }

    /**
     * Returns true in both cases; when showExitDialog is false nothing else happens.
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
     * INITIAL and setDefaultToolbar pass true, which sets the close icon; every other step passes
     * null to ToolbarModel. Nothing happens when the activity is not a ToolbarActivity.
     */
    internal fun updateToolbarIcon(isSetupInProgress: Boolean) {
        (activity as? ToolbarActivity)?.setToolbar(
            ToolbarActivity.ToolbarModel(
                if (isSetupInProgress) com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24 else null
            )
        )
    }

    override fun setDefaultToolbar() {
        updateToolbarIcon(true)
    }
}
