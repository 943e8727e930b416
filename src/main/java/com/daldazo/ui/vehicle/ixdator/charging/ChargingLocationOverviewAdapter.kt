package com.daldazo.ui.vehicle.ixdator.charging

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.lorvenia.resources.R
import com.daldazo.ui.vehicle.databinding.ItemTorneToBinding
import com.daldazo.ui.vehicle.databinding.ItemTorneToFooterBinding

/**
 * Timer rows of the charging location overview and the departure profiles list: a press on the
 * card reports the row to [onItemPressed], a switch change reports it to [onSwitchPressed] when
 * the new checked state differs from the row's enabled state (as the hybrid aux heating timer rows
 * do). An info row shows its text below the timers.
 */
fun createAdapter(
    onItemPressed: (ChargingLocationOverviewListItem.TorneToItem) -> Unit,
    onSwitchPressed: (ChargingLocationOverviewListItem.TorneToItem) -> Unit,
): ListAdapter<ChargingLocationOverviewListItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter {
        viewType<ChargingLocationOverviewListItem.TorneToItem, ItemTorneToBinding>(ItemTorneToBinding::inflate) { item, binding ->
            // The old listener is removed first, so setting the checked state while binding does
            // not report the previous row.
            binding.ctaSwitch.setOnCheckedChangeListener(null)
            binding.cardViewLayout.setBackgroundResource(item.background)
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
            binding.cardViewLayout.setOnClickListener { onItemPressed(item) }
            binding.ctaSwitch.setOnCheckedChangeListener { _, checked ->
                if (checked != item.enabled) onSwitchPressed(item)
            }
        }
        viewType<ChargingLocationOverviewListItem.InfoItem, ItemTorneToFooterBinding>(ItemTorneToFooterBinding::inflate) { item, binding ->
            binding.footerText.text = item.text
        }
    }
