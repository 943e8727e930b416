/*
 * One history entry: title, nullable timestamp, activity list and asMyKey flag.
 */
package com.daldazo.dky.plugin.mobilekey.uimodel

import java.util.Date

data class HistoryItemModel(
	val title: String,
	val timestamp: Date?,
	val activities: List<ActivityModel>,
	val asMyKey: Boolean)
