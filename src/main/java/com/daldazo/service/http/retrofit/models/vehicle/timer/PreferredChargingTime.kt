package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass

/**
 * Represents a preferred charging time.
 */
@JsonClass(generateAdapter = true)
data class PreferredChargingTime(
    /**
     * The id of a timer.
     */
    val id: Int,
    /**
     * Indicates whether a timer is enabled.
     */
    val enabled: Boolean,
    /**
     * Start time of the charging time.
     */
    val startTime: String?,
    /**
     * Local start time of the charging time.
     */
    val startTimeLocal: String?,
    /**
     * End time of the charging time.
     */
    val endTime: String?,
    /**
     * Local end time of the charging time.
     */
    val endTimeLocal: String?
)
