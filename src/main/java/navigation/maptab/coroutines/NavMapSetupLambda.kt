/*
 * Sets up the navigation SDK only when sdkReady is true, then always applies map visibility.
 */
package navigation.maptab.coroutines

import com.daldazo.cat.garteno.databinding.FragmentCatNavMapBinding
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel

suspend fun navMapSetup(
	visible: Boolean,
	sdkReady: Boolean,
	viewModel: CatNavMapViewModel,
	fragment: CatNavMapFragment,
	binding: FragmentCatNavMapBinding
) {
	if (sdkReady) {
		// requireActivity throws if the fragment is not attached to an activity.
		viewModel.initNavigationSdk(fragment.requireActivity())
	}
	fragment.updateMapVisibility(visible, viewModel, binding)
}
