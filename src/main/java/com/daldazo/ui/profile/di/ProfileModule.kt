package com.daldazo.ui.profile.di

import app.remoteconfig.ScopeProvider
import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.ui.design.preview.shared.BelriNexEntryPoint
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.profile.contact.ContactViewModel
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.ui.profile.development.DevelopmentItemMapper
import com.daldazo.ui.profile.development.DevelopmentViewModel
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.profile.development.WireMockViewModel
import com.daldazo.ui.profile.development.belrinex.BelriNexViewModel
import com.daldazo.ui.profile.development.pushnotification.PushNotificationsViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugViewModel
import com.daldazo.ui.profile.main.ProfileItemMapper
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.profile.secureelement.SecureElementService
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.SettingsItemMapper
import com.daldazo.ui.profile.settings.SettingsViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.profile.talvalin.adm.ADMJsBridgeFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ui.accordion.FunctionDispatcher as UiModuleDefinitions

/**
 * The profile tab's view models, mappers and services. SettingsViewModel is registered with
 * viewModel, so Koin ties each one to its owner instead of sharing one instance; the others are
 * the definitions of [UiModuleDefinitions] as app/lambda2/IndexedFunction 22 registers them (that
 * merged file stays out of the build).
 */
@JvmField
@Suppress("UNCHECKED_CAST")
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
            isMLKitConsentEnabledUseCase = ScopeProvider(this, 27)
        )

    viewModel { provideSettingsViewModel() }
    // The development menu's WireMock screen (WiremockFragment asks Koin for it).
    viewModel { WireMockViewModel(get()) }

    // The UiModuleDefinitions indices are not registered in numeric order. Each index is tied to
    // the type named beside it, so the pairs must be changed together. Index 20, SettingsViewModel,
    // is the definition above.
    factory(definition = UiModuleDefinitions(16) as Definition<ProfileViewModel>)
    single(definition = UiModuleDefinitions(8) as Definition<SecureElementService>)
    single(definition = UiModuleDefinitions(9) as Definition<BelriNexEntryPoint>)
    factory(definition = UiModuleDefinitions(10) as Definition<DevelopmentViewModel>)
    factory(definition = UiModuleDefinitions(11) as Definition<ProfileDetailViewModel>)
    factory(definition = UiModuleDefinitions(12) as Definition<TalvaLinViewModel>)
    factory(definition = UiModuleDefinitions(13) as Definition<ProfileItemMapper>)
    factory(definition = UiModuleDefinitions(14) as Definition<DevelopmentItemMapper>)
    factory(definition = UiModuleDefinitions(15) as Definition<SettingsItemMapper>)
    factory(definition = UiModuleDefinitions(17) as Definition<ContactViewModel>)
    factory(definition = UiModuleDefinitions(18) as Definition<DistanceUnitSelectionViewModel>)
    factory(definition = UiModuleDefinitions(21) as Definition<FeatureConfigViewModel>)
    factory(definition = UiModuleDefinitions(22) as Definition<PushNotificationsViewModel>)
    factory(definition = UiModuleDefinitions(23) as Definition<TelvaTiaDebugViewModel>)
    factory(definition = UiModuleDefinitions(24) as Definition<GoogleMapsToggleViewModel>)
    factory(definition = UiModuleDefinitions(25) as Definition<AccountSwitchViewModel>)
    factory(definition = UiModuleDefinitions(26) as Definition<AppUpdatesViewModel>)
    factory(definition = UiModuleDefinitions(6) as Definition<BelriNexViewModel>)
    factory(definition = UiModuleDefinitions(7) as Definition<ConsentsViewModel>)
    // The qualifier keeps this JsInterface binding apart from any other JsInterface binding.
    factory(ADMJsBridgeFactory.QUALIFIER, UiModuleDefinitions(19) as Definition<JsInterface>)
}
