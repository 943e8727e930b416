/*
 * Builds the RecyclerView adapter for the point-of-interest action row by registering each
 * PoiActionItem subtype with a view binding and a bind function. Subtypes that share a layout
 * still get separate registrations, so each can have its own bind logic. Every registration passes
 * the same click handler, which receives the pressed item. The send-to-vehicle bind converts the
 * item's state into visibility, enabled and clickable flags on several child views.
 */
package com.daldazo.ui.map.main

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.domain.vehicle.SendToVehicleState
import com.daldazo.lib.ui.recyclerviewadapter.createTypedListAdapter
import com.daldazo.ui.map.databinding.ItemPoiButtonPrimaryBinding
import com.daldazo.ui.map.databinding.ItemPoiButtonSecondaryBinding
import com.daldazo.ui.map.databinding.ItemStvButtonBinding
import com.daldazo.lorvenia.resources.AttributeConverter

/**
 * The returned adapter is keyed by item subtype, so submitting a list of mixed PoiActionItem
 * values picks the matching layout for each entry.
 */
fun createAdapter(onItemPressed: (PoiActionItem) -> Unit): ListAdapter<PoiActionItem, out RecyclerView.ViewHolder> =
    createTypedListAdapter<PoiActionItem> {
            // Favorite, phone and share use the secondary button layout, while open-in-maps and
            // route use the primary one.
            viewType<PoiActionItem.FavoriteActionItem, ItemPoiButtonSecondaryBinding>(
                onClick = onItemPressed,
                onBind = ::onBindFavoriteAction,
            )
            viewType<PoiActionItem.SendToVehicleActionItem, ItemStvButtonBinding>(
                onClick = onItemPressed,
                onBind = ::onBindSendToVehicleAction,
            )
            viewType<PoiActionItem.OpenMapsActionItem, ItemPoiButtonPrimaryBinding>(
                onClick = onItemPressed,
                onBind = ::onBindOpenInMapsAction,
            )
            viewType<PoiActionItem.RouteActionItem, ItemPoiButtonPrimaryBinding>(
                onClick = onItemPressed,
                onBind = ::onBindRouteAction,
            )
            viewType<PoiActionItem.PhoneActionItem, ItemPoiButtonSecondaryBinding>(
                onClick = onItemPressed,
                onBind = ::onBindPhoneAction,
            )
            viewType<PoiActionItem.ShareActionItem, ItemPoiButtonSecondaryBinding>(
                onClick = onItemPressed,
                onBind = ::onBindShareAction,
            )
    }

/**
 * Drawables are resolved with the view's own theme, so themed attributes inside the icon follow
 * the current theme.
 */
fun onBindOpenInMapsAction(action: PoiActionItem.OpenMapsActionItem, binding: ItemPoiButtonPrimaryBinding) {
    binding.root.text = action.text
    binding.root.icon = ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme)
}

fun onBindRouteAction(action: PoiActionItem.RouteActionItem, binding: ItemPoiButtonPrimaryBinding) {
    binding.root.text = action.text
    binding.root.icon = ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme)
}

fun onBindFavoriteAction(action: PoiActionItem.FavoriteActionItem, binding: ItemPoiButtonSecondaryBinding) {
    // The tint id goes through AttributeConverter with the view's context, and the resulting color
    // is applied as a single-color ColorStateList.
    val themeColor = AttributeConverter.getThemeColor(binding.root.context, action.tint)
    binding.root.icon = ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme)
    binding.root.iconTint = ColorStateList.valueOf(themeColor)
}

fun onBindPhoneAction(action: PoiActionItem.PhoneActionItem, binding: ItemPoiButtonSecondaryBinding) {
    binding.root.icon = ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme)
}

fun onBindShareAction(action: PoiActionItem.ShareActionItem, binding: ItemPoiButtonSecondaryBinding) {
    binding.root.icon = ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme)
}

fun onBindSendToVehicleAction(action: PoiActionItem.SendToVehicleActionItem, binding: ItemStvButtonBinding) {
    binding.text.text = action.text
    binding.leadingIcon.setImageDrawable(ResourcesCompat.getDrawable(binding.root.resources, action.icon, binding.root.context.theme))
    // Only Disabled shows the trailing icon; in that case the container stays clickable while the
    // leading icon and text look disabled.
    val hasTrailingIcon = action.sendToVehicleState is SendToVehicleState.Disabled
    binding.container.isClickable = hasTrailingIcon
    binding.trailingIcon.visibility = if (hasTrailingIcon) View.VISIBLE else View.GONE
    binding.leadingIcon.isEnabled = !hasTrailingIcon
    binding.text.isEnabled = !hasTrailingIcon
    // Trace for Disabled: the root is disabled because the state is not Available, yet it stays
    // visible because the state is not NotAvailable.
    binding.root.isEnabled = (action.sendToVehicleState == SendToVehicleState.Available)
    // NotAvailable removes the button from view entirely, while every other state keeps it
    // visible.
    binding.root.isVisible = (action.sendToVehicleState != SendToVehicleState.NotAvailable)
}
