package com.daldazo.cat.app2case.domain

import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation

class GetFeedbackInformation(
    private val buildConfigRepository: BuildConfigRepository,
    private val profileRepository: ProfileRepository,
    private val userLegalSettingsRepository: UserLegalSettingsRepository,
){
    operator fun invoke(): FeedbackInformation {
        val userLegalSettings = userLegalSettingsRepository.userLegalSettings
        val profile = profileRepository.user

        // No phone number is prefilled (the profile has none). Email is null when no user profile
        // exists, and the market comes from the legal settings' market country.
        return FeedbackInformation(
            prefilledPhoneNumber = null,
            prefilledEmail = profile?.email,
            market = userLegalSettings.marketCountry,
            appBundleId = buildConfigRepository.appId,
            appVersion = buildConfigRepository.appVersion
        )
    }
}
