/*
 * Shows a screen where the user picks a distance unit, kilometers or miles, with a checkmark on
 * the current choice. The view-model entry point collects the selected unit and passes it to a
 * stateless overload. That overload builds the two list items and hands them to the content
 * composable, which draws a back-arrow app bar, a hint text and the selectable list. Back and item
 * clicks go back to the view model.
 */
package com.daldazo.ui.profile.settings.distanceunit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItemSingleLineWithIcon
import com.daldazo.ui.vwdTextFamily

@Composable
fun DistanceUnitSelectionScreen(viewModel: DistanceUnitSelectionViewModel) {
    // Recomposes on each new emission of viewState; a null value leaves both items unchecked.
    val state: DistanceUnit? by viewModel.viewState.collectAsState()

    // Both callbacks are method references, so clicks go straight to the view model with no local
    // handling.
    DistanceUnitSelectionScreen(
        unitSelected = state,
        onLeadingIconClick = viewModel::onCancelPressed,
        onItemPressed = viewModel::onItemPressed
    )
}

@Composable
internal fun DistanceUnitSelectionContent(
    items: List<DistanceUnitItem>,
    onBackClick: () -> Unit,
    onItemClick: (DistanceUnit) -> Unit
) {
    // The semantics block puts a fixed content description on the whole column.
    Column(
        modifier = Modifier.semantics { contentDescription = "distanceUnitScreenColumn" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The status bar inset is applied before the 48dp height, so the bar sits below the status
        // bar; the back arrow calls onBackClick.
        AppBarTop(
            modifier = Modifier
                .statusBarsPadding()
                .height(48.dp)
                .background(VwdTheme.semColors.backgroundPrimary),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onBackClick,
                    "distanceUnitBack"
                )
            ),
            title = stringResource(R.string.profile_settings_distance_unit)
        )
        Text(
            text = stringResource(id = R.string.profile_settings_distance_unit_hint),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdTextFamily,
            style = VwdTheme.typography.vwdBody16Regular,
        )
        LazyColumn(modifier = Modifier.padding(top = 20.dp)) {
            // isLastItem compares each item with items.last() by equality. With the two items
            // built below, kilometers gets a divider and miles, the last one, does not.
            items(items = items) { item ->
                val isLastItem = item == items.last()
                ListItemSingleLineWithIcon(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    start = if (item.isSelected) painterResource(id = com.daldazo.ui.profile.R.drawable.ic_checkmark_24) else null,
                    withDivider = !isLastItem,
                    onClick = { onItemClick(item.itemValue) },
                    contentComponent = { Text(text = item.itemText) }
                )
            }
        }
    }
}

/**
 * Builds the items in a fixed order, Metric then Imperial, and marks each as selected by comparing
 * it with unitSelected. For example, Imperial gives kilometers=false and miles=true.
 */
@Composable
fun DistanceUnitSelectionScreen(
    unitSelected: DistanceUnit?,
    onLeadingIconClick: () -> Unit,
    onItemPressed: (DistanceUnit) -> Unit
) {
    DistanceUnitSelectionContent(
        items = listOf(
            DistanceUnitItem(stringResource(R.string.profile_settings_distance_unit_kilometers), DistanceUnit.Metric, DistanceUnit.Metric == unitSelected),
            DistanceUnitItem(stringResource(R.string.profile_settings_distance_unit_miles), DistanceUnit.Imperial, DistanceUnit.Imperial == unitSelected),
        ),
        onBackClick = onLeadingIconClick,
        onItemClick = onItemPressed
    )
}
