/*
 * Shows the locale choices from SelectLocaleViewModel as a full-screen dialog list, and sends taps
 * and back navigation to that view model. setupView wires the toolbar, builds a single-type list
 * adapter, observes the view state and then attaches the adapter to the RecyclerView. onBindHeader
 * renders each row.
 */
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
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuWithIconTextIconBinding

internal class SelectLocaleFragment : ViewFullDialogFragment<SelectLocaleViewModel, FragmentSelectLocalesBinding, SelectLocaleFragmentArgs>(
    ViewFragmentComponent.Types(
        SelectLocaleViewModel::class.java,
        FragmentSelectLocalesBinding::class.java,
        // A plain NavArgs type means the fragment takes no arguments
        if (SelectLocaleFragmentArgs::class.java == NavArgs::class.java) null else SelectLocaleFragmentArgs::class.java
    )
) {

    override fun setupView(viewModel: SelectLocaleViewModel, binding: FragmentSelectLocalesBinding, lifecycle: LifecycleOwner) {

        binding.toolbar.setOnNavigationClickListener { viewModel.onBackPressed() }

        // Every row is a LocaleItem drawn with the icon-text-icon menu layout.
        // LocaleItemDiffCallback compares the old and new lists passed to submitList.
        val adapter = createTypedListAdapter(LocaleItemDiffCallback) {
            viewType<LocaleItem, ItemMenuWithIconTextIconBinding>(
                onBind = { item, itemBinding -> onBindHeader(item, itemBinding) },
                onClick = { item -> viewModel.onItemTap(item) }
            )
        }

        // Observing with viewLifecycleOwner ends updates when the view is destroyed. The list is
        // submitted on every state; loading shows in the toolbar, and an error as a snackbar that
        // stays until closed.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.listItems)
            binding.toolbar.progressVisibility(state.isLoading)
            // The fragment's view can be null once it is detached, so the snackbar is only built
            // while a view exists. The close action dismisses it.
            if (state.isErrorVisible) view?.let {
                snackbar.show(
                    Snackbar.make(it, TranslationsR.string.common_alert_error_title, BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .setAction(TranslationsR.string.common_button_close) { snackbar.dismiss() }
                )
            }
        }

        // The adapter is attached after the observer is registered, and separators are drawn
        // between rows.
        binding.recyclerView.apply {
            this.adapter = adapter
            addDefaultSeparator()
        }
    }

    /**
     * The checkmark is set on every row and only hidden with isInvisible, so unselected rows keep
     * the icon's space and the text stays aligned. The start icon is removed with isGone.
     */
    internal fun onBindHeader(item: LocaleItem, binding: ItemMenuWithIconTextIconBinding) {
        binding.primaryText.text = getFlagEmoji(item.countryCode) + " " + item.countryName
        binding.endIcon.setImageResource(R.drawable.ic_checkmark_24)
        binding.endIcon.isInvisible = !item.isSelected
        binding.startIcon.isGone = true
    }
}
