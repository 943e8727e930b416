/*
 * Draws one list entry in Compose. ListItemWithStatusAndAction stacks an optional title, an
 * EntryRow, a fixed gap, an optional divider and an optional footer. EntryRow builds the clickable
 * row from three parts: the entry icon, a column with the label, description and status badge, and
 * the accessory. VwAccessories orders the accessory's icon and title by iconPosition and puts a
 * spacer between them only when both exist. BadgeStatus turns each CatUIStatus case into a badge
 * type, and the only state kept is EntryRow's remembered interaction source.
 */
package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.status.BadgeStatus as VwBadgeStatus
import com.daldazo.ui.status.BadgeType

import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.CatUIStatus
import technology.veltenor.cat.core.helpers.IconPosition
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.rcc.common.ui.data.Accessory
import technology.veltenor.cat.rcc.common.ui.data.Entry
import technology.veltenor.cat.ui.blocks.helpers.painter

/**
 * Disabled draws nothing. Positive draws a Success badge only when it carries an icon. Negative,
 * Neutral, Info and Notice draw the message with Critical, Active, Info and Caution badge types
 * and pass no painter.
 */
@Composable
internal fun BadgeStatus(status: CatUIStatus) {
    when (status) {
        is CatUIStatus.Disabled -> {
            // Disabled status shows no badge
        }
        is CatUIStatus.Positive -> {
            // Reading icon into a local value lets the null check smart-cast it before painter()
            // is called on it.
            val icon = status.icon
            if (icon != null) {
                VwBadgeStatus(status.message, painter = icon.painter(), type = BadgeType.Success)
            }
        }

        is CatUIStatus.Negative -> VwBadgeStatus(status.message, type = BadgeType.Critical)
        is CatUIStatus.Neutral -> VwBadgeStatus(status.message, Modifier, null, false, type = BadgeType.Active)
        is CatUIStatus.Info -> VwBadgeStatus(status.message, type = BadgeType.Info)
        is CatUIStatus.Notice -> VwBadgeStatus(status.message, type = BadgeType.Caution)
    }
}

/**
 * The title, divider and footer each appear only when their argument or flag asks for them. The
 * EntryRow and the 15dp gap are always drawn.
 */
@Composable
fun ListItemWithStatusAndAction(
    entry: Entry,
    modifier: Modifier = Modifier,
    title: String? = null,
    footer: ListItemFooterData? = null,
) {
    // The horizontal s20 padding is set on the outer column, so it indents the title, the row, the
    // divider and the footer alike.
    Column(
        modifier = modifier
            .padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            Text(
                modifier = Modifier,
                text = title,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
        }

        EntryRow(
            entry,
            Modifier.fillMaxWidth(),
        )

        // This gap is drawn even when there is no divider and no footer, so it always adds 15dp
        // below the row.
        Spacer(modifier = Modifier.size(15.dp))

        if (entry.showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(start = if (entry.icon != null) 44.dp else 0.dp),
                color = VwdTheme.semColors.linePrimary,
            )
        }

        if (footer != null) {
            // The footer is laid out once, by its background variant (the two layouts are the same
            // in this version).
            if (footer.oddBackground) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null description draws no text, and the footer then shows only the
                    // optional spacer.
                    footer.description?.let {
                        Text(
                            modifier = Modifier,
                            text = it.text,
                            style = VwdTheme.typography.vwdBody14Regular,
                        )
                    }
                    // The s32 spacer adds height below the footer only when bottomSpacer is set.
                    if (footer.bottomSpacer) {
                        Spacer(modifier = Modifier.height(s32))
                    }
                }
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    footer.description?.let {
                        Text(
                            modifier = Modifier,
                            text = it.text,
                            style = VwdTheme.typography.vwdBody14Regular,
                        )
                    }
                    if (footer.bottomSpacer) {
                        Spacer(modifier = Modifier.height(s32))
                    }
                }
            }
        }
    }
}

/**
 * The row holds at most an icon, a spacer and a title. Any part whose value is null is left out.
 */
@Composable
fun VwAccessories(accessory: Accessory, modifier: Modifier = Modifier) {
    // The spacer belongs between two items only. A lone icon or a lone title gets no gap on either
    // side.
    val hasIconAndTitle = accessory.label.title != null && accessory.label.icon != null
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With Start and both values set, the order is icon, s08 spacer, title. With End and only
        // a title, just the title is drawn.
        when (accessory.label.iconPosition) {
            IconPosition.Start -> {
                accessory.label.icon?.let { AccessoryIcon(BlockDrawable.Painter(it.painter())) }
                if (hasIconAndTitle) {
                    AccessorySpacer()
                }
                accessory.label.title?.let { AccessoryText(it) }
            }

            IconPosition.End -> {
                accessory.label.title?.let { AccessoryText(it) }
                if (hasIconAndTitle) {
                    AccessorySpacer()
                }
                accessory.label.icon?.let { AccessoryIcon(BlockDrawable.Painter(it.painter())) }
            }
        }
    }
}

/**
 * The tint recolours the whole painter to accentSubdued. The 6dp top and bottom padding sets the
 * icon's height within the accessory row.
 */
@Composable
fun AccessoryIcon(icon: BlockDrawable.Painter) {
    Icon(
        painter = icon.painter(),
        contentDescription = icon.contentDescription(),
        modifier = Modifier
            .padding(top = 6.dp, bottom = 6.dp),
        tint = VwdTheme.semColors.accentSubdued,
    )
}

@Composable
fun AccessorySpacer() {
    Spacer(
        modifier = Modifier
            .width(s08)
    )
}

/**
 * The s04 bottom padding raises the text slightly above the icon's centre in the vertically
 * centred accessory row.
 */
@Composable
internal fun AccessoryText(text: String) {
    Text(
        modifier = Modifier
            .padding(bottom = s04),
        text = text,
        style = VwdTheme.typography.vwdLabel16Regular,
        color = VwdTheme.semColors.accentPrimary,
    )
}

/**
 * A tap anywhere in the row runs entry.accessory.action. The accessory itself has no separate
 * click handler.
 */
@Composable
fun EntryRow(
    entry: Entry,
    modifier: Modifier = Modifier,
) {
    val startTitlePadding = 5.dp
    // The remembered source keeps one interaction source across recompositions. With indication
    // null, a press shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Height IntrinsicSize.Max makes the row as tall as its tallest child's max intrinsic height.
    // That gives the middle column's fillMaxHeight a bounded height, so Arrangement.Bottom can
    // act.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = entry.accessory.action,
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The box is placed even when the entry has no icon, and then it takes no width.
        Box(
            modifier = Modifier
                .padding(top = 20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            entry.icon?.let {
                Icon(
                    painter = it.painter(),
                    contentDescription = it.contentDescription(),
                    modifier = Modifier
                        .padding(end = 20.dp),
                    tint = VwdTheme.semColors.foregroundPrimary,
                )
            }
        }

        // As the only weighted child, the column is measured last and may use at most the width
        // left after the icon and accessory. Because fill is false it can be narrower, so with
        // Arrangement.Start the accessory sits right after short text rather than at the far edge.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 10.dp)
                .weight(6f, fill = false),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 5dp bottom padding separates the label from the description or badge below it.
            Text(
                text = entry.label,
                style = VwdTheme.typography.vwdLabel16Regular,
                modifier = Modifier.padding(bottom = startTitlePadding),
            )

            entry.description?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(bottom = 12.dp),
                    style = VwdTheme.typography.vwdLabel14Regular,
                    color = VwdTheme.semColors.disabledOnSubduedEmphasis,
                )
            }

            // The badge slot is left out when catUIStatus is null. A Disabled status also draws
            // nothing here.
            entry.catUIStatus?.let {
                BadgeStatus(
                    it,
                )
            }
        }

        // The 20dp top padding matches the icon box, so the accessory lines up with the entry icon
        // rather than with the text column's 10dp top.
        Row(
            modifier = Modifier
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            VwAccessories(entry.accessory)
        }
    }
}
