/*
 * Hosts the ObriLio screen in a fragment: the base class is handed the view model class and the
 * argument class, and setupView draws CatObriLioScreenRoot inside VwdTheme with the view model it
 * receives.
 */
package com.daldazo.cat.obrilio.ui.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs

import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

/**
 * CatObriLioFragmentArgs is its own class and not NavArgs itself, so the check below is false and
 * the argument class is always passed on.
 */
internal class CatObriLioFragment : ComposeViewFragment<CatObriLioViewModel, CatObriLioFragmentArgs>(
    ComposeViewFragmentComponent.Types(
        CatObriLioViewModel::class.java,
        // No argument class is passed when it is only the plain NavArgs type
        if (CatObriLioFragmentArgs::class.java == NavArgs::class.java) null else CatObriLioFragmentArgs::class.java,
    ),
) {

    @Composable
    override fun setupView(viewModel: CatObriLioViewModel, lifecycle: LifecycleOwner) {
        VwdTheme {
            CatObriLioScreenRoot(viewModel = viewModel)
        }
    }
}
