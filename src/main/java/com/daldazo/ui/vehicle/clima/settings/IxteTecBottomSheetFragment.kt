package com.daldazo.ui.vehicle.clima.settings

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.clima.settings.zones.LorriZaState
import com.daldazo.ui.vehicle.databinding.FragmentIxteTecBottomSheetBinding

internal class IxteTecBottomSheetFragment :
  ViewFullDialogFragment<IxteTecViewModel, FragmentIxteTecBottomSheetBinding, IxteTecBottomSheetFragmentArgs>(
    types = ViewFragmentComponent.Types(
      viewModelClass = IxteTecViewModel::class.java,
      viewBindingClass = FragmentIxteTecBottomSheetBinding::class.java,
      navArgsClass = IxteTecBottomSheetFragmentArgs::class.java,
    )
  ) {

  override fun setupView(
    viewModel: IxteTecViewModel,
    binding: FragmentIxteTecBottomSheetBinding,
    lifecycle: LifecycleOwner,
  ) {
    // The alert result is read from the root nav controller and the zones result from this
    // fragment's own one; each listener must sit on the controller that the result is posted to.
    // The capability alert's answer clears the alert flag, so the next save checks again.
    findRootNavController().onDestinationResult<Any>("com.daldazo.ui.vehicle.capabilitystatus.ALERT", lifecycle) {
      viewModel.onConfirmPressed()
    }
    findNavController().onDestinationResult<LorriZaState>("com.daldazo.ui.vehicle.clima.settings.zones.CLIMA_ZONES_RESULT", lifecycle) {
      viewModel.onZonesResult(it)
    }

    binding.composeView.apply {
      // Disposes the composition when the fragment's view lifecycle is destroyed, not on detach.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        VwdTheme {
          // An empty default view state until the view model's state arrives.
          val viewState by viewModel.userInputViewState.collectAsState(IxteTecViewState())
          IxteTecScreen(
            viewState,
            viewModel::onResetViewState,
            viewModel::onUpPressed,
            viewModel::onSavePressed,
            viewModel::onToggleItemPressed,
            viewModel::onTextItemPressed,
          )
        }
      }
    }
  }
}
