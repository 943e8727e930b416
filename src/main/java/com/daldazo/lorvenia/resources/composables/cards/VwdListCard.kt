/*
 * Lays out a list of items inside VwdCard, with the caller filling each row through the `text` and
 * `itemContent` slots and getting back the tapped item through `onItemClick`. Within the card, the
 * subtitle (if any) comes first, then the rows in list order.
 */
package com.daldazo.lorvenia.resources.composables.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * A design-system card listing [items], one clickable row each, written from its caller (the
 * legal change-locale card): the row shows [text] of its item, then [itemContent], and a chevron
 * when [showChevron]; an optional [subtitle] stands above the rows.
 */
@Composable
fun <T> VwdListCard(
    modifier: Modifier = Modifier,
    items: List<T>,
    showChevron: Boolean = false,
    subtitle: String? = null,
    text: @Composable (T) -> Unit,
    itemContent: @Composable (T) -> Unit = {},
    onItemClick: (T) -> Unit = {},
) {
    // VwdCard supplies the rounded shape, the shadow and the background; this function only adds
    // the column of rows.
    VwdCard(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The subtitle is padded only at the top and the sides, because the first row's own 16
            // dp padding already gives the gap below it.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    style = VwdTheme.typography.vwdHead14Regular,
                )
            }
            // `clickable` comes before `padding`, so the 16 dp padding belongs to the tap area and
            // the ripple. An empty list leaves only the subtitle, or an empty card.
            items.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onItemClick(item) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `weight(1f)` gives the text column all the width left over, which keeps the
                    // chevron at the trailing edge even when the text is short.
                    Column(modifier = Modifier.weight(1f)) {
                        text(item)
                        itemContent(item)
                    }
                    if (showChevron) {
                        // With a null `contentDescription` the chevron is decorative, and
                        // accessibility services skip it.
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_right_right_aligned_12),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
