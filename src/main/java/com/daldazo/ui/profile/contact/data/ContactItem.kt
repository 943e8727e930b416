/*
 * Holds one contact row: text and icon resource ids, test tag, click handler, and a divider flag
 * that defaults to true.
 */
package com.daldazo.ui.profile.contact.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ContactItem(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val testTag: String,
    val enableDivider: Boolean = true,
    val onClick: () -> Unit
)
