package com.daldazo.ui.secureoperations.eldavo

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.LinkMovementMethodWithListener
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding

/**
 * The args type is passed as null only when it is NavArgs itself. With EldaVoFragmentArgs the
 * check is always false, so the arguments class is always supplied.
 */
class EldaVoFragment : ViewFullDialogFragment<EldaVoViewModel, FragmentEldaVoBinding, EldaVoFragmentArgs>(
    ViewFragmentComponent.Types(
        EldaVoViewModel::class.java,
        FragmentEldaVoBinding::class.java,
        if (EldaVoFragmentArgs::class.java == NavArgs::class.java) null else EldaVoFragmentArgs::class.java,
    )
) {
    /**
     * The callback is enabled from the start, so system back is always routed to onClosePressed
     * rather than dismissing the dialog directly.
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
        // The window now draws behind the system bars, so the insets listener below must pad the
        // bottom content itself.
        dialog?.window?.also { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        val bottomContent = binding.bottomContent
        // Combining both types gives the larger bottom inset of the two. For example, a 48 px
        // navigation bar with an 800 px keyboard open gives 800 px of padding, and 48 px once the
        // keyboard closes.
        bottomContent.setOnApplyWindowInsetsListener { _, insets ->
            val compatInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, bottomContent)
            bottomContent.updatePadding(
                bottom = compatInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
                ).bottom
            )
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
        binding.toolbar.setOnNavigationClickListener(viewModel::onClosePressed)
        binding.spinInput.setOnTextChangedListener(viewModel::onSpinNumberPressed)
        binding.ctaForgotSpin.movementMethod =
            LinkMovementMethodWithListener(viewModel::onForgottenSpinBtnPressed)
        // The localized biometrics name is inserted as the format argument of both labels.
        binding.switchUseBiometric.text = getString(
            R.string.button_bioAuth_SPIN_infuture,
            getString(R.string.common_biometrics),
        )
        binding.ctaUseBiometric.text = getString(
            R.string.common_usebioAuth_SPIN,
            getString(R.string.common_biometrics),
        )
        // The string carries HTML markup. With no image getter or tag handler, only standard tags
        // are rendered, and link taps go to the movement method set above.
        binding.ctaForgotSpin.text = HtmlCompat.fromHtml(getString(
            R.string.common_forgotSPIN),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null,
        )

        // A biometric error reaches the view model without its code or message. Cancelling leaves
        // the current view state as it is.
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
            showBiometricAuthDialog(biometricAuthListener)
        }

        // Each state sets visibility for the groups it shows. isVisible = false removes a view
        // from layout, while isInvisible = true hides it but keeps its space.
        viewModel.viewState.observe(lifecycle) {
            when (it) {
                is EldaVoViewModel.ViewState.BiometricAuth -> {
                    binding.title.isVisible = true
                    binding.title.setText(R.string.eldaVo_header_biometricsDescription)
                    binding.handle.isInvisible = false
                    binding.biometricCheckGroup.isVisible = false
                    binding.spinInput.spinInputGroup.isVisible = false
                    binding.spinTriesDescription.isInvisible = false
                    binding.ctaGroup.isVisible = true
                    binding.ctaGroup.isInvisible = false
                }
                is EldaVoViewModel.ViewState.BiometricCheck -> {
                    binding.title.isInvisible = false
                    binding.title.setText(R.string.button_bioAuth_SPIN_description)
                    binding.handle.isInvisible = false
                    binding.biometricCheckGroup.isVisible = true
                    binding.spinInput.spinInputGroup.isVisible = false
                    binding.spinTriesDescription.isInvisible = true
                    binding.ctaGroup.isInvisible = true
                }
                is EldaVoViewModel.ViewState.SpinRequested -> {
                    binding.title.isVisible = true
                    binding.title.setText(R.string.eldaVo_header_PINdescription)
                    binding.handle.isInvisible = false
                    binding.biometricCheckGroup.isVisible = false
                    binding.spinInput.spinInputGroup.isVisible = true
                    binding.ctaGroup.isVisible = false
                }
                is EldaVoViewModel.ViewState.SpinTriesRemaining -> {
                    binding.title.isInvisible = false
                    binding.title.setText(R.string.eldaVo_header_PINdescription)
                    binding.handle.isVisible = false
                    binding.biometricCheckGroup.isVisible = false
                    binding.spinInput.spinInputGroup.isInvisible = false
                    binding.spinTriesDescription.isVisible = true
                    binding.spinTriesDescription.text = it.getInfoText(requireContext())
                    binding.spinInput.spinInputGroup.isVisible = true
                    binding.ctaGroup.isVisible = false
                }
            }
        }

        // A reset text replaces whatever title the current view state set and removes the handle.
        viewModel.resetText.observe(lifecycle) { resetText ->
            binding.title.text = resetText
            binding.handle.isVisible = false
        }

        // The error text is set only while showError is true. A false value clears it and restores
        // the description style.
        viewModel.showWrongPinError.observe(lifecycle) { showError ->
            binding.spinTriesDescription.error = showError.takeIf { it }?.let {
                binding.root.context.getString(R.string.eldaVo_error_wrSPIN)
            }
            binding.spinTriesDescription.setTextAppearance(
                if (showError) {
                    R.style.TextInputLayoutErrorStyle
                } else {
                    R.style.TextInputLayoutDescriptionStyle
                },
            )

            binding.spinInput.spinError.isVisible = showError
        }

        viewModel.resetPinView.observe(lifecycle) {
            binding.spinInput.triggerResetAnimation()
        }

        // The focused view's window token is used. When nothing has focus, a new View created here
        // is passed instead.
        viewModel.hideKeyboard.observe(lifecycle) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view = requireActivity().currentFocus
            if (view == null) {
                view = View(requireActivity())
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        viewModel.hapticFeedback.observe(lifecycle) { hapticFeedbackState ->
            SpinHapticFeedback.triggerSpinHapticFeedback(requireContext(), hapticFeedbackState)
        }

        // The result of the destination keyed by this string triggers onForgottenSpinAccepted
        // while the lifecycle is active.
        findRootNavController().onDestinationResult(
            "com.daldazo.lorvenia.error.request_error",
            lifecycle,
            viewModel::onForgottenSpinAccepted,
        )
    }

    /**
     * FLAG_SECURE is set on each resume, once the dialog window exists, so the PIN screen is
     * blocked from screenshots and recent-apps previews. onDestroyView clears it again.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
