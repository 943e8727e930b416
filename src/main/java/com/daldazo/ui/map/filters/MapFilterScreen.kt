package com.daldazo.ui.map.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.CheckBox
import com.daldazo.lorvenia.common.resources.R as CommonR
import com.daldazo.lorvenia.translations.R as TranslationsR

/**
 * The map filter screen, in the parameter order the compiler's recompose holder
 * (app/compose/wrappers/MapFilterScreenLambda) passes; the tree has no body for it (the
 * ConstraintLayout body beside it is another version), so it is written plainly with the design
 * system: the bar with close, the charging/gas switch, the list of the selected kind (charging:
 * [FiltersCpoiData] with the option sections; gas: [FiltersCombustionData]), the filter info link and
 * the show-results button. [composeView] is taken as passed. The reset ([onResetClick]) stands as
 * the ConstraintLayout body shows it: the bar's trailing text while the selected kind's filters
 * differ from the default, and a link below the show-results button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MapFilterScreen(
    state: MapFilterState,
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    onSliderChange: (SwitchSliderState) -> Unit,
    composeView: ComposeView,
    chargingItems: State<List<MapFilterItem>>,
    combustionItems: State<List<MapFilterItem>>,
    onChargingPowerChange: (Int) -> Unit,
    onChargingSelectionChange: (OptionType?, Boolean) -> Unit,
    onCombustionSelectionChange: (OptionType?, Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    onLegalTextClick: () -> Unit,
) {
    // The reset shows only when the kind selected on the slider has something to reset.
    val showChargingReset = state.isChargingStationResetVisible && state.switchSliderState == SwitchSliderState.CPoi
    val showCombustionReset = state.isCombustionStationResetVisible && state.switchSliderState == SwitchSliderState.GasStations
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        AppBarTop(
            title = stringResource(R.string.filter_page_screen_header),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    painter = painterResource(CommonR.drawable.ic_close_24),
                    onLeadingIconClick = onCloseClick,
                    leadingIconTag = "filterClose",
                ),
            ),
            trailingMenuItems = if (showChargingReset || showCombustionReset) {
                listOf(
                    TrailingMenuItem.TrailingText(
                        id = TranslationsR.string.filter_page_textlink_reset,
                        trailingTextTag = "filterReset",
                        enabled = true,
                        onTrailingTextClick = onResetClick,
                    ),
                )
            } else {
                emptyList()
            },
        )
        SwitchSliderFilter(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onSliderChange = onSliderChange,
            state = state.switchSliderState,
        )
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        ) {
            if (state.isCPoiFiltersSelected) {
                FiltersCpoiData(
                    state = chargingItems,
                    view = composeView,
                    onAction = onChargingPowerChange,
                    content = { StateFilterSection(Modifier, chargingItems, onChargingSelectionChange) },
                )
            } else {
                FiltersCombustionData(data = combustionItems, onSelectionChange = onCombustionSelectionChange)
            }
            Text(
                text = stringResource(R.string.filter_page_info_filter_settings),
                color = VwdTheme.semColors.foregroundSecondary,
                style = VwdTheme.typography.vwdBody16Regular,
                modifier = Modifier.padding(vertical = 16.dp).clickable(onClick = onLegalTextClick),
            )
        }
        ButtonPrimary(
            text = stringResource(R.string.filter_page_view_number_results_button),
            modifier = Modifier.padding(16.dp),
            enabled = state.isSubmitButtonEnabled,
            fullWidth = true,
            onClick = onSubmitClick,
        )
        TextButton(
            text = stringResource(TranslationsR.string.filter_page_textlink_reset),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 16.dp),
            onClick = onResetClick,
        )
    }
}

/**
 * The charging/gas switch of the filter screen, in the form app/compose/lambdas/
 * ComposeScreenLambda's recompose holder calls it (modifier, change callback, position); every
 * change is accepted.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwitchSliderFilter(
    modifier: Modifier,
    onSliderChange: (SwitchSliderState) -> Unit,
    state: SwitchSliderState,
) {
    SwitchSlider(
        modifier = modifier,
        state = state,
        onSliderStateChanged = { onSliderChange(it); true },
    )
}

/**
 * The show-results button, in the form app/compose/wrappers/ComposeCallLambda 0 calls it
 * (modifier, click); the screen itself draws the same button with the state's enabled flag.
 */
@Composable
fun MapFilterButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    ButtonPrimary(
        text = stringResource(R.string.filter_page_view_number_results_button),
        modifier = modifier,
        fullWidth = true,
        onClick = onClick,
    )
}

/**
 * The charging filter list, in the form app/ui/compose/ComposeContentLambda 1 calls it (modifier,
 * the observed charging list, the screen's compose view, an action, a content slot): the power
 * item as a 0-100 kW slider whose changes go to [onAction], then [content] (the screen passes the
 * option sections). [view] is taken as passed.
 */
@Composable
fun FiltersCpoiData(
    modifier: Modifier = Modifier,
    state: State<List<MapFilterItem>>,
    view: ComposeView,
    onAction: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.value.filterIsInstance<MapFilterItem.ChargingPower>().forEach { item ->
            Text(
                text = stringResource(R.string.filter_page_charging_power_title),
                color = VwdTheme.semColors.foregroundSecondary,
                style = VwdTheme.typography.vwdBody16Regular,
            )
            Slider(
                value = item.value.toFloat(),
                onValueChange = { onAction(it.toInt()) },
                valueRange = 0f..100f,
            )
        }
        content()
    }
}

/**
 * The option sections of a filter list, in the form app/compose/lambdas/ComposeScreenLambda 13
 * calls it (modifier, the observed list, the selection callback): each option a check box with
 * its title reporting the option and its new state; a category starts a new group (their headings
 * have no strings in the tree, so a gap stands for them).
 */
@Composable
fun StateFilterSection(
    modifier: Modifier,
    state: State<List<MapFilterItem>>,
    onSelectionChange: (OptionType?, Boolean) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.value.forEach { item ->
            when (item) {
                is MapFilterItem.Category -> Column(modifier = Modifier.padding(top = 16.dp)) {}
                is MapFilterItem.Options -> FilterOptions(item, onSelectionChange)
                is MapFilterItem.ChargingPower -> Unit
            }
        }
    }
}

/**
 * One group of filter options, in the form app/compose/lambdas/ComposableDelegate 19 calls it (the
 * options item and a two-argument callback, taken as the selection callback the lists hand on):
 * a check box per option with its title, reporting the option and its new state.
 */
@Composable
fun FilterOptions(
    options: MapFilterItem.Options,
    onSelectionChange: (OptionType?, Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        options.options.forEach { option ->
            CheckBox(
                checked = option.isSelected(),
                text = stringResource(option.titleRes()),
                onCheckedChange = { checked -> onSelectionChange(option, checked) },
            )
        }
    }
}

/**
 * The combustion filter list of the map filters, written from its caller (app/ui/compose/
 * ComposableContentWrapper 1: a modifier, the observed list the view model's
 * combustionFilterItems hold, and the selection callback MapFilterViewModel.onCombustionFilterSelectionChange
 * takes); the tree has no body for it. Each option of the list is a check box with its title;
 * ticking or unticking it reports the option with the new state. Category entries start a new
 * group (their headings have no strings in the tree, so a gap stands for them).
 */
@Composable
fun FiltersCombustionData(
    modifier: Modifier = Modifier,
    data: State<List<MapFilterItem>>,
    onSelectionChange: (OptionType?, Boolean) -> Unit,
) {
    StateFilterSection(modifier, data, onSelectionChange)
}

private fun OptionType.titleRes(): Int = when (this) {
    is OptionType.Plug -> title
    is OptionType.Auth -> title
    is OptionType.MoreForCharging -> title
    is OptionType.NowAvailable -> title
    is OptionType.OnlyFavorite -> title
    is OptionType.GasType -> title
    is OptionType.MoreForCombustion -> title
}

private fun OptionType.isSelected(): Boolean = when (this) {
    is OptionType.Plug -> selected
    is OptionType.Auth -> selected
    is OptionType.MoreForCharging -> selected
    is OptionType.NowAvailable -> selected
    is OptionType.OnlyFavorite -> selected
    is OptionType.GasType -> selected
    is OptionType.MoreForCombustion -> selected
}
