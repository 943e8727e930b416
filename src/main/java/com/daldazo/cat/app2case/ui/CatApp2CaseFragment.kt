/*
 * Hosts the feedback screen in a Compose fragment. The base class gets the view model class and no
 * nav args class, and setupView renders the screen root with that view model.
 */
package com.daldazo.cat.app2case.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

class CatApp2CaseFragment: ComposeViewFragment<CatApp2CaseViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(
        viewModelClass = CatApp2CaseViewModel::class.java,
        navArgsClass = null,
    )
) {

    @Composable
    override fun setupView(viewModel: CatApp2CaseViewModel, lifecycle: LifecycleOwner) {
        CatApp2CaseScreenRoot(viewModel = viewModel)
    }

}
