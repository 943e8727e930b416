package com.daldazo.ui.design.preview.system.common

/**
 * Represents a string input field.
 *
 * @property value Current field value.
 * @property placeholder Placeholder text of the field.
 * @property onValueChange Callback invoked when the field value changes.
 */
data class StringField(
    val value: String?,
    val placeholder: String,
    val onValueChange: (String?) -> Unit
)
