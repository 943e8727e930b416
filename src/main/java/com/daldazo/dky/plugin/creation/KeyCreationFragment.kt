package com.daldazo.dky.plugin.creation

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.base.model.SetupStepState
import com.daldazo.dky.plugin.creation.model.KeyCreationError
import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.KeyCreationStep
import com.daldazo.dky.plugin.creation.model.VtanError
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.databinding.FragmentKeyCreationBinding
import com.daldazo.dky.plugin.databinding.ViewDeviceCheckStepBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.translations.R
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import com.daldazo.dky.plugin.R as PluginR
import com.daldazo.lorvenia.common.resources.R as CommonR

/**
 * Screen that walks through mobile key creation step by step, driven by the view model's state.
 * Exit goes through a confirmation dialog while shouldConfirmExit is true.
 */
internal class KeyCreationFragment : BaseFragment<FragmentKeyCreationBinding>() {
    override val isActionBarShown: Boolean
        get() = true

    /**
     * Set to false once an error is shown, so back presses after that are consumed without asking
     * again.
     */
    var shouldConfirmExit = true

    private val navArgs: KeyCreationFragmentArgs by navArgs()

    private val dependencyProvider: DependencyProvider by inject()

    internal val viewModel by viewModel<KeyCreationViewModel>()

    /**
     * The result of the SPIN flow is passed straight on: true approves the vTAN, false denies it.
     */
    internal val spinFlowLauncher =
        registerForActivityResult(dependencyProvider.createSpinFlowActivityContract()) { spinSuccess ->
            if(spinSuccess) {
                viewModel.onVTanApproved()
            } else {
                viewModel.onVTanDenied()
            }
        }

    internal var currentStep: KeyCreationStep = KeyCreationStep.INITIAL

    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Countdown loop on the main thread that refreshes the vTAN headline once a second.
     */
    internal val runnable = object : Runnable {
        override fun run() {
            val state: KeyCreationState? = viewModel.viewState.value
            // With no state or no expiration time, it returns without posting again, so the loop
            // stops until it is posted once more.
            val vTanExpirationTime = state?.vTanExpirationTime ?: return
            // On expiry it stops ticking, leaves this screen, then shows the expired-vTAN dialog.
            if (!updateVTanValidationTimeoutText(vTanExpirationTime)) {
                handler.removeCallbacks(this)
                navController?.navigateUp()
                showVtanError(VtanError.VTAN_EXPIRED)
                return
            }

            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Returns false only once the expiration time has passed. Minutes are truncated: 150000 ms
     * left shows 2 minutes, and 59000 ms shows 0.
     */
    private fun updateVTanValidationTimeoutText(vTanExpirationTime: DateTime): Boolean {
        val differenceInMillis = vTanExpirationTime.minus(DateTime.now().millis).millis
        if (differenceInMillis < 0) {
            return false
        }

        val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)
        val headline = getString(
            R.string.screen_mobile_key_mod3_installation_enterVTAN_text,
            getString(
                R.string.duration_minutes, minutes
            )
        )
        // The translated headline carries HTML markup, so it is parsed rather than set as plain
        // text.
        viewBinding.headlineMessage.text = HtmlCompat.fromHtml(headline, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        return true
    }

    /**
     * Removes pending ticks so the countdown cannot run after the fragment is detached.
     */
    override fun onDetach() {
        handler.removeCallbacks(runnable)
        super.onDetach()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKeyCreationBinding =
        FragmentKeyCreationBinding.inflate(inflater, container, false)

    override fun setupView(): Unit = with(viewBinding) {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            val stateFragmentWasPrevious = currentStep.ordinal < state.currentStep.ordinal
            currentStep = state.currentStep
            // The close icon is shown only on INITIAL and ENTER_VTAN and cleared on every other
            // step.
            setToolbarCloseIcon(state.currentStep in arrayOf(KeyCreationStep.INITIAL, KeyCreationStep.ENTER_VTAN))

            // Any error disables the exit confirmation and leaves the screen before the dialog
            // opens. OK on the dialog finishes the activity.
            if (state.error != null) {
                shouldConfirmExit = false
                navController?.navigateUp()
                when (state.error) {
                    is KeyCreationError.ProcessingError -> simpleDialog(
                        this@KeyCreationFragment,
                        title = R.string.douks_error_title,
                        positiveButtonText = R.string.common_button_ok,
                        messageText = R.string.error_mobile_key_mod3_unknown_header_and_text,
                        onPositiveClick = { activity?.finish() },
                    )

                    null -> {}
                }
            }

            when (state.currentStep) {
                KeyCreationStep.INITIAL -> {
                    // Equal ordinals count as not moving forward. So INITIAL arriving while
                    // already at INITIAL also leaves the screen.
                    if (!stateFragmentWasPrevious) {
                        navController?.navigateUp()
                    }
                }
                KeyCreationStep.ERROR_SPIN -> {}
                KeyCreationStep.ENTER_VTAN -> {
                    setToolbarCloseIcon(true)

                    // Clearing first keeps a single countdown loop when ENTER_VTAN is emitted more
                    // than once.
                    handler.removeCallbacks(runnable)
                    handler.post(runnable)
                    progressBar.setProgress(60, true)

                    initialStep.apply {
                        stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                    }
                    deviceCheckStep.apply {
                        stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                    }
                    registrationStep.apply {
                        stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                    }
                    keycardActivation.apply {
                        progressBar.setProgress(75, true)
                    }.also {
                        // A null idle icon leaves the current icon unchanged while the step is
                        // INITIAL.
                        updateDeviceCheckStep(it, state.deviceCheckState, null)
                    }
                }
                KeyCreationStep.VTAN_CHECK -> {
                    updateDeviceCheckStep(keycardActivation, state.deviceCheckState, null)
                }
                KeyCreationStep.CARDLET_INSTALLATION -> {
                    // Here the idle icon is the checkmark, so the activation step looks done even
                    // in INITIAL.
                    updateDeviceCheckStep(
                        keycardActivation,
                        state.deviceCheckState,
                        PluginR.drawable.ic_checkmark_24,
                    )
                    activityCreationStep.title.visibility = View.VISIBLE
                }
                KeyCreationStep.KEY_INSTALLATION -> {
                    initialStep.apply {
                        stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                    }
                    deviceCheckStep.apply {
                        loading.isVisible = false
                        stepIcon.isVisible = true
                    }
                    registrationStep.apply {
                        loading.isVisible = false
                        stepIcon.isVisible = true
                    }
                    keycardActivation.loading.isVisible = true
                    progressBar.setProgress(30, true)
                }
                KeyCreationStep.FINISHED -> {}
            }
        })

        // -1 means there is no existing permission to recreate. Any other id restarts creation for
        // that permission and vin.
        if (navArgs.permissionId != -1) {
            viewModel.startKeyReCreation(navArgs.permissionId, navArgs.vin)
        }
    }

    private fun showExitDialog() {
        // The cancel event is reported before the dialog opens, so it is sent even if the user
        // then continues setup. Other steps send none.
        when(currentStep) {
            KeyCreationStep.INITIAL -> viewModel.onEvent("dky_install_canceled")
            KeyCreationStep.ENTER_VTAN -> viewModel.onEvent("dky_install_vtan_cancelled")
            KeyCreationStep.CARDLET_INSTALLATION -> viewModel.onEvent("dky_install_preparing_cancelled")
            else -> {} // Ignored
        }
        cancelDialog(
            baseFragment = this@KeyCreationFragment,
            title = R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
            messageText = R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
            positiveButtonText = R.string.button_mobile_key_mod3_installation_continue_setup,
            negativeButtonText = R.string.common_button_exit,
            onPositiveClick = {},
            onNegativeClick = { activity?.finish() },
        )
    }

    internal fun showVtanError(e: VtanError) {
        val errorHeadline = when(e) {
            VtanError.VTAN_EXPIRED -> R.string.dialog_mobile_key_mod3_installation_vtan_no_longer_valid
            VtanError.VTAN_INVALID -> R.string.dialog_mobile_key_mod3_installation_invalid_vtan_headline
            VtanError.VTAN_INVALID_FINAL -> R.string.dialog_mobile_key_mod3_installation_vtan_entered_incorrectly_headline
            VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS -> R.string.common_error_operation_not_possible
            else -> null
        }

        val errorMessage = when(e) {
            VtanError.VTAN_EXPIRED -> R.string.dialog_mobile_key_mod3_installation_vtan_error_restart_setup_text
            VtanError.VTAN_INVALID -> R.string.dialog_mobile_key_mod3_installation_invalid_vtan_text
            VtanError.VTAN_INVALID_FINAL -> R.string.dialog_mobile_key_mod3_installation_vtan_error_restart_setup_text
            VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS -> R.string.error_mobile_key_mod3_key_already_exists_text
            else -> null
        }

        // A dialog appears only for errors mapped above. VTAN_INVALID keeps the user here to
        // retry, and the others leave the screen.
        if (errorHeadline != null && errorMessage != null) {
            simpleDialog(this@KeyCreationFragment, errorHeadline, errorMessage, R.string.common_button_ok) {
                if(e != VtanError.VTAN_INVALID) {
                    navController?.navigateUp()
                }
            }
        }
    }

    internal fun setToolbarCloseIcon(showCloseIcon: Boolean) {
        // Hosts that are not a ToolbarActivity are left alone. A null drawable id removes the
        // close icon.
        val toolbar = activity as? ToolbarActivity ?: return
        val closeIconDrawableId =
            if(showCloseIcon) CommonR.drawable.ic_close_left_aligned_24
            else null

        toolbar.setToolbar(ToolbarActivity.ToolbarModel(closeIconDrawableId))
    }

    override fun setDefaultToolbar() {
        val toolbar = activity as? ToolbarActivity ?: return
        toolbar.setToolbar(ToolbarActivity.ToolbarModel(CommonR.drawable.ic_close_left_aligned_24))
    }

    /**
     * Functionality for the toolbar's (left) navigation button.
     * In this usage - shows the exit confirmation dialog.
     */
    override fun onNavigationIconClicked() = true.also {
        showExitDialog()
    }

    /**
     * Back is always consumed. With confirmation off it does nothing.
     */
    override fun onBackPressed(): Boolean {
        if(shouldConfirmExit) {
            showExitDialog()
        }
        return true
    }

    companion object {
        /**
         * PROGRESS shows the spinner instead of the icon. FINISHED sets a checkmark, and INITIAL
         * sets idleIcon only when it is given. Other states keep the icon.
         */
        internal fun updateDeviceCheckStep(
            deviceCheckView: ViewDeviceCheckStepBinding,
            deviceCheckState: SetupStepState,
            idleIcon: Int?,
        ) = with(deviceCheckView) {
            loading.isVisible = deviceCheckState == SetupStepState.PROGRESS
            stepIcon.isVisible = !loading.isVisible

            when (deviceCheckState) {
                SetupStepState.INITIAL ->
                    idleIcon?.let { stepIcon.setImageResource(it) }
                SetupStepState.FINISHED -> stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                else -> {}
            }
        }
    }
}
