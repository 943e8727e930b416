/*
 * Shows the consent sheet inside a bottom-sheet dialog fragment. The base class receives the view
 * model and binding classes, and NavArgs is the argument type, so no specific arguments are read.
 * setupView fills the bound ComposeView. A consent tap makes the view model navigate to the web
 * page and then closes the sheet. A "later" tap only closes it.
 */
package com.daldazo.ui.vehicle.seldelia.ixlavik

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.databinding.FragmentIxlaVikBottomSheetBinding

internal class IxlaVikBottomSheetFragment :
    ViewBottomSheetDialogFragment<IxlaVikViewModel, FragmentIxlaVikBottomSheetBinding, NavArgs>(
        types = ViewFragmentComponent.Types(
            viewModelClass = IxlaVikViewModel::class.java,
            viewBindingClass = FragmentIxlaVikBottomSheetBinding::class.java
        )
    ) {

    override fun setupView(
        viewModel: IxlaVikViewModel,
        binding: FragmentIxlaVikBottomSheetBinding,
        lifecycle: LifecycleOwner
    ) {
        binding.ixlaVikComposeView.setContent {
            VwdTheme {
                // Navigation is requested before dismiss(), so the view model is called while the
                // fragment is still attached.
                IxlaVikBottomSheet(
                    onGoToConsentClick = {
                        viewModel.openIxlaVikWebView()
                        this@IxlaVikBottomSheetFragment.dismiss()
                    },
                    onDismissClick = { this@IxlaVikBottomSheetFragment.dismiss() }
                )
            }
        }
    }
}
