/*
 * Shows a full-screen dialog for deleting a vehicle, in which a Compose view draws the disclaimer
 * from the view model's state flow and a separate observer switches between the disclaimer and a
 * progress view. Toolbar back clicks, disclaimer buttons and request-error alert results are all
 * passed to the view model. Haptic events from the view model are played on the view. While the
 * view is at least STARTED, the view model's handleViewState runs, and it is restarted on each
 * return to STARTED.
 */
package com.daldazo.ui.vehicle.delete

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lib.ui.observe
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentDeleteVehicleBinding
import kotlinx.coroutines.launch

internal class DeleteVehicleFragment :
    ViewFullDialogFragment<DeleteVehicleViewModel, FragmentDeleteVehicleBinding, DeleteVehicleFragmentArgs>(
        ViewFragmentComponent.Types(
            DeleteVehicleViewModel::class.java,
            FragmentDeleteVehicleBinding::class.java,
            DeleteVehicleFragmentArgs::class.java
        )
    ) {

    override fun setupView(viewModel: DeleteVehicleViewModel, binding: FragmentDeleteVehicleBinding, lifecycle: LifecycleOwner) {
        viewModel.hapticFeedback.observe(lifecycle, ::performHapticFeedback)

        binding.disclaimer.toolbar.setOnNavigationClickListener { viewModel.onBackClick() }

        // The Compose content collects the same state flow, but only while the lifecycle is at
        // least STARTED. A null state draws nothing (see Screen).
        binding.disclaimer.deleteVehicleComposeView.setContent { Screen(uiState = viewModel.viewStateFlow.collectAsStateWithLifecycle(), viewModel = viewModel) }

        // Visibility is set here, apart from the Compose content, so that both react to every
        // emission of the same flow.
        observe(viewModel.viewStateFlow) { renderViewState(binding, this) }
        // Errors of a failed request are reported back through the root navigation graph
        findRootNavController().onDestinationResult<AlertAction.Result>("com.daldazo.lorvenia.error.request_error", lifecycle) { viewModel.handleRequestError(it) }

        lifecycle.lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and
            // launches it again on each return. The lifecycleScope ends it for good once the owner
            // is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.handleViewState() }
        }
    }

    /** The disclaimer or the progress view, as the view state says. */
    private fun renderViewState(binding: FragmentDeleteVehicleBinding, viewState: DeleteVehicleViewState?) {
        // A null state leaves both views as they already are.
        val state = viewState ?: return
        // The two flags are independent: if both are true both views show, and if both are false
        // both are hidden.
        binding.disclaimer.root.visibility = if (state.isDisclaimerVisible) View.VISIBLE else View.GONE
        binding.progress.root.visibility = if (state.isProgressVisible) View.VISIBLE else View.GONE
    }

    /** The disclaimer content of the current view state, its actions handed to the view model. */
    @Composable
    private fun Screen(uiState: State<DeleteVehicleViewState?>, viewModel: DeleteVehicleViewModel) {
        // Nothing is emitted while the state is null, so the Compose view stays empty until a
        // state arrives.
        val state = uiState.value ?: return
        VwdTheme {
            DeleteVehicleScreen(
                disclaimerItems = state.disclaimerItems,
                showContractsCard = state.showContractsCard,
                onGoToMyVwLicensePressed = { viewModel.onGoToMyVwLicensePressed() },
                onDisclaimerCancelPressed = viewModel::onDisclaimerCancelPressed,
                onDisclaimerDeletePressed = { viewModel.onDisclaimerDeletePressed() },
            )
        }
    }
}
