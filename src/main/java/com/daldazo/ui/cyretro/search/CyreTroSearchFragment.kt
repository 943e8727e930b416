package com.daldazo.ui.cyretro.search

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import app.logging.lambda.ClickHandler
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.resources.databinding.VwdLayoutSearchToolbarBinding
import com.daldazo.ui.cyretro.change.createAdapter
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroSearchBinding
import cyretro.navigation.ViewModelCallbackReference

/**
 * The service partner search, opened from the change screen's search bar: the typed query is
 * searched, the partners found (or the no-result row) fill the list, and a picked partner opens
 * its details.
 */
class CyreTroSearchFragment : ViewFragment<CyreTroSearchViewModel, FragmentCyreTroSearchBinding, NavArgs>(
    ViewFragmentComponent.Types(CyreTroSearchViewModel::class.java, FragmentCyreTroSearchBinding::class.java, null)
) {

    override fun setupView(viewModel: CyreTroSearchViewModel, binding: FragmentCyreTroSearchBinding, lifecycle: LifecycleOwner) {
        val searchToolbar = VwdLayoutSearchToolbarBinding.bind(binding.toolbar)
        searchToolbar.vwdNavigationButton.setOnClickListener(ClickHandler(viewModel, 1))
        searchToolbar.vwdSearchInput.doAfterTextChanged { text -> viewModel.onQueryChanged(text?.toString().orEmpty()) }

        @Suppress("UNCHECKED_CAST")
        val adapter = createAdapter(ViewModelCallbackReference(viewModel, 19) as (String) -> Unit)
        binding.list.adapter = adapter
        viewModel.cyreTroItemsLiveData.observe(lifecycle) { items -> adapter.submitList(items) }
        viewModel.emptyResultLiveData.observe(lifecycle) { items -> adapter.submitList(items) }
    }
}
