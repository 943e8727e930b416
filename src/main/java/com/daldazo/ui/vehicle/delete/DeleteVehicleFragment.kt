package com.daldazo.ui.vehicle.delete

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lib.ui.observe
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
        // Each emitted haptic type triggers one vibration, using the fragment's context at that
        // moment.
        viewModel.hapticFeedback.observe(lifecycle) {
            UserFeedbacks.Haptic.vibrate(
                context = requireContext(),
                type = it
            )
        }

        binding.disclaimer.toolbar.setOnNavigationClickListener { viewModel.onBackClick() }

        // The Compose state stops collecting below STARTED, the same way as the observe call
        // below.
        binding.disclaimer.deleteVehicleComposeView.setContent { Screen(uiState = viewModel.viewStateFlow.collectAsStateWithLifecycle(), viewModel = viewModel) }

        observe(viewModel.viewStateFlow) { viewState -> renderViewState(binding, viewState) }
        // Errors of a failed request are reported back through the root navigation graph
        findRootNavController().onDestinationResult("com.daldazo.lorvenia.error.request_error", lifecycle) { viewModel.handleRequestError(it) }

        // handleViewState runs only while the view is at least STARTED. It is cancelled on STOP
        // and started again on the next START, so it must be safe to run more than once.
        lifecycle.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.handleViewState() }
        }
    }
}
