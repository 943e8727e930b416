/*
 * Holds an optional VoucherList; a missing keyVoucherList key leaves it null.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherListResponse(
    val keyVoucherList: VoucherList?
)
