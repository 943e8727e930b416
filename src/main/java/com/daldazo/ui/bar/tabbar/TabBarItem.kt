/*
 * Renders one tab of a tab bar as a Material3 Tab containing a centered row with an optional icon
 * and optional single-line text, plus a divider along the bottom edge. Selection comes from
 * comparing index with selectedIndex, and that one flag picks the icon, the bold or regular label
 * style and the divider color. The enabled flag picks the content color and overrides the divider
 * color. A click only reports this item's index to onItemSelected, so the item shows as selected
 * only after the caller passes that index back as selectedIndex. ConstraintLayout centers the row
 * in the tab and pins the divider to the bottom.
 */
package com.daldazo.ui.bar.tabbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.disabledPrimaryColor
import theme.accentPrimaryColor
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s24
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

val DIVIDER_THICKNESS = 2.dp
/**
 * Keeps tabs with short labels or only an icon at least 90dp wide.
 */
private val minItemWidth = 90.dp

@ExperimentalFoundationApi
@Composable
internal fun TabBarItem(
    text: AnnotatedString?,
    index: Int,
    enabled: Boolean,
    selectedIndex: Int,
    selectedIcon: Painter?,
    unselectedIcon: Painter?,
    fillDivider: Boolean,
    onItemSelected: (Int) -> Unit
) {
    val itemSelected = index == selectedIndex
    // The disabled check comes first, so a disabled tab that is selected still gets the subdued
    // line rather than the selected one.
    val dividerColor =
        if (!enabled) VwdTheme.semColors.disabledSubdued
        else if (index == selectedIndex) VwdTheme.semColors.lineSelected
        else VwdTheme.semColors.linePrimary
    val textStyle =
        if (itemSelected) VwdTheme.typography.vwdLabel16Bold
        else VwdTheme.typography.vwdLabel16Regular
    val contentColor =
        if (!enabled) disabledPrimaryColor(VwdTheme)
        else accentPrimaryColor(VwdTheme)
    // Either painter may be null, e.g. only selectedIcon set means the icon appears only while
    // this tab is selected.
    val icon = if (itemSelected) selectedIcon else unselectedIcon

    Tab(
        selected = itemSelected,
        onClick = { onItemSelected(index) },
        modifier = Modifier,
        enabled = enabled
    ) {
        ConstraintLayout {
            val (rowRef, dividerRef) = createRefs()
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = minItemWidth)
                    .constrainAs(rowRef) {
                        centerTo(parent)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(s24),
                        tint = contentColor
                    )
                } else {
                    // Without an icon, fills the icon's place using the same s24 size the icon
                    // uses.
                    VerticalSpacer(s24)
                }
                // The gap appears only when both an icon and non-empty text exist, so an empty
                // label adds no stray spacing.
                if (icon != null && text?.isNotEmpty() == true) HorizontalSpacer(s08)
                if (text != null) Text(text = text, color = contentColor, maxLines = 1, style = textStyle)
            }
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef) {
                    // The divider stretches across the item only when fillDivider is set
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Both sides are linked to the parent, so a wrapContent divider sits centered
                    // under the row.
                    width = if (fillDivider) Dimension.fillToConstraints else Dimension.wrapContent
                },
                thickness = DIVIDER_THICKNESS,
                color = dividerColor
            )
        }
    }
}
