package com.daldazo.domain.models.profile

/**
 * Holds app version, device and user details.
 */
data class EmailData(
    val appVersionName: String,
    val appVersionCode: Int,
    val manufacturer: String?,
    val deviceModel: String?,
    val screenResolution: String?,
    val androidVersion: String?,
    val currentEnvironment: String?,
    val email: String?,
    val vin: String?
)
