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
        val userLegalSettings = userLegalSettingsRepository.getUserLegalSettings()
        val profile = profileRepository.getUser()

        // Language is always left null. Email is null when no user profile exists, and the country
        // comes from the legal settings' market country.
        return FeedbackInformation(
            language = null,
            email = profile?.email,
            country = userLegalSettings.marketCountry,
            appIdentifier = buildConfigRepository.getAppId(),
            appVersion = buildConfigRepository.getAppVersion()
        )
    }
}
