package com.daldazo.ui.design.preview.system.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.compose.screens3.AccordionPreviewState
import com.daldazo.ui.R
import com.daldazo.ui.list.AccordionItem
import app.compose.screens3.AccordionItem as AccordionEntry

/**
 * The accordion preview of AccordionScreen, written from its caller (the tree has no body for
 * it): one accordion per entry, only the one at [expandedIndex] expanded; a press expands an item
 * or, when it is the expanded one, collapses it (index -1). The toggles map to the tree's
 * AccordionItem: bold headline = emphasized, indented = highlighted (its indented text), icon
 * visible = the information icon.
 */
@Composable
internal fun AccordionPreview(
    list: List<AccordionEntry>,
    expandedIndex: Int,
    onExpand: (Int) -> Unit,
    previewState: AccordionPreviewState,
) {
    list.forEachIndexed { index, item ->
        AccordionItem(
            headline = item.headline,
            contentText = item.contentText,
            expanded = index == expandedIndex,
            showMore = "Show more",
            showLess = "Show less",
            contentPadding = PaddingValues(),
            collapsedMaxLines = 17,
            highlighted = previewState.contentIndented,
            icon = if (previewState.iconVisible) painterResource(R.drawable.ic_ds_information_24) else null,
            showDivider = true,
            emphasized = previewState.boldHeadline,
            initiallyExpanded = false,
            onClick = { onExpand(if (index == expandedIndex) -1 else index) },
        )
    }
}
