/*
 * Holds a device token and a map from string keys to lists of topic names.
 */
package com.daldazo.domain.models.notification

data class NotificationSettings(
    val deviceToken: String,
    val vehicleRestrictedTopics: Map<String, List<String>>
)
