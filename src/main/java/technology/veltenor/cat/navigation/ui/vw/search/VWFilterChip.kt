/*
 * Draws a filter chip as a theme-styled outlined button with a label and optional leading and
 * trailing icons. The enabled, selected and surface flags are first reduced to one ChipState, and
 * that state picks the border, fill and label colours from VwdTheme. The button's own content
 * colour depends only on selection. Drawing the label and icons is handed to ChipContentLambda.
 */
package technology.veltenor.cat.navigation.ui.vw.search

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import theme.disabledPrimaryColor
import theme.foregroundPrimaryColor
import theme.foregroundSecondaryColor

/**
 * Filter chip.
 *
 * @param modifier
 * Modifier applied to the chip.
 * @param selected
 * Indicates whether the chip is active or selected.
 * @param text
 * Chip text.
 * @param leadingIcon
 * Drawable shown before the text or null for none.
 * @param enabled
 * Indicates whether the chip is interactable.
 * @param onSecondary
 * Indicates whether the chip is placed on a secondary surface.
 * @param trailingIcon
 * Drawable shown after the text or null for none.
 * @param onClick
 * Click action on chip.
 */
@Composable
public fun VWFilterChip(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    @DrawableRes
    leadingIcon: Int? = null,
    enabled: Boolean = true,
    onSecondary: Boolean = VwdTheme.semColors.isOnSecondary,
    @DrawableRes
    trailingIcon: Int? = null,
    onClick: () -> Unit = {}
) {
    // Branches are tried in order, so an enabled chip that is not selected is DEFAULT whatever
    // onSecondary says. For example, enabled=false, selected=false, onSecondary=true matches no
    // explicit branch and falls to DISABLED_SELECTED, as does any disabled selected chip.
    val chipState = when {
        enabled && !selected -> ChipState.DEFAULT
        enabled && selected && !onSecondary -> ChipState.SELECTED
        enabled && selected && onSecondary -> ChipState.SELECTED_SUBDUED
        !enabled && !selected && !onSecondary -> ChipState.DISABLED
        else -> ChipState.DISABLED_SELECTED
    }

    // Only DEFAULT gives the border its own line colour. Every other state uses the same colour as
    // its fill, so the outline blends into the background.
    val borderColor: Color = when (chipState) {
        ChipState.DEFAULT -> VwdTheme.semColors.linePrimary
        ChipState.SELECTED -> VwdTheme.semColors.backgroundSecondary
        ChipState.SELECTED_SUBDUED -> VwdTheme.semColors.backgroundPrimarySubtle
        ChipState.DISABLED -> VwdTheme.semColors.disabledSubdued
        ChipState.DISABLED_SELECTED -> VwdTheme.semColors.disabledSubduedVariant
    }

    // Passed to buttonColors as the enabled background. When enabled is false, the button draws
    // disabledBackgroundColor instead.
    val backgroundColor: Color = when (chipState) {
        ChipState.DEFAULT -> VwdTheme.semColors.backgroundPrimary
        ChipState.SELECTED -> VwdTheme.semColors.backgroundSecondary
        ChipState.SELECTED_SUBDUED -> VwdTheme.semColors.backgroundPrimarySubtle
        ChipState.DISABLED -> VwdTheme.semColors.disabledSubdued
        ChipState.DISABLED_SELECTED -> VwdTheme.semColors.disabledSubduedVariant
    }

    // The two selected states differ only here and in border and fill: SELECTED uses the secondary
    // foreground and SELECTED_SUBDUED keeps the primary one. Both disabled states share one text
    // colour.
    val textColor: Color = when (chipState) {
        ChipState.DEFAULT -> foregroundPrimaryColor(VwdTheme)
        ChipState.SELECTED -> foregroundSecondaryColor(VwdTheme)
        ChipState.SELECTED_SUBDUED -> foregroundPrimaryColor(VwdTheme)
        ChipState.DISABLED -> disabledPrimaryColor(VwdTheme)
        ChipState.DISABLED_SELECTED -> disabledPrimaryColor(VwdTheme)
    }

    // Minimum and maximum height are both chipSHeight, which holds the chip at that height while
    // its width follows the content.
    OutlinedButton(
        onClick = { onClick() },
        enabled = enabled,
        modifier = modifier
            .defaultMinSize(minHeight = VwdTheme.dimensions.chipSHeight)
            .heightIn(max = VwdTheme.dimensions.chipSHeight),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = if (selected) (VwdTheme.semColors.foregroundPrimary) else (
                VwdTheme.semColors.foregroundSecondary
                ),
            disabledBackgroundColor = VwdTheme.semColors.backgroundPrimary,
            disabledContentColor = VwdTheme.semColors.disabledOnSecondary
        ),
        border = BorderStroke(VwdTheme.dimensions.chipSStrokeWidth, borderColor),
        shape = RoundedCornerShape(VwdTheme.dimensions.chipSRadius),
        contentPadding = PaddingValues(horizontal = s12, vertical = s04)
    ) {
        // Receives textColor from the state mapping above rather than the button's contentColor,
        // so the label follows all five states.
        ChipContentLambda(leadingIcon, text, textColor, trailingIcon)
    }
}
