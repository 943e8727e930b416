package com.daldazo.domain.models.notification

/**
 * Parameters for update per-vehicle notification settings
 *
 * @property vin Vehicle Identification Number
 * @property restrictedTopics Push notification topics to restrict for the specified vehicle
 * @property restrictAllTopics Whether all topics are restricted for the specified vehicle
 */
data class UpdateNotificationSettingsForVehicleArgs(
    val vin: String,
    val restrictedTopics: List<String>,
    val restrictAllTopics: Boolean = false
)
