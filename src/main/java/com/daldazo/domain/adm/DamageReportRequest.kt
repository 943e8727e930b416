/*
 * Serializable damage report request carrying vehicle, brand, user, language, market and source
 * identifiers; its last four fields are nullable.
 */
package com.daldazo.domain.adm

import kotlinx.serialization.Serializable

@Serializable
data class DamageReportRequest(
    val vin: String,
    val brand: String,
    val userId: String,
    val language: String,
    val market: String,
    val sourceSystem: String,
    val platform: String,
    val stage: String,
    val hostingAppVersion: String?,
    val entryPoint: String?,
    val token: String?,
    val preferredDealer: PreferredDealer?,
)
