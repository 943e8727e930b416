/*
 * Shows the environment list as a bottom sheet. setupView builds a row adapter from the view
 * model's current environment and list, sends a chosen row to the view model, and lets rows
 * dismiss the sheet through closeDialog.
 */
package com.daldazo.debugtools.environment

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.debugtools.databinding.FragmentEnvironmentChangeBinding
import com.daldazo.lib.ui.addDefaultSeparator
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent

// no navigation arguments, so no NavArgs class is passed
class EnvironmentsChangeFragment : ViewBottomSheetDialogFragment<EnvironmentsViewModel, FragmentEnvironmentChangeBinding, NavArgs>(
    ViewFragmentComponent.Types(EnvironmentsViewModel::class.java, FragmentEnvironmentChangeBinding::class.java, null)
) {

    override fun setupView(
        viewModel: EnvironmentsViewModel,
        binding: FragmentEnvironmentChangeBinding,
        lifecycle: LifecycleOwner
    ) {
        // A chosen row reaches changeEnvironment as an EnvironmentItem, and the rows get
        // closeDialog so the sheet can be dismissed from the list itself.
        val adapter = createAdapter(viewModel.currentEnvironment, ::closeDialog, viewModel::changeEnvironment)
        // The list is submitted before the adapter is attached, so the rows are ready when the
        // RecyclerView first lays out.
        adapter.submitList(viewModel.environmentList)
        binding.environments.adapter = adapter
        binding.environments.addDefaultSeparator()
    }

    /**
     * Kept as a member so it can be passed as a function reference; dismiss closes this bottom
     * sheet.
     */
    internal fun closeDialog() {
        dismiss()
    }
}
