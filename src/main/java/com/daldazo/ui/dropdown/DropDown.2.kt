/*
 * Renders a single-choice drop-down: a bordered header showing an optional label, the current
 * item's icon and name, and a trailing icon, above a menu that lists every item. Two pieces of
 * remembered state drive it. The open flag is flipped by clicking the header and cleared by
 * dismissal or a choice. The chosen index is set only by a menu click. Choosing an item stores its
 * position, closes the menu and then reports the item to the caller, while menu rows are drawn by
 * itemContent, whose default shows the item's leading icon and name.
 */
package com.daldazo.ui.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Kotlin evaluates the trailingIcon and itemContent defaults only when the caller omits them, so
 * the chevron resource is loaded only in that case; passing null removes the icon or the row
 * content instead.
 */
@Composable
fun DropDown(
    items: List<DropDownItem>,
    onItemSelected: (DropDownItem) -> Unit,
    label: String? = null,
    trailingIcon: Painter? = painterResource(id = R.drawable.ic_chevron_down_12),
    itemContent: (@Composable (DropDownItem) -> Unit)? = { item ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.leadingIcon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .padding(start = 2.dp)
                )
            }

            Text(modifier = Modifier.fillMaxWidth(), text = item.name)
        }
    }
) {
    // Starts at 0, so before any choice the header shows the first item; it survives recomposition
    // but is keyed to nothing.
    val selectedIndex = remember { mutableStateOf(0) }
    // Three places write this flag: the header click toggles it, while dismissal and a menu choice
    // set it back to false.
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.wrapContentSize(Alignment.TopStart)
    ) {

        // Because the click toggles rather than sets, tapping the header while the menu is open
        // closes it again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = expanded.value.not() }
                .border(
                    width = 1.dp,
                    color = VwdTheme.colors.surface
                )
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(VwdTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                label?.let {
                    Text(text = label, style = VwdTheme.typography.vwdHead12Regular)
                }

                // The index is kept apart from items and never reset. When items no longer cover
                // it, the first item is shown, and nothing is shown for an empty list.
                val selectedItem = items.getOrNull(selectedIndex.value) ?: items.firstOrNull()

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    selectedItem?.leadingIcon?.let {
                        Icon(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.padding(
                                end = 4.dp
                            )
                        )
                    }
                    Text(text = selectedItem?.name ?: "", style = VwdTheme.typography.vwdText14Regular)
                }
            }

            trailingIcon?.let {
                // Turns the chevron upside down while the menu is open: 180 degrees when expanded
                // is true, 0 otherwise.
                val degrees = if (expanded.value) 180f else 0f
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.rotate(degrees = degrees)
                )
            }
        }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = {
                expanded.value = false
            },
            modifier = Modifier
                .background(VwdTheme.colors.background)
                .padding(8.dp)
        ) {

            // The selection is stored by position, so if the caller reorders items, the header
            // shows whatever item now sits at that index.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        selectedIndex.value = index
                        expanded.value = false
                        onItemSelected.invoke(item)
                    }
                ) {
                    // With a null itemContent the rows stay clickable and still select, but draw
                    // nothing.
                    itemContent?.invoke(item)
                }
            }
        }
    }
}
