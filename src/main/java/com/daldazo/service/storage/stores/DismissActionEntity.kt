/*
 * Holds one dismissal record for a vin, which DismissActionEntityJsonAdapter reads and writes.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissActionEntity(
    val vin: String,
    val dismissedReason: String,
    val dismissedAt: Long,
    val dismissInfinite: Boolean
)
