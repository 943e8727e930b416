/*
 * Builds a damage-report link for the selected vehicle. It gathers the market config, user id,
 * vehicle, preferred dealer and token, and serializes them as JSON. The JSON bytes are
 * Base64-encoded and then URL-encoded into the adm-context query parameter. Returns null when any
 * required input is missing.
 */
package com.daldazo.domain.adm

import android.util.Base64

import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase

import java.net.URLEncoder
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json

/**
 * The access token is a Result fixed at construction, so every invocation sends the same token
 * value.
 */
class GenerateAdmUrlUseCase(
    private val getCurrentMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    private val getSelectedVehicleFlowUseCase: () -> Flow<Vehicle>,
    private val getUserProfileUseCase: suspend () -> User?,
    private val isDebug: Boolean,
    private val appVersion: String,
    private val getAccessToken: Result<String?>,
    private val currentDeviceLocale: () -> Locale,
    private val getPreferredCyreTro: GetSelectedVehicleFavoriteCyreTroFlowUseCase,
) {
    suspend operator fun invoke(entryPoint: String): String? {
        // A failed market config lookup ends the call before any of the other lookups run.
        val marketConfig = getCurrentMarketConfigUseCase().getOrNull() ?: return null
        val userPersona = getUserProfileUseCase()?.id
        // Only the first emitted vehicle is used; an empty flow gives null and therefore a null
        // URL.
        val vehicle = getSelectedVehicleFlowUseCase().firstOrNull()
        val vin = vehicle?.vin
        val admBaseUrl = marketConfig.admBaseUrl
        if (vin == null || userPersona == null || admBaseUrl == null) return null
        // The dealer is optional: a missing, empty or failed result leaves it null without
        // aborting the call.
        val preferredCyreTro = getPreferredCyreTro().firstOrNull()?.getOrNull()
        // A dealer is sent only when country, brand and partner number are all non-null.
        val preferredDealer = if (
            preferredCyreTro?.country != null &&
            preferredCyreTro.brand != null &&
            preferredCyreTro.partnerNumber != null
        ) {
            PreferredDealer(
                country = preferredCyreTro.country,
                brand = preferredCyreTro.brand,
                partnerNumber = preferredCyreTro.partnerNumber,
            )
        } else {
            null
        }
        // encodeDefaults writes properties even when they equal their declared defaults.
        val json = Json { encodeDefaults = true }
        val serviceEnvironment = if (isDebug) "INT" else "LIVE"

        // market takes the part after "-" ("de-DE" gives "DE"); a locale without "-" is passed
        // whole.
        val request = DamageReportRequest(
            vin = vin,
            language = currentDeviceLocale().language,
            market = marketConfig.locale.substringAfter("-"),
            sourceSystem = "VW_APP",
            platform = "android",
            stage = serviceEnvironment,
            hostingAppVersion = appVersion,
            entryPoint = entryPoint,
            userId = userPersona,
            brand = "V",
            token = getAccessToken.getOrNull(),
            preferredDealer = preferredDealer,
        )
        // Base64.NO_WRAP uses the standard alphabet with padding and inserts no line breaks.
        val admContext = Base64.encodeToString(
            json.encodeToString(DamageReportRequest.serializer(), request).toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )

        // Base64 output can contain '+', '/' and '=', which are percent-escaped here; for example,
        // '=' becomes %3D.
        return "$admBaseUrl?adm-context=${URLEncoder.encode(admContext, "UTF-8")}"
    }
}
