package com.daldazo.dky.plugin.mobilekey.uimodel

import com.daldazo.dky.plugin.mobilekey.model.MobileKeyElement

/**
 * What the permission details screen shows: the key element, its formatted expiry date and the
 * action buttons offered for it; with the vehicle's [vin], who the user is to it and what runs.
 */
data class PermissionDetailsState(
    val element: MobileKeyElement,
    val validUntil: String?,
    val actions: List<PermissionActionButton>,
    val vin: String,
    val isReceivedInvitation: Boolean,
    val isInstalledOnCurrentPhone: Boolean,
    val isDeviceCheckDone: Boolean,
    val isPrimaryUser: Boolean,
    val isMkVerwalter: Boolean,
    val isAnyPermissionActionInProgress: Boolean,
    val isRenewalInProgress: Boolean,
)
