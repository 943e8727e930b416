/*
 * Fills a list view from the view model's cyreTroList through an adapter built by createAdapter,
 * with separators between rows but none after the last. A press on a row is passed to the view
 * model's onCyreTroPressed.
 */
package com.daldazo.ui.cyretro.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.daldazo.lib.ui.addSeparator
import com.daldazo.lib.ui.observerListItems
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersListBinding
import com.daldazo.ui.cyretro.util.getSharedChangeCyreTroViewModel
import com.daldazo.lorvenia.resources.R

class CyreTroListFragment : Fragment() {

    /**
     * Resolved on first access, which happens in onCreateView.
     */
    private val viewModel by lazy { getSharedChangeCyreTroViewModel().value }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentServicePartnersListBinding.inflate(inflater, container, false)

        // The method reference binds the view model instance resolved here, so the adapter keeps
        // calling that one.
        val adapter = createAdapter(viewModel::onCyreTroPressed)
        binding.list.adapter = adapter
        observerListItems(adapter, viewModel.cyreTroList)
        binding.list.addSeparator(R.dimen.separator_horizontal_padding_l, showLastSeparator = false)

        return binding.root
    }
}
