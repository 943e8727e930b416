/*
 * Provides a single-line list row that maps its arguments onto ListItem at the 64 dp size, with an
 * optional leading icon, and a grid composable that stacks four of these rows. Data moves one way,
 * from the caller's arguments into ListItem parameters, and no state is held here.
 */
package com.daldazo.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme

/**
 * Wraps ListItem at the fixed 64 dp height size; clicks default to a no-op. The tree's ListItem
 * has no enabled/selected state, so those two flags are taken but not drawn.
 */
@Composable
public fun ListItemSingleLineWithIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    start: Painter? = null,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    withDivider: Boolean = false,
    contentComponent: @Composable () -> Unit,
) {
    // The icon's content description is null, so accessibility services treat it as decorative.
    ListItem(
        modifier = modifier,
        leading = if (start != null) {
            { Icon(painter = start, contentDescription = null) }
        } else {
            // When there is no painter, leading is null rather than an empty lambda, so no leading
            // content is supplied at all.
            null
        },
        sizeType = ListItemSizeType.Height64,
        hasDivider = withDivider,
        onClick = onClick,
        mainContent = { contentComponent.invoke() }
    )
}

@Composable
public fun ListItemGrid() {
    // The rows stack from the top and align to the start, inside 20 dp of horizontal padding on
    // the theme's primary background colour.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(horizontal = 20.dp)
    ) {
        // The first three rows are identical: they have no icon, selected is set, and the content
        // is empty.
        ListItemSingleLineWithIcon(
            start = null,
            selected = true,
            contentComponent = {}
        )

        ListItemSingleLineWithIcon(
            start = null,
            selected = true,
            contentComponent = {}
        )

        ListItemSingleLineWithIcon(
            start = null,
            selected = true,
            contentComponent = {}
        )

        // The last row shows the placeholder drawable as its leading icon and leaves selected at
        // its default of false.
        ListItemSingleLineWithIcon(
            start = painterResource(id = R.drawable.ic_placeholder_24),
            contentComponent = {}
        )
    }
}
