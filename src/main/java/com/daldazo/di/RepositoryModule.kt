/*
 * Registers the app's repositories, stores, local data sources and mappers with Koin, so that
 * callers ask the container for an interface and receive the matching implementation. Each
 * definition is a lambda that Koin runs only when its type is first requested, and every get()
 * inside it resolves a further definition by its expected type. Definitions declared with single
 * are built once and then shared by every consumer in the container, while factory definitions
 * build a new object on each request. The top-level provide functions at the end build some of the
 * same objects directly, outside the container.
 */
package com.daldazo.di

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.daldazo.GarageStore
import com.daldazo.RequestsStore
import com.daldazo.UserStore
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.TalneRoRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MarketConfigRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.domain.repository.TripStatsRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.VehicleDeletionRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.repository.WeatherRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.config.LocalConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.repository.analytics.SessionMapper
import com.daldazo.repository.app.ContextInfoProvider
import com.daldazo.repository.app.ContextInfoProviderImpl
import com.daldazo.repository.telvatia.TelvaTiaMapper
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.TorneToLocalDataSource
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
import com.daldazo.repository.secondaryuserinvitations.SecondaryUserInvitationsStore
import com.daldazo.repository.eldavo.EldaVoStateMapper
import com.daldazo.repository.smartcards.SmartCardsStore
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.tripstats.TripStatsMapper
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.repository.vehicle.CarImageMapper
import com.daldazo.repository.vehicle.CalvaZaRepositoryImpl
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource
import com.daldazo.repository.vehicle.status.ChargingCalibrationMapper
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.repository.weather.WeatherDataMapper
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.ManualCalvaZaStore
import com.daldazo.service.storage.stores.VehiclesWakeUpStore

import app.di.definitions.UserKeyProvider

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Definitions are resolved lazily by type, so their order inside this block does not matter, such
 * as AppRepository needing ContextInfoProvider, which is declared after it. Every type requested
 * through get() must be defined in this module or in another module loaded into the same
 * container, or Koin throws when that definition is first resolved.
 */
val repositoryModule = module {

    single<AppRepository> {
        // The package name is read from the ContextInfoProvider single at construction time and
        // passed in as a plain value, so AppRepositoryImpl keeps that value rather than the
        // provider.
        AppRepositoryImpl(
            packageManager = get(),
            packageName = get<ContextInfoProvider>().packageName,
            tracing = get(),
            firebaseAnalytics = get()
        )
    }

    single<ContextInfoProvider> {
        // androidApplication() returns the Application that was given to Koin at startup, so this
        // definition can only be resolved in a container started with an Android context. Because
        // the object is an Application rather than an Activity, the single can hold it for the
        // life of the process.
        ContextInfoProviderImpl(androidApplication())
    }

    // Named arguments such as Store only pick the constructor parameter, while get() resolves the
    // dependency from that parameter's declared type.
    single<PoisRepository> { PoisRepositoryImpl(Store = get(), authService = get()) }

    single<ConsentRepository> {
        ConsentRepositoryImpl(
            AuthStore = get(),
            consentService = get()
        )
    }
    single<LegalTextRepository> {
        LegalTextRepositoryImpl(
            AuthStore = get(),
            LegalTextService = get()
        )
    }
    single<UserLegalSettingsRepository> {
        UserLegalSettingsRepositoryImpl(
            AuthStore = get(),
            UserLegalSettingsService = get()
        )
    }

    single<MapFilterBundleRepository> {
        MapFilterBundleRepositoryImpl(
            AuthStore = get(),
            mapFilterBundleService = get()
        )
    }

    single<PlaceRepository> {
        PlaceRepositoryImpl(
            placeRemoteDataSource = get()
        )
    }

    single<MapRepository> {
        // MapRepository pulls in the most dependencies of any definition here, among them the
        // vehicleRepository definition that ProfileRepository, SelectedVehicleRepository,
        // SmartCardsRepository and others also request. Resolving it first builds every remote
        // data source and service it names.
        MapRepositoryImpl(
            carImageLoader = get(),
            placeRemoteDataSource = get(),
            myAreasRemoteDataSource = get(),
            availabilityLayerRemoteDataSource = get(),
            poisService = get(),
            tomTomService = get(),
            vehicleRepository = get(),
            authService = get(),
            myCarImage = get()
        )
    }
    single<ProfileRepository> {
        ProfileRepositoryImpl(
            Store = get(),
            profilesService = get(),
            clock = { System.currentTimeMillis() },
            vehicleRepository = get()
        )
    }

    single<VehicleActivationRepository> {
        VehicleActivationRepositoryImpl(
            AuthStore = get(),
            vehicleActivationService = get()
        )
    }

    single<ChargingRepository> {
        ChargingRepositoryImpl(
            AuthStore = get(),
            chargingStatusLocalDataSource = get(),
            chargingStatusService = get()
        )
    }
    single<ClimatisationRepository> {
        ClimatisationRepositoryImpl(
            AuthStore = get(),
            localDataSource = get(),
            talkService = get()
        )
    }

    single {
        // getInstance() returns the Remote Config object of the default Firebase app, so Firebase
        // must already be initialised when this single is first resolved.
        FirebaseRemoteConfig.getInstance()
    }

    factory<GoogleMapsUrlHandler> {
        // As a factory, each injection gets its own GoogleMapsUrlHandler, built around whatever
        // shortener the container provides at that moment.
        GoogleMapsUrlHandler(shortener = get())
    }

    factory<TracingDelegate> {
        // A factory, so each consumer gets a new TracingDelegate, each built with whatever the
        // container resolves for delegates.
        TracingDelegate(delegates = get())
    }

    single<GarageRepository> {
        GarageRepositoryImpl(AuthStore = get(), GarageService = get())
    }

    single<TalneRoRepository> {
        TalneRoRepositoryImpl(
            AuthStore = get(),
            service = get()
        )
    }

    single<PendingRequestsRepository> {
        PendingRequestsRepositoryImpl(
            store = get(),
            localDataSource = get()
        )
    }

    single<SelectedVehicleRepository> {
        // Takes the same UserStore and GarageStore singles that SmartCardsRepository and
        // EldaVoRepository receive, so a change stored through one of them is visible to the
        // others.
        SelectedVehicleRepositoryImpl(
            userStore = get(),
            garageStore = get(),
            vehicleRepository = get(),
            vehicleImagesRepository = get()
        )
    }

    single<VehicleNavigationRepository> {
        VehicleNavigationRepositoryImpl(
            service = get()
        )
    }

    single<LocationRepository> { LocationRepositoryImpl(
        locationService = get(),
        store = get()
    ) }

    single<SmartCardsRepository> {
        SmartCardsRepositoryImpl(
            userStore = get(),
            garageStore = get(),
            vehicleRepository = get(),
            locationRepository = get(),
            store = get(),
            capabilitiesRepository = get()
        )
    }

    single<SecondaryUserInvitationsRepository> {
        SecondaryUserInvitationsRepositoryImpl(
            store = get(),
            service = get(),
            authenticationStore = get()
        )
    }

    single<EldaVoRepository> {
        EldaVoRepositoryImpl(
            userStore = get(),
            garageStore = get(),
            vehicleRepository = get(),
            capabilitiesRepository = get(),
            eldaVoService = get(),
            eldaVoStateMapper = get(),
            telvaTiaRepository = get(),
        )
    }

    single<PluginRepository> {
        PluginRepositoryImpl(
            pluginService = get(),
            delegates = get()
        )
    }

    // One UserStore per container, shared by SelectedVehicleRepository, SmartCardsRepository,
    // EldaVoRepository and GetUserLocaleUseCase.
    single<UserStore> { InternalUserStore () }
    single<UserKeyProvider> { UserKeyProviderImpl(
        authenticationStore = get(),
        userService = get()
    ) }

    // One GarageStore per container, shared by every repository that injects it, such as
    // SelectedVehicleRepository, SmartCardsRepository and EldaVoRepository.
    single<GarageStore> { InternalGarageStore () }

    single<MarketConfigRepository> {
        MarketConfigRepositoryImpl(
            service = get()
        )
    }

    single<TorneToRepository> {
        TorneToRepositoryImpl(
            store = get(),
            timerService = get()
        )
    }
    single<VehicleDeletionRepository> {
        VehicleDeletionRepositoryImpl(deletionService = get())
    }

    single<SmartCardsStore> { InternalSmartCardsStore() }

    // InternalSecondaryUserInvitationsStore is used as a value here rather than constructed, so
    // every lookup returns that same instance.
    single<SecondaryUserInvitationsStore> { InternalSecondaryUserInvitationsStore }

    single<MdmRepository> { MdmRepositoryImpl() }

    factory<EndpointProvider> {
        // Each request builds a new EndpointProviderImpl, but every one receives the single
        // Environment defined just below.
        EndpointProviderImpl(environmentStore = get())
    }

    single<Environment> { InternalEnvironment() }

    single<RemoteConfigRepository> { RemoteConfigRepositoryImpl(remoteStore = get()) }

    single<LocalConfigRepository> { LocalConfigRepositoryImpl(localStore = get()) }

    // ConfigRepositoryImpl is handed both the local and the remote config repositories declared
    // just above, so all three resolve together on first use.
    single<ConfigRepository> { ConfigRepositoryImpl(localConfigRepository = get(), remoteConfigRepository = get()) }

    single<VehicleLocationRepository> { VehicleLocationRepositoryImpl(
        vehicleRepository = get(),
        vehicleLocationService = get(),
        locationMapper = get()
    ) }

    single<SettingsRepository> { SettingsRepositoryImpl(AuthStore = get(), SettingsService = get()) }


    single<CalvaZaRepository> {
        // Uses named arguments, while provideCalvaZaRepository passes the same four values by
        // position, so both must follow the constructor's parameter order if it changes.
        CalvaZaRepositoryImpl(
            vehicleService = get(),
            vehiclesWakeUpStore = get(),
            manualCalvaZaStore = get(),
            timeStampProvider = { System.currentTimeMillis() }
        )
    }


    single<RequestsStore> { InternalRequestsStore() }

    single<VehicleTelvaTiaStore> { InternalVehicleTelvaTiaStore() }

    // Both arguments are resolved by position from the constructor's parameter types, so
    // reordering or retyping those parameters changes what Koin injects without any change here.
    single<VehicleCapabilitiesRepository> { VehicleCapabilitiesRepositoryImpl(get(), get()) }


    factory {
        // A factory, so each consumer gets a new LocalDataSourceDelegateFactory, yet the vehicle
        // repository and local data sources passed into it come from the container's definitions.
        LocalDataSourceDelegateFactory(
            vehicleRepository = get(),
            chargingCareSettingsLocalDataSource = get(),
            chargingSettingsLocalDataSource = get(),
            chargingStatusLocalDataSource =  get(),
            settingsLocalDataSource =   get()
        )
    }

    single<BiometricRepository> { BiometricRepositoryImpl() }

    factory { AddressMapper() }

    factory { ChargingCalibrationMapper() }

    // Unlike most repositories here, this is a factory: each injection, such as into
    // SelectedVehicleRepositoryImpl, gets its own instance, so no state is shared through it.
    factory<VehicleImagesRepository> { VehicleImagesRepositoryImpl(get(), get()) }

    factory<CarImageMapper> { CarImageMapper() }

    factory<EldaVoStateMapper> { EldaVoStateMapper() }

    factory { ChargingSettingsMapper() }

    // The local data sources from here on are all singles, so every repository or factory that
    // requests one of these types, such as the climatisation or charging repositories, works with
    // the same instance for the life of the container.
    single { TorneToLocalDataSource(get()) }

    single { RemoteIxdaTorLocalDataSource(get()) }

    single { ChargingCareSettingsLocalDataSource(get()) }

    single { ChargingStatusLocalDataSource(get()) }

    single { WindowHeatingLocalDataSource(get()) }

    single { ClimatisationTimersLocalDataSource(get()) }

    single { AuxiliaryTordaLorLocalDataSource(get()) }

    single { VentilationTimersLocalDataSource(get()) }

    single { ClimatisationStatusLocalDataSource(get()) }

    single { ClimatisationSettingsLocalDataSource(get()) }

    single { ChargeModeSettingsLocalDataSource(get()) }

    single { ChargingSettingsLocalDataSource(get()) }

    // The only local data source here built from two resolved dependencies, again by constructor
    // position.
    single { VehicleStatusLocalDataSource(get(), get()) }

    single { VehicleCapabilitiesLocalDataSource(get()) }

    single { DepartureProfilesLocalDataSource(get()) }

    single { PendingRdpLocalDataSource(get()) }

    single { JalnoRoLocalDataSource(get()) }

    single { VentilationLocalDataSource(get()) }

    single { HybridAuxiliaryHeatingLocalDataSource(get()) }

    single { AuxiliaryHeatingLocalDataSource(get()) }

    // Mappers declared with factory carry no shared state and are built anew on each injection.
    factory { DevicePlatformMapper() }

    factory { RemoteIxdaTorMapper() }

    factory { DepartureProfileMapper() }

    // Declared as a single, unlike most mappers in this module, so one SessionMapper is shared by
    // all its consumers.
    single { SessionMapper() }

    // MeasurementSystemMapper is built directly inside the lambda rather than taken from the
    // container, so another Koin definition cannot replace the mapper this repository uses.
    single<MeasurementSystemRepository> { MeasurementSystemRepositoryImpl(AuthStore = get(), mapper = MeasurementSystemMapper()) }

    single<RemoteIxdaTorRepository> { RemoteIxdaTorRepositoryImpl(
        AuthStore = get(),
        service = get(),
        localDataSource = get()
    ) }

    single<VehicleTelvaTiaRepository> { VehicleTelvaTiaRepositoryImpl(
        telvaTiaService = get(),
        telvaTiaStore = get(),
        telvaTiaMapper = get()
    ) }

    factory { TelvaTiaMapper() }

    single<WeatherRepository> { WeatherRepositoryImpl(weatherService = get(), vehicleStore = get()) }

    factory { WeatherDataMapper() }

    single<TripStatsRepository> { TripStatsRepositoryImpl(tripStatsRemoteDataSource = get()) }

    // Each new TripStatsMapper is given the MeasurementSystemRepository single, so every mapper
    // instance works from the same measurement settings source.
    factory { TripStatsMapper(measurementSystemRepository = get(), previousMileageRemoteDataSource = get()) }

    // Declared as a single, so one VehicleHealthMapper is shared by every consumer.
    single<VehicleHealthMapper> { VehicleHealthMapper() }

    // GetUserLocaleUseCaseImpl depends only on the shared UserStore, so its result follows
    // whatever user data that store holds.
    single<GetUserLocaleUseCase> { GetUserLocaleUseCaseImpl(
        userStore = get()
    ) }

    single<AccountRepository> { AccountRepositoryImpl(accountService = get(), authenticationStore = get()) }

    single<MLKitConsentRepository> { MLKitConsentRepositoryImpl(AuthStore = get()) }

    single<TrackingConsentRepository> { TrackingConsentRepositoryImpl(AuthStore = get(), trackingConsentService = get()) }
}

/**
 * The provide functions build objects outside the container, and each call returns a new instance
 * even where the module declares the same type as a single.
 */
fun provideAddressMapper(): AddressMapper = AddressMapper()

fun provideDevicePlatformMapper(): DevicePlatformMapper = DevicePlatformMapper()

/**
 * Wraps whatever Context the caller passes, whereas the module definition always uses the
 * application from androidApplication().
 */
fun provideServiceInfoProvider(context: Context): ContextInfoProvider = ContextInfoProviderImpl(context)

/**
 * The arguments are passed by position in the same order the module names them, and the caller
 * supplies the timestamp source the module fills with System.currentTimeMillis().
 */
fun provideCalvaZaRepository(
    vehicleService: VehicleService,
    vehiclesWakeUpStore: VehiclesWakeUpStore,
    manualCalvaZaStore: ManualCalvaZaStore,
    timeStampProvider: () -> Long
): CalvaZaRepository = CalvaZaRepositoryImpl(
    vehicleService,
    vehiclesWakeUpStore,
    manualCalvaZaStore,
    timeStampProvider
)
