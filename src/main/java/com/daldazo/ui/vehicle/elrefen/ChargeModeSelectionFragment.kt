/*
 * Hosts the charge mode selection screen in a full-screen dialog fragment. The base class receives
 * the view model and navigation argument classes, and setupView renders ChargeModeSelectionScreen
 * inside VwdTheme.
 */
package com.daldazo.ui.vehicle.elrefen

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.lib.ui.fragment.ComposeViewFullDialogFragment
import com.daldazo.ui.VwdTheme

@Suppress("unused")
class ChargeModeSelectionFragment :
    ComposeViewFullDialogFragment<ChargeModeSelectionViewModel, ChargeModeSelectionFragmentArgs>(
        ComposeViewFragmentComponent.Types(
            viewModelClass = ChargeModeSelectionViewModel::class.java,
            navArgsClass = ChargeModeSelectionFragmentArgs::class.java,
        ),
    ) {
    @Composable
    override fun setupView(viewModel: ChargeModeSelectionViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            ChargeModeSelectionScreen(viewModel)
        }
    }
}
