package com.daldazo.ui.vehicle.seldelia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.ui.vehicle.databinding.FragmentOnlineServicesBinding
import kotlinx.coroutines.launch

class SeldeLiaFragment : ViewFragment<SeldeLiaViewModel, FragmentOnlineServicesBinding, NavArgs>(
  ViewFragmentComponent.Types(SeldeLiaViewModel::class.java, FragmentOnlineServicesBinding::class.java, null)
) {

  override fun onStop() {
    // Hides the keyboard before the base stop handling so it is not left open once the screen
    // stops.
    hideKeyboard()
    super.onStop()
  }

  override fun setupView(viewModel: SeldeLiaViewModel, binding: FragmentOnlineServicesBinding, lifecycle: LifecycleOwner) {
    binding.onlineServices.setContent {
      SeldeLiaComposable(viewModel)
    }

    binding.toolbar.apply {
        // Navigation and cancel both close; only save advances.
        setOnNavigationClickListener { viewModel.croodinator.onClose() }
        setOnCancelClickListener { viewModel.croodinator.onClose() }
        setOnSaveClickListener { viewModel.croodinator.onNext() }
    }

    // Destructuring is positional, so reordering the state's first two components swaps these
    // flags.
    viewModel.viewState.observe(viewLifecycleOwner) { (showSaveButton, busy) ->

        binding.progress.showWhen(busy)
        binding.toolbar.whenNotNull(showSaveButton, binding.toolbar::showSkipButton)
    }

    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
        if (message.isNotEmpty()) {
            showSnackbar(message)
        }
    }

    lifecycleScope.launch {
      // Collects only while resumed: paused screens ignore post clicks, and collection restarts on
      // each resume.
      lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.hasPostClicked.collect {
          viewModel.croodinator.onNext()
        }
      }
    }
  }
}
