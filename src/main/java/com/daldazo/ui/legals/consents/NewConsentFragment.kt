/*
 * Binds the re-consent screen to its view model. A typed list adapter draws a header row and
 * checkbox rows, and forwards ticks and link taps to the view model together with the row's
 * service or item. The view model's item list, button state and errors are observed for the view
 * lifecycle and pushed into the adapter, the continue button and an indefinite snackbar.
 */
package com.daldazo.ui.legals.consents

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.legals.databinding.FragmentNewConsentBinding
import com.daldazo.ui.legals.databinding.ItemNewConsentCheckBinding
import com.daldazo.ui.legals.databinding.ItemNewConsentHeaderBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * The re-consent screen: the headline and one checkbox per service with changed legal texts; links
 * in a checkbox label open the text, and continue sends the consent once every box is ticked.
 */
class NewConsentFragment : ViewFragment<NewConsentViewModel, FragmentNewConsentBinding, NavArgs>(
    ViewFragmentComponent.Types(NewConsentViewModel::class.java, FragmentNewConsentBinding::class.java, null),
) {

    override fun setupView(viewModel: NewConsentViewModel, binding: FragmentNewConsentBinding, lifecycle: LifecycleOwner) {
        // Each row type gets its own binding; rows are filled only through submitList below.
        val adapter = createTypedListAdapter<NewConsentItem> {
            viewType<NewConsentItem.Header, ItemNewConsentHeaderBinding> { item, itemBinding ->
                itemBinding.primaryText.text = item.primaryText
            }
            viewType<NewConsentItem.Checkbox, ItemNewConsentCheckBinding> { item, itemBinding ->
                itemBinding.checkableLayout.apply {
                    // The tick comes from the item, so a redrawn row shows the state held by the
                    // view model.
                    isChecked = item.isSelected
                    setSpannableLabel(item.htmlText)
                    // The whole row goes with the URL, so the view model receives the service and
                    // texts the link belongs to.
                    setOnLinkPressedListener { url -> viewModel.onLinkPressed(url, item) }
                    setOnCheckedListener { checked -> viewModel.onServiceCheckboxChecked(item.service, checked) }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        binding.ctaContinue.setOnClickListener { viewModel.onContinuePressed() }

        // Each emission replaces the whole list shown.
        viewModel.newConsentItems.observe(lifecycle) { items -> adapter.submitList(items) }
        viewModel.isButtonEnabled.observe(lifecycle) { enabled -> binding.ctaContinue.isEnabled = enabled }
        // Errors stay on screen until closed.
        viewModel.errorMessage.observe(lifecycle) { message ->
            snackbar.show(
                Snackbar.make(binding.root, message, BaseTransientBottomBar.LENGTH_INDEFINITE)
                    .setAction(R.string.common_button_close) { snackbar.dismiss() }
            )
        }
    }
}
