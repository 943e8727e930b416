/*
 * Renders the climate settings screen as a column: a top bar whose buttons depend on whether
 * saving is enabled, an optional info note, and a lazy list that draws each setting item according
 * to its kind. All displayed data comes from IxteTecViewState, and the screen keeps no state of
 * its own. Every user action is forwarded to a caller-supplied callback, so toggles, saves and
 * resets only become visible once the caller supplies an updated view state. textItem and
 * toggleItem draw the two clickable row kinds and pass the pressed item back with each click.
 */
package com.daldazo.ui.vehicle.clima.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.content.NoteBox
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.vehicle.settings.VehicleSettingItem

/**
 * Test tags on the bar's leading icon and trailing save text. The leading tag is the same in both
 * bar states, so a test finds the close icon whichever callback it is wired to.
 */
const val CLIMA_SETTINGS_LEADING_TAG = "climatisationSettingsLeading"
const val CLIMA_SETTINGS_TRAILING_TAG = "climatisationSettingsTrailing"

@Composable
fun IxteTecScreen(
    viewState: IxteTecViewState,
    onResetViewState: () -> Unit,
    onUpPressed: () -> Unit,
    onSavePressed: () -> Unit,
    onToggleItemPressed: (item: VehicleSettingItem.ToggleItem, value: Boolean) -> Unit,
    onTextItemPressed: (item: VehicleSettingItem.TextItem) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {

        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            loading = viewState.isSyncing,
            leadingMenuItems = when (viewState.isSaveEnabled) {
                // While isSaveEnabled is true, the close icon calls onResetViewState instead of
                // onUpPressed. It navigates up only when the view state reports saving as
                // disabled.
                true -> {
                    listOf(
                        LeadingMenuItem.LeadingIcon(
                            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24,
                            onLeadingIconClick = { onResetViewState() },
                            leadingIconTag = CLIMA_SETTINGS_LEADING_TAG
                        )
                    )
                }

                else -> {
                    // Same icon and tag as the save-enabled branch; only the click target differs.
                    listOf(
                        LeadingMenuItem.LeadingIcon(
                            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24,
                            onLeadingIconClick = onUpPressed,
                            leadingIconTag = CLIMA_SETTINGS_LEADING_TAG
                        )
                    )
                }
            },
            trailingMenuItems = when (viewState.isSaveEnabled) {
                // The save text exists only while isSaveEnabled is true. It is always built with
                // enabled = true, so the button is either shown and active or absent.
                true -> {
                    listOf(
                        TrailingMenuItem.TrailingText(
                            text = stringResource(com.daldazo.common.translations.R.string.common_button_save),
                            enabled = true,
                            onTrailingTextClick = onSavePressed,
                            trailingTextTag = CLIMA_SETTINGS_TRAILING_TAG
                        )
                    )
                }

                else -> {
                    // An empty list leaves the trailing side of the bar with no item at all.
                    listOf()
                }
            },
            title = stringResource(R.string.common_settings),
        )

        // The spacer is drawn whether or not the note follows, so the gap under the bar stays
        // constant.
        VerticalSpacer(height = 20.dp)
        if (viewState.shouldShowInfoNote) {
            NoteBox(
                text = stringResource(R.string.vehiclesettingsscreen_airconditioning_settings_info_text),
            )
        }
        LazyColumn {
            // Each item goes through three independent type checks. An item of any other
            // VehicleSettingItem kind draws nothing but still takes a slot in the list. Separators
            // use the same 20dp side inset as the rows so the lines align with the row content.
            items(viewState.items) { item ->
                if (item is VehicleSettingItem.ToggleItem) {
                    toggleItem(item, onToggleItemPressed)
                }
                if (item is VehicleSettingItem.Separator) {
                    Divider(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                        color = VwdTheme.semColors.linePrimary,
                    )
                }
                if (item is VehicleSettingItem.TextItem) {
                    textItem(item, onTextItemPressed)
                }
            }
        }
    }
}

/**
 * Draws a navigation-style row with a trailing chevron. A click anywhere on the row calls onClick
 * with this item. The chevron has no content description, so only the two texts describe the row.
 */
@Composable
fun textItem(
    item: VehicleSettingItem.TextItem,
    onClick: (item: VehicleSettingItem.TextItem) -> Unit,
) {
    ListItem(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        trailing = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        },
        onClick = { onClick(item) },
        // The title with the selected value under it.
        mainContent = {
            Column {
                // title is a string resource id resolved here, while selectedText is already a
                // plain string and is shown as given.
                Text(text = stringResource(item.title))
                Text(text = item.selectedText)
            }
        },
    )

}

/**
 * With toggleValue false, a row tap calls onToggle(item, true), and a switch tap reports the
 * switch's new checked value, which is also true.
 */
@Composable
fun toggleItem(
    item: VehicleSettingItem.ToggleItem,
    onToggle: (item: VehicleSettingItem.ToggleItem, value: Boolean) -> Unit,
) {
    // Both the row click and the switch call onToggle. The row passes the negation of item.toggleValue.
    // The switch is not backed by local state, so it only changes when the caller supplies updated
    // items.
    ListItem(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        trailing = {
            Switch(
                checked = item.toggleValue,
                onCheckedChange = { checked -> onToggle(item, checked) },
            )
        },
        onClick = { onToggle(item, !item.toggleValue) },
        // The title with the setting's description under it.
        mainContent = {
            Column {
                Text(text = stringResource(item.title))
                // The description line is drawn only when info is non-null, so those rows are one
                // line shorter.
                item.info?.let { Text(text = it) }
            }
        },
    )

}
