/*
 * Holds one notification topic's key, display texts and configurability flag.
 */
package com.daldazo.ui.vehicle.notifications

data class NotificationTopicItem(
    val key: String,
    val title: String,
    val description: String,
    val isMyVWConfigurable: Boolean = false,
)
