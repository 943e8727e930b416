package com.daldazo.ui.legals.updates

import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesHeaderBinding

/**
 * Binds a header row of the legal text updates list: its text goes to the row's primary text.
 */
object LegalHeaderViewHolderFactory : (LegalTextUpdateItem.Header, ItemLegalTextUpdatesHeaderBinding) -> Unit {
    override fun invoke(item: LegalTextUpdateItem.Header, binding: ItemLegalTextUpdatesHeaderBinding) {
        binding.primaryText.text = item.text
    }
}
