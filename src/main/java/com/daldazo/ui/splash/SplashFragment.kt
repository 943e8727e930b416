/*
 * Splash screen fragment that binds the loading layout to SplashViewModel and closes the hosting
 * activity once the view model signals it.
 */
package com.daldazo.ui.splash

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.entrypoint.databinding.FragmentLoadingBinding

class SplashFragment : ViewFragment<SplashViewModel, FragmentLoadingBinding, SplashFragmentArgs>(
    ViewFragmentComponent.Types(
        SplashViewModel::class.java,
        FragmentLoadingBinding::class.java,
        // No args class is passed when the fragment takes plain NavArgs
        if (SplashFragmentArgs::class.java == NavArgs::class.java) null else SplashFragmentArgs::class.java
    )
) {

    override fun setupView(viewModel: SplashViewModel, binding: FragmentLoadingBinding, lifecycle: LifecycleOwner) {
        // Any emission finishes the whole activity rather than only this fragment, and the emitted
        // value is ignored.
        viewModel.close.observe(lifecycle) {
            requireActivity().finish()
        }
    }
}
