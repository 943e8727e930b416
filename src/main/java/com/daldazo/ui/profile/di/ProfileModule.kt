package com.daldazo.ui.profile.di

import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.ui.profile.development.WireMockViewModel
import com.daldazo.ui.profile.settings.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registered with viewModel, so Koin ties each SettingsViewModel to its owner instead of sharing
 * one instance.
 */
@JvmField
val profileModule: Module = module {
    // The repository's stored eldaVo is handed over as a suspend function
    fun Scope.provideSettingsViewModel(): SettingsViewModel =
        SettingsViewModel(
            getSettingsUseCase = get<SettingsRepository>()::settings,
            isBiometricSupportedAndReadyUseCase = get<BiometricRepository>()::isBiometricSupportedAndReady,
            getStoredEldaVoUseCase = { get<EldaVoRepository>().eldaVo!! },
            removeEldaVoUseCase = get<EldaVoRepository>()::removeEldaVo,
            settingsItemMapper = get(),
            getUserProfileUseCase = { get<ProfileRepository>().user!! },
            shouldShowUpdateNoteBubbleUseCase = get<ShouldShowUpdateNoteBubbleUseCase>()::invoke,
            saveSettings = get<SettingsRepository>()::saveSettings,
            isHapticFeedbackActiveUseCase = get(),
            analytics = get<AnalyticsRepository>()::trackEvent,
            isMLKitConsentEnabledUseCase = { get() }
        )

    viewModel { provideSettingsViewModel() }
    // The development menu's WireMock screen (WiremockFragment asks Koin for it).
    viewModel { WireMockViewModel(get()) }
}
