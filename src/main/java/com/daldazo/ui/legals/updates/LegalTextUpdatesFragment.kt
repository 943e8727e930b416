package com.daldazo.ui.legals.updates

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.legals.databinding.FragmentLegalTextUpdatesBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesCtaBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesHeaderBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkBinding
import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkTitleBinding

/**
 * Lists the legal texts that changed since the user consented: a header, a title per service, its
 * links and the call to action, which marks the texts as notified and closes the screen. Leaving
 * the screen otherwise (toolbar or back) also marks them as notified.
 */
class LegalTextUpdatesFragment :
    ViewFragment<LegalTextUpdatesViewModel, FragmentLegalTextUpdatesBinding, NavArgs>(
        ViewFragmentComponent.Types(
            LegalTextUpdatesViewModel::class.java,
            FragmentLegalTextUpdatesBinding::class.java,
            null
        )
    ) {

    override fun setupView(
        viewModel: LegalTextUpdatesViewModel,
        binding: FragmentLegalTextUpdatesBinding,
        lifecycle: LifecycleOwner
    ) {
        // The rows app.talnero.MultiCaseLambda 5 registers: header and service title binders, the
        // call to action, and the links, whose taps open the text.
        val adapter = createTypedListAdapter<LegalTextUpdateItem> {
            viewType<LegalTextUpdateItem.Header, ItemLegalTextUpdatesHeaderBinding>(onBind = LegalHeaderViewHolderFactory)
            viewType<LegalTextUpdateItem.LinkTitle, ItemLegalTextUpdatesLinkTitleBinding>(onBind = LegalLinkTitleViewHolderFactory)
            viewType<LegalTextUpdateItem.Cta, ItemLegalTextUpdatesCtaBinding> { _, ctaBinding ->
                ctaBinding.cta.setOnClickListener { viewModel.onCtaPressed() }
            }
            viewType<LegalTextUpdateItem.Link, ItemLegalTextUpdatesLinkBinding>(
                onClick = { link -> viewModel.onLinkPressed(link.url, link.urlLabel) },
            ) { link, linkBinding ->
                linkBinding.primaryText.text = link.urlLabel
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.items.observe(lifecycle) { items -> adapter.submitList(items) }

        binding.toolbar.setOnNavigationClickListener { leave(viewModel) }
    }

    override fun createOnBackPressedCallback(
        viewModel: LegalTextUpdatesViewModel,
        binding: FragmentLegalTextUpdatesBinding
    ): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            leave(viewModel)
        }
    }

    private fun leave(viewModel: LegalTextUpdatesViewModel) {
        viewModel.onDialogCancelled()
        viewModel.navigator.back()
    }
}
