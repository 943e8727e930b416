/*
 * Registers notification use cases as Koin factories after a shared definitions set. Each builder
 * resolves its collaborators from the calling scope, and the settings check combines a push-topics
 * flow source with a remote config flag.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.notifications.AreNotificationSettingsAvailableUseCase
import com.daldazo.domain.notifications.IsMyVwConfigurableNotificationsPresentUseCase
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import org.koin.core.scope.Scope
import org.koin.dsl.module

val notificationModule = module {
    // The rest of the module's definitions: [KoinModuleDefinitions] 6.
    KoinModuleDefinitions(6).invoke(this)
    factory { provideAreNotificationSettingsAvailableUseCase() }
    factory { provideIsMyVwConfigurableNotificationsPresentUseCase() }
}

fun Scope.provideAreNotificationSettingsAvailableUseCase(): AreNotificationSettingsAvailableUseCase {
    // The topics are passed as a bound reference to invoke, so the flow is obtained on each call.
    // The remote update flag is read once per construction, but since this is a factory, every
    // injection reads it again.
    return AreNotificationSettingsAvailableUseCase(
        getTopicsFlowUseCase = get<GetLoudPushTopicsUseCase>()::invoke,
        isOruEnabled = get<ConfigRepository>().getBoolean(RemoteFeatureConfig.OnlineRemoteUpdateNotificationEnabled),
    )
}

fun Scope.provideIsMyVwConfigurableNotificationsPresentUseCase(): IsMyVwConfigurableNotificationsPresentUseCase =
    IsMyVwConfigurableNotificationsPresentUseCase(
        selectedVehicleRepository = get<SelectedVehicleRepository>()
    )
