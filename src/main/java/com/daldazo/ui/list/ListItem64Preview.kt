/*
 * Stacks eight ListItem rows of size Height64 in a top-aligned Column, each passing a different
 * mix of leading, trailing and supporting slots. The first two rows are identical and pass no
 * slots at all. All slot lambdas are empty and every row sets isLastItem to true, so the rows
 * differ only in which slots ListItem is given.
 */
package com.daldazo.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme

@Composable
fun ListItem64PreviewColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // As in every row here, background precedes padding, so the backgroundPrimary colour also
        // covers the 20.dp horizontal insets rather than stopping inside them.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        // Leading-slot variants follow: leading alone, then leading with trailing, then leading
        // with supporting content.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            trailingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        // supportingContent is only ever passed together with one other slot here, never on a row
        // that has no leading or trailing content.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            supportingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        // The trailing-slot variants mirror the leading ones: trailing alone, then trailing with
        // supporting content.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            trailingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            trailingContent = {},
            supportingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
        // The last row repeats the leading-plus-trailing mix of the fourth row, with the same size
        // and isLastItem value.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            trailingContent = {},
            sizeType = ListItemSizeType.Height64,
            isLastItem = true
        ) {}
    }
}
