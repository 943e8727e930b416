/*
 * Hosts the lifestyle screen as a Compose fragment. The base class receives the view model class
 * and a null args type, and setupView draws the screen root inside the app theme.
 */
package com.daldazo.cat.lifestyle.ui.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class CatLifestyleFragment :
    ComposeViewFragment<CatLifestyleViewModel, NavArgs>(
        ComposeViewFragmentComponent.Types(CatLifestyleViewModel::class.java, null)
    ) {

    @Composable
    override fun setupView(viewModel: CatLifestyleViewModel, lifecycle: LifecycleOwner) {
        // The theme wrapper supplies the styling used by CatLifestyleScreenRoot.
        VwdTheme {
            CatLifestyleScreenRoot(viewModel = viewModel)
        }
    }
}
