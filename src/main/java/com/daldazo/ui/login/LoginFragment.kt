/*
 * Hosts the login screen in a view-based fragment whose layout container renders the Compose
 * LoginFragmentScreen, using the fragment's LoginViewModel.
 */
package com.daldazo.ui.login

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.entrypoint.databinding.FragmentLoginBinding

public class LoginFragment :
    ViewFragment<LoginViewModel, FragmentLoginBinding, NavArgs>(
        // The fragment takes no navigation arguments, so no args class is passed.
        ViewFragmentComponent.Types<LoginViewModel, FragmentLoginBinding, NavArgs>(
            LoginViewModel::class.java,
            FragmentLoginBinding::class.java,
            null,
        ),
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on for the host activity before super.onCreate runs.
        activity?.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun setupView(
        viewModel: LoginViewModel,
        binding: FragmentLoginBinding,
        lifecycle: LifecycleOwner,
    ) {
        // The Compose content is placed in the binding's container view, so the screen draws
        // inside the inflated layout.
        binding.container.setContent {
            LoginFragmentScreen(viewModel)
        }
    }
}
