/*
 * Builds a 48dp toolbar row from three slots, a leading icon or same-width spacer, then a search
 * field or weighted title, then trailing items or another spacer, with an animated divider
 * underneath. The divider appears when the list in listState has scrolled past its first item or
 * when search mode is on. The two trailing composables render each TrailingMenuItem subtype with
 * its own test tag and click listener.
 */
package com.daldazo.lorvenia.resources.toolbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.resources.composables.buttons.VwdTextOnlyButton
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength

/**
 * Composable function that represents the application's toolbar.
 * There is either a [leadingIcon] or a spacer at the start, then a search field or a title,
 * followed by the optional [trailingItems].
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    elevation: Dp = 14.dp,
    style: TextStyle = VwdTheme.typography.vwdHead18Bold,
    isSearch: Boolean = false,
    logo: Painter? = null,
    leadingIcon: LeadingIcon? = null,
    trailingItems: List<TrailingMenuItem> = emptyList(),
    title: String? = null,
    searchText: String? = null,
    searchHint: String? = null,
    highlighted: Boolean = VwdTheme.semColors.isOnSecondary,
    listState: LazyListState = rememberLazyListState(),
) {
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // step; index 0 gives false and index 3 gives true. Keying remember on listState rebuilds it
    // if a different state is passed.
    val isGreaterThanFirstItem = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    // The caller's modifier goes to the inner Row rather than this Column, so its size and padding
    // shape the bar but not the divider.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        //Current bar contents
        Row(
            modifier = modifier
                .height(48.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Padding of 20dp on each side around a 24dp icon totals 64dp, the same as the spacer
            // in the else branch, so the title starts at the same x position whether or not an
            // icon is shown.
            if (leadingIcon != null) {
                IconButton(
                    onClick = { leadingIcon.onLeadingIconClick() },
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 8.dp,
                            bottom = 8.dp,
                            end = 20.dp,
                        )
                        .size(24.dp)
                        .testTag(leadingIcon.leadingIconTag),
                ) {
                    // A null contentDescription means accessibility services do not announce this
                    // icon.
                    Icon(painter = leadingIcon.leadingIconRes, contentDescription = null)
                }
            } else {
                //a default spacer for when no leading icon is displayed
                Spacer(modifier = Modifier.width(64.dp))
            }

            // Null search text or hint is passed as an empty string; unlike the title, this branch
            // gets no weight modifier.
            if (isSearch) {
                Search(
                    text = searchText ?: "",
                    hint = searchHint ?: "")
            } else {
                // weight(1f) gives the title all width left after the leading and trailing slots
                // are measured.
                StateTitle(
                    modifier = Modifier.weight(1f),
                    isLoading = visible,
                    indicatorSize = elevation,
                    style = style,
                    icon = logo,
                    text = title ?: "",
                )
            }

            // Items render left to right in list order, with a 10dp end inset.
            if (trailingItems.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(end = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each item is dispatched by its runtime type to the matching composable.
                    trailingItems.forEach { trailingItem ->
                        when (trailingItem) {
                            is TrailingMenuItem.TrailingTextItem -> TrailingText(item = trailingItem)
                            is TrailingMenuItem.TrailingIcon -> TrailingIcon(icon = trailingItem)
                        }
                    }
                }
            } else if (!isSearch) {
                // This 64dp spacer mirrors the leading slot so the title sits between equal
                // margins; in search mode it is left out.
                Spacer(modifier = Modifier.width(64.dp))
            }
        }

        //Show Divider if list is not on top & when Search opens
        AnimatedVisibility(
            visible = isGreaterThanFirstItem.value || isSearch,
            enter = fadeIn(animationSpec = tween(200)) + expandVertically(),
            exit = fadeOut(animationSpec = tween(200)) + shrinkVertically()
        ) {
            // The highlighted flag is forwarded as the divider's secondary setting.
            LineDivider(secondary = highlighted, strength = LineStrength.Default)
        }
    }

}

/**
 * Renders one trailing icon; 10dp padding on each side of the 24dp icon makes a 44dp-wide target.
 */
@Composable
fun TrailingIcon(icon: TrailingMenuItem.TrailingIcon) {
    // The listener is attached to both onClick and a clickable modifier; a null listener makes
    // each a no-op.
    IconButton(
        onClick = { icon.clickListener?.invoke() }, modifier = Modifier
            .clickable { icon.clickListener?.invoke() }
            .padding(
                start = 10.dp,
                top = 8.dp,
                bottom = 8.dp,
                end = 10.dp
            )
            .size(24.dp)
            .testTag(icon.trailingIconTag),
    ) {
        // The drawable is resolved from the item's resource id during composition.
        Icon(painter = painterResource(icon.iconResource), contentDescription = null)
    }

}

/**
 * Renders a trailing text button whose label comes from a string resource and whose enabled state
 * and tag are taken from the item.
 */
@Composable
fun TrailingText(item: TrailingMenuItem.TrailingTextItem) {
    // A null clickListener makes the click do nothing, even while the button is enabled.
    VwdTextOnlyButton(
        modifier = Modifier.testTag(item.testTag),
        text = stringResource(item.textResource),
        isEnabled = item.enabled,
        onClick = { item.clickListener?.invoke() }
    )
}
