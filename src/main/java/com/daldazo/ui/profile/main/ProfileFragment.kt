package com.daldazo.ui.profile.main

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.profile.databinding.FragmentProfileBinding

class ProfileFragment :
    ViewFragment<ProfileViewModel, FragmentProfileBinding, NavArgs>(
        ViewFragmentComponent.Types(ProfileViewModel::class.java, FragmentProfileBinding::class.java, null),
    ) {

    override fun setupView(viewModel: ProfileViewModel, binding: FragmentProfileBinding, lifecycle: LifecycleOwner) {
        binding.composeContent.setContent {
            Profile(viewModel, this)
        }

        val navController = findRootNavController()
        // Bound to viewLifecycleOwner, so the listener follows the view's lifecycle, not the
        // fragment's.
        navController.onDestinationResult<Boolean>(
            "com.daldazo.ui.secureoperations.eldavo.validated_result",
            viewLifecycleOwner,
        ) {
            // This version's profile is compose-only: its binding holds no title component with a
            // search button for a true result to click, so the result is only consumed.
        }
    }
}
