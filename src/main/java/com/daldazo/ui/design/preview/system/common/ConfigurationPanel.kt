/*
 * Builds a configuration panel from field descriptors the caller owns. The controls sit in one
 * card in a fixed order: text fields, checkboxes, integer fields, dropdowns, then an optional
 * reset button. Each control shows the value passed in and reports edits through the field's
 * callback, so an edit appears only after the caller stores it and recomposes. Only a dropdown's
 * open or closed flag is kept locally.
 */
package com.daldazo.ui.design.preview.system.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.daldazo.ui.card.Card
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20

/**
 * Every list defaults to empty, so unused kinds are skipped; with all lists empty and no reset
 * callback, the card has no controls.
 */
@Composable
fun Configuration(
    stringFields: List<StringField> = emptyList(),
    booleanFields: List<BooleanField> = emptyList(),
    intFields: List<IntField> = emptyList(),
    dropdownFields: List<DropdownField> = emptyList(),
    onReset: (() -> Unit)? = null,
) {
    Card(modifier = Modifier.padding(horizontal = s20, vertical = s20)) {
        Column(modifier = Modifier.padding(s16)) {

            // A null value shows as an empty box, and each keystroke goes to the callback
            // unfiltered.
            stringFields.forEach { field ->
                TextField(
                    value = field.value.orEmpty(),
                    onValueChange = field.onValueChange,
                    label = { Text(field.placeholder) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = s08)
                )
            }

            booleanFields.forEach { field ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = s08)
                ) {
                    // Only the box toggles the value, because the label and the row have no click
                    // handling.
                    Checkbox(
                        checked = field.value,
                        onCheckedChange = field.onValueChange
                    )
                    Text(field.label)
                }
            }

            intFields.forEach { field ->
                TextField(
                    value = field.value.toString(),
                    onValueChange = { input ->
                        // Input that is not a valid integer is ignored
                        val parsed = input.toIntOrNull()
                        if (parsed != null) {
                            // The shown text always comes from the stored int. With value 12,
                            // typing "12a", clearing to "", or entering "99999999999" (too large
                            // for Int) parses to null, so the field stays at 12, while "125"
                            // reports 125.
                            field.onValueChange(parsed)
                        }
                    },
                    label = { Text(field.placeholder) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = s08)
                )
            }

            dropdownFields.forEach { field ->
                DropDownList(field)
            }

            // The button appears only when a reset callback is given.
            onReset?.let { reset ->
                Button(
                    onClick = reset,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = s08)
                ) {
                    Text("Reset to Defaults")
                }
            }
        }
    }
}

@Composable
fun DropDownList(field: DropdownField) {
    // The flag is remembered per call site, so each dropdown opens on its own and starts closed
    // again after leaving composition.
    var expanded by remember { mutableStateOf(false) }
    // The requested state passed to the callback is ignored and the flag is toggled instead.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded;
        },
        modifier = Modifier.padding(vertical = s08)
    ) {
        // The text only mirrors the caller's selected option and is empty when that is null;
        // menuAnchor ties the menu's position and taps to this field.
        TextField(
            readOnly = true,
            value = field.selected.orEmpty(),
            onValueChange = {},
            label = { Text(field.placeholder) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            colors = ExposedDropdownMenuDefaults.textFieldColors(),
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
                .fillMaxWidth()
        )

        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Options appear in list order, and picking one reports it and closes the menu, even
            // if it equals the current selection.
            field.options.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { Text(selectionOption) },
                    onClick = {
                        field.onValueChange(selectionOption)
                        expanded = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lets a lazy list host the panel by adding exactly one item, so the panel scrolls as a single
 * block.
 */
fun LazyListScope.configuration(
    stringFields: List<StringField> = emptyList(),
    booleanFields: List<BooleanField> = emptyList(),
    intFields: List<IntField> = emptyList(),
    dropdownFields: List<DropdownField> = emptyList(),
    onReset: (() -> Unit)? = null,
) {
    item {
        Configuration(
            stringFields = stringFields,
            booleanFields = booleanFields,
            intFields = intFields,
            dropdownFields = dropdownFields,
            onReset = onReset
        )
    }
}
