package com.daldazo.ui.profile.settings

import androidx.annotation.StringRes

/**
 * A row of the app settings list: a section header, a navigating row, a toggle or a separator.
 */
sealed class SettingItem {

    data class Header(@StringRes val text: Int) : SettingItem()

    data class Row(
        val id: ViewId,
        @StringRes val primaryText: Int,
        val secondaryText: String,
        val showBubble: Boolean = false
    ) : SettingItem()

    data class ToggleItem(
        val type: ToggleItemType,
        val title: String,
        val info: String? = null,
        val isChecked: Boolean = false
    ) : SettingItem()

    object Separator : SettingItem()

    enum class ViewId { AppUpdates, Consents, DistanceUnit }

    enum class ToggleItemType { EldaVo, HapticFeedback }
}
