package com.daldazo.ui.legals.updates

import com.daldazo.ui.legals.databinding.ItemLegalTextUpdatesLinkTitleBinding

/**
 * Binds a service title row of the legal text updates list: its text goes to the row's primary
 * text.
 */
object LegalLinkTitleViewHolderFactory : (LegalTextUpdateItem.LinkTitle, ItemLegalTextUpdatesLinkTitleBinding) -> Unit {
    override fun invoke(item: LegalTextUpdateItem.LinkTitle, binding: ItemLegalTextUpdatesLinkTitleBinding) {
        binding.primaryText.text = item.text
    }
}
