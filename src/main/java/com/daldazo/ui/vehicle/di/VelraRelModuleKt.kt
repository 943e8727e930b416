/*
 * Registers Koin factory definitions for the departure-times use cases, their navigation handler
 * and HybridGalsaTroTimersViewModel, so every lookup builds a new instance. Most dependencies are
 * passed as bound method references or lambdas rather than whole objects, so each constructor is
 * tied only to the functions it calls. GetVelraRelFeatureUseCase takes
 * ShowDepartureTimesForLowCostVehiclesUseCase, which this module also defines. Remote feature
 * flags are read inside lambdas, so their values are looked up when a lambda runs, not when its
 * definition is created.
 */
@file:JvmName("VelraRelModuleKt")

package com.daldazo.ui.vehicle.di

import app.bindings.VelraRelCapabilityFunction
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.main.dt.ShowDepartureTimesForLowCostVehiclesUseCase
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import org.koin.dsl.module

/**
 * The departure-times feature's definitions, all factories, in the source form of this version's
 * module body (app/koin/lambdas/LambdaDispatcher kind 9 with app/di/lambdas/DefinitionDispatcher
 * 20-24; the flag lookups are app/di/definitions2/FeatureFlagLookup 25 and 26).
 */
@JvmField
val velraRelModule = module {
    // The bound references resolve GetAllDisabledReasonsForVehicleUseCase and
    // ShowDepartureTimesForLowCostVehiclesUseCase once, when this factory runs, so the new use
    // case keeps those instances for its lifetime; the first plain get() is resolved by the
    // constructor's parameter type.
    factory {
        GetVelraRelFeatureUseCase(
            get(),
            get<GetAllDisabledReasonsForVehicleUseCase>()::invoke,
            // The tree's adapter hands the use case's Capability? on as the Capability it is typed.
            @Suppress("UNCHECKED_CAST")
            (VelraRelCapabilityFunction(get()) as (GetVelraRelCapabilityUseCase.Parameter) -> Capability),
            get<ShowDepartureTimesForLowCostVehiclesUseCase>()::invoke,
        )
    }

    // Each call of the lambda resolves ConfigRepository and reads the one-ton-cargo flag again, so
    // the flag is read per call rather than once at construction.
    factory {
        IsVehicleOneTonCargoUseCase(
            { get<ConfigRepository>().getBoolean(RemoteFeatureConfig.DepartureAndComfortOneTonCargoEnabled) },
            get(),
        )
    }

    factory { VelraRelNavHandler(get()) }

    // The first lambda returns the repository's Flow for the low-cost check flag, and the second
    // argument refers to the repository's selected-vehicle capabilities, so the use case reaches
    // both only when it calls them.
    factory {
        ShowDepartureTimesForLowCostVehiclesUseCase(
            { get<ConfigRepository>().getBooleanFlow(RemoteFeatureConfig.LowCostDepartureTimesCheckEnabled) },
            get<VehicleCapabilitiesRepository>()::selectedVehicleCapabilities,
        )
    }

    // Each injection point gets its own view model; of its eight arguments, seven are bound
    // function references capturing instances resolved here and one is resolved by type.
    factory {
        HybridGalsaTroTimersViewModel(
            get<SecureNavigationFactory>()::createSecureNav,
            get<RemoteIxdaTorRepository>()::remoteIxdaTor,
            get<GetAuxHeaterSourceStateUseCase>()::invoke,
            get<UpdateIxdaTorUseCase>()::execute,
            get(),
            get<IsMinimumStateOfChargeSettingVisibleUseCase>()::invoke,
            get<PendingRequestsRepository>()::pendingRequestsStateFlow,
            get<IsFinishedTimersPendingRequestActualUseCase>()::invoke,
        )
    }
}
