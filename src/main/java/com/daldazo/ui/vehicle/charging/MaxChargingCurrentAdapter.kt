package com.daldazo.ui.vehicle.charging

import androidx.core.view.isInvisible
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.vehicle.databinding.ItemMaxChargingCurrentBinding

/**
 * Binds one maximum charging current row: its text, and the end icon shown only on the selected
 * current (invisible rather than gone, so the rows stay aligned).
 */
fun onBindMaxChargingCurrentItem(
    item: MaxChargingCurrent,
    binding: ItemMaxChargingCurrentBinding,
): ItemMaxChargingCurrentBinding = binding.apply {
    chargingValue.text = item.itemText
    endIcon.isInvisible = !item.isSelected
}
