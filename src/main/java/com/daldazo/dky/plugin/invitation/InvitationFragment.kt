/*
 * Drives the invitation screen from InvitationViewModel. On a fresh start it launches the host's
 * S-PIN flow and passes the result, with the userId and userMail arguments, to onSpinResult.
 * setupView hands the vTAN input's digit changes to InvitationDialogHandler, observes
 * invitationProcessState and starts the view model's permission-state collection, so both stop
 * with the view. render draws each posted state: it sets visibility per step, tracks step events
 * and schedules the keyboard for the vTAN entry. Back and the navigation icon are consumed and
 * open the exit dialog.
 */
package com.daldazo.dky.plugin.invitation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.invitation.InvitationClickListener
import app.invitation.InvitationDialogHandler
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.databinding.FragmentDkyInvitationBinding
import com.daldazo.dky.plugin.databinding.ViewDeviceCheckStepBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.extensions.showGenericErrorDialog
import com.daldazo.dky.plugin.invitation.model.InvitationProcessState
import com.daldazo.dky.plugin.invitation.model.InvitationProcessStep
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.SpinFlow
import com.daldazo.lorvenia.translations.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import com.daldazo.dky.plugin.R as PluginR

/**
 * The inviting user's vTAN screen: the vTAN entry, then the steps of the invitation's check.
 * Leaving goes through the cancel dialog; a failed grant shows the generic error.
 */
internal class InvitationFragment : BaseFragment<FragmentDkyInvitationBinding>() {

    internal val viewModel by viewModel<InvitationViewModel>()

    private val dependencyProvider: DependencyProvider by inject()

    /** The host's S-PIN flow; its result grants the permission to the user of the arguments. */
    private val spinFlowLauncher = registerForActivityResult(dependencyProvider.createSpinFlowActivityContract()) {
        // Both arguments must be present: a missing userId or userMail throws at the !! when the
        // S-PIN result arrives.
        viewModel.onSpinResult(it, requireArguments().getString("userId")!!, requireArguments().getString("userMail")!!)
    }

    /**
     * Bound to the main looper, so the posted keyboard callback runs on the UI thread after the
     * current render returns.
     */
    internal val userMobileKeyHandler = Handler(Looper.getMainLooper())

    /** Shows the vTAN input's keyboard once the entry is shown. */
    internal val delayedCallback = Runnable { viewBinding.vtanInput.showKeyboard() }

    override val isActionBarShown: Boolean
        get() = true

    /** Opening the invitation asks for the S-PIN once (not again when the screen is recreated). */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.onEvent("dky_invite_spin_started")
            spinFlowLauncher.launch(SpinFlow.Request(biometricTitle = null, warningMessage = null))
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDkyInvitationBinding.inflate(inflater, container, false)

    override fun setupView() {
        val binding = viewBinding
        binding.vtanInput.setOnTextChangedListener(InvitationDialogHandler(this, 1))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // render never works on a binding that is gone.
        viewModel.invitationProcessState.observe(viewLifecycleOwner) { render(binding, it) }
        // observeData suspends while it collects. Launching it in the view's lifecycle scope
        // cancels the collection together with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeData() }
    }

    private fun render(binding: FragmentDkyInvitationBinding, state: InvitationProcessState) {
        // Any keyboard callback still pending from an earlier ENTER_VTAN render is dropped first;
        // only an ENTER_VTAN state posts it again.
        userMobileKeyHandler.removeCallbacks(delayedCallback)
        binding.ctaBtnContinue.isVisible = state.currentState == InvitationProcessStep.FINISHED
        binding.vtanInputContainer.isVisible = state.currentState == InvitationProcessStep.ENTER_VTAN
        // While loading, the input and its loading view swap by alpha, so both keep their place in
        // the layout.
        binding.vtanInput.alpha = if (state.isLoadingVisible) 0f else 1f
        binding.vtanInputLoading.alpha = if (state.isLoadingVisible) 1f else 0f
        binding.vtanLink.isVisible = state.currentState == InvitationProcessStep.ENTER_VTAN
        binding.setupSteps.isVisible = state.currentState in
            listOf(InvitationProcessStep.VTAN_CHECK, InvitationProcessStep.FINISHED)
        // The branches run on every emitted state, so an analytics event is tracked again each
        // time the same step is posted.
        val headline = when (state.currentState) {
            InvitationProcessStep.ENTER_VTAN -> {
                binding.vtanLink.setOnClickListener(InvitationClickListener(this, 0))
                userMobileKeyHandler.post(delayedCallback)
                R.string.screen_mobile_key_mod3_installation_enterVTAN_headline
            }
            InvitationProcessStep.VTAN_CHECK -> {
                viewModel.onEvent("dky_invite_preparing_shown")
                updateSteps(binding, SetupStepState.PROGRESS)
                R.string.screen_settings_mobile_key_mod3_invite_user_progressing_headline
            }
            InvitationProcessStep.FINISHED -> {
                viewModel.onEvent("dky_invite_complete_shown")
                updateSteps(binding, SetupStepState.FINISHED)
                binding.ctaBtnContinue.setOnClickListener(InvitationClickListener(this, 1))
                binding.headlineMessage.text = html(R.string.screen_mobile_key_mod3_installation_success_text)
                R.string.screen_mobile_key_mod3_installation_success_headline
            }
            InvitationProcessStep.ERROR_SPIN -> {
                // A failed S-PIN leaves the screen and shows no headline. If navController is
                // null, nothing happens.
                navController?.navigateUp()
                null
            }
            else -> null
        }
        // Steps without a headline hide the label, so the previous text is not left visible.
        headline?.let { binding.headlineLabel.text = html(it) }
        binding.headlineLabel.isVisible = headline != null
        binding.headlineMessage.isVisible = state.currentState == InvitationProcessStep.FINISHED
        binding.step1.descriptionLabel.text = html(R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph1)
        binding.step2.descriptionLabel.text = html(R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph2)
        binding.step3.descriptionLabel.text = html(R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph3)
        binding.step4.descriptionLabel.text = html(R.string.screen_settings_mobile_key_mod3_invite_user_progressing_paragraph4)
        // A grant that gave no permission: the generic error, whose OK leaves the invitation.
        if (state.genericError) showGenericErrorDialog(InvitationDialogHandler(this, 2))
    }

    /** The first three steps are done; the fourth, the invitation's check, takes [last]. */
    private fun updateSteps(binding: FragmentDkyInvitationBinding, last: SetupStepState) {
        // Example: VTAN_CHECK shows steps 1 to 3 with checkmarks and step 4 with a spinner, while
        // FINISHED checks all four.
        updateStepState(binding.step1, SetupStepState.FINISHED)
        updateStepState(binding.step2, SetupStepState.FINISHED)
        updateStepState(binding.step3, SetupStepState.FINISHED)
        updateStepState(binding.step4, last)
    }

    /**
     * Legacy mode parses the translated strings as HTML, so their markup shows as styled text.
     */
    private fun html(res: Int) = HtmlCompat.fromHtml(getString(res), HtmlCompat.FROM_HTML_MODE_LEGACY)

    private fun showExitDialog() {
        // Continue only dismisses the dialog and keeps the user on the screen; exit goes to
        // InvitationDialogHandler.
        cancelDialog(
            titleRes = R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
            messageRes = R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
            positiveButtonRes = R.string.button_mobile_key_mod3_installation_continue_setup,
            negativeButtonRes = R.string.common_button_exit,
            onPositiveButtonClick = { it.dismiss() },
            onNegativeButtonClick = InvitationDialogHandler(this, 0),
        )
    }

    /**
     * Returning true consumes the click, so the default navigation does not run and leaving is
     * left to the dialog.
     */
    override fun onNavigationIconClicked() = true.also { showExitDialog() }

    override fun onBackPressed(): Boolean = true.also { showExitDialog() }

    override fun onDestroyView() {
        // Removed before the view is destroyed, so a queued callback cannot reach viewBinding
        // after it is gone.
        userMobileKeyHandler.removeCallbacks(delayedCallback)
        super.onDestroyView()
    }

    companion object {
        /** PROGRESS shows the spinner in place of the icon; FINISHED sets the checkmark. */
        internal fun updateStepState(step: ViewDeviceCheckStepBinding, state: SetupStepState) {
            // Any state other than PROGRESS and FINISHED shows the icon but keeps whatever image
            // it had before.
            step.loading.isVisible = state == SetupStepState.PROGRESS
            step.stepIcon.isVisible = !step.loading.isVisible
            if (state == SetupStepState.FINISHED) step.stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
        }
    }
}
