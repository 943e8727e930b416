package com.daldazo.ui.legals.consents.locales

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A row stays the same item while its locale stays, so a changed selection is applied as an item
 * change.
 */
object LocaleItemDiffCallback : DiffUtil.ItemCallback<LocaleItem>() {
    override fun areItemsTheSame(oldItem: LocaleItem, newItem: LocaleItem): Boolean = oldItem.locale == newItem.locale

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LocaleItem, newItem: LocaleItem): Boolean = oldItem == newItem
}
