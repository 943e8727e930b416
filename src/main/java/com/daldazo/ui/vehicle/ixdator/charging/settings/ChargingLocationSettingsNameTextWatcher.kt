/*
 * Checks the charging location name again after every edit. The validator's message, or null when
 * the name passes, is passed to the name field's showError.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings

import android.text.Editable
import android.text.TextWatcher
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.ui.vehicle.databinding.ItemChargingSettingsNameBinding

class ChargingLocationSettingsNameTextWatcher(
    private val holder: TypedViewHolder,
    private val validator: (locationName: String, withEmptyCheck: Boolean) -> String?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        val locationName = s.toString()
        // The holder must be bound to the name row; any other binding type throws
        // ClassCastException here.
        val binding = holder.binding as ItemChargingSettingsNameBinding
        // Passing true for withEmptyCheck makes an empty name a validation case while typing.
        val locationNameValidationError = validator(locationName, true)
        binding.chargingLocationName.showError(locationNameValidationError)
    }
}
