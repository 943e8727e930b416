/*
 * Shows a bottom sheet built on the shared bottom-sheet binding and a dark bottom-sheet dialog
 * theme, with its configuration read from the view model's state flow. The three class objects
 * passed to the base class name the view model, binding and argument types it works with. The view
 * model is told the modal is shown once the base setup has run.
 */
package com.daldazo.ui.bottomnav.secondaryguestuser

import androidx.lifecycle.LifecycleOwner

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.BottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R

import kotlinx.coroutines.flow.StateFlow

class SecondaryAndGuestUserModalFragment : BottomSheetFragment<SecondaryAndGuestUserModalViewModel, SecondaryAndGuestUserModalFragmentArgs>(
        ViewFragmentComponent.Types(
            SecondaryAndGuestUserModalViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            SecondaryAndGuestUserModalFragmentArgs::class.java
        )
    ) {

    override fun getTheme(): Int {
        return R.style.VW_Theme_Dark_BottomSheetDialog
    }

    /**
     * Returns the view model's configs flow to the base class unchanged, so whatever the view
     * model emits there is what the sheet is configured with.
     */
    override fun getConfigs(viewModel: SecondaryAndGuestUserModalViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }

    override fun setupView(
        viewModel: SecondaryAndGuestUserModalViewModel,
        binding: FragmentBottomSheetBinding,
        lifecycle: LifecycleOwner,
    ) {
        // The base setup runs first, and only then is onModalShown called, once for each call of
        // setupView.
        super.setupView(viewModel, binding, lifecycle)

        viewModel.onModalShown()
    }
}
