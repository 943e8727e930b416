/*
 * Drives the key-creation screen. It renders each KeyCreationViewModel state emission into the
 * binding, counts down the vTAN validity once per second on the main looper, and maps vTAN errors
 * to dialogs. Back presses and the toolbar icon both lead to an exit confirmation, which first
 * logs a cancel event for the current step. The countdown runnable reads the expiration time from
 * the latest view state, so it stops when that value is null or has passed. It is also removed in
 * onDetach. The navigation arguments decide whether the screen also starts re-creation of an
 * existing permission.
 */
package com.daldazo.dky.plugin.creation

import android.os.Handler
import app.dispatch6.SwitchingFunction1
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

internal class KeyCreationFragment : BaseFragment<FragmentKeyCreationBinding>() {
    override val isActionBarShown: Boolean
        get() = true

    /**
     * Only gates the back button; the toolbar navigation icon shows the exit dialog regardless of
     * this flag.
     */
    var shouldConfirmExit = true

    private val navArgs: KeyCreationFragmentArgs by navArgs()

    private val dependencyProvider: DependencyProvider by inject()

    internal val viewModel by viewModel<KeyCreationViewModel>()

    /**
     * The result of the SPIN flow is passed straight on; key creation starts only on success.
     */
    internal val spinFlowLauncher =
        registerForActivityResult(dependencyProvider.createSpinFlowActivityContract()) { spinResult ->
            viewModel.startKeyCreation(spinResult)
        }

    /**
     * Selects which cancel event showExitDialog logs; steps other than the three it names log
     * nothing.
     */
    internal var currentStep: KeyCreationStep = KeyCreationStep.INITIAL

    /**
     * The handler is bound to the main looper so the runnable may touch views, and the same
     * handler cancels it in onDetach.
     */
    internal val handler = Handler(Looper.getMainLooper())
    internal val runnable = object : Runnable {
        override fun run() {
            val state: KeyCreationState? = viewModel.viewState.value
            // With no expiration time in the current state, the tick returns without reposting, so
            // the countdown stops until something posts it again.
            val vTanExpirationTime = state?.vTanExpirationTime ?: return
            // Expired: cancel pending ticks, leave this screen and show the expired-vTAN dialog.
            if (!updateVTanValidationTimeoutText(vTanExpirationTime)) {
                handler.removeCallbacks(this)
                navController?.navigateUp()
                showVtanError(VtanError.VTAN_EXPIRED)
                return
            }

            // Reschedules itself one second later, so the headline refreshes about once per second
            // while the vTAN is still valid.
            handler.postDelayed(this, 1000)
        }
    }

    private fun updateVTanValidationTimeoutText(vTanExpirationTime: DateTime): Boolean {
        // Subtracting the current epoch millis from the expiration gives a DateTime whose millis
        // equal the remaining time, for example 150,000 ms.
        val differenceInMillis = vTanExpirationTime.minus(DateTime.now().millis).millis
        if (differenceInMillis < 0) {
            return false
        }

        // toMinutes truncates: 150,000 ms gives 2, and anything under 60,000 ms shows 0 minutes
        // while still returning true; exactly zero remaining still counts as valid.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis)
        val headline = getString(
            R.string.screen_mobile_key_mod3_installation_enterVTAN_text,
            getString(
                R.string.duration_minutes, minutes
            )
        )
        // The translated headline carries HTML markup, so it is parsed in legacy mode before being
        // shown.
        viewBinding.headlineMessage.text = HtmlCompat.fromHtml(headline, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        return true
    }

    override fun onDetach() {
        // Stops the self-reposting tick so it cannot touch the binding or navigate after the
        // fragment is detached.
        handler.removeCallbacks(runnable)
        super.onDetach()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKeyCreationBinding =
        FragmentKeyCreationBinding.inflate(inflater, container, false)

    override fun setupView(): Unit = with(viewBinding) {
        // This version's observer body is SwitchingFunction1's case 15 (steps, headline, vTAN
        // input and countdown, exit confirmation).
        val render = SwitchingFunction1(this@KeyCreationFragment, this, 15)
        // Observation is tied to viewLifecycleOwner, so it ends with the view; each state emission
        // is handed to render.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state -> render(state) })

        // -1 skips re-creation; any other id starts re-creation of that permission for the given
        // vin.
        if (navArgs.permissionId != -1) {
            viewModel.startKeyReCreation(navArgs.permissionId, navArgs.vin)
        }
    }

    private fun showExitDialog() {
        // Logs a step-specific cancel event before the dialog appears, even if the user then
        // chooses to continue.
        when(currentStep) {
            KeyCreationStep.INITIAL -> viewModel.onEvent("dky_install_canceled")
            KeyCreationStep.ENTER_VTAN -> viewModel.onEvent("dky_install_vtan_cancelled")
            KeyCreationStep.CARDLET_INSTALLATION -> viewModel.onEvent("dky_install_preparing_cancelled")
            else -> {} // Ignored
        }
        // The positive button keeps the user in setup; the negative one finishes the whole hosting
        // activity.
        cancelDialog(
            titleRes = R.string.dialog_mobile_key_mod3_installation_exit_setup_headline,
            messageRes = R.string.dialog_mobile_key_mod3_installation_exit_setup_text,
            positiveButtonRes = R.string.button_mobile_key_mod3_installation_continue_setup,
            negativeButtonRes = R.string.common_button_exit,
            onPositiveButtonClick = {},
            onNegativeButtonClick = { activity?.finish() },
        )
    }

    internal fun showVtanError(e: VtanError) {
        // Any error not listed maps to null here and in the message below, so no dialog is shown
        // for it.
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
            // Expired and final-invalid errors share the restart-setup text and differ only in
            // headline.
            VtanError.VTAN_INVALID_FINAL -> R.string.dialog_mobile_key_mod3_installation_vtan_error_restart_setup_text
            VtanError.KEY_OR_PERMISSION_ALREADY_EXISTS -> R.string.error_mobile_key_mod3_key_already_exists_text
            else -> null
        }

        if (errorHeadline != null && errorMessage != null) {
            simpleDialog(errorHeadline, errorMessage, R.string.common_button_ok) {
                // Only a plain invalid vTAN keeps the user on this screen to retry; every other
                // shown dialog navigates up when dismissed with OK.
                if(e != VtanError.VTAN_INVALID) {
                    navController?.navigateUp()
                }
            }
        }
    }

    internal fun setToolbarCloseIcon(showCloseIcon: Boolean) {
        // Does nothing when the host is not a ToolbarActivity; a null drawable id hides the close
        // icon.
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

    override fun onBackPressed(): Boolean {
        if(shouldConfirmExit) {
            showExitDialog()
        }
        // Always consumes the back press, so with shouldConfirmExit false the press is swallowed
        // with no action.
        return true
    }

    companion object {
        internal fun updateDeviceCheckStep(
            deviceCheckView: ViewDeviceCheckStepBinding,
            deviceCheckState: SetupStepState,
            idleIcon: Int?,
        ) = with(deviceCheckView) {
            // The spinner and the step icon are mutually exclusive: only PROGRESS shows the
            // spinner.
            loading.isVisible = deviceCheckState == SetupStepState.PROGRESS
            stepIcon.isVisible = !loading.isVisible

            // INITIAL shows idleIcon when one is given, otherwise the current image stays;
            // FINISHED shows a checkmark; any other state leaves the image unchanged.
            when (deviceCheckState) {
                SetupStepState.INITIAL ->
                    idleIcon?.let { stepIcon.setImageResource(it) }
                SetupStepState.FINISHED -> stepIcon.setImageResource(PluginR.drawable.ic_checkmark_24)
                else -> {}
            }
        }
    }
}
