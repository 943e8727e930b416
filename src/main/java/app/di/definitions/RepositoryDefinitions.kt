/*
 * Registers the app's repositories, in-memory stores, mappers and a Retrofit service as a Koin
 * module body, applied with a Module as receiver. Koin resolves each get() by the requested type
 * when a definition is first needed. A single definition is built once and then shared, while a
 * factory definition builds a new instance on every lookup. Several repositories receive the same
 * SelectedVehicleVinStore and RequestsStore singletons, so state written through one repository is
 * seen by the others. The order of declarations does not set the order of creation, because
 * singletons here are built on first lookup.
 */
package app.di.definitions

import app.coroutines.KoinFeatureLookup
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.di.defaultServiceQualifier
import com.daldazo.service.http.wiremock.WireMockService
import com.daldazo.domain.repository.WireMockRepository
import com.daldazo.repository.wiremock.ScenariosDataMapper
import com.daldazo.repository.wiremock.WireMockRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.ConsentRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.VehicleDeletionRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.repository.LegalTextRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.GarageStore
import com.daldazo.UserStore
import com.daldazo.RequestsStore
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.di.provideAddressMapper
import com.daldazo.di.provideCalvaZaRepository
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.VehicleLocation
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.config.LocalConfigRepository
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.app.EndpointProviderImpl
import com.daldazo.repository.biometric.BiometricRepositoryImpl
import com.daldazo.repository.charging.ChargingRepositoryImpl
import com.daldazo.repository.charging.TorneToLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimaTimerMapper
import com.daldazo.repository.climatisation.ClimatisationRepositoryImpl
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.VentilationTimersLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.repository.legals.consent.ConsentMapper
import com.daldazo.repository.legals.consent.ConsentRepositoryImpl
import com.daldazo.repository.legals.consent.ServiceLegalTextMapper
import com.daldazo.repository.legals.bravovio.LegalTextEnumsMapper
import com.daldazo.repository.legals.bravovio.LegalTextMapper
import com.daldazo.repository.legals.bravovio.LegalTextRepositoryImpl
import com.daldazo.repository.legals.bravovio.LegalTextUpdatesHelper
import com.daldazo.repository.legals.bravovio.LegalTextUrlMapper
import com.daldazo.repository.legals.bravovio.PluginLegalTextMapper
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.repository.mdm.MdmRepositoryImpl
import com.daldazo.repository.remoteconfig.DebugConfigRepositoryImpl
import com.daldazo.repository.remoteconfig.LocalConfigRepositoryImpl
import com.daldazo.repository.remoteconfig.ProductionConfigRepositoryImpl
import com.daldazo.repository.remoteconfig.RemoteConfigRepositoryImpl
import com.daldazo.repository.secondaryuserinvitations.SecondaryUserInvitationsStore
import com.daldazo.repository.eldavo.EldaVoStateMapper
import com.daldazo.repository.settings.SettingsMapper
import com.daldazo.repository.settings.SettingsRepositoryImpl
import com.daldazo.repository.smartcards.SmartCardsStore
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.repository.vehicle.CarImageMapper
import com.daldazo.repository.vehicle.VehicleActivationRepositoryImpl
import com.daldazo.repository.vehicle.VehicleDeletionRepositoryImpl
import com.daldazo.repository.vehicle.VehicleLocationMapper
import com.daldazo.repository.vehicle.VehicleLocationRepositoryImpl
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesRepositoryImpl
import com.daldazo.repository.vehicle.image.VehicleImagesRepositoryImpl
import com.daldazo.repository.vehicle.status.ChargingCalibrationMapper
import com.daldazo.repository.vehicle.status.ChargingProfileAsyncResultMapper
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.repository.vehicle.status.IxteTecMapper
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentStore
import com.daldazo.service.storage.stores.KnowAboutUpdatesStore
import com.daldazo.service.storage.stores.MdmUserStore
import com.daldazo.service.storage.stores.LocationDeactivatedModalStore
import com.daldazo.service.storage.stores.ChargingCareStatusStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.service.storage.stores.UpdateNoteBubbleShownStore

import kotlinx.serialization.builtins.nullable

import org.koin.core.module.Module

/**
 * The four stores are built through Store.Factory.inMemory with empty starting values: an empty
 * LinkedHashSet, two empty lists and null. Because they are singletons, every repository that asks
 * for one of these types shares the same store instance.
 */
internal val repositoryDefinitions: Module.() -> Unit = {
    single<RequestsStore> { RequestsStore(Store.Factory.inMemory(LinkedHashSet())) }
    single<SmartCardsStore> { SmartCardsStore(Store.Factory.inMemory(emptyList())) }
    single<SecondaryUserInvitationsStore> { SecondaryUserInvitationsStore(Store.Factory.inMemory(emptyList())) }
    single<VehicleTelvaTiaStore> { VehicleTelvaTiaStore(Store.Factory.inMemory(null)) }

    single<UserKeyProvider> { UserKeyProvider(get()) }

    single<VehicleCapabilitiesRepository> {
        // getUserLocaleUseCase is wrapped in a new lambda that invokes the use case on every call,
        // so the repository gets the locale at the time of use, not a value fixed when this
        // singleton was built. The explicit SelectedVehicleVinStore type argument makes get()
        // resolve that exact binding.
        VehicleCapabilitiesRepositoryImpl(
            vehicleService = get(),
            selectedVehicleVinStore = get<SelectedVehicleVinStore>(),
            localSource = get(),
            getUserLocaleUseCase = get<GetUserLocaleUseCase>().let { useCase -> { useCase() } }
        )
    }
    single {
        // The arguments are resolved by the parameter types of provideCalvaZaRepository. If
        // two parameters share a type, they receive the same binding.
        provideCalvaZaRepository(get(), get(), get(), get())
    }
    single<MdmRepository> { MdmRepositoryImpl(get<MdmUserStore>(), get()) }
    // The development screen's WireMock scenarios: the admin API at the root of the WireMock
    // environment's server.
    single<WireMockService> {
        // bffBaseUrl is read once, when this singleton is first resolved, and a slash is appended
        // because Retrofit rejects base URLs that do not end in one; for example, a bffBaseUrl of
        // host/api becomes host/api/. EndpointProvider is a factory, so a fresh
        // EndpointProviderImpl is built for this lookup, but the resulting service keeps that URL
        // for the rest of the process. The OkHttpClient is the one bound under
        // defaultServiceQualifier, not an unqualified client.
        Retrofit.Builder().baseUrl(get<EndpointProvider>().bffBaseUrl + "/").client(get<OkHttpClient>(defaultServiceQualifier))
            .addConverterFactory(get<MoshiConverterFactory>()).build().create(WireMockService::class.java)
    }
    single<WireMockRepository> { WireMockRepositoryImpl(get(), ScenariosDataMapper()) }
    factory<EndpointProvider> { EndpointProviderImpl(get()) }
    single<Environment> { get<EnvironmentStore>().current }
    single<VehicleActivationRepository> {
        // The last parameter reads the NewVasEnrollmentErrorsEnabled flag each time it runs, not
        // when this repository is created (app/coroutines/KoinFeatureLookup 27).
        VehicleActivationRepositoryImpl(
            get(),
            get<UserStore>(),
            get<GarageStore>(),
            get(),
            get(),
            get(),
            KoinFeatureLookup(this, 27) as () -> Boolean
        )
    }

    single<RemoteConfigRepository> {
        RemoteConfigRepositoryImpl(get(), get(), get())
    }
    single<LocalConfigRepository> { LocalConfigRepositoryImpl(get()) }

    single {
        // With no explicit type argument, the binding's type is the one Kotlin infers for this if
        // expression, the common supertype of both implementations, so consumers must request that
        // type. The branch is chosen once, on first resolution, from
        // BuildConfigRepository.isDebug.
        if (get<BuildConfigRepository>().isDebug) {
            // The debug implementation needs two dependencies, resolved by parameter type.
            DebugConfigRepositoryImpl(get(), get())
        } else {
            // The production implementation takes a single dependency.
            ProductionConfigRepositoryImpl(get())
        }
    }

    /**
     * Vehicle Location
     */
    single<VehicleLocationRepository> {
        // The serializer is made nullable, so the cached location can be written and read as null
        // when there is none. The geocoder is a bound reference to geocode on the Geocoder
        // instance resolved here, so every later call goes to that instance. VehicleLocationMapper
        // is passed directly instead of through Koin. addressMapper resolves the AddressMapper
        // factory below, which builds a new mapper for this repository.
        VehicleLocationRepositoryImpl(
            vehicleService = get(),
            selectedVehicleVinStore = get<SelectedVehicleVinStore>(),
            serializer = KotlinSerializer(VehicleLocation.serializer().nullable),
            cacheStorage = get(),
            coroutineScope = get(),
            mapper = VehicleLocationMapper,
            addressMapper = get(),
            geocoder = get<Geocoder>()::geocode,
            analyticsRepository = get()
        )
    }

    single<ConsentRepository> {
        // The consent mappers are built here rather than bound in Koin, so no other definition
        // shares these instances. LegalTextEnumsMapper is passed as the same object that
        // LegalTextRepository's LegalTextMapper receives further down.
        ConsentRepositoryImpl(
            consentService = get(),
            consentLegalTextService = get(),
            consentMapper = ConsentMapper(),
            serviceLegalTextMapper = ServiceLegalTextMapper(LegalTextEnumsMapper)
        )
    }

    single<SettingsRepository> {
        // getCurrentDeviceLocale is wrapped in a lambda that calls the resolved
        // GetCurrentDeviceLocale on each invocation, so the locale is read when needed, not when
        // this singleton is created. SettingsMapper is passed as an object value directly.
        SettingsRepositoryImpl(
            settingsStore = get(),
            mapper = SettingsMapper,
            updateNoteStore = get<UpdateNoteBubbleShownStore>(),
            knowAboutUpdatesStore = get<KnowAboutUpdatesStore>(),
            getCurrentDeviceLocale = get<GetCurrentDeviceLocale>().let { getLocale -> { getLocale() } }
        )
    }

    single<VehicleDeletionRepository> {
        // generateKeyFor is passed as a reference bound to the UserKeyProvider singleton
        // registered above. Key generation therefore goes through the same provider instance used
        // everywhere else in the module.
        VehicleDeletionRepositoryImpl(get(), get<LocationDeactivatedModalStore>(), get<UserKeyProvider>()::generateKeyFor)
    }

    single<ChargingRepository> {
        // requestsStore and selectedVehicleVinStore are the same singletons that
        // ClimatisationRepository receives, so both repositories see one shared set of requests
        // and one selected VIN. The remaining arguments are resolved by their parameter types.
        ChargingRepositoryImpl(
            vehicleService = get(),
            vehicleV2Service = get(),
            selectedVehicleVinStore = get<SelectedVehicleVinStore>(),
            requestsStore = get<RequestsStore>(),
            chargingCareStatusStore = get<ChargingCareStatusStore>(),
            chargingSettingsMapper = get(),
            chargeModeSettingsLocalDataSource = get(),
            chargingCareSettingsLocalDataSource = get(),
            chargingSettingsLocalDataSource = get(),
            chargingStatusLocalDataSource = get(),
            tracingDelegate = get()
        )
    }

    single<TorneToLocalDataSource> {
        // ChargingProfileAsyncResultMapper is passed as an object value directly, while the
        // serializer factory and delegate factory come from Koin. Because this is a single
        // definition, the factory-bound dependencies are resolved only once, when this data source
        // is first created.
        TorneToLocalDataSource(
            serializerFactory = get(),
            delegateFactory = get(),
            torneToProfileMapper = ChargingProfileAsyncResultMapper
        )
    }

    single<ClimatisationRepository> {
        // Each local data source is requested with an explicit type argument, so get() resolves
        // exactly that binding instead of relying on parameter inference. ClimaTimerMapper and
        // IxteTecMapper are passed as object values directly. This repository shares its VIN store
        // and requests store with ChargingRepository.
        ClimatisationRepositoryImpl(
            vehicleService = get(),
            selectedVehicleVinStore = get<SelectedVehicleVinStore>(),
            requestsStore = get<RequestsStore>(),
            climaTimerMapper = ClimaTimerMapper,
            climatisationSettingsMapper = IxteTecMapper,
            ventilationLocalDataSource = get<VentilationLocalDataSource>(),
            auxiliaryHeatingLocalDataSource = get<AuxiliaryHeatingLocalDataSource>(),
            climatisationTimersLocalDataSource = get<ClimatisationTimersLocalDataSource>(),
            auxiliaryTordaLorLocalDataSource = get<AuxiliaryTordaLorLocalDataSource>(),
            ventilationTimersLocalDataSource = get<VentilationTimersLocalDataSource>(),
            climatisationStatusLocalDataSource = get<ClimatisationStatusLocalDataSource>(),
            climatisationSettingsLocalDataSource = get<ClimatisationSettingsLocalDataSource>(),
            windowHeatingLocalDataSource = get<WindowHeatingLocalDataSource>(),
            hybridAuxiliaryHeatingLocalDataSource = get<HybridAuxiliaryHeatingLocalDataSource>(),
            tracingDelegate = get<TracingDelegate>()
        )
    }

    factory<AddressMapper> { provideAddressMapper() }
    factory<ChargingSettingsMapper> { ChargingSettingsMapper }
    factory<CarImageMapper> { CarImageMapper() }
    factory<VehicleImagesRepository> { VehicleImagesRepositoryImpl(get(), get(), get(), get(), get()) }
    factory<EldaVoStateMapper> { EldaVoStateMapper(get()) }
    single<LegalTextRepository> {
        // Two separate LegalTextUrlMapper instances are created, one for LegalTextMapper and one
        // for PluginLegalTextMapper, so the two mappers do not share an instance.
        // LegalTextEnumsMapper and LegalTextUpdatesHelper are passed as object values directly.
        // Both DAOs are resolved from Koin by parameter type.
        LegalTextRepositoryImpl(
            legalTextDao = get(),
            notifiedVersionsDao = get(),
            legalTextMapper = LegalTextMapper(LegalTextUrlMapper(), LegalTextEnumsMapper),
            pluginLegalTextMapper = PluginLegalTextMapper(LegalTextUrlMapper()),
            updatesHelper = LegalTextUpdatesHelper
        )
    }
    factory<LocalDataSourceDelegateFactory> { LocalDataSourceDelegateFactory(get(), get(), Store.Factory) }
    single<BiometricRepository> { BiometricRepositoryImpl(get()) }
    factory<ChargingCalibrationMapper> { ChargingCalibrationMapper() }
}
