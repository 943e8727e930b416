/*
 * Hosts the remote trip statistics Compose screen in a fragment, giving the base class the view
 * model type and `null` for the navigation arguments type.
 */
package com.daldazo.cat.remotetripstatistics.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

class CatRemoteIxvaZoFragment : ComposeViewFragment<CatRemoteIxvaZoViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(CatRemoteIxvaZoViewModel::class.java, null)
) {

    @Composable
    override fun setupView(viewModel: CatRemoteIxvaZoViewModel, lifecycle: LifecycleOwner) {
        // The base class supplies the view model, which the screen both reads state from and sends
        // toolbar and back events to.
        CatRemoteIxvaZoScreen(viewModel)
    }
}
