/*
 * Shows a digit-entry dialog in which the view model's LiveData streams decide what is drawn, and
 * user input is sent back to view model methods. This input covers digits, the biometric button,
 * the switch, close and the forgot link. setupView sets up window insets, fixed texts and
 * listeners, then subscribes renderViewState to viewState, which rewrites every widget from one
 * state object on each emission. Separate streams handle one-off effects: the wrong-PIN error,
 * clearing the input, hiding the keyboard and vibration. The dialog window carries FLAG_SECURE
 * from onResume until onDestroyView.
 */
package com.daldazo.ui.secureoperations.eldavo

import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.LinkMovementMethodWithListener
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.lib.ui.utils.biometric.showBiometricPrompt
import com.daldazo.lib.ui.utils.extensions.HapticFeedbackType
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.daldazo.lib.ui.utils.extensions.waveVibration
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding

/**
 * The args type is passed as null only when it is NavArgs itself. With EldaVoFragmentArgs the
 * check is always false, so the arguments class is always supplied.
 */
internal class EldaVoFragment : ViewFullDialogFragment<EldaVoViewModel, FragmentEldaVoBinding, EldaVoFragmentArgs>(
    ViewFragmentComponent.Types(
        EldaVoViewModel::class.java,
        FragmentEldaVoBinding::class.java,
        if (EldaVoFragmentArgs::class.java == NavArgs::class.java) null else EldaVoFragmentArgs::class.java,
    )
) {
    /**
     * The callback is created enabled, so back presses always land here, and they call the same
     * onClosePressed as the toolbar's navigation icon; the view model decides how the dialog
     * closes.
     */
    override fun createOnBackPressedCallback(
        viewModel: EldaVoViewModel,
        binding: FragmentEldaVoBinding,
    ): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onClosePressed()
        }
    }

    override fun setupView(
        viewModel: EldaVoViewModel,
        binding: FragmentEldaVoBinding,
        lifecycle: LifecycleOwner,
    ) {
        // dialog is null when the fragment is not shown as a dialog, and then this step is
        // skipped; otherwise the window draws behind the system bars, so the bottom content must
        // pad itself.
        dialog?.window?.also { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        val bottomContent = binding.bottomContent
        // The padding is the larger bottom inset of the system bars and the keyboard. For example,
        // a 48 px navigation bar and an 800 px open keyboard give 800 px, which keeps the content
        // above the keyboard.
        bottomContent.setOnApplyWindowInsetsListener { _, insets ->
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, bottomContent)
            bottomContent.updatePadding(
                bottom = compatInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                ).bottom
            )
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        binding.toolbar.setOnNavigationClickListener { viewModel.onClosePressed() }
        // Every text change is forwarded; counting digits and deciding when to verify is left to
        // the view model.
        binding.spinInput.setOnTextChangedListener(viewModel::onDigitsEntered)
        // Tapping a link passes its URL on; a click that yields no span, or a span without a URL,
        // is ignored.
        binding.ctaForgotSpin.movementMethod =
            LinkMovementMethodWithListener { span -> span?.url?.let(viewModel::onForgotEldaVoPressed) }
        // Both biometric labels insert the shared biometrics name into their own template.
        binding.switchUseBiometric.text = getString(
            R.string.button_bioAuth_SPIN_infuture,
            getString(R.string.common_biometrics),
        )
        binding.ctaUseBiometric.text = getString(
            R.string.common_usebioAuth_SPIN,
            getString(R.string.common_biometrics),
        )
        // This is the starting text, parsed without an image getter or tag handler; the resetText
        // observer below overwrites it.
        binding.ctaForgotSpin.text = HtmlCompat.fromHtml(getString(
            R.string.common_forgotSPIN),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null,
        )

        // One listener is built per setupView and reused by every prompt. A cancelled prompt
        // changes nothing, and any error is reported as a plain failure without its code or
        // message.
        val biometricAuthListener = object : BiometricAuthListener {
            override fun onAuthSucceeded() {
                viewModel.onBiometricAuthSucceeded()
            }
            override fun onAuthError(errorCode: Int, errorMessage: String) {
                viewModel.onBiometricAuthFailed()
            }
            override fun onAuthCancelled() {
            }
        }
        binding.ctaUseBiometric.setOnClickListener {
            // Both texts come from the fragment's resources (app/coroutines/ViewClickListener 7).
            showBiometricPrompt(
                getString(R.string.prompt_android_biometrics_confirm_SPIN),
                getString(R.string.common_button_cancel),
                biometricAuthListener,
            )
        }

        // Each state is rendered field by field (as app/compose/nested/SwitchingFunction1 2 does).
        viewModel.viewState.observe(lifecycle) { renderViewState(binding, viewModel, it) }

        // The forgot-S-PIN text carries the market's link once it is known.
        viewModel.resetText.observe(lifecycle) { resetText ->
            binding.ctaForgotSpin.text = HtmlCompat.fromHtml(resetText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }

        // The Boolean switches the input's error look, so a false emission clears it.
        viewModel.showWrongPinError.observe(lifecycle) { showError ->
            binding.spinInput.setError(showError)
        }

        // The emitted value is ignored; each emission clears the entered digits.
        viewModel.resetPinView.observe(lifecycle) {
            binding.spinInput.resetPin()
        }

        viewModel.hideKeyboard.observe(lifecycle) {
            hideKeyboardForView(binding.spinInput)
        }

        // A digit gives a selection tick, anything else an error vibration (app/callbacks2/
        // ViewActionHandler 28).
        viewModel.hapticFeedback.observe(lifecycle) { hapticFeedbackState ->
            when (hapticFeedbackState) {
                is HapticFeedbackState.SpinInputFeedback -> context.waveVibration(HapticFeedbackType.Selection())
                else -> context.waveVibration(HapticFeedbackType.Error())
            }
        }
    }

    /**
     * Every widget is set from the given state on each emission, so nothing from an earlier state
     * survives unless the new state repeats it. A null warningText is passed as null to
     * setTextOrHide.
     */
    private fun renderViewState(binding: FragmentEldaVoBinding, viewModel: EldaVoViewModel, viewState: EldaVoViewState) {
        binding.headerTitle.text = HtmlCompat.fromHtml(viewState.headerText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.warningText.setTextOrHide(
            viewState.warningText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) },
        )
        binding.remainingTriesLabel.text = viewState.remainingTriesText
        binding.tryAgainLabel.text = viewState.tryAgainText
        binding.ctaUseBiometric.isVisible = viewState.isBiometricCtaVisible
        binding.ctaUseBiometric.isEnabled = !viewState.isBiometricCtaDisabled
        binding.remainingTriesLabel.isVisible = viewState.isRemainingTriesLabelVisible
        binding.switchUseBiometricCard.isVisible = viewState.isSwitchUseBiometricVisible
        binding.tryAgainLabel.isVisible = viewState.isTryAgainLabelVisible
        // Focus follows the state on every render, so a render with requestFocus false takes focus
        // away from the input even while the user is typing.
        if (viewState.requestFocus) {
            binding.spinInput.requestFocus()
        } else {
            binding.spinInput.clearFocus()
        }
        binding.spinInput.setDisabled(viewState.isDisabled)
        // A 250 ms alpha crossfade between the input and the progress indicator.
        if (viewState.isLoadingVisible) {
            // Both animations start on every render, even when the loading flag is unchanged.
            binding.spinInput.animate().setDuration(250L).alpha(0f)
            binding.spinLoading.animate().setDuration(250L).alpha(1f)
        } else {
            binding.spinLoading.animate().setDuration(250L).alpha(0f)
            binding.spinInput.animate().setDuration(250L).alpha(1f)
        }
        // Setting isChecked in code does not fire the click listener, so rendering cannot loop
        // back into onUseBiometricSwitched.
        binding.switchUseBiometric.isChecked = viewState.isSwitchUseBiometricChecked
        // The listener is rebound on every render. By the time it runs, the switch has already
        // toggled, so isChecked is the new value the user chose.
        binding.switchUseBiometric.setOnClickListener {
            viewModel.onUseBiometricSwitched(binding.switchUseBiometric.isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays;
        // passing the flag as both value and mask changes only that bit.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is cleared after the base teardown; if dialog is already null, nothing is
        // cleared.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
