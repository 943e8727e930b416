/*
 * Renders a vertical profile menu from a list of items. Each supported item kind gets its own row
 * composable, and WithSeparator draws a divider under every row except the last. Taps call the
 * suspend callback in a coroutine started from a scope owned by the menu's composition.
 */
package com.daldazo.ui.profile.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.lorvenia.resources.theme.VwdTheme

import kotlinx.coroutines.launch

@Composable
fun ProfileMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ProfileItem>,
    onItemTapped: suspend (ProfileItem) -> Unit
) {
    // Coroutines launched here are cancelled when ProfileMenu leaves the composition, so a pending
    // onItemTapped stops if the menu disappears.
    val scope = rememberCoroutineScope()

    Column(modifier = modifier) {
        // An empty list runs no iterations, so menuItems.last() is never called on an empty list.
        for (item in menuItems) {
            // Only Header and IconWithTextItem produce a row, and any other kind draws nothing.
            // The separator check uses equality, so any item equal to the last one also gets no
            // separator.
            when (item) {
                is ProfileItem.Header -> WithSeparator(showSeparator = item != menuItems.last()) {
                    ItemWithImageTextChevron(Modifier.testTag(item.testTag).rippleClickable { scope.launch { onItemTapped(item) } }, item)
                }
                is ProfileItem.IconWithTextItem -> WithSeparator(showSeparator = item != menuItems.last()) {
                    ItemWithIconTextIcon(Modifier.testTag(item.testTag).rippleClickable { scope.launch { onItemTapped(item) } }, item)
                }
                else -> {}
            }
        }
    }
}

/**
 * A `Composable` that draws a horizontal line separator, inset from the start
 * and end edges.
 */
@Composable
fun Separator(
    modifier: Modifier,
    width: Dp = 1.dp,
    color: Color
) = Box(
    modifier = modifier
        .padding(start = 64.dp, end = 20.dp)
        .fillMaxWidth()
        .height(width)
        .offset(y = width)
        .background(color = color)
)

/**
 * A `Composable` function that draws a separator below the [itemContent] `Composable`.
 */
@Composable
fun WithSeparator(
    showSeparator: Boolean,
    itemContent: @Composable () -> Unit
) = Box(contentAlignment = Alignment.TopStart) {
    itemContent()
    if (showSeparator) {
        // The line is aligned to the bottom, then shifted down by its own thickness. A 1.dp line
        // therefore sits just below the item's bottom edge without changing the Box's measured
        // height.
        Separator(modifier = Modifier.align(Alignment.BottomStart), color = VwdTheme.colors.separator)
    }
}

/**
 * Makes the element clickable, showing the theme's ripple indication on press.
 */
fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = composed {
    // Wrapping in composed builds the clickable modifier inside the composition of each element it
    // is applied to.
    Modifier.clickable(onClick = onClick)
}
