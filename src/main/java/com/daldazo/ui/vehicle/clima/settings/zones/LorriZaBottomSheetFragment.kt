/*
 * Shows the clima zones screen as a full-screen dialog whose view model, view binding and
 * navigation arguments the base class builds from the class tokens passed in the constructor.
 * setupView keeps the view model and hosts a Compose screen in the binding's ComposeView. That
 * screen collects the view model's state and sends up and toggle actions back to it. Cancelling
 * the dialog goes through the same up handler, so setupView must have run before onCancel reads
 * the field.
 */
package com.daldazo.ui.vehicle.clima.settings.zones

import android.content.DialogInterface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.daldazo.ui.VwdTheme
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.ui.vehicle.databinding.FragmentLorriZaBottomSheetBinding

class LorriZaBottomSheetFragment :
    ViewFullDialogFragment<LorriZaViewModel, FragmentLorriZaBottomSheetBinding, LorriZaBottomSheetFragmentArgs>(
        types = ViewFragmentComponent.Types(
            viewModelClass = LorriZaViewModel::class.java,
            viewBindingClass = FragmentLorriZaBottomSheetBinding::class.java,
            navArgsClass = LorriZaBottomSheetFragmentArgs::class.java
        )
    ) {
    override fun setupView(
        viewModel: LorriZaViewModel,
        binding: FragmentLorriZaBottomSheetBinding,
        lifecycle: LifecycleOwner
    ) {
        // Kept in the field because onCancel needs it; reading this lateinit field before it is
        // assigned throws UninitializedPropertyAccessException.
        this.viewModel = viewModel

        binding.composeView.apply {
            // Ties disposal of the composition to the lifecycle of the fragment's view tree, so it
            // is released when that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Source form of app/lorriza/LorriZaContent: the zones screen in the theme, a default
            // view state until the view model's state arrives.
            setContent {
                VwdTheme {
                    val viewState by viewModel.userInputViewState.collectAsState(LorriZaViewState())
                    LorriZaScreen(viewState, viewModel::onUpPressed, viewModel::onToggleItemPressed)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs before super, so a cancel from the back key or an outside tap goes through the same
        // path as the screen's up action.
        viewModel.onUpPressed()
        super.onCancel(dialog)
    }

    lateinit var viewModel: LorriZaViewModel
}
