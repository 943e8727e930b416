/*
 * Draws a top app bar as a fixed-height row with an optional extended bar underneath, plus a
 * sample column that renders every entry of configurationSequence. AppBarTop forwards its
 * arguments to TopBar. TopBar hands the children emitted by TopBarContent to a Layout driven by
 * TopBarMeasurePolicy, and each child carries a layoutId string that the policy receives with its
 * measurable. TopBarContent shows either a search field or a title with trailing items, and turns
 * each menu item into an icon, text or spinner composable. Every menu text and icon colour comes
 * from one helper that maps the enabled and secondary flags to a theme colour.
 */
package com.daldazo.ui.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.search.TopBarMeasurePolicy
import com.daldazo.ui.R
import com.daldazo.ui.VwdSemColors
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.getBackgroundSecondaryColor

/**
 * Stacks the bar and, when extended is true, the extended bar in one Column. The caller's modifier
 * goes to the Column, while the inner bar always fills the width. Most flags pass through
 * unchanged and nulls are resolved further down in TopBarContent. For example, a null title is
 * shown as an empty text and a null progressSize falls back to ProgressSize.S.
 */
@Composable
fun AppBarTop(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    progressSize: ProgressSize? = ProgressSize.S,
    searchActive: Boolean = false,
    searchFocusable: Boolean = true,
    stateIcon: Painter? = null,
    accessStatusIcon: Painter? = null,
    onNavigationClick: (() -> Unit)? = {},
    leadingMenuItems: List<LeadingMenuItem> = emptyList(),
    trailingMenuItems: List<TrailingMenuItem> = emptyList(),
    title: String? = null,
    extended: Boolean = false,
    subtitle: String? = null,
    subtitleLoading: Boolean = false,
    searchHint: String? = null,
    searchText: String? = null,
    secondary: Boolean = false,
    titleBold: Boolean = true,
    titleTag: String? = null,
    subtitleTag: String? = null,
    searchHintTag: String? = null,
    searchTextTag: String? = null,
) {
    // Child order sets vertical order: the 48dp top bar always comes first and the extended bar,
    // if any, sits under it.
    Column(modifier = modifier) {
        // subtitle, subtitleLoading and subtitleTag are not used by the top bar. They reach only
        // ExtendedBar, so they change nothing unless extended is true.
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            loading = loading,
            progressSize = progressSize,
            searchActive = searchActive,
            searchFocusable = searchFocusable,
            stateIcon = stateIcon,
            accessStatusIcon = accessStatusIcon,
            onNavigationClick = onNavigationClick,
            leadingMenuItems = leadingMenuItems,
            trailingMenuItems = trailingMenuItems,
            title = title,
            searchHint = searchHint,
            searchText = searchText,
            secondary = secondary,
            titleBold = titleBold,
            titleTag = titleTag,
            subtitleTag = subtitleTag,
            searchHintTag = searchHintTag,
            searchTextTag = searchTextTag,
        )
        // extended only decides whether the second row is emitted. The top bar keeps its 48dp
        // height either way, so an extended bar makes the Column grow downward.
        if (extended) {
            // The subtitle test tag is attached to the ExtendedBar itself, and only when
            // subtitleTag is non-null; otherwise a bare Modifier is passed and no tag is added.
            ExtendedBar(
                modifier = if (subtitleTag != null) Modifier.testTag(subtitleTag) else Modifier,
                loading = subtitleLoading,
                text = subtitle,
            )
        }
    }
}

/**
 * Sample screen that draws one AppBarTop per configuration from configurationSequence, all with
 * the same secondary flag, so every variant can be compared side by side on the matching
 * background.
 */
@Composable
fun AppBarTopColumn(
    secondary: Boolean = false,
) {
    // The background uses the same secondary flag as the bars, so secondary bars are drawn on the
    // secondary background. The 10dp padding and 10dp spacing keep the samples apart.
    Column(
        modifier = Modifier
            .background(color = VwdTheme.semColors.getBackgroundSecondaryColor(secondary))
            .padding(all = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each configuration becomes one bar in sequence order, so the first entry is drawn at the
        // top of the column.
        configurationSequence().forEach {
            // A configuration holds only resource ids, so they are turned into painters here. A
            // null id yields a null painter, the same value as the AppBarTop default.
            val stateIcon = it.stateIconRes?.let { painterResource(it) }
            val accessStatusIcon = it.accessStatusRes?.let { painterResource(it) }

            // Only some parameters are set. searchFocusable, onNavigationClick and all test tags
            // keep their defaults, so each sample title click runs the empty default lambda and no
            // bar-level test tags are added.
            AppBarTop(
                loading = it.isLoading,
                progressSize = it.progressIndicatorSize,
                searchActive = it.isSearchActive,
                stateIcon = stateIcon,
                accessStatusIcon = accessStatusIcon,
                leadingMenuItems = it.leadingMenuItems,
                trailingMenuItems = it.trailingMenuItems,
                title = it.title,
                extended = it.isExtended,
                subtitle = it.subtitle,
                subtitleLoading = it.isSubtitleLoading,
                searchHint = it.searchHint,
                searchText = it.searchText,
                secondary = secondary,
                titleBold = it.isTitleBold,
            )
        }
    }
}

/**
 * Leading icon button, 24dp square, drawn by MenuIcon with the item's enabled flag choosing the
 * tint. No hasBubble is passed, so a leading icon never shows the notification dot.
 */
@Composable
fun LeadingIcon(icon: LeadingMenuItem.LeadingIcon, secondary: Boolean) {
    // The button and the clickable modifier both run the item's onLeadingIconClick. The test tag
    // comes from the item so each icon can be found in UI tests.
    IconButton(
        onClick = { icon.onLeadingIconClick() },
        modifier = Modifier
            .clickable { icon.onLeadingIconClick() }
            .size(24.dp)
            .testTag(icon.leadingIconTag),
    ) { MenuIcon(painter = icon.painter, contentDescription = icon.contentDescription, enabled = icon.enabled, secondary = secondary) }
}

/**
 * Clickable text for the leading side, styled with vwdLabel18Regular and tinted by
 * getDisabledSecondaryColor. The enabled flag only changes the colour here; the click handler is
 * attached either way.
 */
@Composable
fun LeadingText(item: LeadingMenuItem.LeadingText, secondary: Boolean) {
    // Remembered so the same interaction source survives recomposition. The clickable overload
    // that takes indication = null needs one, and that null indication means tapping the text
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Picks one of four colours. For example, enabled = true with secondary = false gives
    // accentPrimary, while enabled = false with secondary = true gives disabledSecondary.
    val color = VwdTheme.semColors.getDisabledSecondaryColor(
        secondary = secondary,
        enabled = item.enabled,
    )
    // No padding is added around the text, so the touch area is only as large as the measured
    // text.
    Text(
        modifier = Modifier
            .clickable(interactionSource, indication = null, onClick = { item.onLeadingTextClick() })
            .testTag(item.leadingTextTag),
        text = item.text,
        color = color,
        style = VwdTheme.typography.vwdLabel18Regular,
    )
}

/**
 * Trailing counterpart of LeadingIcon. The one difference is that hasBubble is forwarded, so only
 * trailing icons can show the notification dot.
 */
@Composable
fun TrailingIcon(
    icon: TrailingMenuItem.TrailingIcon,
    secondary: Boolean,
) {
    // Both handlers run onTrailingIconClick, as in LeadingIcon.
    IconButton(
        onClick = { icon.onTrailingIconClick() },
        modifier = Modifier
            .clickable { icon.onTrailingIconClick() }
            .size(24.dp)
            .testTag(icon.trailingIconTag),
    ) {
        // hasBubble comes from the item here, whereas LeadingIcon relies on MenuIcon's default of
        // false.
        MenuIcon(painter = icon.painter, contentDescription = icon.contentDescription, enabled = icon.enabled, secondary = secondary, hasBubble = icon.hasBubble)
    }
}

/**
 * Same as LeadingText but calls onTrailingTextClick and tags with trailingTextTag. As there, a
 * disabled item is only drawn in the disabled colour and still receives clicks.
 */
@Composable
fun TrailingText(
    item: TrailingMenuItem.TrailingText,
    secondary: Boolean,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val color = VwdTheme.semColors.getDisabledSecondaryColor(
        secondary = secondary,
        enabled = item.enabled,
    )
    Text(
        modifier = Modifier
            .clickable(interactionSource, indication = null, onClick = { item.onTrailingTextClick() })
            .testTag(item.trailingTextTag),
        text = item.text,
        color = color,
        style = VwdTheme.typography.vwdLabel18Regular,
    )
}

/**
 * Spinner shown in the slot of a trailing item. Its size is fixed at ProgressSize.S; the bar's
 * progressSize parameter reaches only the title's indicator, never this one.
 */
@Composable
fun TrailingProgress(secondary: Boolean) {
    ProgressSpinner(
        size = ProgressSize.S,
        secondary = secondary,
    )
}

/**
 * Wraps TopBarContent in a custom Layout so TopBarMeasurePolicy, not a Row, places each child.
 * subtitleTag is accepted and forwarded, but TopBarContent never reads it.
 */
@Composable
private fun TopBar(
    modifier: Modifier,
    loading: Boolean,
    progressSize: ProgressSize?,
    searchActive: Boolean,
    searchFocusable: Boolean,
    stateIcon: Painter?,
    accessStatusIcon: Painter?,
    onNavigationClick: (() -> Unit)?,
    leadingMenuItems: List<LeadingMenuItem>,
    trailingMenuItems: List<TrailingMenuItem>,
    title: String?,
    searchHint: String?,
    searchText: String?,
    secondary: Boolean,
    titleBold: Boolean,
    titleTag: String?,
    subtitleTag: String?,
    searchHintTag: String?,
    searchTextTag: String?,
) {
    // The lambda captures every parameter. Layout invokes it to emit the children, and each child
    // gets its layoutId inside TopBarContent.
    val components: @androidx.compose.runtime.Composable () -> Unit = {
        TopBarContent(
            loading = loading,
            progressSize = progressSize,
            searchActive = searchActive,
            searchFocusable = searchFocusable,
            stateIcon = stateIcon,
            accessStatusIcon = accessStatusIcon,
            onNavigationClick = onNavigationClick,
            leadingMenuItems = leadingMenuItems,
            trailingMenuItems = trailingMenuItems,
            title = title,
            searchHint = searchHint,
            searchText = searchText,
            secondary = secondary,
            titleBold = titleBold,
            titleTag = titleTag,
            subtitleTag = subtitleTag,
            searchHintTag = searchHintTag,
            searchTextTag = searchTextTag,
        )
    }
    // Modifier order matters. height fixes the bar at 48dp, then 20dp start and end padding
    // shrinks the space the measure policy gets: on a 360dp wide screen the children share 320dp.
    // The policy object is wrapped in remember so the same instance is passed on every
    // recomposition.
    Layout(
        content = components,
        modifier = modifier
            .height(48.dp)
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        measurePolicy = remember { TopBarMeasurePolicy },
    )
}

/**
 * Emits the bar's children in a fixed order: the leading row, then either the search field or the
 * title followed by the trailing row. Empty item lists emit no row at all, so the measure policy
 * can receive as few as one child, for example a search field with no leading items.
 */
@Composable
private fun TopBarContent(
    loading: Boolean,
    progressSize: ProgressSize?,
    searchActive: Boolean,
    searchFocusable: Boolean,
    stateIcon: Painter?,
    accessStatusIcon: Painter?,
    onNavigationClick: (() -> Unit)?,
    leadingMenuItems: List<LeadingMenuItem>,
    trailingMenuItems: List<TrailingMenuItem>,
    title: String?,
    searchHint: String?,
    searchText: String?,
    secondary: Boolean,
    titleBold: Boolean,
    titleTag: String?,
    subtitleTag: String?,
    searchHintTag: String?,
    searchTextTag: String?,
) {
    // With no leading items the row is skipped rather than emitted empty, so no child with the
    // "leadingMenuItems" id exists.
    if (leadingMenuItems.isNotEmpty()) {
        // Vertical centring keeps icons and text of different heights on one centre line within
        // the row.
        Row(
            modifier = Modifier.layoutId("leadingMenuItems"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One composable per item, in list order; the when covers both LeadingMenuItem
            // subtypes shown.
            leadingMenuItems.forEachIndexed { index, leadingActionItem ->
                when (leadingActionItem) {
                    is LeadingMenuItem.LeadingIcon -> LeadingIcon(
                        icon = leadingActionItem,
                        secondary = secondary,
                    )

                    is LeadingMenuItem.LeadingText -> LeadingText(
                        item = leadingActionItem,
                        secondary = secondary,
                    )
                }
                // No trailing spacer; only spacer in-between items
                if (index < leadingMenuItems.size - 1) {
                    // 8dp gap between neighbouring leading items. With three items, indexes 0 and
                    // 1 each add a spacer and index 2 does not, giving two gaps.
                    HorizontalSpacer(8.dp)
                }
            }
        }
    }
    // Search replaces the title and the trailing items together. While searchActive is true,
    // title, stateIcon, accessStatusIcon, loading, progressSize, titleBold, titleTag and
    // onNavigationClick have no effect, and no trailing child is emitted.
    if (searchActive) {
        // The test tag follows what is shown. A null or empty searchText picks searchHintTag,
        // otherwise searchTextTag is used, and a null pick adds no tag. With searchText = "berlin"
        // and searchTextTag = "query" the field is tagged "query"; with searchText null it gets
        // searchHintTag. Null hint and text are replaced before reaching Search.
        Search(
            modifier = Modifier
                .layoutId("search")
                .then((if (searchText.isNullOrEmpty()) searchHintTag else searchTextTag)?.let { Modifier.testTag(it) } ?: Modifier),
            hint = searchHint ?: "",
            text = searchText ?: "",
            focusable = searchFocusable,
            secondary = secondary,
        )
    } else {
        // The 8dp horizontal padding is part of the title child, so the measured title includes it
        // on each side. A null progressSize falls back to ProgressSize.S, and a null
        // onNavigationClick becomes an empty lambda, so StateTitle always gets a non-null click
        // handler.
        StateTitle(
            modifier = Modifier
                .layoutId("title")
                .padding(horizontal = 8.dp)
                .then(if (titleTag != null) Modifier.testTag(titleTag) else Modifier),
            isLoading = loading,
            progressIndicatorSize = progressSize ?: ProgressSize.S,
            stateIcon = stateIcon,
            accessStatusIcon = accessStatusIcon,
            text = title ?: "",
            isSecondary = secondary,
            isBold = titleBold,
            onClick = onNavigationClick ?: {},
        )

        // Trailing items are emitted only on the title path; an empty list emits no child with the
        // "trailingMenuItems" id.
        if (trailingMenuItems.isNotEmpty()) {
            Row(
                modifier = Modifier.layoutId("trailingMenuItems"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The when checks all three trailing types shown. TrailingProgress carries no item
                // data and needs only the secondary flag.
                trailingMenuItems.forEachIndexed { index, trailingActionItem ->
                    when (trailingActionItem) {
                        is TrailingMenuItem.TrailingIcon -> TrailingIcon(
                            icon = trailingActionItem,
                            secondary = secondary,
                        )

                        is TrailingMenuItem.TrailingText -> TrailingText(
                            item = trailingActionItem,
                            secondary = secondary,
                        )

                        is TrailingMenuItem.TrailingProgress -> TrailingProgress(secondary = secondary)
                    }
                    // No trailing spacer; only spacer in-between items
                    if (index < trailingMenuItems.size - 1) {
                        // Trailing items are spaced 20dp apart, wider than the 8dp used on the
                        // leading side; two trailing icons give a single 20dp gap.
                        HorizontalSpacer(20.dp)
                    }
                }
            }
        }
    }
}

/**
 * The icon of a leading or trailing icon item, tinted like the text items. A bubble is a 10dp
 * notification dot drawn over the top-end corner.
 */
@Composable
private fun MenuIcon(painter: Painter, contentDescription: String?, enabled: Boolean, secondary: Boolean, hasBubble: Boolean = false) {
    // TopEnd alignment applies to every child. The icon sets the Box's size, and the smaller
    // bubble is pushed into its upper end corner.
    Box(contentAlignment = Alignment.TopEnd) {
        // A disabled icon differs only in tint. The click handlers in LeadingIcon and TrailingIcon
        // are attached whatever enabled is.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            tint = VwdTheme.semColors.getDisabledSecondaryColor(secondary = secondary, enabled = enabled),
        )
        if (hasBubble) {
            // Drawn after the icon so it paints on top. padding comes before size, so the 10dp
            // circle sits 1dp in from the corner inside a 12dp slot. clip comes before background,
            // so only the circle is filled.
            Box(
                Modifier
                    .padding(1.dp)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(VwdTheme.semColors.notificationPrimary)
            )
        }
    }
}

/**
 * Maps the enabled and secondary flags to one of four theme colours used by menu text and icon
 * tints. The last branch reads VwdTheme.semColors rather than the receiver; every caller in this
 * file passes VwdTheme.semColors as the receiver.
 */
@Composable
private fun VwdSemColors.getDisabledSecondaryColor(secondary: Boolean, enabled: Boolean) = when {
    // Branches are checked top to bottom and together cover all four flag combinations, so the
    // else is reached only by a disabled secondary item.
    enabled && !secondary -> accentPrimary
    enabled && secondary -> accentSecondarySubduedText
    !enabled && !secondary -> disabledPrimary
    else -> VwdTheme.semColors.disabledSecondary
}

// region CONFIGURATIONS
/**
 * Define list of configurations
 */
@Composable
fun configurationSequence(): Sequence<AppBarTopConfiguration> = sequenceOf(
    AppBarTopConfiguration(
        title = "Title",
    ),

    // start action icon, title
    AppBarTopConfiguration(
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
    ),

    // start action icon, title, end action icon
    AppBarTopConfiguration(
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // loading: progress spinner, start action icon, title, end action icon
    AppBarTopConfiguration(
        isLoading = true,
        isTitleBold = false,
        title = "Synchronising ...",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // loading: progress spinner, start action icon, title, end action icon
    AppBarTopConfiguration(
        isLoading = true,
        isTitleBold = false,
        progressIndicatorSize = ProgressSize.XS,
        title = "Synchronising ...",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // start action icon, title, 2x end action icon
    AppBarTopConfiguration(
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(
                id = R.drawable.ic_placeholder_24,
                enabled = true,
                trailingIconTag = "placeholder",
            ),
            TrailingMenuItem.TrailingIcon(
                id = R.drawable.ic_placeholder_24,
                enabled = false,
                trailingIconTag = "placeholder",
            ),
        ),
    ),

    // start action icon, title, 2x end action icon
    AppBarTopConfiguration(
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
            TrailingMenuItem.TrailingIcon(
                id = R.drawable.ic_placeholder_24,
                trailingIconTag = "placeholder",
            ),
        ),
    ),

    // loading: start action icon, title, end action text
    AppBarTopConfiguration(
        isLoading = true,
        isTitleBold = false,
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingText(
                id = R.string.save,
                trailingTextTag = "save",
                enabled = false,
            ),
        ),
    ),

    // start action icon, very very LONG! title, end action text
    AppBarTopConfiguration(
        title = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingText(
                id = R.string.save,
                trailingTextTag = "save",
                enabled = true,
            ),
        ),
    ),

    // start action icon and text, title, end action icon
    AppBarTopConfiguration(
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
            LeadingMenuItem.LeadingText(textRes = R.string.back, leadingTextTag = "placeholder", enabled = true),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // search
    AppBarTopConfiguration(
        isSearchActive = true,
        searchHint = "Search here",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
    ),

    // search done
    AppBarTopConfiguration(
        isSearchActive = true,
        searchText = "berlin",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
    ),

    // icon, title, icon
    AppBarTopConfiguration(
        title = "Title",
        stateIconRes = R.drawable.ic_placeholder_24,
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // 2 icons, title, icon
    AppBarTopConfiguration(
        title = "Title",
        stateIconRes = R.drawable.ic_placeholder_24,
        accessStatusRes = R.drawable.ic_placeholder_24,
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // long title, end action icon
    AppBarTopConfiguration(
        title = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna",
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // icon, title, icon
    AppBarTopConfiguration(
        title = "Title",
        stateIconRes = R.drawable.ic_placeholder_24,
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // 2 icons, title, icon
    AppBarTopConfiguration(
        title = "Title",
        stateIconRes = R.drawable.ic_placeholder_24,
        accessStatusRes = R.drawable.ic_placeholder_24,
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // start action icon, title, end action icon, extended bar
    AppBarTopConfiguration(
        isExtended = true,
        title = "Title",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // start action icon, title, end action icon, extended bar
    AppBarTopConfiguration(
        isExtended = true,
        title = "Title",
        subtitle = "Synchronising...",
        isSubtitleLoading = true,
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    // start action icon, title, end action icon, extended bar
    AppBarTopConfiguration(
        isExtended = true,
        title = "Title",
        subtitle = "Active • 23:51 min remaining",
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingIcon(iconRes = R.drawable.ic_placeholder_24, leadingIconTag = "placeholder"),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingIcon(id = R.drawable.ic_placeholder_24, trailingIconTag = "placeholder"),
        ),
    ),

    AppBarTopConfiguration(
        leadingMenuItems = listOf(
            LeadingMenuItem.LeadingText(text = "Cancel", leadingTextTag = "placeholder", enabled = true),
        ),
        trailingMenuItems = listOf(
            TrailingMenuItem.TrailingProgress,
        ),
    ),
)
// endregion
