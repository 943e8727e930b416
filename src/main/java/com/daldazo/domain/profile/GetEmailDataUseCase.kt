/*
 * Builds the data for a support email from build, device, session, profile and selected-vehicle
 * sources in one suspend call. Only the vehicle comes from a flow; every other field is read
 * directly from a repository property.
 */
package com.daldazo.domain.profile

import com.daldazo.domain.models.profile.EmailData
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull

class GetEmailDataUseCase(
    private val buildConfigRepository: BuildConfigRepository,
    private val appRepository: AppRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val profileRepository: ProfileRepository,
) {

    suspend operator fun invoke(): EmailData {
        // firstOrNull takes the first emission and stops collecting, so a flow that completes
        // without emitting leaves vin null. A null user likewise leaves email null.
        val selectedVehicle = selectedVehicleRepository.vehicleFlow.firstOrNull()
        return EmailData(
            appVersionName = buildConfigRepository.appVersion,
            appVersionCode = buildConfigRepository.appVersionCode,
            manufacturer = buildConfigRepository.manufacturer,
            deviceModel = buildConfigRepository.deviceModel,
            screenResolution = buildConfigRepository.screenResolution,
            androidVersion = buildConfigRepository.androidVersion,
            currentEnvironment = appRepository.sessionEnvironment.name,
            email = profileRepository.user?.email,
            vin = selectedVehicle?.vin,
        )
    }
}
