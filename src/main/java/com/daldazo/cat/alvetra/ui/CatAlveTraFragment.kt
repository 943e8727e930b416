/*
 * Shows the diagnostics screen inside a fragment. The base class receives the view model class and
 * null as its second type, and setupView passes that view model to CatAlveTraScreenRoot.
 */
package com.daldazo.cat.alvetra.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

class CatAlveTraFragment : ComposeViewFragment<CatAlveTraViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(CatAlveTraViewModel::class.java, null),
) {
    @Composable
    override fun setupView(viewModel: CatAlveTraViewModel, lifecycle: LifecycleOwner) {
        CatAlveTraScreenRoot(viewModel)
    }
}
