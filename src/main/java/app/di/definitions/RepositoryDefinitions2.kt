/*
 * Builds the repository module's objects for Koin. Each RepositoryDefinitions2 holds an id, and
 * when Koin calls it with a Scope, it constructs the one repository, local data source or mapper
 * that the id selects, taking collaborators from that scope. Most local data sources pair the
 * scope's SerializerFactory and LocalDataSourceDelegateFactory with a mapper, while repositories
 * combine stores, HTTP services and mappers. Some branches ask the scope for types that other ids
 * here construct: id 28 needs the RemoteIxdaTorLocalDataSource built by id 0 and a
 * RemoteIxdaTorMapper like the one id 24 builds, so those types must be resolvable when id 28
 * runs.
 */
package app.di.definitions

import com.squareup.moshi.Moshi
import com.daldazo.GarageStore
import com.daldazo.RequestsStore
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.di.provideDevicePlatformMapper
import com.daldazo.di.repositoryModule
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.localdatasource.LocalDataSourceDelegateFactory
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.SerializerFactory
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.lib.storage.Serializer
import com.daldazo.repository.analytics.SessionMapper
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
import com.daldazo.repository.filter.MapFilterBundleMapper
import com.daldazo.repository.filter.MapFilterBundleRepositoryImpl
import com.daldazo.repository.garage.GarageRepositoryImpl
import com.daldazo.repository.talnero.TalneRoRepositoryImpl
import com.daldazo.repository.legals.usersettings.UserLegalSettingsMapper
import com.daldazo.repository.legals.usersettings.UserLegalSettingsRepositoryImpl
import com.daldazo.repository.measurementsystem.MeasurementSystemRepositoryImpl
import com.daldazo.repository.places.PlaceMapper
import com.daldazo.repository.places.PlaceRepositoryImpl
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorMapper
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorRepositoryImpl
import com.daldazo.repository.settings.SettingsMapper
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.ChargeModeSettingsMapper
import com.daldazo.repository.vehicle.VehicleMapper
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.capabilities.VehicleCapabilitiesLocalDataSource
import com.daldazo.repository.vehicle.status.ChargeModeSettingsAsyncResultMapper
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.repository.vehicle.status.ChargingStatusAsyncResultMapper
import com.daldazo.repository.vehicle.status.ClimaStatusMapper
import com.daldazo.repository.vehicle.status.ClimaTimerAsyncResultMapper
import com.daldazo.repository.vehicle.status.ClimatisationSettingsAsyncResultMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.service.database.search.PlaceDao
import com.daldazo.service.http.places.PlaceService
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.VehicleV2Service
import com.daldazo.service.storage.stores.MapFilterBundleStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.service.storage.stores.SettingsStore
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.service.storage.stores.VehicleRoleChangeStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the repository module; [id] selects the definition this instance creates.
 */
class RepositoryDefinitions2(val id: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Implements Function2<Scope, ParametersHolder, Any>, the shape of a Koin definition, so an
     * instance can be handed to Koin in place of a lambda. The declared result is Any, and the
     * concrete type is fixed only by the branch that runs. Each get<T>() looks T up in this_single
     * at call time, and Koin fails the lookup when nothing in reach of that scope provides T.
     */
    override fun invoke(this_single: Scope, it: ParametersHolder): Any =
        repositoryModule.run {
            // Inside run, repositoryModule is the implicit receiver, so the id is qualified with
            // this@RepositoryDefinitions2 to read this class's field rather than any member of
            // that name on repositoryModule. The when's value becomes the value of run and so the
            // return value of invoke.
            when (this@RepositoryDefinitions2.id) {
                // The mapper comes from the scope (id 24) rather than being built inline, so this
                // source and RemoteIxdaTorRepositoryImpl (id 28) use whatever instance that
                // definition supplies.
                0 -> RemoteIxdaTorLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    remoteIxdaTorMapper = this_single.get<RemoteIxdaTorMapper>(),
                    localDataSourceDelegateFactory = this_single.get<LocalDataSourceDelegateFactory>()
                )

                // Like ids 13, 14, 16, 18, 19, 21 and 22, this branch only passes the two
                // factories, positionally, so the parameter order must match the constructor.
                1 -> ChargingCareSettingsLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                // ChargingStatusAsyncResultMapper is passed by name without a constructor call, so
                // it is a Kotlin object (or companion) shared by every instance that receives it.
                2 -> ChargingStatusLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>(),
                    ChargingStatusAsyncResultMapper
                )

                // Shares the ClimaStatusMapper object with the climatisation status source built
                // by id 8.
                3 -> WindowHeatingLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>(),
                    ClimaStatusMapper
                )

                // Ids 4, 6 and 7 all receive the same ClimaTimerAsyncResultMapper object.
                4 -> ClimatisationTimersLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    climaTimerAsyncResultMapper = ClimaTimerAsyncResultMapper,
                )

                // The mapper is constructed here with (), so every call of this definition gives
                // the repository a fresh UserLegalSettingsMapper rather than one from the scope.
                5 -> UserLegalSettingsRepositoryImpl(
                    userLegalSettingsStore = this_single.get<UserLegalSettingsStore>(),
                    userLegalSettingsMapper = UserLegalSettingsMapper()
                )

                6 -> AuxiliaryTordaLorLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    climaTimerAsyncResultMapper = ClimaTimerAsyncResultMapper,
                )

                7 -> VentilationTimersLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    climaTimerAsyncResultMapper = ClimaTimerAsyncResultMapper,
                )

                8 -> ClimatisationStatusLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    climatisationStatusMapper = ClimaStatusMapper,
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>()
                )

                // The garage repository draws on a store, a cache, a CoroutineScope, a role-change
                // store, the V2 vehicle service and string resources, all from the scope. The
                // serializer is built inline for a list of Vehicle. .nullable makes it encode and
                // decode a null list as well as a present one.
                9 -> GarageRepositoryImpl(
                    garageStore = this_single.get<GarageStore>(),
                    cacheStorage = this_single.get<CacheStorage>(),
                    coroutineScope = this_single.get<CoroutineScope>(),
                    vehicleRoleChangeStore = this_single.get<VehicleRoleChangeStore>(),
                    vehicleV2Service = this_single.get<VehicleV2Service>(),
                    vehicleMapper = VehicleMapper,
                    serializer = KotlinSerializer(serializer = ListSerializer(Vehicle.serializer()).nullable) as Serializer<List<Vehicle>>,
                    stringProvider = this_single.get<StringProvider>()
                )

                // The settings mapper goes into the parameter named climatisationStatusMapper,
                // unlike id 8, which passes ClimaStatusMapper there.
                10 -> ClimatisationSettingsLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    climatisationStatusMapper = ClimatisationSettingsAsyncResultMapper
                )

                // Takes two mapper objects: one for charge mode settings and one for its async
                // results.
                11 -> ChargeModeSettingsLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    chargeModeSettingsMapper = ChargeModeSettingsMapper,
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    chargeModeAsyncResultMapper = ChargeModeSettingsAsyncResultMapper
                )

                // Unlike most sources here, the mapper comes from the scope, so this source gets
                // whatever ChargingSettingsMapper the module provides.
                12 -> ChargingSettingsLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>(),
                    mapper = this_single.get<ChargingSettingsMapper>(),
                )

                13 -> VehicleStatusLocalDataSource(
                    serializerFactory = this_single.get<SerializerFactory>(),
                    delegateFactory = this_single.get<LocalDataSourceDelegateFactory>()
                )

                14 -> VehicleCapabilitiesLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                // The DepartureProfileMapper comes from the scope. Id 25 constructs one.
                15 -> DepartureProfilesLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>(),
                    this_single.get<DepartureProfileMapper>()
                )

                16 -> PendingRdpLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                // As with id 5, the mapper is created anew on each call instead of being resolved.
                17 -> MapFilterBundleRepositoryImpl(
                    store = this_single.get<MapFilterBundleStore>(),
                    mapper = MapFilterBundleMapper()
                )

                18 -> JalnoRoLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                19 -> VentilationLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                // Needs a Moshi instance from the scope, alongside the vehicle service, the
                // selected-VIN store, the requests store and tracing.
                20 -> TalneRoRepositoryImpl(
                    vehicleService = this_single.get<VehicleService>(),
                    selectedVehicleVinStore = this_single.get<SelectedVehicleVinStore>(),
                    requestsStore = this_single.get<RequestsStore>(),
                    moshi = this_single.get<Moshi>(),
                    tracingDelegate = this_single.get<TracingDelegate>()
                )

                21 -> HybridAuxiliaryHeatingLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                22 -> AuxiliaryHeatingLocalDataSource(
                    this_single.get<SerializerFactory>(),
                    this_single.get<LocalDataSourceDelegateFactory>()
                )

                // Returns whatever provideDevicePlatformMapper produces. That function's own code
                // decides the object and its type.
                23 -> provideDevicePlatformMapper()

                // Ids 24 and 25 construct a new mapper on each call. Whether callers share one
                // depends on how the definition is registered with Koin.
                24 -> RemoteIxdaTorMapper()

                25 -> DepartureProfileMapper()

                // The DevicePlatformMapper is resolved from the scope when the SessionMapper is
                // built.
                26 -> SessionMapper(
                    devicePlatformMapper = this_single.get<DevicePlatformMapper>()
                )

                // ::invoke is bound to the GetCurrentDeviceLocale resolved at this moment, so the
                // repository keeps calling that same instance whenever it needs the locale.
                27 -> MeasurementSystemRepositoryImpl(
                    settingsStore = this_single.get<SettingsStore>(),
                    settingsMapper = SettingsMapper,
                    currentDeviceLocale = this_single.get<GetCurrentDeviceLocale>()::invoke,
                )

                // The local data source is the type that id 0 constructs. The mapper is resolved
                // separately, so both receive the same RemoteIxdaTorMapper only if the scope hands
                // back one shared instance. PendingHeaterSourceStateProvider is resolved twice,
                // once for each bound method reference. Both references target the same object
                // only when that definition returns a shared instance; otherwise applying and
                // resetting act on different providers.
                28 -> RemoteIxdaTorRepositoryImpl(
                    localDataSource = this_single.get<RemoteIxdaTorLocalDataSource>(),
                    selectedVehicleVinStore = this_single.get<SelectedVehicleVinStore>(),
                    vehicleService = this_single.get<VehicleService>(),
                    mapper = this_single.get<RemoteIxdaTorMapper>(),
                    requestsStore = this_single.get<RequestsStore>(),
                    applyPendingHeaterSource = this_single.get<PendingHeaterSourceStateProvider>()::updateHeaterSourceValue,
                    resetPendingHeaterSource = this_single.get<PendingHeaterSourceStateProvider>()::resetHeaterSourceValue,
                    tracingDelegate = this_single.get<TracingDelegate>(),
                )

                else -> PlaceRepositoryImpl(
                    service = this_single.get<PlaceService>(),
                    dao = this_single.get<PlaceDao>(),
                    mapper = PlaceMapper,
                )
            }
        }
}
