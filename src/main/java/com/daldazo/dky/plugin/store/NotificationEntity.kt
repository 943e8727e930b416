package com.daldazo.dky.plugin.store

import com.squareup.moshi.JsonClass

/**
 * NotificationEntity -> Contains Notification details
 */

@JsonClass(generateAdapter = true)
data class NotificationEntity(
    val notificationList: List<Notification> = emptyList()
)
