package com.daldazo.ui.legals.consents.locales

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.addDefaultSeparator
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.legals.databinding.FragmentSelectLocalesBinding
import com.daldazo.ui.legals.views.getFlagEmoji
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding

class SelectLocaleFragment : ViewFullDialogFragment<SelectLocaleViewModel, FragmentSelectLocalesBinding, SelectLocaleFragmentArgs>(
    ViewFragmentComponent.Types(
        SelectLocaleViewModel::class.java,
        FragmentSelectLocalesBinding::class.java,
        // A plain NavArgs type means the fragment takes no arguments
        if (SelectLocaleFragmentArgs::class.java == NavArgs::class.java) null else SelectLocaleFragmentArgs::class.java
    )
) {

    override fun setupView(viewModel: SelectLocaleViewModel, binding: FragmentSelectLocalesBinding, lifecycle: LifecycleOwner) {

        binding.toolbar.setOnNavigationClickListener { viewModel.navigateBack() }

        val adapter = createTypedListAdapter(LocaleItemDiffCallback) {
            viewType<LocaleItem, ItemMenuWithIconTextIconBinding>(
                onBind = { item, itemBinding -> onBindHeader(item, itemBinding) },
                onClick = { item -> viewModel.navigateBackToRegistration(item) }
            )
        }

        // Observing with viewLifecycleOwner ends updates when the view is destroyed. showOnly
        // makes either the spinner or the list visible.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.contentContainer.showOnly(
                when (it) {
                    Loading -> binding.loading
                    is Show -> {
                        // Text and list are set before the list is shown, so it never appears with
                        // stale content.
                        binding.subTitle.text = it.subTitle
                        adapter.submitList(it.localeList)
                        binding.recyclerView
                    }
                }
            )
        }

        binding.recyclerView.apply {
            this.adapter = adapter
            addDefaultSeparator()
        }
    }

    private fun onBindHeader(item: LocaleItem, binding: ItemMenuWithIconTextIconBinding) {
        // Prefixes a flag emoji built from the country code, e.g. "🇩🇪 Germany".
        binding.primaryText.text = getFlagEmoji(item.countryCode) + " " + item.countryName
        binding.endIcon.setImageResource(R.drawable.ic_checkmark_24)
        // Invisible rather than gone keeps rows aligned whether or not they are selected.
        binding.endIcon.isInvisible = !item.isSelected
        binding.startIcon.isGone = true
    }
}
