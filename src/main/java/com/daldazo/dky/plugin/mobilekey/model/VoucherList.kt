/*
 * Wraps the required voucher array found under the keyVoucher key.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherList(
    val keyVoucher: List<Voucher>
)
