/*
 * Renders one country row by handing a flag string, a name and a few options to ListItem, plus
 * previews that show the row alone and stacked in several states. The title style is chosen from
 * isBold before the call. A null type falls back to Height64, the same as the default, so ListItem
 * always gets a size. Selection appears only through whatever a caller puts in trailingContent, as
 * the previews do with a RadioButton.
 */
package com.daldazo.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16
import com.daldazo.ui.utils.VerticalSpacer

/**
 * Country picker row. The flag string is the leading text and the name is the title. type,
 * onClick (only when isClickable) and trailingContent go to ListItem; the tree's ListItem has no
 * checked state, so isChecked is taken but not drawn.
 */
@Composable
internal fun ListItemCountrySelection(
    modifier: Modifier = Modifier,
    countryFlag: String,
    countryName: String,
    isBold: Boolean = false,
    type: ListItemSizeType? = ListItemSizeType.Height64,
    isChecked: Boolean = false,
    isClickable: Boolean = false,
    onClick: (() -> Unit)? = {},
    trailingContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // isBold true gives vwdTitle16Bold and false gives vwdLabel16Regular; it is chosen before
    // ListItem so the content lambda only reads the result.
    val titleStyle =
        if (isBold) VwdTheme.typography.vwdTitle16Bold else VwdTheme.typography.vwdLabel16Regular

    // ListItem has no checked state, so isChecked is not drawn here; a caller shows the selection
    // in trailingContent. The row takes clicks only when isClickable.
    ListItem(
        modifier = modifier,
        leading = { Text(text = countryFlag) },
        trailing = trailingContent,
        sizeType = type ?: ListItemSizeType.Height64,
        onClick = if (isClickable) onClick else null,
    ) {
        // The name fills the row's main content slot and carries the chosen style, while the flag
        // goes to the leading slot as plain Text with no style.
        Text(
            text = countryName,
            style = titleStyle,
        )
    }
}

/******* PREVIEW *******/

@Composable
@Preview(showBackground = true)
internal fun ListItemCountrySelectionPreview() {
    // Only flag, name and isBold are set, so the row keeps the defaults: Height64, no trailing
    // content, and no clicks because isClickable stays false.
    VwdTheme {
        ListItemCountrySelection(
            countryFlag = "🇩🇪",
            countryName = "Deutschland",
            isBold = true,
        )
    }
}

/**
 * Stacks four rows on the subtle background with s16 padding above and below; each row repeats the
 * same primary background and 20dp side padding.
 */
@Composable
internal fun ListItemCountrySelectionPreviewColumn() {
    Column(
        modifier = Modifier
            .background(VwdTheme.semColors.backgroundPrimarySubtle)
            .padding(vertical = s16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clickable with the default onClick, which does nothing, and no trailing content.
        ListItemCountrySelection(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            countryFlag = "🇧🇪",
            countryName = "Belgium/Français",
            isBold = false,
            isClickable = true,
        )
        // Not clickable; the radio shows as selected, and onClick = null leaves the button itself
        // without click handling.
        ListItemCountrySelection(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            countryFlag = "🇩🇪",
            countryName = "Deutschland",
            isBold = true,
            trailingContent = { RadioButton(selected = true, onClick = null) },
        )

        VerticalSpacer(s16)

        // Same row as above with the radio unselected, for comparing the two states.
        ListItemCountrySelection(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            countryFlag = "🇩🇪",
            countryName = "Deutschland",
            isBold = true,
            trailingContent = { RadioButton(selected = false, onClick = null) },
        )

        VerticalSpacer(s16)

        // Same unselected row at Height48, to compare with the Height64 default used above.
        ListItemCountrySelection(
            modifier = Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .padding(horizontal = 20.dp),
            type = ListItemSizeType.Height48,
            countryFlag = "🇩🇪",
            countryName = "Deutschland (48dp)",
            isBold = true,
            trailingContent = { RadioButton(selected = false, onClick = null) },
        )
    }
}
