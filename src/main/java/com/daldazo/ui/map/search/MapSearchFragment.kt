/*
 * Connects the search toolbar and result list to MapSearchViewModel, and the close button and
 * search key both hide the keyboard before calling it. The adapter comes from createAdapter and is
 * refilled whenever the view model emits a new list. The legal text link only forwards its click.
 */
package com.daldazo.ui.map.search

import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.lorvenia.resources.databinding.VwdLayoutSearchToolbarBinding
import com.daldazo.ui.map.databinding.FragmentMapSearchBinding

/**
 * The map's place search: typed text goes to the view model's query, the results (or the history)
 * fill the list, and a picked result closes the keyboard before the view model hands it back.
 */
class MapSearchFragment : ViewFragment<MapSearchViewModel, FragmentMapSearchBinding, MapSearchFragmentArgs>(
    ViewFragmentComponent.Types(MapSearchViewModel::class.java, FragmentMapSearchBinding::class.java, MapSearchFragmentArgs::class.java),
) {

    override fun setupView(viewModel: MapSearchViewModel, binding: FragmentMapSearchBinding, lifecycle: LifecycleOwner) {
        // The toolbar view is bound to the shared search toolbar layout so that its navigation
        // button and input field can be reached.
        val searchToolbar = VwdLayoutSearchToolbarBinding.bind(binding.toolbar)
        searchToolbar.vwdNavigationButton.setOnClickListener {
            hideKeyboardForView(binding.toolbar)
            viewModel.onClosePressed()
        }
        // Each edit pushes the whole current text, which may be null, into the query, while the
        // search key below calls onSearch separately.
        searchToolbar.vwdSearchInput.doAfterTextChanged { text -> viewModel.searchQuery.value = text?.toString() }
        // Returning true only for the search action consumes it, and any other action falls
        // through to default handling.
        searchToolbar.vwdSearchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardForView(binding.toolbar)
                viewModel.onSearch(view.text.toString())
                true
            } else false
        }

        // Hiding the keyboard is passed as a callback, so the view model decides when it runs.
        val adapter = createAdapter { item ->
            viewModel.onItemPressed({ hideKeyboardForView(binding.toolbar) }, item)
        }
        binding.results.adapter = adapter
        binding.ctaBravoVio.setOnClickListener { viewModel.onLegalTextLinkPressed() }

        // The cast is unchecked, because the observed list's element type is assumed to be
        // MapSearchItem.
        @Suppress("UNCHECKED_CAST")
        viewModel.searchResultItems.observe(lifecycle) { items -> adapter.submitList(items as List<MapSearchItem>) }
    }
}
