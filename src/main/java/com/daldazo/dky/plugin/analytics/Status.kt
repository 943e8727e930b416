/*
 * Holds five optional string fields of a permission and voucher status, each null by default, for
 * Moshi JSON mapping.
 */
package com.daldazo.dky.plugin.analytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    val permissionExpirationDate: String? = null,
    val permissionId: String? = null,
    val permissionState: String? = null,
    val voucherExpirationDate: String? = null,
    val voucherId: String? = null
)
