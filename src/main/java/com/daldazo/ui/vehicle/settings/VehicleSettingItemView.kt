package com.daldazo.ui.vehicle.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.clima.settings.textItem
import com.daldazo.ui.vehicle.clima.settings.toggleItem

/**
 * One row of a settings list (the climatisation settings list of charging/seasons/SwitchLambda 8):
 * a toggle row, a separator or a text row, drawn as IxteTecScreen draws its items; other items
 * draw nothing.
 */
@Composable
fun VehicleSettingItemView(
    item: VehicleSettingItem,
    onToggleItemPressed: (VehicleSettingItem.ToggleItem, Boolean) -> Unit,
    onTextItemPressed: (VehicleSettingItem.TextItem) -> Unit,
) {
    when (item) {
        is VehicleSettingItem.ToggleItem -> toggleItem(item, onToggleItemPressed)
        is VehicleSettingItem.Separator -> Divider(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            color = VwdTheme.semColors.linePrimary,
        )
        is VehicleSettingItem.TextItem -> textItem(item, onTextItemPressed)
        else -> Unit
    }
}
