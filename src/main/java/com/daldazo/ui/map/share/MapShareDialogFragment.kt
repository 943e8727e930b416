/*
 * Sets up the share dialog's list. setupView builds a typed adapter with a single row type,
 * attaches it to shareOptions, and then shows every item list the view model publishes. What a
 * tapped option opens is decided entirely by the view model.
 */
package com.daldazo.ui.map.share

import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.map.databinding.FragmentMapShareDialogBinding
import com.daldazo.ui.map.databinding.ItemShareOptionBinding

/**
 * The map share dialog (mapShareDialogFragment of map_tab_navigation): the share options as rows
 * of item_share_option showing their label (app/compose/dispatch2/LambdaDispatcher 17); a tap
 * hands the row's option to the view model (app/coroutines6/TypedViewClickListener 9).
 */
class MapShareDialogFragment :
    ViewBottomSheetDialogFragment<MapShareDialogViewModel, FragmentMapShareDialogBinding, MapShareDialogFragmentArgs>(
        ViewFragmentComponent.Types(
            MapShareDialogViewModel::class.java,
            FragmentMapShareDialogBinding::class.java,
            MapShareDialogFragmentArgs::class.java,
        ),
    ) {

    override fun setupView(
        viewModel: MapShareDialogViewModel,
        binding: FragmentMapShareDialogBinding,
        lifecycle: LifecycleOwner,
    ) {
        val adapter = createTypedListAdapter<MapShareDialogItem> {
            viewType<MapShareDialogItem, ItemShareOptionBinding> { item, itemBinding ->
                itemBinding.label.text = item.label
                itemBinding.root.setOnClickListener { viewModel.onShareOptionSelected(item.mapShareOption) }
            }
        }
        // The adapter is attached before the observer is registered, so the first published list
        // goes into a list view that already has its adapter.
        binding.shareOptions.adapter = adapter
        // Each emitted list replaces the rows. Updates arrive only while the given lifecycle owner
        // is active.
        viewModel.items.observe(lifecycle) { adapter.submitList(it) }
    }
}
