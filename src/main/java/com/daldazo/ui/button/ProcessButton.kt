/*
 * Draws a two-action bar with a left text button carrying an icon and a right primary button in a
 * padded row, plus four composables that each place one such bar on a colored background to show a
 * focus state. ProcessButton passes its flags to LeftAction, which gets a content color from
 * leftButtonColor and applies it to the icon and label depending on flags and press state. The
 * right side is handed to ButtonPrimary. The four focus composables differ only in background
 * color and the flags they set, and all of them pass empty click handlers.
 */
package com.daldazo.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import theme.accentPrimaryColor
import theme.disabledPrimaryColor

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.HorizontalSpacer

/**
 * @param rightEnable, is controlling right primary button enabled state
 * @param rightHighlighted, is controlling right primary button highlight state
 * @param leftActiveBackground, is controlling left action active state
 * @param leftActiveIcon, is controlling left action icon active state
 * @param isOnSecondary, define value for text, icon color depending on current background
 * (if true - for secondary background, if false - for primary background)
 */

@Composable
fun ProcessButton(
    modifier: Modifier = Modifier,
    leftButtonLabel: String,
    leftButtonClick: () -> Unit,
    @DrawableRes leftIconRes: Int,
    leftActiveBackground: Boolean = true,
    leftActiveIcon: Boolean = false,
    rightButtonClick: () -> Unit,
    rightButtonLabel: String,
    rightEnable: Boolean = true,
    rightHighlighted: Boolean = false,
    isOnSecondary: Boolean = false,
) {
    // The caller's modifier is applied to this Row, with 20 dp padding added, so it never reaches
    // either button.
    Row(
        modifier = modifier.padding(20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) comes from RowScope, so the left action takes whatever width the spacer and
        // right button leave over.
        LeftAction(
            leftActiveBackground = leftActiveBackground,
            leftActiveIcon = leftActiveIcon,
            isOnSecondary = isOnSecondary,
            leftIconRes = leftIconRes,
            leftButtonClick = leftButtonClick,
            leftButtonLabel = leftButtonLabel,
            modifier = Modifier.weight(1f)
        )
        HorizontalSpacer(16.dp)
        // The right button's width is held between 120 and 170 dp: a long label stops growing at
        // 170 dp, and a short one still gets 120 dp. rightHighlighted is passed in as selected.
        ButtonPrimary(
            text = rightButtonLabel,
            enabled = rightEnable,
            selected = rightHighlighted,
            onClick = rightButtonClick,
            modifier = Modifier.widthIn(min = 120.dp, max = 170.dp),
        )
    }
}

/**
 * leftActiveBackground serves twice, as the enabled flag of the TextButton and as the choice
 * between the accent and disabled colors.
 */
@Composable
private fun LeftAction(
    modifier: Modifier,
    leftButtonLabel: String,
    leftActiveBackground: Boolean,
    @DrawableRes leftIconRes: Int,
    leftActiveIcon: Boolean,
    isOnSecondary: Boolean,
    leftButtonClick: () -> Unit,
) {
    // The remembered source keeps one instance across recompositions, and TextButton reports its
    // presses into it.
    val interactionSource = remember { MutableInteractionSource() }
    // Because isPressed is state, pressing or releasing recomposes this function and recolors the
    // icon and text.
    val isPressed by interactionSource.collectIsPressedAsState()
    val contentColor = leftButtonColor(leftActiveBackground, isOnSecondary)

    // This is disabling ripple for the button
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // With ripple turned off, the only visible press feedback is the switch to contentColor
        // below.
        TextButton(
            onClick = leftButtonClick,
            modifier = modifier,
            enabled = leftActiveBackground,
            interactionSource = interactionSource,
        ) {
            // The icon has a null content description, so the Text is its only label. While
            // pressed it always takes contentColor; otherwise it does so only when leftActiveIcon
            // is set, and else inherits the TextButton's LocalContentColor.
            Icon(
                painter = painterResource(leftIconRes),
                contentDescription = null,
                tint = if (leftActiveIcon || isPressed) contentColor else LocalContentColor.current,
            )
            // The label follows isOnSecondary rather than leftActiveIcon. For example, with
            // isOnSecondary false, leftActiveIcon true and no press, the icon is accent primary
            // while the text keeps the inherited color.
            Text(
                text = leftButtonLabel,
                color = if (isOnSecondary || isPressed) contentColor else LocalContentColor.current,
            )
        }
    }
}

// Left action content color: accent when active, disabled otherwise, for the current background
@Composable
private fun leftButtonColor(
    leftActiveBackground: Boolean,
    isOnSecondary: Boolean,
): Color =
    if (leftActiveBackground) {
        // The primary colors come from extension functions imported from the theme package, while
        // the secondary ones are read directly from semColors.
        if (isOnSecondary) VwdTheme.semColors.accentSecondary else VwdTheme.accentPrimaryColor()
    } else {
        // For example, leftActiveBackground false with isOnSecondary true gives
        // disabledOnSecondary.
        if (isOnSecondary) VwdTheme.semColors.disabledOnSecondary else VwdTheme.disabledPrimaryColor()
    }


/**
 * Focus on the left action, on primary background
 */
@Composable
fun FocusLeftActionContent(
    leftButtonLabel: String,
    rightButtonLabel: String,
) {
    // The Column paints the primary background and pads the bar by 10 dp so it is seen against
    // that color.
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The LazyColumn holds a single item, so the 20 dp spacing has nothing to separate yet.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            item {
                // Left-focused state: the left button is enabled with its icon in accent primary,
                // and the right button is disabled.
                ProcessButton(
                    leftButtonLabel = leftButtonLabel,
                    leftButtonClick = {},
                    leftIconRes = android.R.drawable.ic_menu_close_clear_cancel,
                    leftActiveBackground = true,
                    leftActiveIcon = true,
                    rightButtonClick = {},
                    rightButtonLabel = rightButtonLabel,
                    rightEnable = false,
                )
            }
        }
    }
}
/**
 * Focus on the left action, on secondary background
 */
@Composable
fun FocusLeftActionOnSecondaryContent(
    leftButtonLabel: String,
    rightButtonLabel: String,
) {
    // Same layout on the secondary background, which the isOnSecondary flag below must match to
    // pick readable colors.
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundSecondary)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            item {
                // With isOnSecondary true, both the icon and the label take accentSecondary, not
                // only the icon.
                ProcessButton(
                    leftButtonLabel = leftButtonLabel,
                    leftButtonClick = {},
                    leftIconRes = android.R.drawable.ic_menu_close_clear_cancel,
                    leftActiveBackground = true,
                    leftActiveIcon = true,
                    rightButtonClick = {},
                    rightButtonLabel = rightButtonLabel,
                    rightEnable = false,
                    isOnSecondary = true,
                )
            }
        }
    }
}
/**
 * Focus on the right action, on primary background
 */
@Composable
fun FocusRightActionContent(
    leftButtonLabel: String,
    rightButtonLabel: String,
) {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            item {
                // Right-focused state: leftActiveBackground false disables the left button and
                // gives it disabled primary colors, while the right button keeps its default
                // enabled state and is highlighted.
                ProcessButton(
                    leftButtonLabel = leftButtonLabel,
                    leftButtonClick = {},
                    leftIconRes = android.R.drawable.ic_menu_close_clear_cancel,
                    leftActiveBackground = false,
                    rightButtonClick = {},
                    rightButtonLabel = rightButtonLabel,
                    rightHighlighted = true,
                )
            }
        }
    }
}
/**
 * Focus on the right action, on secondary background
 */
@Composable
fun FocusRightActionOnSecondaryContent(
    leftButtonLabel: String,
    rightButtonLabel: String,
) {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundSecondary)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            item {
                // Secondary-background version of the right focus, in which the pressed or forced
                // colors of the left label fall back to disabledOnSecondary.
                ProcessButton(
                    leftButtonLabel = leftButtonLabel,
                    leftButtonClick = {},
                    leftIconRes = android.R.drawable.ic_menu_close_clear_cancel,
                    leftActiveBackground = false,
                    rightButtonClick = {},
                    rightButtonLabel = rightButtonLabel,
                    rightHighlighted = true,
                    isOnSecondary = true,
                )
            }
        }
    }
}
