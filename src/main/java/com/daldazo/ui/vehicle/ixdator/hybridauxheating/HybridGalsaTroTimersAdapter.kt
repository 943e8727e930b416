package com.daldazo.ui.vehicle.ixdator.hybridauxheating

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.resources.R
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewListItem

/**
 * The RD timer rows of the hybrid auxiliary heating timers: a press on the card reports the row to
 * [onItem], a switch change reports it to [onSwitch] only when the new checked state differs from
 * the row's enabled state (as the compiled adapter in app/charging/history2/ChainedInvokeFunction
 * 9/10 and app/ixdator/ui/CheckedChangeListener 1 do).
 */
fun createAdapter(
    onItem: (ChargingLocationOverviewListItem.RdTimerItem) -> Unit,
    onSwitch: (ChargingLocationOverviewListItem.RdTimerItem) -> Unit,
): ListAdapter<ChargingLocationOverviewListItem.RdTimerItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter {
        viewType<ChargingLocationOverviewListItem.RdTimerItem, ItemTorneToBinding>(ItemTorneToBinding::inflate) { item, binding ->
            // The old listener is removed first, so setting the checked state while binding does
            // not report the previous row.
            binding.ctaSwitch.setOnCheckedChangeListener(null)
            onBindTorneTo(item, binding)
            binding.cardViewLayout.setOnClickListener { onItem(item) }
            binding.ctaSwitch.setOnCheckedChangeListener { _, checked ->
                if (checked != item.enabled) onSwitch(item)
            }
        }
    }

/**
 * Fills a timer row: card shape, time, days, the recurring marker, the climatisation icon of the
 * row and the charging icon, and the switch.
 */
fun onBindTorneTo(item: ChargingLocationOverviewListItem.RdTimerItem, binding: ItemTorneToBinding) {
    binding.cardViewLayout.setBackgroundResource(item.background)
    // The rounded top and bottom cards get extra decoration around the list
    binding.backgroundBehindFirstItem.isVisible = item.background == R.drawable.shape_cardview_top
    binding.footerForLastItem.isVisible = item.background == R.drawable.shape_cardview_bottom
    binding.title.setTime(item.title)
    binding.description.text = item.days
    binding.leadingDescriptionIcon.isVisible = item.isRecurring
    binding.firstIcon.isVisible = item.airConditioning
    binding.firstIcon.setImageResource(item.icon)
    binding.secondIcon.isVisible = item.charging
    binding.secondIcon.setImageResource(R.drawable.ic_charging_24)
    binding.ctaSwitch.isEnabled = true
    binding.ctaSwitch.isChecked = item.enabled
}
