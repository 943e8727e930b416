/*
 * Runs as the transparent dialog start destination of the plugin flow and turns the ViewModel's
 * result into the activity's result. It listens for EldaVoSuccessResult and close results posted
 * by destinations it navigates to and forwards them to the ViewModel. The ViewModel then emits
 * result, which sets the activity result and finishes the activity.
 */
package com.daldazo.ui.secureoperations.pluginsecureoperations

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.lib.ui.fragment.ViewDialogTransparentFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.secureoperations.databinding.FragmentSecureOperationsBinding

class SecureOperationsFragment: ViewDialogTransparentFragment<SecureOperationsViewModel, FragmentSecureOperationsBinding, SecureOperationsFragmentArgs>(
    types = ViewFragmentComponent.Types(
        viewModelClass = SecureOperationsViewModel::class.java,
        viewBindingClass = FragmentSecureOperationsBinding::class.java,
        navArgsClass = SecureOperationsFragmentArgs::class.java
    )
) {
    override fun createOnBackPressedCallback(
        viewModel: SecureOperationsViewModel,
        binding: FragmentSecureOperationsBinding
    ): OnBackPressedCallback {
        // Enabled from the start, so back always goes through onPinClosed instead of popping the
        // dialog.
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onPinClosed()
            }
        }
    }

    override fun setupView(
        viewModel: SecureOperationsViewModel,
        binding: FragmentSecureOperationsBinding,
        lifecycle: LifecycleOwner
    ) {
        // hands the flow result back to the calling activity
        viewModel.result.observe(lifecycle) { result ->
            requireActivity().apply {
                // This overwrites the cancelled default preset in the activity's onCreate;
                // finishing right after means only the first delivered result reaches the caller.
                setResult(Activity.RESULT_OK, Intent().putExtra(SPIN_FLOW_KEY, result))
                finish()
            }
        }

        // These result keys must match the strings used by PelsaRiaViewModel, or results
        // are never delivered.
        findNavController().onDestinationResult<EldaVoSuccessResult>(
            key = "com.daldazo.ui.secureoperations.eldavo.validated_result",
            lifecycleOwner = this,
            callback = viewModel::onPinValidated
        )

        // The SecuredPinTrigger payload is ignored; any close result is treated the same as
        // pressing back.
        findNavController().onDestinationResult<SecuredPinTrigger>(
            key = "com.daldazo.ui.secureoperations.eldavo.close_pressed_result",
            lifecycleOwner = this,
            callback = { viewModel.onPinClosed() }
        )

        // Non-cancelable, so the dialog is not dismissed by the system; leaving the flow always
        // produces an explicit result.
        isCancelable = false
    }
}
