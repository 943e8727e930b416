package com.daldazo.lorvenia.charging

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.lorvenia.charging.compose.ChargingMenuScreen
import com.daldazo.ui.VwdTheme

/** The charging menu destination of the profile and vehicle graphs; the base class handles its navigator. */
class ChargingMenuFragment : ComposeViewFragment<ChargingMenuViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types<ChargingMenuViewModel, NavArgs>(ChargingMenuViewModel::class.java, null)
) {

    @Composable
    override fun setupView(viewModel: ChargingMenuViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            ChargingMenuScreen(viewModel)
        }
    }
}
