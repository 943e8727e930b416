/*
 * Holds a nullable integer value, placeholder text and change callback.
 */
package com.daldazo.ui.design.preview.system.common

data class IntField(
    val value: Int?,
    val placeholder: String,
    val onValueChange: (Int) -> Unit
)
