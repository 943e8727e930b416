package com.daldazo.dky.plugin.mobilekey.uimodel

import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement

/**
 * What the permission details screen shows: the key element, its formatted expiry date and the
 * action buttons offered for it.
 */
data class PermissionDetailsState(
    val element: MobileKeyElement,
    val validUntil: String?,
    val actions: List<PermissionActionButton>,
)
