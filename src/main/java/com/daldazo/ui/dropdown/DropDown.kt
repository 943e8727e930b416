/*
 * Default drop-down slots: each item renders only its name as text, and the icon is a downward
 * arrow.
 */
package com.daldazo.ui.dropdown

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val dropDownItemContent: @Composable (DropDownItem) -> Unit = { item -> Text(text = item.name) }

/**
 * A null content description marks the arrow as decorative for accessibility services.
 */
internal val dropDownIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
}
