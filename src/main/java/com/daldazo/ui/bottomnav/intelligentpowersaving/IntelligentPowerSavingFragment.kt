/*
 * Shows the intelligent power saving bottom sheet. The fragment takes its sheet configuration from
 * the view model's configs flow and tells the view model once the view is set up.
 */
package com.daldazo.ui.bottomnav.intelligentpowersaving

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow

import com.daldazo.lib.ui.bottomsheets.BottomSheetConfigs
import com.daldazo.lib.ui.bottomsheets.NoArgBottomSheetFragment
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent

class IntelligentPowerSavingFragment :
    NoArgBottomSheetFragment<IntelligentPowerSavingViewModel>(
        // No navigation arguments class for this destination
        ViewFragmentComponent.Types(
            IntelligentPowerSavingViewModel::class.java,
            FragmentBottomSheetBinding::class.java,
            null,
        ),
    ) {
    override fun getConfigs(viewModel: IntelligentPowerSavingViewModel): StateFlow<BottomSheetConfigs> {
        return viewModel.configs
    }

    override fun setupView(
        viewModel: IntelligentPowerSavingViewModel,
        binding: FragmentBottomSheetBinding,
        lifecycle: LifecycleOwner,
    ) {
        super.setupView(viewModel, binding, lifecycle)
        // This runs after super.setupView, so the base sheet is bound first; it runs again each
        // time setupView runs.
        viewModel.onModalShown()
    }
}
