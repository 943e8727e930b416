/*
 * Builds the list adapter for the timer screen by registering one view type per row class, each
 * inflated from its own binding and filled by a private bind function. Taps on timer and charging
 * location rows go to the item callback, and the timer switch goes to its own callback. Title and
 * divider rows get no listeners. Every bind function except the divider's applies the row's
 * background resource, so consecutive rows can form one card.
 */
package com.daldazo.ui.vehicle.ixdator.main

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.renverex.IxdaTorDiffCallback
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.vehicle.databinding.ItemChargingLocationBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorDividerBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorInfoBinding
import com.daldazo.ui.vehicle.databinding.ItemIxdaTorTitleBinding
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter

/**
 * IxdaTorDiffCallback is handed to createTypedListAdapter, which returns the ListAdapter. The two
 * callbacks reach only the listeners set in the view type blocks below.
 */
fun createAdapter(
    onItem: (IxdaTorListItem) -> Unit,
    onSwitch: (IxdaTorListItem.ClimaTimerItem) -> Unit
): ListAdapter<IxdaTorListItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter(IxdaTorDiffCallback) {
        viewType<IxdaTorListItem.TitleItem, ItemIxdaTorTitleBinding>(ItemIxdaTorTitleBinding::inflate) { item, binding ->
            onBindTitleItem(item, binding)
        }
        viewType<IxdaTorListItem.InfoItem, ItemIxdaTorInfoBinding>(ItemIxdaTorInfoBinding::inflate) { item, binding ->
            onBindInfoItem(item, binding)
        }
        viewType<IxdaTorListItem.ClimaTimerItem, ItemIxdaTorBinding>(ItemIxdaTorBinding::inflate) { item, binding ->
            onBindClimaTimerItem(item, binding)
            binding.root.setOnClickListener { onItem(item) }
            // A tap on the switch goes to onSwitch, and a tap elsewhere on the row goes to onItem.
            binding.ctaSwitch.setOnClickListener { onSwitch(item) }
        }
        viewType<IxdaTorListItem.ChargingLocationItem, ItemChargingLocationBinding>(ItemChargingLocationBinding::inflate) { item, binding ->
            onBindChargingLocationItem(item, binding)
            binding.root.setOnClickListener { onItem(item) }
        }
        // Section dividers bind nothing (as app/charging/history2/ChainedInvokeFunction 11 registers them).
        viewType<IxdaTorListItem.SectionDividerItem, ItemIxdaTorDividerBinding>(ItemIxdaTorDividerBinding::inflate)
    }

private fun onBindChargingLocationItem(item: IxdaTorListItem.ChargingLocationItem, binding: ItemChargingLocationBinding) {
    binding.name.text = item.name
    binding.description.text = item.description
    binding.divider.isVisible = item.isShowDivider
    // isInvisible hides the marker but keeps its space, so row layout stays the same whether or
    // not the location is active.
    binding.active.isInvisible = !item.isActive
    binding.root.setBackgroundResource(item.background)
}

private fun onBindClimaTimerItem(item: IxdaTorListItem.ClimaTimerItem, binding: ItemIxdaTorBinding) {
    binding.days.setText(item.days)
    binding.time.setTime(item.time)
    binding.recurring.isVisible = item.recurring
    binding.ctaSwitch.isChecked = item.enabled
    binding.root.setBackgroundResource(item.background)
}

private fun onBindInfoItem(item: IxdaTorListItem.InfoItem, binding: ItemIxdaTorInfoBinding) {
    binding.info.setText(item.text)
    // Side and top padding are fixed. Only the bottom changes: spacing_8 for clima info,
    // spacing_20 otherwise.
    binding.root.apply {
        setBackgroundResource(item.background)
        // Clima info sits closer to the following content
        setPadding(
            resources.getDimension(R.dimen.spacing_20).toInt(),
            resources.getDimension(R.dimen.spacing_16).toInt(),
            resources.getDimension(R.dimen.spacing_20).toInt(),
            (if (item.isClimaInfo) resources.getDimension(R.dimen.spacing_8) else resources.getDimension(R.dimen.spacing_20)).toInt()
        )
    }
}

private fun onBindTitleItem(item: IxdaTorListItem.TitleItem, binding: ItemIxdaTorTitleBinding) {
    val title = binding.title
    val drawable = ResourcesCompat.getDrawable(title.resources, item.icon, title.context.theme)
    // mutate() gives this drawable its own state, so the tint does not reach other users of the
    // same resource. A null warningIcon leaves no end drawable.
    val warningDrawable = item.warningIcon
        ?.let { ResourcesCompat.getDrawable(title.resources, it, title.context.theme) }
        ?.mutate()
        ?.apply {
            // SRC_IN paints the icon's shape entirely in the theme warning colour.
            colorFilter = PorterDuffColorFilter(
                AttributeConverter.getThemeColor(title.context, R.attr.vwColorChargingProfileWarningIcon),
                PorterDuff.Mode.SRC_IN
            )
        }
    // Relative placement puts the icon at start and the warning at end, which swap sides in
    // right-to-left layouts.
    title.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, warningDrawable, null)
    binding.title.setText(item.text)
    binding.root.setBackgroundResource(item.background)
}
