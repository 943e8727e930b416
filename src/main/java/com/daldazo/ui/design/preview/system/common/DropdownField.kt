/*
 * Holds a dropdown's current selection, choices, placeholder and change callback.
 */
package com.daldazo.ui.design.preview.system.common

data class DropdownField(
    val selected: String?,
    val options: List<String>,
    val placeholder: String,
    val onValueChange: (String) -> Unit
)
