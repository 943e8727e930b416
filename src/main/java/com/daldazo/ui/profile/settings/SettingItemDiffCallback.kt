package com.daldazo.ui.profile.settings

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A row or toggle stays the same item while its id/type stays (so a changed toggle or text is
 * applied as an item change); headers and separators are compared by equality.
 */
object SettingItemDiffCallback : DiffUtil.ItemCallback<SettingItem>() {
    override fun areItemsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean = when {
        oldItem is SettingItem.Row && newItem is SettingItem.Row -> oldItem.id == newItem.id
        oldItem is SettingItem.ToggleItem && newItem is SettingItem.ToggleItem -> oldItem.type == newItem.type
        else -> oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SettingItem, newItem: SettingItem): Boolean = oldItem == newItem
}
