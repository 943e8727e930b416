/*
 * Shows ElectricDriveShareScreen inside a fragment by giving ComposeViewFragment the view model
 * class and a null nav-args class, then passing the view model it supplies to the screen in
 * setupView.
 */
package com.daldazo.cat.electricdriveshare

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs

import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

/**
 * A Fragment showing {@link ElectricDriveShareScreen}
 */
internal class ElectricDriveShareFragment :
    ComposeViewFragment<ElectricDriveShareViewModel, NavArgs>(
        types = ComposeViewFragmentComponent.Types(
            viewModelClass = ElectricDriveShareViewModel::class.java,
            navArgsClass = null,
        ),
    ) {
    @Composable
    override fun setupView(viewModel: ElectricDriveShareViewModel, lifecycle: LifecycleOwner) {
        // The lifecycle owner is not passed on, so the screen receives only the view model.
        ElectricDriveShareScreen(viewModel)
    }
}
