/*
 * Builds the use cases of the vehicle domain for dependency injection. The class has the shape of
 * a Koin definition body: a function of the resolving Scope and a ParametersHolder that returns
 * the finished object. invoke switches on the fixed factoryIndex. Each branch resolves that use
 * case's collaborators from the scope and passes them to its constructor or provider function.
 * Several collaborators are handed over as function-typed wrappers (ScopeProvider,
 * RepositoryFlowGetter, RepositoryPropertyRef, ViewModelActionReference), each built from the
 * scope or a resolved object plus an integer and cast to the lambda type the constructor expects.
 * The index is the only state, so one instance always produces the same kind of object.
 */
package app.di.definitions2

import android.content.Context
import app.di.definitions.ViewModelActionReference
import app.di2.RepositoryFlowGetter
import com.daldazo.cat.weltetro.AddDestinationToWelteTroUseCase
import com.daldazo.cat.weltetro.StartGuidanceWithWelteTroUseCase
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.missinglicense.GetLicenseDisabledReasonUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.VehicleNavigationRepository
import com.daldazo.domain.repository.WeatherRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetFinishedRequestStateUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.GetSendToVehicleStateUseCase
import com.daldazo.domain.vehicle.GetSmartCardsUseCase
import com.daldazo.domain.vehicle.IsDestinationSyncAvailableUseCase
import com.daldazo.domain.vehicle.IsDestinationToursAvailableUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.IsSendDestinationToVehicleAvailableUseCase
import com.daldazo.domain.vehicle.SendDestinationToVehicleUseCase
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCaseImpl
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.capabilities.RefreshCapabilitiesUseCase
import com.daldazo.domain.vehicle.charging.AddMelriNiaModeSmartCardUseCase
import com.daldazo.domain.vehicle.charging.GetChargingSettingsUseCase
import com.daldazo.domain.vehicle.charging.GetChargingStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.domain.vehicle.charging.IsStartingChargingAvailableUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.ixdator.AddDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.FinalizeDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.IsRepeatedTimerVisibleUseCase
import com.daldazo.domain.vehicle.ixdator.UpdatePendingRdpLocalDataSourceUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoParametersUseCase
import com.daldazo.domain.vehicle.ixlavik.GetIxlaVikUrlUseCase
import com.daldazo.domain.vehicle.ixlavik.IsIxlaVikMissingUseCase
import com.daldazo.lorvenia.di.provideGetMdkCapabilityStatusUseCase
import com.daldazo.lorvenia.di.provideMLKitConsentUseCase
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.DismissAction
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.service.storage.stores.LocalSmartCard
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.functions.Function2

// Koin definition bodies of the vehicle domain module, selected by index.
class VehicleDomainFactory(@JvmField val factoryIndex: Int) : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    /**
     * Returns Any, so the caller gets the built use case untyped; 27 branches call a constructor
     * directly and two call provider functions from the lorvenia di package.
     */
    override fun invoke(module: org.koin.core.scope.Scope, it: org.koin.core.parameter.ParametersHolder): Any =
        when (factoryIndex) {
            // Index 0 builds the weather status use case from four repositories, plus a
            // ScopeProvider over the same scope with index 14; the integer is interpreted inside
            // ScopeProvider, so changing it changes what is handed over without any other change
            // in this file.
            0 -> {
                // with(module) makes the scope the receiver, so each unqualified get<T>() below
                // looks T up in the scope passed to invoke; a missing definition makes Koin's get
                // fail at the moment this branch runs, not when the factory object is created.
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    GetWeatherStatusUseCase(
                        ScopeProvider(module, 14),
                        get<VehicleLocationRepository>(),
                        get<LocationRepository>(),
                        get<MapRepository>(),
                        get<WeatherRepository>()
                    )
                }
            }

            // Index 1 wraps the selected-vehicle repository in RepositoryPropertyRef with index 1.
            // Because generic arguments are erased, the cast only checks that the object is a
            // zero-argument function; a wrong Flow element type would show up only when the flow
            // is collected.
            1 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    IsDestinationSyncAvailableUseCase(
                        RepositoryPropertyRef(get<SelectedVehicleRepository>(), 1) as () -> Flow<CapabilityStatus?>,
                        get<GetAllDisabledReasonsForVehicleUseCase>(),
                        ScopeProvider(module, 8)
                    )
                }
            }

            // Index 2 passes the whole selected-vehicle repository, whereas indices 1, 16, 18 and
            // 23 pass single getters over that repository.
            2 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    IsDestinationToursAvailableUseCase(get<SelectedVehicleRepository>())
                }
            }

            // Index 3 resolves four repositories and adds ScopeProvider index 12; argument order
            // follows the constructor of GetVehicleTargetStateOfChargeUseCase.
            3 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    GetVehicleTargetStateOfChargeUseCase(
                        get<SelectedVehicleRepository>(),
                        get<VehicleCapabilitiesRepository>(),
                        get<ChargingRepository>(),
                        get<TorneToRepository>(),
                        ScopeProvider(module, 12)
                    )
                }
            }

            4 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Resolved into a local before the constructor call, so this lookup runs
                    // before the three use-case lookups that are evaluated left to right inside
                    // the argument list.
                    val repository = get<VehicleNavigationRepository>()
                    // Two of its arguments are types this factory builds itself,
                    // IsDestinationSyncAvailableUseCase under index 1 among them.
                    SendDestinationToVehicleUseCase(
                        get<IsDestinationSyncAvailableUseCase>(),
                        get<IsSendDestinationToVehicleAvailableUseCase>(),
                        get<AddDestinationToWelteTroUseCase>(),
                        repository,
                        get<GetNowUseCase>()::invoke,
                    )
                }
            }

            // Index 5 takes the same two availability checks as index 4, plus the tours check that
            // index 2 builds, a guidance starter and the navigation repository.
            5 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    StartGuidanceForVehicleUseCaseImpl(
                        get<IsDestinationSyncAvailableUseCase>(),
                        get<IsSendDestinationToVehicleAvailableUseCase>(),
                        get<IsDestinationToursAvailableUseCase>(),
                        get<StartGuidanceWithWelteTroUseCase>(),
                        get<VehicleNavigationRepository>()
                    )
                }
            }

            // Index 6 needs only the capabilities repository.
            6 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    RefreshCapabilitiesUseCase(get<VehicleCapabilitiesRepository>())
                }
            }

            // Indices 7 and 8 also take the Android Context, so the scope must hold a Context
            // definition for either to resolve.
            7 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    AddDepartureProfileLocationUseCase(get<TorneToRepository>(), get<Context>())
                }
            }

            8 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    DeleteDepartureProfileLocationUseCase(get<TorneToRepository>(), get<Context>())
                }
            }

            // Index 9 combines the departure-profile repository with pending requests and the
            // selected vehicle.
            9 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    FinalizeDepartureProfileLocationUseCase(
                        get<TorneToRepository>(),
                        get<PendingRequestsRepository>(),
                        get<SelectedVehicleRepository>()
                    )
                }
            }

            // Index 10 shares the departure-profile repository with indices 7 to 9.
            10 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    UpdatePendingRdpLocalDataSourceUseCase(get<TorneToRepository>())
                }
            }

            // Index 11 takes the smart-cards repository instance that index 19 wraps in getters.
            11 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    AddMelriNiaModeSmartCardUseCase(get<SmartCardsRepository>())
                }
            }

            // Index 12 reads pending requests only.
            12 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    GetFinishedRequestStateUseCase(get<PendingRequestsRepository>())
                }
            }

            13 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 13 uses the same bound GetNowUseCase::invoke reference as index 4,
                    // resolved separately for this instance.
                    IsFinishedTimersPendingRequestActualUseCase(
                        get<PendingRequestsRepository>(),
                        get<GetNowUseCase>()::invoke
                    )
                }
            }

            // Index 14 needs only the charging repository.
            14 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    GetChargingSettingsUseCase(get<ChargingRepository>())
                }
            }

            // Index 15 needs only the capabilities repository.
            15 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    IsStartingChargingAvailableUseCase(get<VehicleCapabilitiesRepository>())
                }
            }

            16 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 16 wraps the selected-vehicle repository with index 26, while index 18
                    // uses 22 and index 23 uses 23 and 24; the differing casts show that the
                    // integer decides what the getter returns. Two ScopeProviders with indices 0
                    // and 1 follow.
                    GetSendToVehicleStateUseCase(
                        RepositoryFlowGetter(get<SelectedVehicleRepository>(), 26) as () -> Flow<CapabilityStatus?>,
                        ScopeProvider(module, 0),
                        ScopeProvider(module, 1)
                    )
                }
            }

            17 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 17 builds the use case that indices 1, 23 and 28 of this factory
                    // request from the scope.
                    GetAllDisabledReasonsForVehicleUseCase(
                        get<SelectedVehicleRepository>(),
                        get<VehicleCapabilitiesRepository>()
                    )
                }
            }

            18 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 18 gets the selected-vehicle getter with index 22 as a function
                    // returning Flow<CapabilityStatus?>.
                    GetAutomaticServiceSchedulingStateUseCase(
                        RepositoryFlowGetter(
                            get<SelectedVehicleRepository>(), 22
                        ) as () -> Flow<CapabilityStatus?>
                    )
                }
            }

            19 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Three getters: the dismiss repository with 27 and the smart-cards repository
                    // with 28 and 29. Their casts differ only in list element type (SmartCard?
                    // versus LocalSmartCard), so swapping 28 and 29 would still pass the erased
                    // cast and fail only when elements are read.
                    GetSmartCardsUseCase(
                        RepositoryFlowGetter(
                            get<DismissRecommendationCardRepository>(), 27
                        ) as () -> Flow<List<DismissAction?>>,
                        RepositoryFlowGetter(get<SmartCardsRepository>(), 28) as () -> Flow<List<SmartCard?>>,
                        RepositoryFlowGetter(get<SmartCardsRepository>(), 29) as () -> Flow<List<LocalSmartCard>>
                    )
                }
            }

            20 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 20 mixes a value and a function: the locale arrives as a function cast
                    // to () -> Locale and is obtained on each call.
                    GetIxlaVikUrlUseCase(
                        get<AppRepository>().sessionEnvironment,
                        ViewModelActionReference(get<GetCurrentDeviceLocale>(), 21) as () -> Locale
                    )
                }
            }

            21 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 21 takes the selected-vehicle repository directly.
                    IsIxlaVikMissingUseCase(get<SelectedVehicleRepository>())
                }
            }

            22 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 22 has no constructor arguments, so this branch performs no get
                    // lookup.
                    ActivateMelriNiaModeUseCase()
                }
            }

            23 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 23 passes five functions; the three get calls inside the
                    // ViewModelActionReference arguments run now, but the wrapped flows are
                    // obtained only when the use case calls the functions. The integers 18, 19 and
                    // 20 are interpreted by ViewModelActionReference.
                    GetChargingStatusUseCase(
                        RepositoryFlowGetter(
                            get<SelectedVehicleRepository>(), 23
                        ) as () -> Flow<AsyncResult<VehicleStatus>>,
                        RepositoryFlowGetter(get<SelectedVehicleRepository>(), 24) as () -> Flow<CapabilityStatus>,
                        ViewModelActionReference(get<GetVehicleRangeStatusUseCase>(), 18) as () -> Flow<VehicleRangeStatus>,
                        ViewModelActionReference(get<MeasurementSystemRepository>(), 19) as () -> Flow<MeasurementSystem>,
                        ViewModelActionReference(get<GetAllDisabledReasonsForVehicleUseCase>(), 20) as () -> Flow<List<CapabilityServiceStatus>>
                    )
                }
            }

            24 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 24 pairs ScopeProvider index 15 with the capabilities repository.
                    IsRepeatedTimerVisibleUseCase(
                        ScopeProvider(module, 15),
                        get<VehicleCapabilitiesRepository>()
                    )
                }
            }

            25 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 25 takes its instance from provideMLKitConsentUseCase instead of a
                    // constructor, with no scope lookup in this branch.
                    provideMLKitConsentUseCase()
                }
            }

            26 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 26 combines vehicle capabilities with configuration.
                    GetTalneRoParametersUseCase(
                        get<VehicleCapabilitiesRepository>(),
                        get<ConfigRepository>()
                    )
                }
            }

            27 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 27 combines the selected vehicle with the CyreTro repository.
                    GetSelectedVehicleFavoriteCyreTroFlowUseCase(
                        get<SelectedVehicleRepository>(),
                        get<CyreTroRepository>()
                    )
                }
            }

            28 -> {
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    // Index 28 reuses the disabled-reasons use case of index 17 with ScopeProvider
                    // index 6.
                    GetLicenseDisabledReasonUseCase(
                        get<GetAllDisabledReasonsForVehicleUseCase>(),
                        ScopeProvider(module, 6)
                    )
                }
            }

            else -> {
                // Any index not matched above, such as 29 or -1, lands here, so an out-of-range
                // index yields this use case rather than an error.
                with(module) {
                    com.daldazo.lorvenia.di.vehicleDomainModule
                    provideGetMdkCapabilityStatusUseCase()
                }
            }
        }
}
