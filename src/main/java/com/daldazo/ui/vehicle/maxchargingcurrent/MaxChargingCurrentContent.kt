/*
 * Builds a stateless screen for choosing a maximum charging current: a top bar, an explanatory
 * paragraph, then a scrollable list of options. The caller supplies the options and their
 * selection state, and each tap is passed back through onItemPressed with the tapped option, so
 * any change in selection must come from the caller recomposing with new items.
 */
package com.daldazo.ui.vehicle.maxchargingcurrent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItemSingleLineWithIcon
import com.daldazo.ui.vwdTextFamily
import com.daldazo.lorvenia.common.resources.R as ResourcesR

/**
 * The opt-in is needed for testTagsAsResourceId, which exposes test tags in this subtree as
 * resource ids to UI test tools.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MaxChargingCurrentContent(
    title: String?,
    leadingItems: List<LeadingMenuItem>? = listOf(),
    trailingItems: List<TrailingMenuItem>? = listOf(),
    items: List<MaxChargingCurrent>,
    onItemPressed: (MaxChargingCurrent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.semantics { testTagsAsResourceId = true }
    ) {
        // Null leadingItems or trailingItems become empty lists here, so the bar always gets
        // non-null menus; the bar sits below the status bar with a fixed 48dp height.
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = leadingItems.orEmpty(),
            trailingMenuItems = trailingItems.orEmpty(),
            title = title
        )
        // Sits inside the Column, so its text and list stack below the bar.
        MaxChargingContentList(items, onItemPressed)
    }
}

/**
 * Emits the text and list as siblings into the caller's layout; the vertical stacking comes from
 * the caller's Column.
 */
@Composable
fun MaxChargingContentList(
    items: List<MaxChargingCurrent>,
    onItemPressed: (MaxChargingCurrent) -> Unit
) {
    Text(
        stringResource(R.string.maxchargingcurrent_subscreen_text),
        Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp),
        fontFamily = vwdTextFamily,
        style = VwdTheme.typography.vwdBody16Regular
    )
    LazyColumn(modifier = Modifier.padding(top = 20.dp)) {
        // One row per option. items.last() runs only while rendering a row, so an empty list
        // renders no rows and never calls it.
        items(items) { item ->
            ListItemSingleLineWithIcon(
                modifier = Modifier.padding(horizontal = 20.dp),
                start = if (item.isSelected) painterResource(ResourcesR.drawable.ic_checkmark_24) else null,
                // The last entry is drawn without a divider
                withDivider = item != items.last(),
                onClick = { onItemPressed(item) }
            ) {
                // Row label is the option's itemText; a selected option also gets a checkmark icon
                // at its start.
                Text(item.itemText, Modifier)
            }
        }
    }
}
