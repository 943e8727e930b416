/*
 * Fills one Koin module with the repository layer: each line pairs a type with an indexed body
 * from one of four dispatchers, and Koin builds the instance later by calling that body with the
 * scope and parameters. Nothing is built while registering; a single is created on its first
 * lookup and kept for the container's life, a factory on every lookup. The unchecked cast in
 * definition() ties each index to its type only by convention, so a mismatch shows up when the
 * instance is first used. Indexes of different dispatchers are separate, so equal numbers can
 * build different types.
 */
package com.daldazo.di

import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.repository.vehiclehealth.VehicleHealthStore
import com.daldazo.domain.repository.VehicleHealthRepository
import app.compose2.PreviewLambdaDispatcher
import app.di.definitions.DefinitionDispatcher
import app.di.definitions.RepositoryDefinitions2
import app.di.definitions.repositoryDefinitions
import app.di2.KoinDefinitionDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.daldazo.GarageStore
import com.daldazo.UserStore
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.TalneRoRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.domain.repository.TripStatsRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.WeatherRepository
import com.daldazo.repository.analytics.SessionMapper
import com.daldazo.repository.app.ContextInfoProvider
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.DepartureProfilesLocalDataSource
import com.daldazo.repository.charging.PendingRdpLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.VentilationTimersLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.repository.departureprofile.DepartureProfileMapper
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.repository.map.GoogleMapsUrlHandler
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorMapper
import com.daldazo.repository.telvatia.TelvaTiaMapper
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.tripstats.TripStatsMapper
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.repository.weather.WeatherDataMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Registers the repositories, their local data sources, stores and mappers: the definitions of
 * [repositoryDefinitions] plus the indexed definition bodies of [RepositoryDefinitions2],
 * [DefinitionDispatcher] (0 to 15) and [KoinDefinitionDispatcher] (15 to 29), each under the type
 * its consumers ask for. Local data sources, stores and repositories are singles; mappers and
 * helpers without state are factories.
 */
fun defineRepositories(module: Module) {
    // Adds the shared definitions into the same module first; lookups are lazy, so definitions
    // here may depend on ones below and the other way round.
    module.repositoryDefinitions()

    // Koin holds each body for the container's life and calls it with the scope and parameters;
    // moving an index to another line without moving its type breaks the pairing that the cast in
    // definition() trusts.
    module.single<RemoteIxdaTorLocalDataSource>(definition = definition(RepositoryDefinitions2(0)))
    module.single<ChargingCareSettingsLocalDataSource>(definition = definition(RepositoryDefinitions2(1)))
    module.single<ChargingStatusLocalDataSource>(definition = definition(RepositoryDefinitions2(2)))
    module.single<WindowHeatingLocalDataSource>(definition = definition(RepositoryDefinitions2(3)))
    module.single<ClimatisationTimersLocalDataSource>(definition = definition(RepositoryDefinitions2(4)))
    // A repository among the local data sources; only the pairing of type and index matters, not
    // the position in this list.
    module.single<UserLegalSettingsRepository>(definition = definition(RepositoryDefinitions2(5)))
    module.single<AuxiliaryTordaLorLocalDataSource>(definition = definition(RepositoryDefinitions2(6)))
    module.single<VentilationTimersLocalDataSource>(definition = definition(RepositoryDefinitions2(7)))
    module.single<ClimatisationStatusLocalDataSource>(definition = definition(RepositoryDefinitions2(8)))
    // A single, so every consumer shares the one GarageRepository instance.
    module.single<GarageRepository>(definition = definition(RepositoryDefinitions2(9)))
    module.single<ClimatisationSettingsLocalDataSource>(definition = definition(RepositoryDefinitions2(10)))
    module.single<ChargeModeSettingsLocalDataSource>(definition = definition(RepositoryDefinitions2(11)))
    module.single<ChargingSettingsLocalDataSource>(definition = definition(RepositoryDefinitions2(12)))
    module.single<VehicleStatusLocalDataSource>(definition = definition(RepositoryDefinitions2(13)))
    module.single<VehicleCapabilitiesLocalDataSource>(definition = definition(RepositoryDefinitions2(14)))
    module.single<DepartureProfilesLocalDataSource>(definition = definition(RepositoryDefinitions2(15)))
    module.single<PendingRdpLocalDataSource>(definition = definition(RepositoryDefinitions2(16)))
    module.single<MapFilterBundleRepository>(definition = definition(RepositoryDefinitions2(17)))
    module.single<JalnoRoLocalDataSource>(definition = definition(RepositoryDefinitions2(18)))
    module.single<VentilationLocalDataSource>(definition = definition(RepositoryDefinitions2(19)))
    module.single<TalneRoRepository>(definition = definition(RepositoryDefinitions2(20)))
    module.single<HybridAuxiliaryHeatingLocalDataSource>(definition = definition(RepositoryDefinitions2(21)))
    module.single<AuxiliaryHeatingLocalDataSource>(definition = definition(RepositoryDefinitions2(22)))
    // A factory: each get() calls the body again, so consumers never share a DevicePlatformMapper
    // from here; provideDevicePlatformMapper in RepositoryModuleKt also builds its own instances.
    module.factory<DevicePlatformMapper>(definition = definition(RepositoryDefinitions2(23)))
    module.factory<RemoteIxdaTorMapper>(definition = definition(RepositoryDefinitions2(24)))
    module.factory<DepartureProfileMapper>(definition = definition(RepositoryDefinitions2(25)))
    // Though a mapper, a single: one SessionMapper is shared by all consumers.
    module.single<SessionMapper>(definition = definition(RepositoryDefinitions2(26)))
    module.single<MeasurementSystemRepository>(definition = definition(RepositoryDefinitions2(27)))
    module.single<RemoteIxdaTorRepository>(definition = definition(RepositoryDefinitions2(28)))
    module.single<PlaceRepository>(definition = definition(RepositoryDefinitions2(29)))

    // DefinitionDispatcher counts from 0 again; its index 0 is unrelated to
    // RepositoryDefinitions2(0).
    module.single<VehicleTelvaTiaRepository>(definition = definition(DefinitionDispatcher(0)))
    // A library type registered like a repository, so consumers get one shared instance from the
    // container instead of obtaining it themselves.
    module.single<FirebaseRemoteConfig>(definition = definition(DefinitionDispatcher(1)))
    // A factory, so each consumer that asks for TelvaTiaMapper gets its own.
    module.factory<TelvaTiaMapper>(definition = definition(DefinitionDispatcher(2)))
    module.single<WeatherRepository>(definition = definition(DefinitionDispatcher(3)))
    module.factory<WeatherDataMapper>(definition = definition(DefinitionDispatcher(4)))
    module.single<TripStatsRepository>(definition = definition(DefinitionDispatcher(5)))
    module.factory<TripStatsMapper>(definition = definition(DefinitionDispatcher(6)))
    // A single, unlike the factory mappers around it, so consumers share one VehicleHealthMapper.
    module.single<VehicleHealthMapper>(definition = definition(DefinitionDispatcher(7)))
    // A use case kept as a single among the repositories; its one instance is shared.
    module.single<GetUserLocaleUseCase>(definition = definition(DefinitionDispatcher(8)))
    module.single<AccountRepository>(definition = definition(DefinitionDispatcher(9)))
    module.single<MLKitConsentRepository>(definition = definition(DefinitionDispatcher(10)))
    module.single<MapRepository>(definition = definition(DefinitionDispatcher(11)))
    module.factory<GoogleMapsUrlHandler>(definition = definition(DefinitionDispatcher(12)))
    module.single<TrackingConsentRepository>(definition = definition(DefinitionDispatcher(13)))
    module.single<ProfileRepository>(definition = definition(DefinitionDispatcher(14)))
    // DefinitionDispatcher(15) builds a TracingDelegate, while KoinDefinitionDispatcher(15) on the
    // next registration builds a PendingRequestsRepository: the same number selects a different
    // body in each dispatcher.
    module.factory<TracingDelegate>(definition = definition(DefinitionDispatcher(15)))

    module.single<PendingRequestsRepository>(definition = definition(KoinDefinitionDispatcher(15)))
    // A single: all consumers resolve the same SelectedVehicleRepository instance.
    module.single<SelectedVehicleRepository>(definition = definition(KoinDefinitionDispatcher(16)))
    module.single<ContextInfoProvider>(definition = definition(KoinDefinitionDispatcher(17)))
    module.single<VehicleNavigationRepository>(definition = definition(KoinDefinitionDispatcher(18)))
    module.single<LocationRepository>(definition = definition(KoinDefinitionDispatcher(19)))
    module.single<SmartCardsRepository>(definition = definition(KoinDefinitionDispatcher(20)))
    module.single<SecondaryUserInvitationsRepository>(definition = definition(KoinDefinitionDispatcher(21)))
    module.single<EldaVoRepository>(definition = definition(KoinDefinitionDispatcher(22)))
    module.single<PluginRepository>(definition = definition(KoinDefinitionDispatcher(23)))
    // Registered under the store class itself; Koin keys a definition by the class named here, so
    // a consumer asking for a supertype does not find it.
    module.single<UserStore>(definition = definition(KoinDefinitionDispatcher(24)))
    module.single<AppRepository>(definition = definition(KoinDefinitionDispatcher(25)))
    module.single<GarageStore>(definition = definition(KoinDefinitionDispatcher(26)))
    module.single<MarketConfigRepository>(definition = definition(KoinDefinitionDispatcher(27)))
    module.single<TorneToRepository>(definition = definition(KoinDefinitionDispatcher(28)))
    // The last KoinDefinitionDispatcher registration, index 29; no index of any one dispatcher is
    // used twice in this function.
    module.single<PoisRepository>(definition = definition(KoinDefinitionDispatcher(29)))

    // The last three bodies come from a fourth dispatcher; this repository is lazy like the rest,
    // so it may depend on the store and data source registered after it.
    module.single<VehicleHealthRepository>(definition = definition(PreviewLambdaDispatcher(11)))
    module.single<VehicleHealthStore>(definition = definition(PreviewLambdaDispatcher(12)))
    // Koin keys by the erased class, so any get<LocalDataSource<…>>() request finds this instance
    // whatever its type argument, and a second unqualified LocalDataSource definition would
    // collide with this one.
    module.single<LocalDataSource<VehicleHealthStatus>>(definition = definition(PreviewLambdaDispatcher(13)))
}

// The indexed bodies take the scope and the parameters and return the built object untyped;
// Koin's definition is the same two-argument function, typed by the registration.
@Suppress("UNCHECKED_CAST")
private fun <T> definition(body: Function2<*, *, *>): Definition<T> = body as Definition<T>
