/*
 * Defines the two kinds of row that the vehicle tab menu can hold. Plugin rows carry a drawable
 * and their plugin tab item. Built-in rows carry resource ids, test tags, a navigation action and
 * an item id.
 */
package com.daldazo.ui.vehicle.main

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem

sealed class VehicleFeatureItem {

    data class PluginFeatureItem(
        val icon: Drawable,
        val title: String,
        val item: VehicleTabItem,
        val isEnabled: Boolean = true
    ) : VehicleFeatureItem()

    /**
     * Value, description and their test tags default to null. A row is enabled and has no bubble
     * unless the caller sets otherwise.
     */
    data class FeatureItem(
        @DrawableRes val icon: Int,
        @AttrRes val iconTintAttr: Int,
        val testTag: String,
        val title: String,
        val value: String? = null,
        val valueTestTag: String? = null,
        val description: String? = null,
        val descriptionTestTag: String? = null,
        val navDirectionAction: NavDirectionsAction,
        val itemId: ItemId,
        val shouldShowBubble: Boolean = false,
        val isEnabled: Boolean = true,
        val analyticsEvent: AnalyticsEvent? = null
    ) : VehicleFeatureItem()
}
