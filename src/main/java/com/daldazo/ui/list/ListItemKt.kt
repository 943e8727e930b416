/*
 * Lays out a list row with ConstraintLayout: a main content box sits between optional leading and
 * trailing rows, with an optional action area below and an optional divider at the bottom.
 * ListItem creates the references and places every child. MainContentBox constrains the content
 * against the leading and trailing references handed to it, so they must be the ones ListItem
 * constrains. Missing slots still get empty rows or are marked Gone, so every reference stays in
 * the layout.
 */
@file:JvmName("ListItemKt")

package com.daldazo.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength

@Composable
public fun ListItem(
    modifier: Modifier = Modifier,
    leading: (@Composable RowScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    action: @Composable (() -> Unit)? = null,
    sizeType: ListItemSizeType = ListItemSizeType.Height64,
    hasDivider: Boolean = false,
    isDividerVertical: Boolean = false,
    onClick: (() -> Unit)? = null,
    mainContent: @Composable () -> Unit
) {
    // The click handler is applied before the caller's modifier, so padding from the caller falls
    // inside the clickable area; with no onClick the row is not clickable.
    ConstraintLayout(
        modifier = Modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .then(modifier)
            .fillMaxWidth(),
    ) {
        val (leadingRef, contentRef, trailingRef) = createRefs()
        val actionRef = createRef()
        val dividerRef = createRef()

        MainContentBox(sizeType, contentRef, leadingRef, trailingRef, mainContent)
        Row(
            modifier = Modifier.constrainAs(leadingRef) {
                // Leading and trailing rows share the content's top, so taller content grows
                // downward without moving them.
                top.linkTo(contentRef.top)
                if (leading == null) {
                    start.linkTo(parent.start)
                } else {
                    // The leading row is pinned to the parent start, and the content is tied 8dp
                    // after this row's end.
                    start.linkTo(parent.start)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no leading slot the row is empty and zero wide, so the content starts 8dp from
            // the parent start.
            leading?.invoke(this)
        }
        Row(
            modifier = Modifier.constrainAs(trailingRef) {
                top.linkTo(contentRef.top)
                if (trailing == null) {
                    // When absent, the row is pinned to the parent end, leaving the content an 8dp
                    // gap to the right edge.
                    end.linkTo(parent.end)
                } else {
                    start.linkTo(contentRef.end)
                }
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            trailing?.invoke(this)
        }
        Box(
            modifier = Modifier.constrainAs(actionRef) {
                // The action spans from the leading start to the content end, under both of them
                // but not under the trailing row.
                start.linkTo(leadingRef.start)
                end.linkTo(contentRef.end)
                top.linkTo(contentRef.bottom)
                width = Dimension.fillToConstraints
                if (action == null) {
                    // Gone removes the action box from the layout so it takes no space.
                    visibility = Visibility.Gone
                }
            },
            contentAlignment = Alignment.TopStart
        ) {
            action?.invoke()
        }
        LineDivider(
            modifier = Modifier.constrainAs(dividerRef) {
                // A vertical divider starts where the content starts: after a 40dp leading slot
                // that is 48dp. Otherwise it begins at the leading start.
                start.linkTo(if (isDividerVertical) contentRef.start else leadingRef.start)
                end.linkTo(parent.end)
                // Without an action the divider goes right under the content rather than under the
                // collapsed action box.
                top.linkTo(if (action == null) contentRef.bottom else actionRef.bottom)
                width = Dimension.fillToConstraints
                if (!hasDivider) visibility = Visibility.Gone
            },
            strength = LineStrength.Default,
        )
    }
}

@Composable
fun ConstraintLayoutScope.MainContentBox(
    sizeType: ListItemSizeType,
    contentRef: ConstrainedLayoutReference,
    leadingRef: ConstrainedLayoutReference,
    trailingRef: ConstrainedLayoutReference,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(sizeType.baseHeight)
            .constrainAs(contentRef) {
                top.linkTo(parent.top)
                // The width is the space left between the two 8dp margins to the leading and
                // trailing rows.
                width = Dimension.fillToConstraints
                end.linkTo(trailingRef.start, margin = 8.dp)
                start.linkTo(leadingRef.end, margin = 8.dp)
            },
        contentAlignment = Alignment.CenterStart,
        content = {
            content()
        }
    )
}
