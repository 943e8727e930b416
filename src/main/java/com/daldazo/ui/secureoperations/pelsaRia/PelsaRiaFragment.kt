/*
 * Shows the PelsaRia step as a bottom sheet and relays user and authentication events to
 * PelsaRiaViewModel. The sheet's contents follow the view model's configs flow. Back presses go to
 * onClosePressed instead of the default handling. Each showBiometricPrompt emission opens a
 * biometric prompt, and its outcome returns through a listener. A result posted on the root
 * navigation controller under the validated_result key is passed to onEldaVoAuthSucceeded.
 */
package com.daldazo.ui.secureoperations.pelsaRia

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.BottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.lib.ui.utils.biometric.showBiometricPrompt
import com.daldazo.lorvenia.resources.R
import com.daldazo.common.translations.R as TranslationsR
import kotlinx.coroutines.flow.StateFlow

class PelsaRiaFragment : BottomSheetFragment<PelsaRiaViewModel, PelsaRiaFragmentArgs>(
    ViewFragmentComponent.Types(
        PelsaRiaViewModel::class.java,
        FragmentBottomSheetBinding::class.java,
        PelsaRiaFragmentArgs::class.java,
    ),
) {
    override fun getConfigs(viewModel: PelsaRiaViewModel): StateFlow<BottomSheetConfigs> = viewModel.configs

    /**
     * Enabled from creation, so back presses reach the view model for as long as the callback is
     * registered.
     */
    override fun createOnBackPressedCallback(viewModel: PelsaRiaViewModel, binding: FragmentBottomSheetBinding): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onClosePressed()
        }

    override fun getTheme() = R.style.VW_Theme_BottomSheetDialog

    override fun setupView(viewModel: PelsaRiaViewModel, binding: FragmentBottomSheetBinding, lifecycle: LifecycleOwner) {
        // Keeps the base sheet setup, and the wiring below is added on top of it.
        super.setupView(viewModel, binding, lifecycle)

        // One listener serves every prompt shown from this view, and error codes and messages pass
        // through unchanged.
        val authListener = object : BiometricAuthListener {
            override fun onAuthSucceeded() = viewModel.onBiometricAuthSucceeded()
            override fun onAuthError(errorCode: Int, errorMessage: String) = viewModel.onBiometricAuthFailed(errorCode, errorMessage)
            override fun onAuthCancelled() = viewModel.onBiometricAuthCancelled()
        }

        // Listens on the root controller rather than the sheet's own. It is tied to
        // viewLifecycleOwner, so the listener ends with the view, while the observer below uses
        // the lifecycle parameter.
        findRootNavController().onDestinationResult(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            viewLifecycleOwner,
            viewModel::onEldaVoAuthSucceeded,
        )

        // Strings are resolved each time the prompt opens, so they follow the current
        // configuration.
        viewModel.showBiometricPrompt.observe(lifecycle) {
            showBiometricPrompt(
                getString(TranslationsR.string.prompt_android_biometrics_confirm_SPIN),
                getString(TranslationsR.string.common_button_cancel),
                authListener,
            )
        }
    }
}
