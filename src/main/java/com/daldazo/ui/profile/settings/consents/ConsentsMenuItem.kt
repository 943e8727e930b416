/*
 * Models consents menu entries; each toggle has a title, extra text, an optional link and a value
 * that is off by default.
 */
package com.daldazo.ui.profile.settings.consents

sealed class ConsentsMenuItem {
    data class ToggleItem(
        val type: ToggleItemType,
        val title: String,
        val extraInfo: String,
        val extraInfoLink: String?=null,
        val toggleValue: Boolean = false
    ): ConsentsMenuItem()
}
