package com.daldazo.lorvenia.di

import app.di.definitions2.ConfigFlagSupplier
import app.di2.KoinModuleLambda
import com.daldazo.domain.multiaccounts.RestoreCookiesUseCase
import com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase
import com.daldazo.domain.notification.DeregisterDeviceUseCase
import com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase
import com.daldazo.domain.tripstats.GetTripStatsUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The app-wide use cases (connectivity, request status, accounts, cookies, locale, telemetry);
 * the definitions are those of [KoinModuleLambda] 24.
 */
@JvmField
val appDomainModule: Module = module { KoinModuleLambda(24).invoke(this) }

// The builders below are the bodies of appDomainModule's definitions that its dispatcher
// (DomainDefinitionDispatcher 0, 1, 2, 4, 5 and 8) hands the scope to; each dependency is
// resolved by its parameter type.

fun provideGetDeviceNotificationSettingsStatusUseCase(scope: Scope): GetDeviceNotificationSettingsStatusUseCase =
    GetDeviceNotificationSettingsStatusUseCase(scope.get())

fun provideCreateOrRestoreNotificationSettingsUseCase(scope: Scope): CreateOrRestoreNotificationSettingsUseCase =
    CreateOrRestoreNotificationSettingsUseCase(scope.get(), scope.get())

fun provideDeregisterNotificationsUseCase(scope: Scope): DeregisterDeviceUseCase =
    DeregisterDeviceUseCase(scope.get())

/**
 * The pending source comes from the single PendingHeaterSourceStateProvider, read on each call.
 */
fun provideGetAuxHeaterSourceStateUseCase(scope: Scope): GetAuxHeaterSourceStateUseCase {
    val pendingHeaterSourceStateProvider = scope.get<PendingHeaterSourceStateProvider>()
    return GetAuxHeaterSourceStateUseCase(
        scope.get(),
        scope.get(),
        pendingHeaterSourceStateProvider::pendingHeaterSourceFlow,
    )
}

fun providePendingHeaterSourceStateProvider(scope: Scope): PendingHeaterSourceStateProvider =
    PendingHeaterSourceStateProvider(scope.get(), scope.get())

/**
 * Cookies are restored only while the multiple-accounts flag (ConfigFlagSupplier 0) is on.
 */
fun provideRestoreCookiesUseCase(scope: Scope): RestoreCookiesUseCase =
    RestoreCookiesUseCase(scope.get(), ConfigFlagSupplier(scope, 0))

/**
 * Trip statistics of the selected vehicle (ComposeKoinLambda 28): the selected-vehicle and trip-stats repositories.
 */
fun provideGetTripStatsUseCase(scope: Scope): GetTripStatsUseCase =
    GetTripStatsUseCase(scope.get(), scope.get())
