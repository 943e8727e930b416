/*
 * Renders a read-only text field that opens a list of items; choosing one closes the list and
 * reports the item through onItemSelected. The field text comes from the selectedItem parameter,
 * so the caller must pass the new choice back for the display to change.
 */
package technology.cariad.cat.rcc.common.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@ExperimentalMaterialApi
@Composable
fun <T>CustomDropDownMenu(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectedItem: T,
    label: String,
    onItemSelected: (T) -> Unit
) {
    // Open state survives recomposition; tapping the anchor toggles it, and dismissing outside the
    // menu closes it.
    val expanded = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableStateOf(selectedItem) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {
            expanded.value = !expanded.value
        },
        modifier = modifier
    ) {
        // Shows the item's toString(); readOnly with a no-op onValueChange stops typing from
        // altering the text.
        TextField(
            readOnly = true,
            value = selectedItem.toString(),
            onValueChange = {},
            label = { Text(label) },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expanded.value
                )
            },
            colors = ExposedDropdownMenuDefaults.textFieldColors(),
            modifier = Modifier.fillMaxWidth()
        )

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Items appear in list order, labelled by toString(); a click closes the menu before
            // invoking onItemSelected, and an empty list shows no entries.
            items.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        expanded.value = false
                        selectedIndex.value = item
                        onItemSelected(item)
                    },
                    contentPadding = MenuDefaults.DropdownMenuItemContentPadding,
                ) {
                    Text(item.toString())
                }
            }
        }
    }
}
