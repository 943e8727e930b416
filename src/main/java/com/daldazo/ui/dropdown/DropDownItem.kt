/*
 * One drop-down entry: a label plus an optional leading icon painter.
 */
package com.daldazo.ui.dropdown

import androidx.compose.ui.graphics.painter.Painter

data class DropDownItem(
    val name: String,
    val leadingIcon: Painter? = null
)
