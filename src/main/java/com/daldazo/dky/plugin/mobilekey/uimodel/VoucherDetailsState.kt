package com.daldazo.dky.plugin.mobilekey.uimodel

/**
 * What the voucher details screen shows: the voucher id, its raw (for analytics) and formatted
 * expiry date, the vehicle's name and the action buttons.
 */
data class VoucherDetailsState(
    val voucherId: Int?,
    val rawExpirationDate: String?,
    val expirationDate: String?,
    val car: String,
    val actions: List<VoucherActionButton>,
)
