/*
 * Stacks four ListItem rows of size Height48 in a top-aligned Column. The first two rows pass only
 * a trailing slot, and the last two pass both leading and trailing slots. Every slot lambda is
 * empty, so the rows show only the sizing, padding and background that ListItem and the modifier
 * chain produce.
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
fun ListItem48PreviewColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background comes before padding in the chain, so the backgroundPrimary colour fills the
        // whole row, including the 20.dp side insets; swapping the order would leave those insets
        // unpainted.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            trailingContent = {},
            sizeType = ListItemSizeType.Height48,
            isLastItem = true
        ) {}
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            trailingContent = {},
            sizeType = ListItemSizeType.Height48,
            isLastItem = true
        ) {}
        // These two rows add leadingContent and leave isLastItem unset, so ListItem's own default
        // for that flag applies to them.
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            trailingContent = {},
            sizeType = ListItemSizeType.Height48
        ) {}
        ListItem(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            leadingContent = {},
            trailingContent = {},
            sizeType = ListItemSizeType.Height48
        ) {}
    }
}
