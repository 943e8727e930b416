package com.daldazo.lorvenia.charging

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.lorvenia.charging.compose.ChargingScreen
import com.daldazo.ui.VwdTheme

/**
 * The charging destination of the profile and vehicle graphs: its [ChargingFragmentArgs] reach the
 * view model as the definition's parameter (the base class builds them from the arguments).
 */
class ChargingFragment : ComposeViewFragment<ChargingViewModel, ChargingFragmentArgs>(
    ComposeViewFragmentComponent.Types(ChargingViewModel::class.java, ChargingFragmentArgs::class.java)
) {

    @Composable
    override fun setupView(viewModel: ChargingViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            ChargingScreen(viewModel)
        }
    }
}
