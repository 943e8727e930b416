/*
 * Shows the legal text links screen as Compose UI inside a view-binding fragment. The ViewFragment
 * base is given the view model class and the binding class, with no navigation-arguments class.
 * setupView then receives the view model, binding and lifecycle owner and mounts
 * LegalTextLinksContent in the binding's ComposeView.
 */
package com.daldazo.ui.legals.links

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.legals.LegalTextLinksContent
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.legals.databinding.FragmentLegalTextLinksBinding

class LegalTextLinksFragment :
    ViewFragment<LegalTextLinksViewModel, FragmentLegalTextLinksBinding, NavArgs>(
        ViewFragmentComponent.Types(
            LegalTextLinksViewModel::class.java,
            FragmentLegalTextLinksBinding::class.java,
            // plain NavArgs means the fragment takes no navigation arguments
            null,
        )
    ) {
    override fun setupView(
        viewModel: LegalTextLinksViewModel,
        binding: FragmentLegalTextLinksBinding,
        lifecycle: LifecycleOwner,
    ) {
        binding.legalTextLinksComposeView.apply {
            // This strategy disposes of the composition when the view tree's lifecycle is
            // destroyed, rather than when the ComposeView detaches, so the composition lives as
            // long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // LegalTextLinksContent is called with the view model, lifecycle owner and 0, and
                // the trailing () invokes the value it returns inside the content block.
                LegalTextLinksContent(viewModel, lifecycle, 0)()
            }
        }
    }
}
