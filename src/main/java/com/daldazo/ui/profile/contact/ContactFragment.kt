/*
 * Hosts the contact screen in a view-based fragment: the base class receives the view model and
 * binding classes, and setupView renders ContactScreen inside the binding's compose view with the
 * same view model.
 */
package com.daldazo.ui.profile.contact

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentContactBinding

const val CONTACT_BACK_TAG = "contactBack"

internal class ContactFragment : ViewFragment<ContactViewModel, FragmentContactBinding, NavArgs>(
    types = ViewFragmentComponent.Types(
        ContactViewModel::class.java,
        FragmentContactBinding::class.java,
        // This screen takes no navigation arguments
        null
    )
) {
    override fun setupView(
        viewModel: ContactViewModel,
        binding: FragmentContactBinding,
        lifecycle: LifecycleOwner
    ) {
        with(binding.contentComposeView) {
            // Ties the composition to the view tree's lifecycle owner, so it is disposed when the
            // fragment's view is destroyed, not only when the fragment itself goes away.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContactScreen(
                    viewModel = viewModel
                )
            }
        }
    }
}
