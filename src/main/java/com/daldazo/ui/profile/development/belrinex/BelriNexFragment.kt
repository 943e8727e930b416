/*
 * Shows the BelriNex Compose screen inside a fragment: the ComposeViewFragment base is given the
 * view model class through its Types, and setupView draws BelriNexScreen inside VwdTheme with the
 * view model it is handed.
 */
package com.daldazo.ui.profile.development.belrinex

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class BelriNexFragment : ComposeViewFragment<BelriNexViewModel, NavArgs>(
    // The plain NavArgs type means this fragment takes no navigation arguments
    ComposeViewFragmentComponent.Types<BelriNexViewModel, NavArgs>(BelriNexViewModel::class.java, null)
) {
    @Composable
    override fun setupView(viewModel: BelriNexViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            BelriNexScreen(viewModel = viewModel)
        }
    }
}
