/*
 * Hosts the root detection screen as a ViewFragment whose Types name RootDetectionViewModel and
 * FragmentRootDetectionBinding and pass null for navigation arguments. In setupView, the binding's
 * rootDetectionContent view gets Compose content that draws RootDetection.
 */
package com.daldazo.rootdetection.ui

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.rootdetection.databinding.FragmentRootDetectionBinding

class RootDetectionFragment :
    ViewFragment<RootDetectionViewModel, FragmentRootDetectionBinding, NavArgs>(
        ViewFragmentComponent.Types<RootDetectionViewModel, FragmentRootDetectionBinding, NavArgs>(
            RootDetectionViewModel::class.java,
            FragmentRootDetectionBinding::class.java,
            null
        )
    ) {
    override fun setupView(
        viewModel: RootDetectionViewModel,
        binding: FragmentRootDetectionBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.rootDetectionContent.setContent {
            RootDetection()
        }
    }
}
