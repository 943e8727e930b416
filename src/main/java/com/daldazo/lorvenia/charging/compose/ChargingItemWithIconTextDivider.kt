/*
 * Draws one menu row on the shared list item and passes its icons, label, divider flag and click
 * handler straight through; a preview renders a sample row.
 */
package com.daldazo.lorvenia.charging.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s20

/**
 * A clickable row of the charging menu: leading [icon], [text] and trailing [endIcon], with a
 * divider below when [showDivider] is set.
 */
@Composable
fun ChargingItemWithIconTextDivider(
    modifier: Modifier = Modifier,
    icon: Painter,
    endIcon: Painter,
    text: String,
    showDivider: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then full width and a horizontal inset of s20, so the row
    // spans the screen with its content inset. Both icons have no content description, which
    // leaves the label as the row's only spoken text.
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = s20),
        leading = {
            Icon(
                painter = icon,
                contentDescription = null,
            )
        },
        trailing = {
            Icon(
                painter = endIcon,
                contentDescription = null,
            )
        },
        hasDivider = showDivider,
        onClick = onClick,
    ) {
        Text(text)
    }
}

/**
 * Renders a row with a calendar icon, the trailing chevron and its divider shown.
 */
@Preview(showBackground = true)
@Composable
fun ChargingItemWithIconTextDividerPreview() {
    VwdTheme {
        ChargingItemWithIconTextDivider(
            icon = painterResource(ResourcesR.drawable.ic_calendar_24),
            endIcon = painterResource(ResourcesR.drawable.ic_chevron_right_aligned_12),
            text = stringResource(TranslationsR.string.common_charging_sessions),
            showDivider = true,
            onClick = {},
        )
    }
}
