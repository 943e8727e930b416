package com.daldazo.ui.map.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.selection.CheckBox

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
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        data.value.forEach { item ->
            when (item) {
                is MapFilterItem.Category -> Column(modifier = Modifier.padding(top = 16.dp)) {}
                is MapFilterItem.Options -> item.options.forEach { option ->
                    CheckBox(
                        checked = option.isSelected(),
                        text = stringResource(option.titleRes()),
                        onCheckedChange = { checked -> onSelectionChange(option, checked) },
                    )
                }
                is MapFilterItem.ChargingPower -> Unit
            }
        }
    }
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
