/*
 * Shows the one ton cargo screen with Compose. The base fragment gets the view model class and no
 * argument class, then setupView passes that view model to OneTonCargoContent.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import renverex.OneTonCargoContent

/** The departure times of a one ton cargo vehicle, drawn by [OneTonCargoContent]. */
class OneTonCargoFragment : ComposeViewFragment<OneTonCargoViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(OneTonCargoViewModel::class.java, null)
) {
    @Composable
    override fun setupView(viewModel: OneTonCargoViewModel, lifecycle: LifecycleOwner) {
        // The lifecycle owner goes unused here.
        OneTonCargoContent(viewModel)
    }
}
