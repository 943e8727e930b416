package com.daldazo.lib.ui.bottomsheets

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.R
import com.daldazo.ui.VwdTheme
import kotlinx.coroutines.flow.StateFlow

/**
 * A Fragment that launches a bottom sheet with the basic skeleton of any bottom sheet from a given [BottomSheetConfigs]
 *
 * To use it, simply declare and implement it inside a class, and provide it with the necessary arguments for it to work.
 */
@Deprecated(message = "Use VwBottomSheet instead.")
abstract class BottomSheetFragment<VIEW_MODEL: ViewModel, ARGS: NavArgs>(
    types: ViewFragmentComponent.Types<VIEW_MODEL, FragmentBottomSheetBinding, ARGS>
) : ViewBottomSheetDialogFragment<VIEW_MODEL, FragmentBottomSheetBinding, ARGS>(types) {
    override fun getTheme(): Int = R.style.VW_Theme_Dark_BottomSheetDialog

    /**
     * Implement this to set the config and it will be used to fill the bottom sheet
     */
    abstract fun getConfigs(viewModel: VIEW_MODEL): StateFlow<BottomSheetConfigs>

    override fun setupView(viewModel: VIEW_MODEL, binding: FragmentBottomSheetBinding, lifecycle: LifecycleOwner) {
        isCancelable = getConfigs(viewModel).value.isCancelable
        binding.contentComposeView.run {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VwdTheme {
                    // getConfigs runs inside the composable content and may be called again on
                    // recomposition, so it should return the same StateFlow each time.
                    BottomSheetContainer(getConfigs(viewModel), onDismissCallback = { dismiss() })
                }
            }
        }
    }
}
