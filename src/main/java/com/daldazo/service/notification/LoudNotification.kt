/*
 * Immutable value carrying a notification's destination, display text and optional vehicle, type,
 * request and raw payload data.
 */
package com.daldazo.service.notification

data class LoudNotification(
    val destination: NotificationDestination,
    val vin: String?,
    val title: String,
    val body: String,
    val type: String?,
    val requestId: String?,
    val originalPayload: Map<String, String>? = null,
)
