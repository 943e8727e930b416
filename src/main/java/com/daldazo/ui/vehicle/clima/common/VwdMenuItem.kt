package com.daldazo.ui.vehicle.clima.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.lorvenia.resources.theme.grey500
import theme.foregroundPrimaryColor

/**
 * Menu item with icon start content, title text and end icon content
 *
 * @param iconPainter Icon content located at the beginning of the row
 * @param title Title text shown in the row
 * @param modifier The [Modifier] applied to the row
 * @param testTag UI test tag
 * @param onClick Optional on click action applied to row
 * @param endIconPainter Icon content located at the end of the row
 **/
@Composable
fun VwdMenuItem(
    iconPainter: Painter,
    title: String,
    modifier: Modifier = Modifier,
    testTag: String,
    onClick: (() -> Unit)? = null,
    endIconPainter: Painter
) {
    // checked is not passed, so it uses its default of true and the row never looks disabled.
    VwdMenuItem(
        modifier = modifier,
        iconPainter = iconPainter,
        title = title,
        onClick = onClick,
        testTag = testTag,
        content = { VwdMenuItemEndIcon(iconPainter = endIconPainter) }
    )
}

@Composable
private fun VwdMenuItemEndIcon(
    iconPainter: Painter
) {
    Icon(
        painter = iconPainter,
        contentDescription = null,
        tint = VwdTheme.semColors.foregroundPrimary
    )
}

/**
 * Menu item with icon start content, title text and switch end content
 *
 * @param checked Whether the row content is shown as enabled
 * @param iconPainter Icon content located at the beginning of the row
 * @param title Title text shown in the row
 * @param modifier The [Modifier] applied to the row
 * @param testTag UI test tag
 * @param onClick Optional on click action applied to row
 * @param isChecked Whether or not the switch end content should be checked
 * @param onCheckedChange Action triggered when the end content is toggled
 **/
@Composable
fun VwdMenuItem(
    checked: Boolean = true,
    iconPainter: Painter,
    title: String,
    modifier: Modifier = Modifier,
    testTag: String,
    onClick: (() -> Unit)? = null,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // checked only enables or disables the Switch and tints the icon and title. isChecked holds
    // the toggle state.
    VwdMenuItem(
        modifier = modifier,
        checked = checked,
        iconPainter = iconPainter,
        title = title,
        onClick = onClick,
        testTag = testTag,
        content = {
            Switch(
                checked = isChecked,
                enabled = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = VwdTheme.semColors.foregroundPrimary,
                    checkedTrackColor = VwdTheme.semColors.foregroundPrimary,
                    uncheckedThumbColor = grey500,
                    uncheckedTrackColor = Color.Transparent,
                ),
            )
        }
    )
}

/**
 * Menu item with icon start content, title text and text end content
 *
 * @param iconPainter Icon content located at the beginning of the row
 * @param title Title text shown in the row
 * @param modifier The [Modifier] applied to the row
 * @param testTag UI test tag
 * @param onClick Optional on click action applied to row
 * @param endText Text located at the end of the row
 * @param testTagEnd Test tag applied to the end text
 **/
@Composable
fun VwdMenuItem(
    iconPainter: Painter,
    title: String,
    modifier: Modifier = Modifier,
    testTag: String,
    onClick: (() -> Unit)? = null,
    endText: String,
    testTagEnd: String
) {
    VwdMenuItem(
        modifier = modifier,
        iconPainter = iconPainter,
        title = title,
        onClick = onClick,
        testTag = testTag,
        content = { VwdMenuItemEndText(text = endText, testTag = testTagEnd) }
    )
}

@Composable
private fun VwdMenuItemEndText(
    testTag: String,
    text: String,
) {
    // The title already has 16dp of end padding, so the gap between title and end text is 32dp.
    // The end text has no maxLines, so it may wrap.
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 16.dp)
            .testTag(testTag),
        style = VwdTheme.typography.vwdBody16Regular,
        textAlign = TextAlign.Center,
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Menu item with icon start content, title text and custom end content
 *
 * @param modifier The [Modifier] applied to the row
 * @param checked Whether the row content is shown as enabled
 * @param iconPainter Icon content located at the beginning of the row
 * @param title Title text shown in the row
 * @param onClick Optional on click action applied to row
 * @param testTag UI test tag
 * @param content Composable content passed as end content
 **/
@Composable
internal fun VwdMenuItem(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    iconPainter: Painter,
    title: String,
    onClick: (() -> Unit)? = null,
    testTag: String,
    content: @Composable RowScope.() -> Unit = {},
) {
    VwdMenuItemBase(modifier = modifier, onClick = onClick) {
        // The icon turns the disabled colour only when checked is false. The end icon in the
        // icon-only variant is always tinted primary.
        val iconTint = if (checked) VwdTheme.foregroundPrimaryColor() else VwdTheme.semColors.disabledOnSubduedVariant
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = iconTint,
        )
        // weight(1f) gives the title all width left after the icon and end content. A long title
        // is cut to one ellipsized line rather than pushing the end content out of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp)
                .testTag(testTag),
            style = VwdTheme.typography.vwdLabel16Regular,
            color = if (checked) {
                VwdTheme.semColors.foregroundPrimaryVariant
            } else {
                VwdTheme.semColors.disabledOnSubduedVariant
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The end content runs in this RowScope, so it can use Row modifiers such as weight or
        // align.
        content.invoke(this)
    }
}

/**
 * Menu item with title text and no start icon
 *
 * @param modifier The [Modifier] applied to the row
 * @param checked Whether or not the whole row content can be activated
 * @param title Title text shown in the row
 * @param testTag UI test tag
 * @param onClick Optional on click action applied to row
 * @param content Composable content passed as end content
 **/
@Composable
internal fun VwdMenuItem(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    title: String,
    testTag: String,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
) {
    // checked is passed on here, so a row with checked false ignores clicks even when onClick is
    // set.
    VwdMenuItemBase(modifier = modifier, checked = checked, onClick = onClick) {
        // With no icon, the title uses a fixed 40dp start inset instead of 16dp.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 40.dp, end = 16.dp)
                .testTag(testTag),
            style = VwdTheme.typography.vwdLabel16Regular,
            color = if (checked) {
                VwdTheme.semColors.foregroundPrimaryVariant
            } else {
                VwdTheme.semColors.disabledOnSubduedVariant
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        content.invoke(this)
    }
}

@Composable
private fun VwdMenuItemBase(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit,
) {
    // The row takes clicks only when onClick is set and checked is true. The icon variant does not
    // pass checked here, so its rows stay clickable whenever onClick is set.
    val isClickable = onClick != null && checked
    // clickable comes before height and padding, so the touch area covers the full 64dp row. The
    // two paddings add up to 20dp on every side (8 + 12), which leaves 24dp of height for content.
    Row(
        modifier = modifier
            .clickable(enabled = isClickable) { onClick?.invoke() }
            .height((16 * 4).dp)
            .padding((4+4).dp)
            .padding(horizontal = (8+4).dp, vertical = (8+4).dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
