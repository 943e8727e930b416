/*
 * Shows a checkbox with a label for a log level, and the label can be tapped too. It keeps no
 * state of its own: the caller passes in checked and must update it from onChecked.
 */
package com.daldazo.lib.trees.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun LogLevelCheckBox(
    label: String,
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onChecked)
        // Tapping the label sends the opposite of the current checked value, the same value the
        // checkbox itself would send.
        Text(text = label, modifier = Modifier.clickable { onChecked(!checked) })
    }
}
