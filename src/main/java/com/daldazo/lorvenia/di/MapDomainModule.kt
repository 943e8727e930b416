/*
 * Registers the map domain use cases with Koin as factories, each built by a Scope extension
 * builder below that resolves its collaborators from the calling scope. The module first applies a
 * shared definitions set, then adds nine factory entries. Because every entry is a factory, each
 * injection builds a new use case and resolves its dependencies again through get(). Several
 * builders pass bound method references instead of values, so the use cases read repository state
 * when they run rather than when they are built. The map view kind builder instead takes its
 * repository as a plain parameter.
 */
package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.map.GetPreferredFuelTypeUseCase
import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.domain.map.ShouldShowDestinationsOverriddenModalUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.route.TorsaNorDestinationSyncCapabilityUseCase
import com.daldazo.domain.models.route.TorsaNorDestinationsCapabilityAvailableUseCase
import com.daldazo.domain.models.route.TorsaNorDestinationsToursAvailableUseCase
import com.daldazo.domain.models.route.TorsaNorMapper
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.route.EngineTypeMapper
import com.daldazo.domain.route.GetCompassParamsUseCase
import com.daldazo.domain.route.GetEngineTypeUseCase
import com.daldazo.domain.vehicle.IsDestinationSyncAvailableUseCase
import com.daldazo.domain.vehicle.IsDestinationToursAvailableUseCase
import com.daldazo.domain.vehicle.IsSendDestinationToVehicleAvailableUseCase
import com.daldazo.domain.vehicle.ShouldShowShareToVehicleDialogUseCase
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCaseImpl
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import app.di.definitions2.ConfigFlagSupplier
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Exposed as a static field for Java callers. Koin keys each factory by the lambda's inferred
 * return type, so consumers must request the exact types the builders declare, for example
 * StartGuidanceForVehicleUseCaseImpl rather than any interface it may implement.
 */
@JvmField
val mapDomainModule = module {
    // The rest of the module's definitions: [KoinModuleDefinitions] 4.
    KoinModuleDefinitions(4).invoke(this)
    factory { provideGetPreferredFuelTypeUseCase() }
    factory { provideIsShareToVehicleAvailableUseCase() }
    factory { provideGetEngineTypeUseCase() }
    factory { provideGetCompassDataUseCase() }
    factory { provideTorsaNorMapper() }
    factory { provideHandleGoogleMapsConsentUseCase() }
    factory { provideShouldShowDestinationsOverriddenModalUseCase() }
    factory { provideStartGuidanceWithVehicleUseCase() }
    // MapRepository is resolved here with get(), its type inferred from the parameter of
    // provideMapViewKindUseCase, and then handed to a builder that needs no scope.
    factory { provideMapViewKindUseCase(get()) }
}

/**
 * The repositories are resolved once at construction, but the vehicle status and filter bundle
 * flows are read from them on every call through the property references.
 */
fun Scope.provideGetPreferredFuelTypeUseCase(): GetPreferredFuelTypeUseCase =
    GetPreferredFuelTypeUseCase(
        vehicleStatusFlow = get<SelectedVehicleRepository>()::vehicleStatusFlow as () -> Flow<AsyncResult<VehicleStatus>>,
        getFilterBundleFlow = get<MapFilterBundleRepository>()::filterBundleFlow
    )

/**
 * Builds the share-to-vehicle dialog use case from the send-destination and destination-sync
 * availability use cases, both resolved from the current scope on each factory call.
 */
fun Scope.provideIsShareToVehicleAvailableUseCase(): ShouldShowShareToVehicleDialogUseCase =
    ShouldShowShareToVehicleDialogUseCase(
        isSendDestinationToVehicleAvailable = get<IsSendDestinationToVehicleAvailableUseCase>(),
        isDestinationSyncAvailable = get<IsDestinationSyncAvailableUseCase>()
    )

fun Scope.provideGetEngineTypeUseCase(): GetEngineTypeUseCase =
    GetEngineTypeUseCase(
        selectedVehicleRepository = get<SelectedVehicleRepository>(),
        engineTypeMapper = get<EngineTypeMapper>()
    )

/**
 * TorsaNorMapper is also a factory here, so each compass use case gets its own mapper.
 */
fun Scope.provideGetCompassDataUseCase(): GetCompassParamsUseCase =
    GetCompassParamsUseCase(
        measurementSystemRepository = get<MeasurementSystemRepository>(),
        selectedVehicleRepository = get<SelectedVehicleRepository>(),
        vehicleLocationRepository = get<VehicleLocationRepository>(),
        vehicleCapabilitiesRepository = get<VehicleCapabilitiesRepository>(),
        engineTypeMapper = get<EngineTypeMapper>(),
        torsaNorMapper = get<TorsaNorMapper>(),
        targetSocUseCase = get<GetVehicleTargetStateOfChargeUseCase>()
    )

/**
 * The three capability use cases are built by their constructors for each capability status.
 */
fun Scope.provideTorsaNorMapper(): TorsaNorMapper =
    TorsaNorMapper(
        isDestinationSyncCompassEnabled = ConfigFlagSupplier(this, 13),
        destinationSyncUseCaseProvider = ::TorsaNorDestinationSyncCapabilityUseCase,
        destinationsToursAvailableUseCaseProvider = ::TorsaNorDestinationsToursAvailableUseCase,
        destinationsCapabilityAvailableUseCaseProvider = ::TorsaNorDestinationsCapabilityAvailableUseCase
    )

/**
 * The consent banner flag is given as a ConfigFlagSupplier built over this scope rather than as a
 * fixed Boolean, together with the map repository.
 */
fun Scope.provideHandleGoogleMapsConsentUseCase(): GetGoogleMapsConsentUseCase =
    GetGoogleMapsConsentUseCase(
        mapRepository = get<MapRepository>(),
        isGoogleMapsConsentBannerEnabledUseCase = ConfigFlagSupplier(this, 12)
    )

fun Scope.provideShouldShowDestinationsOverriddenModalUseCase(): ShouldShowDestinationsOverriddenModalUseCase {
    return ShouldShowDestinationsOverriddenModalUseCase(
        mapRepository = get<MapRepository>(),
        selectedVehicleRepository = get<SelectedVehicleRepository>()
    )
}

/**
 * The two availability checks, the tours check, the WelteTro guidance start and the navigation
 * repository are all resolved from the scope. The result is typed as the Impl class, which is the
 * type this factory is registered under.
 */
fun Scope.provideStartGuidanceWithVehicleUseCase(): StartGuidanceForVehicleUseCaseImpl {
    return StartGuidanceForVehicleUseCaseImpl(
        isDestinationSyncAvailableUseCase = get<IsDestinationSyncAvailableUseCase>(),
        isSendDestinationToVehicleAvailableUseCase = get<IsSendDestinationToVehicleAvailableUseCase>(),
        isDestinationToursAvailableUseCase = get<IsDestinationToursAvailableUseCase>(),
        startGuidanceWithWelteTroUseCase = get<StartGuidanceWithWelteTroUseCase>(),
        vehicleNavigationRepository = get<VehicleNavigationRepository>()
    )
}

/**
 * Takes no Scope, so it can be called with any MapRepository. The method references are bound to
 * that instance, so each read or update of the view type goes through it when the use case runs.
 */
fun provideMapViewKindUseCase(mapRepository: MapRepository): MapViewKindUseCase =
    MapViewKindUseCase(
        getCurrentMapViewType = mapRepository::mapViewType,
        updateCurrentMapViewType = mapRepository::updateMapViewType
    )
