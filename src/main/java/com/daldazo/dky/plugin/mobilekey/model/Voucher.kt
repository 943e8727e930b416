/*
 * Holds one key voucher record; every field is nullable, so Moshi, through VoucherJsonAdapter,
 * leaves absent keys or JSON nulls as null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Voucher(
    val keyVoucherId: Int?,
    val vin: String?,
    val state: VoucherState?,
    val transactionId: String?,
    val partNo: String?,
    val timestampCreated: String?,
    val timestampAssigned: String?,
    val timestampUsed: String?,
    val timestampReturned: String?,
    val voucherExpirationTimestamp: String?
)
