/*
 * Sets up the screen for changing the service partner. ViewFragment builds the view model and
 * FragmentServicePartnersBinding from the Types passed in, with no navigation arguments class.
 * setupView routes the toolbar and search bar clicks to the view model and fills a two-page
 * ViewPager2. TabLayoutMediator keeps the pager's pages and the tabs in step.
 */
package com.daldazo.ui.cyretro.change

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks5.CyreTroClickListener
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.translations.R as TranslationsR
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Changing the service partner: a map page and a list page, which share this fragment's
 * [ChangeCyreTroViewModel] (getSharedChangeCyreTroViewModel), under tabs.
 */
class ChangeCyreTroFragment : ViewFragment<ChangeCyreTroViewModel, FragmentServicePartnersBinding, NavArgs>(
    ViewFragmentComponent.Types(ChangeCyreTroViewModel::class.java, FragmentServicePartnersBinding::class.java, null)
) {

    override fun setupView(viewModel: ChangeCyreTroViewModel, binding: FragmentServicePartnersBinding, lifecycle: LifecycleOwner) {
        // Both clicks go through CyreTroClickListener with the view model, told apart by the
        // second argument, 0 for the toolbar's navigation click and 1 for the search bar.
        binding.toolbar.setOnNavigationClickListener(CyreTroClickListener(viewModel, 0))
        binding.searchBar.setOnClickListener(CyreTroClickListener(viewModel, 1))
        // The adapter is tied to this fragment, so the pages are child fragments whose state
        // follows its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count must stay in step with the two cases the mediator labels below.
            override fun getItemCount() = 2
            // A new page fragment is made each time the adapter asks: position 0 gives the map,
            // any other position the list.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) CyreTroMapFragment() else CyreTroListFragment()
        }
        // Position 0 is the map tab; the other one is the list.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            val (text, icon) = if (position == 0) {
                // The map tab's label and icon resources, taken as a pair.
                TranslationsR.string.service_partner_map_list_segmented_ctrl_map to R.drawable.ic_service_partner_map_24
            } else {
                TranslationsR.string.service_partner_map_list_segmented_ctrl_list to R.drawable.ic_service_partner_list_24
            }
            // The string and drawable resources are resolved now, when the mediator configures
            // each tab.
            tab.text = getString(text)
            tab.icon = ContextCompat.getDrawable(requireContext(), icon)
        }.attach()
    }
}
