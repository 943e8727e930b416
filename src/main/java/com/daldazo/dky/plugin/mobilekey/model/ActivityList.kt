/*
 * Wraps the history entries of a JSON "activity" array.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityList(
    val activity: List<HistoryItem>
)
