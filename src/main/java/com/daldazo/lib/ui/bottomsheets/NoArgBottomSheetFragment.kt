package com.daldazo.lib.ui.bottomsheets

import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.bottomsheets.databinding.FragmentBottomSheetBinding
import com.daldazo.lib.ui.fragment.ViewFragmentComponent

/**
 * A Fragment that launches a bottom sheet with the basic skeleton of any bottom sheet from a given [BottomSheetConfigs]. See [BottomSheetFragment].
 */
@Deprecated(message = "Use VwBottomSheet instead.")
abstract class NoArgBottomSheetFragment<VIEW_MODEL: ViewModel>(types: ViewFragmentComponent.Types<VIEW_MODEL, FragmentBottomSheetBinding, NavArgs>):
    BottomSheetFragment<VIEW_MODEL, NavArgs>(types)
