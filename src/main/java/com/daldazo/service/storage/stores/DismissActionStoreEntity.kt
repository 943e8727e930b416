/*
 * Holds the list of dismissal records that DismissActionStore stores, and defaults to an empty
 * list when none is given.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissActionStoreEntity(
    val actions: List<DismissActionEntity> = emptyList()
)
