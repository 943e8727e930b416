/*
 * Holds a checkbox's current state, its label text and its change callback.
 */
package com.daldazo.ui.design.preview.system.common

data class BooleanField(
    val value: Boolean,
    val label: String,
    val onValueChange: (Boolean) -> Unit,
)
