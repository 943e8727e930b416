/*
 * Pairs an activity's status type with its date as display text.
 */
package com.daldazo.dky.plugin.mobilekey.uimodel

import com.daldazo.dky.plugin.mobilekey.model.ActivityType

data class ActivityModel(
	val status: ActivityType,
	val dateLabel: String)
