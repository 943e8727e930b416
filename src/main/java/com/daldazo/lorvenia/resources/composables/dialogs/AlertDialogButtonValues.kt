/*
 * Pairs a dialog button's label with its click action.
 */
package com.daldazo.lorvenia.resources.composables.dialogs

data class AlertDialogButtonValues(
        val text: String,
        val onClick: () -> Unit
)
