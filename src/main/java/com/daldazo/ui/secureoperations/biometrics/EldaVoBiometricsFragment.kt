/*
 * Shows the system biometric prompt from a transparent dialog fragment and forwards every outcome
 * to its view model. setupView builds a listener, shows the prompt and then registers three
 * navigation result listeners. A validated result arrives through the root nav controller, while
 * close and request-error results arrive through the local controller and both end in onPinClosed.
 * Back presses also end in onPinClosed.
 */
package com.daldazo.ui.secureoperations.biometrics

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController

import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewDialogTransparentFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.lib.ui.utils.biometric.showBiometricPrompt
import com.daldazo.ui.secureoperations.databinding.FragmentSecureOperationsBinding

class EldaVoBiometricsFragment :
    ViewDialogTransparentFragment<
        EldaVoBiometricsViewModel,
        FragmentSecureOperationsBinding,
        EldaVoBiometricsFragmentArgs,
        >(
        types = ViewFragmentComponent.Types(
            viewModelClass = EldaVoBiometricsViewModel::class.java,
            viewBindingClass = FragmentSecureOperationsBinding::class.java,
            navArgsClass = EldaVoBiometricsFragmentArgs::class.java,
        ),
    ) {
    /**
     * Enabled from creation, so back is consumed here and closing is left to the view model rather
     * than to a plain pop.
     */
    override fun createOnBackPressedCallback(viewModel: EldaVoBiometricsViewModel, binding: FragmentSecureOperationsBinding) = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onPinClosed()
        }
    }

    override fun setupView(
        viewModel: EldaVoBiometricsViewModel,
        binding: FragmentSecureOperationsBinding,
        lifecycle: LifecycleOwner,
    ) {
        // Each prompt callback maps one-to-one onto a view model event, and errors keep both the
        // code and the message.
        val listener = object : BiometricAuthListener {
            override fun onAuthCancelled() {
                viewModel.onBiometricAuthCancelled()
            }

            override fun onAuthError(errorCode: Int, errorMessage: String) {
                viewModel.onBiometricAuthFailed(errorCode, errorMessage)
            }

            override fun onAuthSucceeded() {
                viewModel.onBiometricAuthSucceeded()
            }
        }

        showBiometricPrompt(
            title = getString(R.string.prompt_android_biometrics_confirm_SPIN),
            cancelText = getString(R.string.common_button_cancel),
            listener = listener,
        )

        // Registered on the root controller, unlike the two below, so the validated result is
        // taken from the root graph. The result value goes straight to onEldaVoAuthSucceeded.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            viewLifecycleOwner,
            viewModel::onEldaVoAuthSucceeded,
        )

        // The payload is ignored, so any value sent under this key closes the flow.
        findNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            viewLifecycleOwner,
        ) { _: Any -> viewModel.onPinClosed() }

        findNavController().onDestinationResult(
            "com.daldazo.lorvenia.error.request_error",
            viewLifecycleOwner,
        ) { _: Any -> viewModel.onPinClosed() }
    }
}
