/*
 * Carries an optional activity list, which stays null when the response lacks it.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityListResponse(
  val activityList: ActivityList?
)
