/*
 * Connects three inputs to the view model during view setup: the toolbar's navigation click, taps
 * on rows of an adapter filled from dataItems, and an alert result delivered through the root
 * navigation controller.
 */
package com.daldazo.ui.profile.development

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.observerListItems
import com.daldazo.ui.profile.databinding.FragmentDevelopmentBinding
import profiledevelopment.DevelopmentActionHandler

/**
 * The development menu: the view model's rows, a tap handed to onItemTapped
 * (profiledevelopment/DevelopmentActionHandler 0); the push token is refreshed once its
 * confirmation answers Positive (DevelopmentActionHandler 1).
 */
class DevelopmentFragment : ViewFragment<DevelopmentViewModel, FragmentDevelopmentBinding, NavArgs>(
    ViewFragmentComponent.Types(DevelopmentViewModel::class.java, FragmentDevelopmentBinding::class.java, null)
) {

    override fun setupView(viewModel: DevelopmentViewModel, binding: FragmentDevelopmentBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }

        // The adapter is created without a list; its rows come only from observing dataItems.
        val adapter = createAdapter(DevelopmentActionHandler(viewModel, 0))
        binding.recyclerView.adapter = adapter
        observerListItems(adapter, viewModel.dataItems)

        // The result listener sits on the root controller, not this fragment's own, under
        // REFRESH_PUSH_TOKEN_RESULT, and is passed the view's lifecycle owner.
        findRootNavController().onDestinationResult<AlertAction.Result>(REFRESH_PUSH_TOKEN_RESULT, lifecycle, DevelopmentActionHandler(viewModel, 1))
    }
}
