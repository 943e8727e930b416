/*
 * Builds a list adapter with a single view type that shows each preferred charging time as a
 * toggle labelled with its start and end time. Toggling calls back with a copy of the item
 * carrying the new enabled value; the adapter never changes its own list, and isEditingEnabled is
 * read again on every bind.
 */
package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.common.resources.databinding.ItemMenuMultilinesToggleWithWarningBinding

import java.time.format.DateTimeFormatter

/**
 * Gives a 24-hour, zero-padded time, so 7:05 pm shows as 19:05.
 */
val HOUR_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

fun createAdapter(
    onTimerChanged: (IxdaTorProfile.PreferredChargingTime) -> Unit,
    isEditingEnabled: () -> Boolean,
): ListAdapter<IxdaTorProfile.PreferredChargingTime, out RecyclerView.ViewHolder> =
    createTypedListAdapter {
        viewType<IxdaTorProfile.PreferredChargingTime, ItemMenuMultilinesToggleWithWarningBinding>(
            ItemMenuMultilinesToggleWithWarningBinding::inflate,
        ) { time, binding ->
            binding.toggle.setOnCheckedChangeListener(null)
            // The listener was detached just above, so setting isChecked here does not fire
            // onTimerChanged for a recycled row.
            onBindTimerItem(time, binding)
            binding.toggle.isEnabled = isEditingEnabled()
            // Attached after binding and captures this bind's item, so checking a 22:00 - 06:00
            // entry reports that entry with enabled set to true.
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                onTimerChanged(time.copy(enabled = isChecked))
            }
        }
    }

// Shows the time range as "start - end" and mirrors the enabled state on the toggle
private fun onBindTimerItem(
    time: IxdaTorProfile.PreferredChargingTime,
    binding: ItemMenuMultilinesToggleWithWarningBinding,
): ItemMenuMultilinesToggleWithWarningBinding = binding.apply {
    toggle.text = HOUR_FORMAT.format(time.startTime) + " - " + HOUR_FORMAT.format(time.endTime)
    toggle.isChecked = time.enabled
}
