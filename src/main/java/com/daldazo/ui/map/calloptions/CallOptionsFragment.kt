/*
 * Bottom sheet listing the call options, with taps handled by its view model. The base class gets
 * the view model, binding and args classes, and setupView attaches a new adapter to the list, adds
 * separators, then feeds it the view model's rows.
 */
package com.daldazo.ui.map.calloptions

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.addSeparator
import com.daldazo.lib.ui.observerListItems
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.map.databinding.FragmentMapCallOptionsBottomSheetBinding
import com.daldazo.lorvenia.resources.R

internal class CallOptionsFragment :
	ViewBottomSheetDialogFragment<CallOptionsViewModel, FragmentMapCallOptionsBottomSheetBinding, CallOptionsFragmentArgs>(
		ViewFragmentComponent.Types(
			CallOptionsViewModel::class.java,
			FragmentMapCallOptionsBottomSheetBinding::class.java,
			// No args class is passed when the fragment only declares the plain NavArgs type
			if ((CallOptionsFragmentArgs::class.java as Class<*>) == NavArgs::class.java) null else CallOptionsFragmentArgs::class.java
		)
	) {

	override fun setupView(
		viewModel: CallOptionsViewModel,
		binding: FragmentMapCallOptionsBottomSheetBinding,
		lifecycle: LifecycleOwner
	) {
		// Each tap goes to onCallOptionPressed, which dials for a phone row or goes back for the
		// close row.
		val adapter = createAdapter(viewModel::onCallOptionPressed)
		binding.callOptions.adapter = adapter
		// Separators are inset by spacing_64, and none is drawn below the last row, which the
		// mapper always makes the close row.
		binding.callOptions.addSeparator(
			paddingResource = R.dimen.spacing_64,
			showLastSeparator = false
		)
		observerListItems(adapter, viewModel.callOptionsLiveData)
	}
}
