/*
 * Shows mode selection in a bottom sheet. The base fragment is given the view model, view binding
 * and argument classes. setupView then fills the toolbar and places the Compose mode list in the
 * binding. The dialog opens fully expanded and skips the collapsed state. The view model supplies
 * the selected mode and the mode list and receives both the up press and each mode change, so the
 * fragment keeps no selection state of its own.
 */
package com.daldazo.ui.vehicle.clima.common

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentVentilationBottomSheetBinding

const val MODE_CHOSEN_RESULT = "com.daldazo.ui.vehicle.clima.mode_chosen"

class ModeSelectionBottomSheetFragment :
    ViewBottomSheetDialogFragment<
            ModeSelectionViewModel,
            FragmentVentilationBottomSheetBinding,
            ModeSelectionBottomSheetFragmentArgs>(
        ViewFragmentComponent.Types(
            ModeSelectionViewModel::class.java,
            FragmentVentilationBottomSheetBinding::class.java,
            // No args class is passed when the plain NavArgs type is used
            if ((ModeSelectionBottomSheetFragmentArgs::class.java as Class<*>) == NavArgs::class.java) null
            else ModeSelectionBottomSheetFragmentArgs::class.java
        )
    ) {
    /**
     * The base dialog is cast to BottomSheetDialog, so the base class must create one or this
     * throws ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = this as BottomSheetDialog
            // Expanded plus skipCollapsed makes the sheet open at full height and, when dragged
            // down, close instead of stopping at a peek height.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.behavior.skipCollapsed = true
        }

    override fun setupView(
        viewModel: ModeSelectionViewModel,
        binding: FragmentVentilationBottomSheetBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.toolbar.title = getString(R.string.layer_airconditioning_select_mode_title)
        binding.toolbar.navigationIcon =
            AppCompatResources.getDrawable(
                requireContext(),
                com.daldazo.ui.vehicle.R.drawable.ic_arrow_left_aligned_24
            )
        // Back navigation from the toolbar arrow is handed to the view model rather than handled
        // in the fragment.
        binding.toolbar.setOnNavigationClickListener { viewModel.onUpPressed() }
        // The sheet body lists the modes with the current one selected (vehicle/clima/ui/SetupViewContent
        // is this content in compiled form).
        binding.ventilationLayout.setContent {
            // ModeSelection is wrapped in VwdTheme so that theme lookups inside it resolve in this
            // Compose content.
            VwdTheme {
                // viewModel::onModeChanged is passed as the callback, so each choice is reported
                // to the view model, which owns the selection.
                ModeSelection(viewModel.selectedMode, viewModel.modes, viewModel::onModeChanged)
            }
        }
    }
}
