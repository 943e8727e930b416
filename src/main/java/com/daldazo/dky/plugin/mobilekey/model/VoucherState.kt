/*
 * States a Voucher can carry, matched to JSON strings by constant name.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class VoucherState {
    Free,
    Assigned,
    Used,
    Returned,
    Expired,
    Unknown
}
