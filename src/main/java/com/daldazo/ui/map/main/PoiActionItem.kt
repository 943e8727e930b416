/*
 * Describes the buttons of the point-of-interest action row: each subtype carries the drawable
 * and, where shown, the text or tint that its bind function needs.
 */
package com.daldazo.ui.map.main

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.daldazo.domain.vehicle.SendToVehicleState

sealed class PoiActionItem {
    data class FavoriteActionItem(
        @DrawableRes val icon: Int,
        @ColorRes val tint: Int
    ) : PoiActionItem()

    data class OpenMapsActionItem(
        val text: String,
        @DrawableRes val icon: Int
    ) : PoiActionItem()

    data class PhoneActionItem(
        @DrawableRes val icon: Int
    ) : PoiActionItem()

    data class RouteActionItem(
        val text: String,
        @DrawableRes val icon: Int
    ) : PoiActionItem()

    data class ShareActionItem(
        @DrawableRes val icon: Int
    ) : PoiActionItem()

    /**
     * The state decides visibility, enabled flags and the trailing icon when this button is bound.
     */
    data class SendToVehicleActionItem(
        val text: String,
        @DrawableRes val icon: Int,
        val sendToVehicleState: SendToVehicleState
    ) : PoiActionItem()
}
