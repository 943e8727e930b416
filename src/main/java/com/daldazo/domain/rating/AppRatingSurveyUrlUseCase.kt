/*
 * Resolves the app-rating survey link for the selected vehicle and the device language, and emits
 * it as a one-value flow. invoke picks the MOD4 or MOD1–3 link list by generation, starts from the
 * matching fallback constant, and replaces it with the link configured for the device language if
 * there is one. The selected-vehicle flow is read twice per call, once for the list and once for
 * the fallback, and each read takes the first value it emits.
 */
package com.daldazo.domain.rating

import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.models.remoteconfig.SurveyUrlItem
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf

/**
 * Both fallbacks hold the same link at present, so the generation choice in getSurveyUrl only
 * matters if one of them changes.
 */
const val MOD1_3_FALLBACK_URL: String = "https://survey.example/app-rating?l=en"
const val MOD4_FALLBACK_URL: String = "https://survey.example/app-rating?l=en"

class AppRatingSurveyUrlUseCase(
    private val getCurrentDeviceLocale: GetCurrentDeviceLocale,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val devicePlatformMapper: DevicePlatformMapper,
    private val appRatingSurveyLinksUseCase: () -> List<SurveyUrlItem>,
    private val appRatingSurveyLinksMod13UseCase: () -> List<SurveyUrlItem>,
) : suspend () -> Flow<String> {
    override suspend fun invoke(): Flow<String> {
        val isMod4VehicleUseCase = isMod4Vehicle()

        val appRatingSurveyLinks =
            if (isMod4VehicleUseCase) appRatingSurveyLinksUseCase() else appRatingSurveyLinksMod13UseCase()

        // used when no url is configured for the device language
        var defaultUrl = getSurveyUrl()

        val currentDeviceLanguageCode = getCurrentDeviceLocale().language

        // If several items share a language code, the earliest one wins; if none matches, the
        // fallback stays. For example, device language "de" with items [en, de, de] yields the
        // second item's url.
        appRatingSurveyLinks.firstOrNull { it.languageCode == currentDeviceLanguageCode }
            ?.url
            ?.let {
                defaultUrl = it
            }

        return flowOf(defaultUrl)
    }

    private suspend fun isMod4Vehicle(): Boolean {
        val devicePlatform = selectedVehicleRepository.vehicleFlow.firstOrNull()?.devicePlatform
        // A missing vehicle passes a null platform to the mapper, and any result other than MOD4
        // takes the MOD1–3 path.
        return devicePlatformMapper.mapToModGeneration(devicePlatform) == ModGeneration.MOD4
    }

    private suspend fun getSurveyUrl(): String {
        return if (isMod4Vehicle()) MOD4_FALLBACK_URL else MOD1_3_FALLBACK_URL
    }
}
