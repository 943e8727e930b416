/*
 * Builds the view models, mappers and handlers these screens use, one object per call: an instance
 * holds a fixed index, and each time Koin runs it with a scope and a parameters holder the index
 * picks one branch, which resolves what it needs from that scope and returns a new object.
 * Dependencies either go in as they are, or are first wrapped in small reference objects that pair
 * a receiver with a member, then passed through the unchecked typed() cast so each one takes the
 * type its constructor parameter declares. Four branches read fragment arguments: three from the
 * parameters holder and two from the scope. Several branches pass the scope on to VehicleFactory
 * and similar objects built from a scope and an index. The class keeps no state besides its index,
 * so whether two lookups share an instance depends entirely on how the scope binds that type.
 */
package app.bindings

import app.di.definitions2.FeatureFlagLookup
import app.di.definitions2.RepositoryPropertyRef
import app.bindings.RepositoryPropertyRef as RepositoryFunction
import app.bindings.ReceiverInvoker as AppIconContinuation
import app.bridge.DelegatedSuspendFunctionReference
import app.coroutines2.ReferenceInvoker
import n1.ViewModelFunctionReference
import app.legals.ui.ViewModelFunctionAdapter
import app.reference2.ViewModelFunctionRef
import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.common.navgraph.arguments.VehicleTabArguments
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetConnectivityWarningUseCase
import com.daldazo.domain.app.IsDsmSynchronizingDataUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.TalneRoRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.secondaryuserinvitations.RefreshSecondaryUserInvitationsUseCase
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.tripstats.GetTripStatsUseCase
import com.daldazo.domain.vehicle.AccessWakeUpUseCase
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.domain.vehicle.GetFinishedRequestStateUseCase
import com.daldazo.domain.vehicle.GetLastVehicleContactTimestampUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargeCurrentMaximumAllowedValueUseCase
import com.daldazo.domain.vehicle.charging.GetMinimumMaximumAllowedSoCUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.charging.UpdateDepartureTimeMaxChargingCurrentUseCase
import com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.domain.vehicle.ixdator.AddDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoParametersUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import com.daldazo.service.storage.stores.ChargingCareStatusStore
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.vehicle.clima.AirConditioningStateMapper
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.WindowHeatingStateMapper
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsFragmentArgs
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsInfoViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.TorneToSettingsEventMapper
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsFragmentArgs
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesListMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsFragmentArgs
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewStateMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailFragmentArgs
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.DeleteChargingLocationDelegateFactory
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.DeleteChargingLocationDelegateFactoryImpl
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentFragmentArgs
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import com.daldazo.ui.vehicle.ixdator.main.ChargingLocationsMapper
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.ui.vehicle.garage.GarageMapper
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.main.ChargingInfoStateMapper
import com.daldazo.ui.vehicle.main.ChargingSliderStateMapper
import com.daldazo.ui.vehicle.main.CurrentViewStateMapper
import com.daldazo.ui.vehicle.main.VehicleFeatureItemsMapper
import com.daldazo.ui.vehicle.main.VehicleImageViewStateDelegate
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileAccessibilityMapper
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeStatusMapper
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.main.vhr.GetVehicleHealthFeatureUseCase
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.seldelia.SeldeLiaMapper
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandlerImpl
import com.daldazo.ui.vehicle.settings.ChargingItemsMapper
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsMapper
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsViewModel
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.flow.Flow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies of the vehicle module; the index selects which definition is built.
class VehicleKoinDefinitions(val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Matches the (Scope, ParametersHolder) -> Any shape Koin uses for a definition body, so Koin
     * can call an instance of this class whenever the definition is resolved. The return type is
     * Any, so the caller must cast the result, and nothing here checks that the object built
     * matches the type the definition is registered for. For example, an instance made with index
     * 12 always returns an IxdaTorMapper, whatever type it is registered under.
     */
    override fun invoke(scope: Scope, `it`: ParametersHolder): Any {
        // The branch depends only on the constructor index, which never changes for an instance,
        // so a given instance always builds the same kind of object. The branches run densely from
        // 0 to 28. Renumbering a branch changes what every instance created with that number
        // returns.
        return when (index) {
            0 -> {
                // scope.get with a null qualifier and null parameters resolves the unqualified
                // binding for the type. If there is none, Koin throws here and the whole
                // definition fails before any object is built.
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                // VehicleFactory gets this same scope plus its own index, 23 here. Its result goes
                // through typed(), so ChargingItemsMapper's second parameter decides the type the
                // cast targets.
                ChargingItemsMapper(provider, VehicleFactory(scope, 23).typed())
            }
            1 -> {
                // Takes no dependencies. Each run of this branch builds a new instance, so whether
                // callers share one depends only on how the definition is registered.
                AirConditioningStateMapper()
            }
            2 -> {
                // Also takes no dependencies. Branches 4 and 9 get WindowHeatingStateMapper
                // through scope.get instead of calling this constructor, so they receive whatever
                // the scope binds for that type.
                WindowHeatingStateMapper()
            }
            3 -> {
                // One repository lookup feeds both the settings wrapper and the update wrapper, so
                // the values the ViewModel observes and the updates it sends go through the same
                // object.
                val repository: ClimatisationRepository = scope.get(ClimatisationRepository::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                val factory: CapabilityStatusAlertDelegateFactory = scope.get(CapabilityStatusAlertDelegateFactory::class, null, null)
                // IxteTecFactory is built from the repository and the index 0. Its result is cast
                // by typed() to ClimaZoneSettingsViewModel's first parameter type.
                val climatisationSettings = IxteTecFactory(repository, 0)
                // The wrapper is given the receiver, the declaring class, the member name and its
                // JVM descriptor. The descriptor shows that updateClimatisationSettings takes one
                // ClimatisationSettings plus a Continuation, so it is a suspend function. Branches
                // 4 and 8 wrap the same member again, and branch 9 wraps it with
                // SuspendCallReference.
                val updateSettings = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "updateClimatisationSettings", "updateClimatisationSettings-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/ClimatisationSettings;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12)
                val mapper: ClimaZoneSettingsMapper = scope.get(ClimaZoneSettingsMapper::class, null, null)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // The arguments are positional, and two of them pass through typed(). Because
                // typed() accepts any value for any target type, swapping climatisationSettings
                // and updateSettings would still compile, and the mismatch would surface only at
                // run time.
                ClimaZoneSettingsViewModel(climatisationSettings.typed(), updateSettings.typed(), mapper, provider, factory, errorMapper)
            }
            4 -> {
                // This single lookup backs start and stop of climatisation and window heating,
                // updateSettings and ixteTec. All climate actions of this ViewModel
                // therefore hit one repository instance.
                val repository: ClimatisationRepository = scope.get(ClimatisationRepository::class, null, null)
                // Used only for trackEvent below. The analytics repository is looked up once per
                // ClimaViewModel.
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                val factory: CapabilityStatusAlertDelegateFactory = scope.get(CapabilityStatusAlertDelegateFactory::class, null, null)
                // The rating use case is wrapped by its invoke member, which takes a
                // RatingRelevantAction and suspends, according to the descriptor on the
                // trackRatingAction line.
                val trackRating: TrackRatingRelevantActionUseCase = scope.get(TrackRatingRelevantActionUseCase::class, null, null)
                val appRepository: AppRepository = scope.get(AppRepository::class, null, null)
                // Start and stop differ in shape. According to their descriptors, the start calls
                // take a Function1 plus a Continuation, while the stop calls take only a
                // Continuation. The two kinds are wrapped by different classes:
                // ViewModelFunctionAdapter for start and ChargingActionAdapter for stop.
                val startClimatisation = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "startClimatisation", "startClimatisation-gIAlu-s(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 13)
                val stopClimatisation = ChargingActionAdapter(1, repository, ClimatisationRepository::class.java, "stopClimatisation", "stopClimatisation-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5)
                val updateSettings = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "updateClimatisationSettings", "updateClimatisationSettings-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/ClimatisationSettings;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 14)
                // The descriptor names the getter getIxteTec, which returns a Flow, so what is
                // wrapped here is a property, not a method called ixteTec.
                val ixteTec = RepositoryFunction(0, repository, ClimatisationRepository::class.java, "ixteTec", "getIxteTec()Lkotlinx/coroutines/flow/Flow;", 4)
                val climateStatusUseCase: GetClimateStatusUseCase = scope.get(GetClimateStatusUseCase::class, null, null)
                // The use case is fetched once and wrapped by its no-argument invoke member, which
                // returns a Flow. The weather status two lines below is handled the same way with
                // its own wrapper class.
                val climateStatus = ClimateStatusFunctionRefAlt2(0, climateStatusUseCase, GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val weatherStatusUseCase: GetWeatherStatusUseCase = scope.get(GetWeatherStatusUseCase::class, null, null)
                val weatherStatus = WeatherStatusFunctionRef2(0, weatherStatusUseCase, GetWeatherStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // trackEvent returns void and has no Continuation in its descriptor, so unlike the
                // repository calls around it, it is an ordinary, non-suspending call.
                val trackEvent = ChargingActionAdapter(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 6)
                val trackRatingAction = ViewModelFunctionAdapter(2, trackRating, TrackRatingRelevantActionUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15)
                val airConditioningMapper: AirConditioningStateMapper = scope.get(AirConditioningStateMapper::class, null, null)
                val windowHeatingMapper: WindowHeatingStateMapper = scope.get(WindowHeatingStateMapper::class, null, null)
                // The window heating pair follows the climatisation pair above: start takes a
                // Function1 and suspends, stop takes only a Continuation. All four wrap the one
                // repository instance.
                val startWindowsHeating = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "startWindowsHeating", "startWindowsHeating-gIAlu-s(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 16)
                val stopWindowsHeating = ChargingActionAdapter(1, repository, ClimatisationRepository::class.java, "stopWindowsHeating", "stopWindowsHeating-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4)
                // The descriptor shows a getter returning a primitive boolean, so this wraps a
                // Boolean property of AppRepository, not a Flow.
                val powerSavingModalShown = RepositoryFunction(0, appRepository, AppRepository::class.java, "wasIntelligentPowerSavingModalShown", "getWasIntelligentPowerSavingModalShown()Z", 2)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // Short constructor form: a receiver resolved inline plus an index, with no member
                // name or descriptor given at this call.
                val allTemperatures = AppIconContinuation(scope.get(GetAllTemperaturesUseCase::class, null, null), 8)
                // ChargingRepository is resolved only here in this branch and goes to
                // ClimaViewModel as its seventh argument.
                val chargingRepositoryFunction = RepositoryFunction(scope.get(ChargingRepository::class, null, null), 3)
                val offGridClimateSetting = AppIconContinuation(scope.get(IsOffGridClimateSettingAvailableUseCase::class, null, null), 9)
                // Passed unwrapped, so ClimaViewModel depends on the use case type itself rather
                // than on a function reference.
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                val climaTileSettingsItem = AppIconContinuation(scope.get(IsClimatisationSettingsItemInClimaTileEnabledUseCase::class, null, null), 10)
                // Twenty positional arguments, in an order that differs from the order they are
                // built above. Fifteen of them pass through typed(), so two of those swapped by
                // mistake would still compile. The compiler only catches misplacing one of the
                // five plain values: factory, the two mappers, errorMapper or hapticFeedback.
                ClimaViewModel(
                    startClimatisation.typed(), stopClimatisation.typed(), updateSettings.typed(), ixteTec.typed(), climateStatus.typed(), weatherStatus.typed(),
                    chargingRepositoryFunction.typed(), trackRatingAction.typed(), trackEvent.typed(), offGridClimateSetting.typed(), factory,
                    airConditioningMapper, windowHeatingMapper, startWindowsHeating.typed(), stopWindowsHeating.typed(),
                    powerSavingModalShown.typed(), allTemperatures.typed(), errorMapper, hapticFeedback, climaTileSettingsItem.typed()
                )
            }
            5 -> {
                // Used only for its accessStatusFlow property in this branch.
                val repository: SelectedVehicleRepository = scope.get(SelectedVehicleRepository::class, null, null)
                val secureNavigationFactory: SecureNavigationFactory = scope.get(SecureNavigationFactory::class, null, null)
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                // According to its descriptor, createSecureNav maps a SecuredPinTrigger to
                // NavDirections and does not suspend.
                val createSecureNav = ChargingActionAdapter(1, secureNavigationFactory, SecureNavigationFactory::class.java, "createSecureNav", "createSecureNav(Lcom/daldazo/domain/models/eldavo/SecuredPinTrigger;)Landroidx/navigation/NavDirections;", 0, 25)
                val trackEvent = ChargingActionAdapter(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 26)
                // accessStatusFlow is a property whose getter returns a Flow, wrapped with the
                // long form that names the member and its descriptor.
                val accessStatusFlow = RepositoryFunction(0, repository, SelectedVehicleRepository::class.java, "accessStatusFlow", "getAccessStatusFlow()Lkotlinx/coroutines/flow/Flow;", 26)
                // The rating use case is resolved inline and wrapped by SuspendCallReference in
                // its short form. Branch 4 wraps the same use case with ViewModelFunctionAdapter
                // in its long form.
                val trackRatingAction = SuspendCallReference(scope.get(TrackRatingRelevantActionUseCase::class, null, null), 2)
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                val accessWakeUp: AccessWakeUpUseCase = scope.get(AccessWakeUpUseCase::class, null, null)
                // Six arguments. The haptic feedback and access wake-up use cases go in as they
                // are; the other four are wrapped and cast.
                LockUnlockViewModel(accessStatusFlow.typed(), createSecureNav.typed(), trackEvent.typed(), trackRatingAction.typed(), hapticFeedback, accessWakeUp)
            }
            6 -> {
                // Used once, by the talneRo wrapper below.
                val repository: TalneRoRepository = scope.get(TalneRoRepository::class, null, null)
                val locationRepository: LocationRepository = scope.get(LocationRepository::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                // The descriptor shows talneRoVehicle takes a TalneRo model plus a Continuation,
                // so it suspends.
                val talneRo = ViewModelFunctionAdapter(2, repository, TalneRoRepository::class.java, "talneRoVehicle", "talneRoVehicle-gIAlu-s(Lcom/daldazo/domain/models/vehicle/talnero/TalneRo;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25)
                // Both location wrappers use the one LocationRepository lookup above.
                // requestLocationUpdates is a plain method returning a Flow, so each call produces
                // a flow without suspending.
                val locationUpdates = AppIconContinuation(0, locationRepository, LocationRepository::class.java, "requestLocationUpdates", "requestLocationUpdates()Lkotlinx/coroutines/flow/Flow;", 0, 15)
                // requestPermission takes only a Continuation, so it is a suspend call with no
                // arguments of its own.
                val requestPermission = ChargingActionAdapter(1, locationRepository, LocationRepository::class.java, "requestPermission", "requestPermission(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19)
                val analytics = ChargingActionAdapter(scope.get(AnalyticsRepository::class, null, null), 20)
                // Here the repository is wrapped in the short form. Branch 5 instead wraps
                // SelectedVehicleRepository's accessStatusFlow by name.
                val selectedVehicle = RepositoryFunction(scope.get(SelectedVehicleRepository::class, null, null), 23)
                val trackRatingAction = ViewModelFunctionAdapter(scope.get(TrackRatingRelevantActionUseCase::class, null, null), 26)
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                val connectivityWarningUseCase: GetConnectivityWarningUseCase = scope.get(GetConnectivityWarningUseCase::class, null, null)
                // Wrapped by its no-argument invoke member, which returns a Flow. Branch 10 wraps
                // the same use case with the same class.
                val connectivityWarning = ConnectivityWarningFunction2(0, connectivityWarningUseCase, GetConnectivityWarningUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val talneRoParameters = AppIconContinuation(scope.get(GetTalneRoParametersUseCase::class, null, null), 16)
                // Ten arguments, with the StringProvider and the haptic use case passed as they
                // are. The other eight go through typed().
                TalneRoViewModel(talneRo.typed(), locationUpdates.typed(), requestPermission.typed(), provider, analytics.typed(), selectedVehicle.typed(), trackRatingAction.typed(), hapticFeedback, connectivityWarning.typed(), talneRoParameters.typed())
            }
            7 -> {
                val climateStatusUseCase: GetClimateStatusUseCase = scope.get(GetClimateStatusUseCase::class, null, null)
                // Only the climate and weather status use cases are held in locals here. Every
                // other dependency is resolved inline inside its wrapper's constructor.
                val climateStatus = ClimateStatusFunction2(0, climateStatusUseCase, GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // The three ClimatisationRepository wrappers on this and the next two lines each
                // call scope.get themselves. They share an instance only if the repository is
                // bound as a single.
                val climatisationReference = PropertyGetterReference(scope.get(ClimatisationRepository::class, null, null), 25)
                val climatisationCall = UseCaseFunctionReference(scope.get(ClimatisationRepository::class, null, null), 26)
                val climatisationOtherCall = UseCaseFunctionReference(scope.get(ClimatisationRepository::class, null, null), 27)
                val weatherStatusUseCase: GetWeatherStatusUseCase = scope.get(GetWeatherStatusUseCase::class, null, null)
                val weatherStatus = WeatherStatusFunctionRefAlt(0, weatherStatusUseCase, GetWeatherStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // The rating use case and the analytics repository are each resolved inline for
                // their own wrapper, so neither is reused by another argument.
                val trackRatingAction = SuspendCallReference(scope.get(TrackRatingRelevantActionUseCase::class, null, null), 26)
                val analytics = UseCaseFunctionReference(scope.get(AnalyticsRepository::class, null, null), 28)
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                // Branch 4 wraps the same use case with ReceiverInvoker, through the
                // AppIconContinuation alias. Here ViewModelInvoker is used.
                val climaTileSettingsItem = ViewModelInvoker(scope.get(IsClimatisationSettingsItemInClimaTileEnabledUseCase::class, null, null), 13)
                // Ten arguments. errorMapper and hapticFeedback are passed as they are; the other
                // eight are wrapped and cast.
                VentilationViewModel(climateStatus.typed(), climatisationReference.typed(), climatisationCall.typed(), climatisationOtherCall.typed(), weatherStatus.typed(), errorMapper, trackRatingAction.typed(), analytics.typed(), hapticFeedback, climaTileSettingsItem.typed())
            }
            8 -> {
                // This lookup backs ixteTec, stopGalsaTro and updateSettings, so those
                // three share one repository instance.
                val repository: ClimatisationRepository = scope.get(ClimatisationRepository::class, null, null)
                val climateStatusUseCase: GetClimateStatusUseCase = scope.get(GetClimateStatusUseCase::class, null, null)
                // Built from the locally held use case and its no-argument invoke member, which
                // returns a Flow.
                val climateStatus = ClimateStatusFunctionRef(0, climateStatusUseCase, GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // Unqualified RepositoryPropertyRef is the class imported from
                // app.di.definitions2. The RepositoryFunction name used in other branches is an
                // import alias for app.bindings.RepositoryPropertyRef, a different class with the
                // same simple name.
                val ixteTec = RepositoryPropertyRef(0, repository, ClimatisationRepository::class.java, "ixteTec", "getIxteTec()Lkotlinx/coroutines/flow/Flow;", 13)
                val weatherStatusUseCase: GetWeatherStatusUseCase = scope.get(GetWeatherStatusUseCase::class, null, null)
                val weatherStatus = WeatherStatusFunctionRef(0, weatherStatusUseCase, GetWeatherStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // ViewModelFunctionReference here is the class from package n1, built in its short
                // form from an inline SecureNavigationFactory lookup.
                val secureNavigation = ViewModelFunctionReference(scope.get(SecureNavigationFactory::class, null, null), 24)
                // stopGalsaTro takes an Integer and a Continuation, per its signature string.
                val stopGalsaTro = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "stopGalsaTro", "stopGalsaTro-gIAlu-s(Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5)
                // Same member as in branches 3 and 4, again wrapped by ViewModelFunctionAdapter
                // over the shared repository.
                val updateSettings = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "updateClimatisationSettings", "updateClimatisationSettings-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/ClimatisationSettings;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // ViewModelFunctionRef comes from app.reference2. The same class wraps the climate
                // tile use case a few lines below.
                val allTemperatures = ViewModelFunctionRef(scope.get(GetAllTemperaturesUseCase::class, null, null), 28)
                val trackRatingAction = ViewModelFunctionAdapter(scope.get(TrackRatingRelevantActionUseCase::class, null, null), 7)
                val analytics = ViewModelFunctionReference(scope.get(AnalyticsRepository::class, null, null), 25)
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                val climaTileSettingsItem = ViewModelFunctionRef(scope.get(IsClimatisationSettingsItemInClimaTileEnabledUseCase::class, null, null), 27)
                // Twelve arguments. Only errorMapper and hapticFeedback skip typed().
                AuxiliaryHeatingViewModel(climateStatus.typed(), ixteTec.typed(), weatherStatus.typed(), secureNavigation.typed(), stopGalsaTro.typed(), updateSettings.typed(), allTemperatures.typed(), errorMapper, trackRatingAction.typed(), analytics.typed(), hapticFeedback, climaTileSettingsItem.typed())
            }
            9 -> {
                // This lookup backs ixteTec, stopHybridGalsaTro and updateSettings. The
                // four further ClimatisationRepository wrappers below each make their own lookup
                // and share this instance only if the type is bound as a single.
                val repository: ClimatisationRepository = scope.get(ClimatisationRepository::class, null, null)
                val climateStatusUseCase: GetClimateStatusUseCase = scope.get(GetClimateStatusUseCase::class, null, null)
                // The climate and weather status use cases are each resolved once and wrapped by
                // their invoke members returning a Flow, as in branches 4 and 8.
                val climateStatus = ClimateStatusFunctionRef(0, climateStatusUseCase, GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val ixteTec = RepositoryFunction(0, repository, ClimatisationRepository::class.java, "ixteTec", "getIxteTec()Lkotlinx/coroutines/flow/Flow;", 25)
                val weatherStatusUseCase: GetWeatherStatusUseCase = scope.get(GetWeatherStatusUseCase::class, null, null)
                val weatherStatus = WeatherStatusFunctionRef2(0, weatherStatusUseCase, GetWeatherStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // SecureNavigationFactory is resolved inline and wrapped in the short form. Branch
                // 8 uses ViewModelFunctionReference for the same factory.
                val secureNavigation = ChargingActionAdapter(scope.get(SecureNavigationFactory::class, null, null), 23)
                // stopHybridGalsaTro takes an Integer and a Continuation, per its signature
                // string.
                val stopHybridGalsaTro = ViewModelFunctionAdapter(2, repository, ClimatisationRepository::class.java, "stopHybridGalsaTro", "stopHybridGalsaTro-gIAlu-s(Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 29)
                // This branch wraps updateClimatisationSettings with SuspendCallReference.
                // Branches 3, 4 and 8 use ViewModelFunctionAdapter for the same member and
                // descriptor.
                val updateSettings = SuspendCallReference(2, repository, ClimatisationRepository::class.java, "updateClimatisationSettings", "updateClimatisationSettings-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/ClimatisationSettings;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                val allTemperatures = AppIconContinuation(scope.get(GetAllTemperaturesUseCase::class, null, null), 19)
                // Resolved from the scope, not constructed, so it is whatever the scope binds for
                // WindowHeatingStateMapper.
                val windowHeatingMapper: WindowHeatingStateMapper = scope.get(WindowHeatingStateMapper::class, null, null)
                val climatisationSuspendCall = SuspendCallReference(scope.get(ClimatisationRepository::class, null, null), 1)
                val climatisationAction = ChargingActionAdapter(scope.get(ClimatisationRepository::class, null, null), 24)
                val trackRatingAction = ViewModelFunctionAdapter(scope.get(TrackRatingRelevantActionUseCase::class, null, null), 27)
                val climatisationAdapter = ViewModelFunctionAdapter(scope.get(ClimatisationRepository::class, null, null), 28)
                val climatisationOtherAction = ChargingActionAdapter(scope.get(ClimatisationRepository::class, null, null), 21)
                // The analytics repository is resolved inline here and used only by this wrapper.
                val analytics = ChargingActionAdapter(scope.get(AnalyticsRepository::class, null, null), 22)
                // As in branch 4, ChargingRepository is resolved once and goes in right after the
                // Integer-taking stop call.
                val chargingRepositoryFunction = RepositoryFunction(scope.get(ChargingRepository::class, null, null), 24)
                val offGridClimateSetting = AppIconContinuation(scope.get(IsOffGridClimateSettingAvailableUseCase::class, null, null), 17)
                val hapticFeedback: IsHapticFeedbackActiveUseCase = scope.get(IsHapticFeedbackActiveUseCase::class, null, null)
                val climaTileSettingsItem = AppIconContinuation(scope.get(IsClimatisationSettingsItemInClimaTileEnabledUseCase::class, null, null), 18)
                // Nineteen positional arguments. Only errorMapper, windowHeatingMapper and
                // hapticFeedback skip typed(), so any two of the other sixteen could be swapped
                // without a compile error.
                HybridAuxiliaryHeatingViewModel(
                    climateStatus.typed(), ixteTec.typed(), weatherStatus.typed(), secureNavigation.typed(), stopHybridGalsaTro.typed(),
                    chargingRepositoryFunction.typed(), offGridClimateSetting.typed(), updateSettings.typed(), allTemperatures.typed(), errorMapper,
                    windowHeatingMapper, climatisationSuspendCall.typed(), climatisationAction.typed(), trackRatingAction.typed(),
                    climatisationAdapter.typed(), climatisationOtherAction.typed(), analytics.typed(), hapticFeedback, climaTileSettingsItem.typed()
                )
            }
            10 -> {
                // This one instance backs vehicleFlow, capabilityStatusFlow, accessStatusFlow,
                // refreshStatus, the two flows given to the image delegate, and the
                // vehicleStatusFlow read below.
                val repository: SelectedVehicleRepository = scope.get(SelectedVehicleRepository::class, null, null)
                val vehicleImages: GetVehicleImagesUseCase = scope.get(GetVehicleImagesUseCase::class, null, null)
                // This lookup backs activationStatusFlow, checkQrCode and the three notify calls,
                // so all activation traffic goes through one repository object.
                val activationRepository: VehicleActivationRepository = scope.get(VehicleActivationRepository::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                // This lookup backs refreshGarage, garageFlow and vehicleRoleChangeFlow.
                val garageRepository: GarageRepository = scope.get(GarageRepository::class, null, null)
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                val trackRating: TrackRatingRelevantActionUseCase = scope.get(TrackRatingRelevantActionUseCase::class, null, null)
                val featureItemsMapper: VehicleFeatureItemsMapper = scope.get(VehicleFeatureItemsMapper::class, null, null)
                val pluginRepository: PluginRepository = scope.get(PluginRepository::class, null, null)
                val setSelectedVehicle: SetSelectedVehicleUseCase = scope.get(SetSelectedVehicleUseCase::class, null, null)
                val lastVehicleContact: GetLastVehicleContactTimestampUseCase = scope.get(GetLastVehicleContactTimestampUseCase::class, null, null)
                val offlineMode: IsInOfflineModeUseCase = scope.get(IsInOfflineModeUseCase::class, null, null)
                // Held as wakeUpRepository and used only for the wakeUpStatus flow further down.
                val wakeUpRepository: CalvaZaRepository = scope.get(CalvaZaRepository::class, null, null)
                val appRepository: AppRepository = scope.get(AppRepository::class, null, null)
                // Flow-returning properties in this branch are wrapped with
                // PropertyGetterReference, in the long form that names the getter, or in the short
                // form with just a receiver and index.
                val vehicleFlow = PropertyGetterReference(0, repository, SelectedVehicleRepository::class.java, "vehicleFlow", "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;", 13)
                val capabilityStatusFlow = PropertyGetterReference(0, repository, SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;", 18)
                val activationStatusFlow = PropertyGetterReference(0, activationRepository, VehicleActivationRepository::class.java, "activationStatusFlow", "getActivationStatusFlow()Lkotlinx/coroutines/flow/Flow;", 21)
                // In the long form here, the suspend members taking one argument (checkQrCode,
                // selectVehicle and the rating call) use SuspendCallReference. Suspend members
                // taking none, and the non-suspending trackEvent, use UseCaseFunctionReference.
                val checkQrCode = SuspendCallReference(2, activationRepository, VehicleActivationRepository::class.java, "checkQrCode", "checkQrCode-gIAlu-s(Lcom/daldazo/domain/models/vehicle/CheckQRCodeArguments;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23)
                val refreshGarage = UseCaseFunctionReference(1, garageRepository, GarageRepository::class.java, "refreshGarage", "refreshGarage-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22)
                // According to the descriptor, the selected-vehicle use case is invoked with a
                // String and suspends.
                val selectVehicle = SuspendCallReference(2, setSelectedVehicle, SetSelectedVehicleUseCase::class.java, "invoke", "invoke(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24)
                val notifyActivationStarted = UseCaseFunctionReference(1, activationRepository, VehicleActivationRepository::class.java, "notifyActivationStarted", "notifyActivationStarted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 23)
                val notifyEnrollmentStarted = UseCaseFunctionReference(1, activationRepository, VehicleActivationRepository::class.java, "notifyEnrollmentStarted", "notifyEnrollmentStarted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24)
                val notifyEnrollmentFinished = UseCaseFunctionReference(1, activationRepository, VehicleActivationRepository::class.java, "notifyEnrollmentFinished", "notifyEnrollmentFinished(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 25)
                val trackEvent = UseCaseFunctionReference(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 14)
                // CurrentViewStateMapper, and DevicePlatformMapper a few lines below, are built
                // here rather than resolved, so each VehicleViewModel gets its own instances,
                // apart from anything the scope binds for those types.
                val currentViewStateMapper = CurrentViewStateMapper(provider)
                val measurementSystem = ViewModelInvoker(scope.get(MeasurementSystemRepository::class, null, null), 5)
                val trackRatingAction = SuspendCallReference(2, trackRating, TrackRatingRelevantActionUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 16)
                // getVehicleTabItems takes only a Continuation, so it suspends and takes no
                // arguments.
                val vehicleTabItems = UseCaseFunctionReference(1, pluginRepository, PluginRepository::class.java, "getVehicleTabItems", "getVehicleTabItems(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15)
                val devicePlatformMapper = DevicePlatformMapper()
                val accessStatusFlow = PropertyGetterReference(0, repository, SelectedVehicleRepository::class.java, "accessStatusFlow", "getAccessStatusFlow()Lkotlinx/coroutines/flow/Flow;", 11)
                // VehicleTabArguments is used as a receiver value, so it is an object or a
                // companion. According to its descriptor, getPendingQrCode returns a String.
                val pendingQrCode = ViewModelInvoker(0, VehicleTabArguments, VehicleTabArguments::class.java, "getPendingQrCode", "getPendingQrCode()Ljava/lang/String;", 0, 6)
                val climateStatusUseCase: GetClimateStatusUseCase = scope.get(GetClimateStatusUseCase::class, null, null)
                val climateStatus = ClimateStatusFunctionRef2(0, climateStatusUseCase, GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                // The short-form wrappers from here on resolve their receiver inline, so none of
                // these use cases or repositories is reused by another argument unless the scope
                // returns the same instance.
                val pendingRequests = PropertyGetterReference(scope.get(PendingRequestsRepository::class, null, null), 12)
                val finishedRequestState = ViewModelInvoker(scope.get(GetFinishedRequestStateUseCase::class, null, null), 7)
                val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory = scope.get(DeactivatedServiceWarningFactory::class, null, null)
                val refreshSecondaryUserInvitations = UseCaseFunctionReference(scope.get(RefreshSecondaryUserInvitationsUseCase::class, null, null), 16)
                val smartCards = SuspendCallReference(scope.get(SmartCardsRepository::class, null, null), 17)
                val vehicleRangeStatus = ViewModelInvoker(scope.get(GetVehicleRangeStatusUseCase::class, null, null), 8)
                val rangeStatusMapper: VehicleRangeStatusMapper = scope.get(VehicleRangeStatusMapper::class, null, null)
                val refreshTelvaTia = UseCaseFunctionReference(scope.get(RefreshPeriodicallyTelvaTiaUseCase::class, null, null), 17)
                val telvaTia = PropertyGetterReference(scope.get(VehicleTelvaTiaRepository::class, null, null), 14)
                val capabilityStatusAlertFactory: CapabilityStatusAlertDelegateFactory = scope.get(CapabilityStatusAlertDelegateFactory::class, null, null)
                val wakeUpStatus = PropertyGetterReference(0, wakeUpRepository, CalvaZaRepository::class.java, "wakeUpStatus", "getWakeUpStatus()Lkotlinx/coroutines/flow/Flow;", 15)
                val garageFlow = PropertyGetterReference(0, garageRepository, GarageRepository::class.java, "garageFlow", "getGarageFlow()Lkotlinx/coroutines/flow/Flow;", 16)
                val vehicleRoleChangeFlow = PropertyGetterReference(0, garageRepository, GarageRepository::class.java, "vehicleRoleChangeFlow", "getVehicleRoleChangeFlow()Lkotlinx/coroutines/flow/Flow;", 17)
                val appShortcuts = UseCaseFunctionReference(scope.get(AppShortcutsHandlerUseCase::class, null, null), 18)
                val tripStatsForRefresh: GetTripStatsUseCase = scope.get(GetTripStatsUseCase::class, null, null)
                // GetTripStatsUseCase is looked up twice: once for tryForceRefresh, a suspend call
                // with no arguments, and once for the invoke member returning a Flow. The two are
                // the same object only if the use case is bound as a single.
                val tryForceRefresh = DiReferenceAdapter(1, tripStatsForRefresh, GetTripStatsUseCase::class.java, "tryForceRefresh", "tryForceRefresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 2)
                val tripStatsUseCase: GetTripStatsUseCase = scope.get(GetTripStatsUseCase::class, null, null)
                val tripStats = TripStatsFunction(0, tripStatsUseCase, GetTripStatsUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val grantor: DeepLinkAccessGrantor = scope.get(DeepLinkAccessGrantor::class, null, null)
                // Unlike the other flows, this property is read right here, once, and the Flow it
                // returns at this moment goes to the ViewModel unwrapped.
                val vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>?> = repository.vehicleStatusFlow
                val marketConfig = UseCaseFunctionReference(scope.get(GetCurrentMarketConfigUseCase::class, null, null), 19)
                val velraRelFeature = ViewModelInvoker(scope.get(GetVelraRelFeatureUseCase::class, null, null), 9)
                val vehicleHealthFeature = ViewModelInvoker(scope.get(GetVehicleHealthFeatureUseCase::class, null, null), 10)
                val handler: VehicleHealthNavHandler = scope.get(VehicleHealthNavHandler::class, null, null)
                val connectivityWarningUseCase: GetConnectivityWarningUseCase = scope.get(GetConnectivityWarningUseCase::class, null, null)
                val connectivityWarning = ConnectivityWarningFunction2(0, connectivityWarningUseCase, GetConnectivityWarningUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0)
                val secondaryUserInvitations = SuspendCallReference(scope.get(SecondaryUserInvitationsRepository::class, null, null), 18)
                // A second pair of wrappers over the same vehicleFlow and capabilityStatusFlow
                // feeds only the image delegate, so the delegate and the ViewModel hold separate
                // wrapper objects over one repository.
                val imageVehicleFlow = PropertyGetterReference(0, repository, SelectedVehicleRepository::class.java, "vehicleFlow", "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;", 19)
                val imageCapabilityStatusFlow = PropertyGetterReference(0, repository, SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;", 20)
                val disabledReasons = ViewModelInvoker(scope.get(GetAllDisabledReasonsForVehicleUseCase::class, null, null), 11)
                // The delegate is fully built before VehicleViewModel and passed in as an
                // argument. GetVehicleImagesUseCase goes to it unwrapped.
                val delegate = VehicleImageViewStateDelegate(imageVehicleFlow.typed(), vehicleImages, imageCapabilityStatusFlow.typed(), disabledReasons.typed())
                val dismissRecommendationCard = SuspendCallReference(scope.get(DismissRecommendationCardRepository::class, null, null), 19)
                val chargingRepositoryFunction = UseCaseFunctionReference(scope.get(ChargingRepository::class, null, null), 20)
                val favoriteCyreTro: GetSelectedVehicleFavoriteCyreTroFlowUseCase = scope.get(GetSelectedVehicleFavoriteCyreTroFlowUseCase::class, null, null)
                // According to the descriptor, refreshStatus takes a List and a boxed Boolean plus
                // a Continuation. Apart from the eager vehicleStatusFlow read, it is the only
                // member of the repository called rather than read.
                val refreshStatus = ReferenceInvoker(2, repository, SelectedVehicleRepository::class.java, "refreshStatus", "refreshStatus(Ljava/util/List;Ljava/lang/Boolean;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15)
                val smartCardsCall = SuspendCallReference(scope.get(SmartCardsRepository::class, null, null), 20)
                val chargingRepositoryCall = SuspendCallReference(scope.get(ChargingRepository::class, null, null), 21)
                val smartCardsReference = PropertyGetterReference(scope.get(SmartCardsRepository::class, null, null), 22)
                val melriNiaModeCall = UseCaseFunctionReference(scope.get(ActivateMelriNiaModeUseCase::class, null, null), 21)
                val melriNiaModeReference = PropertyGetterReference(scope.get(ActivateMelriNiaModeUseCase::class, null, null), 23)
                val dsmSynchronizingData: IsDsmSynchronizingDataUseCase = scope.get(IsDsmSynchronizingDataUseCase::class, null, null)
                // The descriptor shows a plain method returning a primitive boolean. AppRepository
                // is held locally for this wrapper; appRepositoryCall below makes its own lookup.
                val dataSavingModalShown = ViewModelInvoker(0, appRepository, AppRepository::class.java, "wasDataSavingModalShown", "wasDataSavingModalShown()Z", 0, 12)
                val appRepositoryCall = SuspendCallReference(scope.get(AppRepository::class, null, null), 22)
                val oneTonCargo: IsVehicleOneTonCargoUseCase = scope.get(IsVehicleOneTonCargoUseCase::class, null, null)
                val catObriLio: CatObriLioUseCase = scope.get(CatObriLioUseCase::class, null, null)
                // Objects built from this scope and an index follow: four BottomNavHandlerFactory
                // with indices 3, 0, 1 and 2; three VehicleUiModelFactory with 0 to 2; and four
                // VehicleFactory with 0, 1, 2 and 27.
                val bottomNavHandlerFactory = BottomNavHandlerFactory(scope, 3)
                val firstUiModelFactory = VehicleUiModelFactory(scope, 0)
                val secondUiModelFactory = VehicleUiModelFactory(scope, 1)
                val thirdUiModelFactory = VehicleUiModelFactory(scope, 2)
                val firstBottomNavHandlerFactory = BottomNavHandlerFactory(scope, 0)
                val secondBottomNavHandlerFactory = BottomNavHandlerFactory(scope, 1)
                // Only firstVehicleFactory goes into the ViewModel as it is. The second, third and
                // fourth VehicleFactory instances pass through typed(), so their target types come
                // from the constructor parameters.
                val firstVehicleFactory = VehicleFactory(scope, 0)
                val secondVehicleFactory = VehicleFactory(scope, 1)
                val thirdBottomNavHandlerFactory = BottomNavHandlerFactory(scope, 2)
                val thirdVehicleFactory = VehicleFactory(scope, 2)
                val fourthVehicleFactory = VehicleFactory(scope, 27)
                // The Boolean type argument is given explicitly. The three lookups use indices 27
                // to 29 and are the last three arguments, in that order.
                val firstFeatureFlagLookup = FeatureFlagLookup<Boolean>(scope, 27)
                val secondFeatureFlagLookup = FeatureFlagLookup<Boolean>(scope, 28)
                val thirdFeatureFlagLookup = FeatureFlagLookup<Boolean>(scope, 29)
                // Seventy-five positional arguments, whose order differs from the build order
                // above. For example, velraRelFeature is built before vehicleHealthFeature but
                // passed after it. Both are ViewModelInvoker wrappers cast by typed(), so the
                // compiler would not catch a swap of the two.
                VehicleViewModel(
                    vehicleFlow.typed(), capabilityStatusFlow.typed(), activationStatusFlow.typed(), measurementSystem.typed(), pendingQrCode.typed(),
                    checkQrCode.typed(), refreshGarage.typed(), selectVehicle.typed(), notifyActivationStarted.typed(), notifyEnrollmentStarted.typed(),
                    notifyEnrollmentFinished.typed(), trackEvent.typed(), provider, featureItemsMapper, vehicleTabItems.typed(),
                    devicePlatformMapper, currentViewStateMapper, trackRatingAction.typed(), accessStatusFlow.typed(), climateStatus.typed(),
                    pendingRequests.typed(), finishedRequestState.typed(), deactivatedServiceWarningFactory,
                    refreshSecondaryUserInvitations.typed(), smartCards.typed(), vehicleRangeStatus.typed(), rangeStatusMapper,
                    refreshTelvaTia.typed(), telvaTia.typed(), capabilityStatusAlertFactory, lastVehicleContact,
                    offlineMode, wakeUpStatus.typed(), garageFlow.typed(), vehicleRoleChangeFlow.typed(), appShortcuts.typed(), tryForceRefresh.typed(),
                    tripStats.typed(), grantor, vehicleStatusFlow, marketConfig.typed(), vehicleHealthFeature.typed(), velraRelFeature.typed(),
                    handler, connectivityWarning.typed(), secondaryUserInvitations.typed(), delegate, dismissRecommendationCard.typed(),
                    chargingRepositoryFunction.typed(), favoriteCyreTro, refreshStatus.typed(), smartCardsCall.typed(),
                    chargingRepositoryCall.typed(), smartCardsReference.typed(), melriNiaModeCall.typed(), melriNiaModeReference.typed(),
                    dsmSynchronizingData, dataSavingModalShown.typed(), appRepositoryCall.typed(), bottomNavHandlerFactory,
                    firstUiModelFactory, secondUiModelFactory, thirdUiModelFactory, firstBottomNavHandlerFactory,
                    secondBottomNavHandlerFactory, firstVehicleFactory, oneTonCargo, secondVehicleFactory.typed(),
                    thirdBottomNavHandlerFactory, catObriLio, thirdVehicleFactory.typed(), fourthVehicleFactory.typed(),
                    firstFeatureFlagLookup, secondFeatureFlagLookup, thirdFeatureFlagLookup
                )
            }
            11 -> {
                // The string provider and a VehicleFactory with index 25 are the mapper's only
                // inputs.
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                ChargingSliderStateMapper(provider, VehicleFactory(scope, 25).typed())
            }
            12 -> {
                // The TimerMapper is resolved from the scope, so this mapper gets whatever the
                // scope binds for that type.
                IxdaTorMapper(
                    scope.get(TimerMapper::class, null, null)
                )
            }
            13 -> {
                // Depends only on the StringProvider.
                ChargingLocationsMapper(
                    scope.get(StringProvider::class, null, null)
                )
            }
            14 -> {
                // Same pattern as branch 0, but with a VehicleFactory using index 6.
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                GarageMapper(provider, VehicleFactory(scope, 6).typed())
            }
            15 -> {
                // One ClimatisationRepository instance backs both the climatisation timer flow and
                // the timer update, so an update goes to the same object whose flow the ViewModel
                // observes.
                val repository: ClimatisationRepository = scope.get(ClimatisationRepository::class, null, null)
                val helper: IxdaTorMessageHelper = scope.get(IxdaTorMessageHelper::class, null, null)
                val selectedVehicleRepository: SelectedVehicleRepository = scope.get(SelectedVehicleRepository::class, null, null)
                val torneToRepository: TorneToRepository = scope.get(TorneToRepository::class, null, null)
                val mapper: IxdaTorMapper = scope.get(IxdaTorMapper::class, null, null)
                val locationsMapper: ChargingLocationsMapper = scope.get(ChargingLocationsMapper::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                val factory: CapabilityStatusAlertDelegateFactory = scope.get(CapabilityStatusAlertDelegateFactory::class, null, null)
                val trackRating: TrackRatingRelevantActionUseCase = scope.get(TrackRatingRelevantActionUseCase::class, null, null)
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                val climatisationTimers = RepositoryFunction(0, repository, ClimatisationRepository::class.java, "climatisationTimers", "getClimatisationTimers()Lkotlinx/coroutines/flow/Flow;", 10)
                // updateClimatisationTimer takes a IxdaTor.ClimaTimer, per the signature
                // string; the string must change if that parameter type does.
                val updateClimatisationTimer = ClimaTimerUpdateReference(2, repository, ClimatisationRepository::class.java, "updateClimatisationTimer", "updateClimatisationTimer-gIAlu-s(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTor\$ClimaTimer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                // capabilityStatusFlow is a Flow property of SelectedVehicleRepository, read
                // through its getter as in branch 10.
                val capabilityStatusFlow = RepositoryFunction(0, selectedVehicleRepository, SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;", 11)
                // chargingTimersProfiles is a Flow property of TorneToRepository. Branch 25 wraps
                // the same property with the other RepositoryPropertyRef class.
                val chargingTimersProfiles = RepositoryFunction(0, torneToRepository, TorneToRepository::class.java, "chargingTimersProfiles", "getChargingTimersProfiles()Lkotlinx/coroutines/flow/Flow;", 12)
                val trackRatingAction = ViewModelFunctionAdapter(2, trackRating, TrackRatingRelevantActionUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 18)
                val trackEvent = ChargingActionAdapter(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 9)
                // Twelve arguments, the last a VehicleFactory with index 3 built inline. helper,
                // mapper, locationsMapper, provider and factory are passed as they are.
                IxdaTorViewModel(climatisationTimers.typed(), updateClimatisationTimer.typed(), helper, capabilityStatusFlow.typed(), chargingTimersProfiles.typed(), mapper, locationsMapper, provider, factory, trackRatingAction.typed(), trackEvent.typed(), VehicleFactory(scope, 3).typed())
            }
            16 -> {
                // The analytics repository is resolved inline and wrapped in the short form.
                val analytics = UseCaseFunctionReference(scope.get(AnalyticsRepository::class, null, null), 5)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                // Three arguments: the wrapped analytics repository, the string provider, and a
                // VehicleFactory with index 26.
                VasSessionResultHandlerImpl(analytics.typed(), provider, VehicleFactory(scope, 26).typed())
            }
            17 -> {
                val trackRating: TrackRatingRelevantActionUseCase = scope.get(TrackRatingRelevantActionUseCase::class, null, null)
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                // A second, separate TorneToRepository lookup happens below for
                // updateDepartureProfileTimer. The two share an instance only if the repository is
                // bound as a single.
                val chargingTimers = RepositoryFunction(scope.get(TorneToRepository::class, null, null), 8)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // The rating use case is held locally and wrapped by its suspending invoke member,
                // taking a RatingRelevantAction.
                val trackRatingAction = ViewModelFunctionAdapter(2, trackRating, TrackRatingRelevantActionUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 17)
                val trackEvent = ChargingActionAdapter(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 7)
                val listMapper: DepartureProfilesListMapper = scope.get(DepartureProfilesListMapper::class, null, null)
                val timerRepository: TorneToRepository = scope.get(TorneToRepository::class, null, null)
                // According to its descriptor, updateDepartureProfileTimer takes an
                // IxdaTor.DepartureProfileTimer and suspends. Branch 20 wraps the same member with
                // DepartureProfileUpdateRefAlt.
                val updateDepartureProfileTimer = DepartureProfileUpdateRef(2, timerRepository, TorneToRepository::class.java, "updateDepartureProfileTimer", "updateDepartureProfileTimer-gIAlu-s(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTor\$DepartureProfileTimer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                // This use case and PendingRequestsRepository on the next line are resolved
                // inline, each for its own wrapper.
                val minimumStateOfChargeSetting = ChargingActionAdapter(scope.get(IsMinimumStateOfChargeSettingVisibleUseCase::class, null, null), 8)
                val pendingRequests = RepositoryFunction(scope.get(PendingRequestsRepository::class, null, null), 9)
                val pendingRequestUseCase: IsFinishedTimersPendingRequestActualUseCase = scope.get(IsFinishedTimersPendingRequestActualUseCase::class, null, null)
                // This wraps the use case's no-argument invoke member, which returns a Flow, with
                // DiReferenceAdapter. Branch 10 uses the same class for tryForceRefresh.
                val finishedTimersPendingRequest = DiReferenceAdapter(1, pendingRequestUseCase, IsFinishedTimersPendingRequestActualUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 4, 1)
                // Nine arguments. errorMapper and listMapper are passed as they are; the rest are
                // wrapped and cast.
                DepartureProfilesViewModel(chargingTimers.typed(), trackRatingAction.typed(), updateDepartureProfileTimer.typed(), errorMapper, listMapper, trackEvent.typed(), minimumStateOfChargeSetting.typed(), pendingRequests.typed(), finishedTimersPendingRequest.typed())
            }
            18 -> {
                // This branch names the type rather than calling a constructor, so it evaluates to
                // an existing object or companion and never builds a new instance.
                DepartureProfileDetailsViewStateMapper
            }
            19 -> {
                // The TorneToRepository wrapper is built inline. The delete use case, string
                // provider and error mapper go in as the scope returns them.
                DeleteChargingLocationDelegateFactoryImpl(
                    RepositoryFunction(scope.get(TorneToRepository::class, null, null), 5).typed(),
                    scope.get(DeleteDepartureProfileLocationUseCase::class, null, null),
                    scope.get(StringProvider::class, null, null),
                    scope.get(ErrorMapper::class, null, null)
                )
            }
            20 -> {
                // elementAt(0, ...) takes the first value passed when this definition is resolved,
                // so callers must supply DepartureProfileDetailsFragmentArgs as that parameter or
                // resolution fails here.
                val args: DepartureProfileDetailsFragmentArgs = `it`.elementAt(0, DepartureProfileDetailsFragmentArgs::class)
                // Three separate TorneToRepository lookups feed the update wrapper and the two
                // RepositoryFunction wrappers with indices 6 and 7. They are one object only if
                // the repository is bound as a single.
                DepartureProfileDetailsViewModel(
                    args,
                    DepartureProfileUpdateRefAlt(2, scope.get(TorneToRepository::class, null, null), TorneToRepository::class.java, "updateDepartureProfileTimer", "updateDepartureProfileTimer-gIAlu-s(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTor\$DepartureProfileTimer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0).typed(),
                    scope.get(ErrorMapper::class, null, null),
                    scope.get(DepartureProfileDetailsViewStateMapper::class, null, null),
                    RepositoryFunction(scope.get(TorneToRepository::class, null, null), 6).typed(),
                    RepositoryFunction(scope.get(TorneToRepository::class, null, null), 7).typed(),
                    scope.get(StringProvider::class, null, null)
                )
            }
            21 -> {
                // Both wrappers resolve TorneToRepository on their own, then the scope supplies
                // the delete delegate factory. Branch 19 shows one way that type can be built.
                ChargingLocationsListViewModel(
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 24).typed(),
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 25).typed(),
                    scope.get(DeleteChargingLocationDelegateFactory::class, null, null)
                )
            }
            22 -> {
                // Depends only on the StringProvider.
                ClimateTileAccessibilityMapper(
                    scope.get(StringProvider::class, null, null)
                )
            }
            23 -> {
                // As in branch 20, the fragment args are the first resolution parameter, so the
                // caller must pass MaxChargingCurrentFragmentArgs.
                val args: MaxChargingCurrentFragmentArgs = `it`.elementAt(0, MaxChargingCurrentFragmentArgs::class)
                // Five arguments. The last three wrap TorneToRepository and two use cases, each
                // resolved inline.
                MaxChargingCurrentViewModel(
                    args,
                    scope.get(StringProvider::class, null, null),
                    RepositoryFunction(scope.get(TorneToRepository::class, null, null), 27).typed(),
                    SuspendCallReference(scope.get(UpdateDepartureTimeMaxChargingCurrentUseCase::class, null, null), 3).typed(),
                    AppIconContinuation(scope.get(GetChargeCurrentMaximumAllowedValueUseCase::class, null, null), 21).typed()
                )
            }
            24 -> {
                // Fragment args come from the first resolution parameter, as in branches 20 and
                // 23.
                val args: ChargingLocationDetailFragmentArgs = `it`.elementAt(0, ChargingLocationDetailFragmentArgs::class)
                // Twelve arguments, with TorneToRepository resolved eight separate times: four
                // RepositoryPropertyRef wrappers, two bound function references, the update
                // reference, and none elsewhere. The delete delegate factory comes from the scope
                // as in branch 21.
                ChargingLocationDetailViewModel(
                    args,
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 15).typed(),
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 16).typed(),
                    scope.get(ErrorMapper::class, null, null),
                    // The repository's own functions: the location update takes (location,
                    // isNewProfile); the two clears take nothing and don't suspend.
                    scope.get<TorneToRepository>(TorneToRepository::class, null, null)::updateDepartureProfileLocation,
                    scope.get(DeleteChargingLocationDelegateFactory::class, null, null),
                    scope.get(StringProvider::class, null, null),
                    scope.get(AddDepartureProfileLocationUseCase::class, null, null),
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 17).typed(),
                    RepositoryPropertyRef(scope.get(TorneToRepository::class, null, null), 18).typed(),
                    scope.get<TorneToRepository>(TorneToRepository::class, null, null)::clearTempLocationPreferredTimes,
                    scope.get<TorneToRepository>(TorneToRepository::class, null, null)::clearTempMaxChargingCurrent,
                    AppIconContinuation(scope.get(GetChargeCurrentMaximumAllowedValueUseCase::class, null, null), 0).typed()
                )
            }
            25 -> {
                // Unlike branches 20, 23 and 24, the fragment args here come from scope.get, not
                // the parameters holder, so they must be bound in the scope. Any parameters passed
                // at resolution are not read in this branch.
                val args: ChargingLocationSettingsFragmentArgs = scope.get(ChargingLocationSettingsFragmentArgs::class, null, null)
                val mapper: ChargingLocationSettingsMapper = scope.get(ChargingLocationSettingsMapper::class, null, null)
                val repository: TorneToRepository = scope.get(TorneToRepository::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                val batteryTargetTooHigh: ShouldShowBatteryTargetTooHighUseCase = scope.get(ShouldShowBatteryTargetTooHighUseCase::class, null, null)
                val selectedVehicleRepository: SelectedVehicleRepository = scope.get(SelectedVehicleRepository::class, null, null)
                val analyticsRepository: AnalyticsRepository = scope.get(AnalyticsRepository::class, null, null)
                val eventMapper: TorneToSettingsEventMapper = scope.get(TorneToSettingsEventMapper::class, null, null)
                // The update and the profile flow below wrap the same repository instance, so an
                // update and the flow it should affect use one TorneToRepository.
                val updateChargingLocationProfile = ChargingLocationUpdateFunction(2, repository, TorneToRepository::class.java, "updateChargingLocationProfile", "updateChargingLocationProfile-gIAlu-s(Lcom/daldazo/domain/models/vehicle/ixdator/IxdaTorProfile\$ChargingTimersProfile;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                val chargingTimersProfiles = RepositoryPropertyRef(0, repository, TorneToRepository::class.java, "chargingTimersProfiles", "getChargingTimersProfiles()Lkotlinx/coroutines/flow/Flow;", 22)
                // According to its descriptor, the battery check takes
                // ShouldShowBatteryTargetTooHighUseCase.Args and suspends.
                val showBatteryTargetTooHigh = BatteryTargetTooHighFunctionRef(2, batteryTargetTooHigh, ShouldShowBatteryTargetTooHighUseCase::class.java, "invoke", "invoke(Lcom/daldazo/domain/vehicle/ShouldShowBatteryTargetTooHighUseCase\$Args;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
                // trackEvent is wrapped here by ViewModelFunctionReference from package n1, in its
                // long form.
                val trackEvent = ViewModelFunctionReference(1, analyticsRepository, AnalyticsRepository::class.java, "trackEvent", "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V", 0, 29)
                val errorMapper: ErrorMapper = scope.get(ErrorMapper::class, null, null)
                // The store's current property is read once, when this branch runs, and the
                // ViewModel receives the object it returned at that moment.
                val current: ChargingCareStatusEntity = scope.get<ChargingCareStatusStore>(ChargingCareStatusStore::class, null, null).current
                // The selected vehicle's Flow property, wrapped by the app.di.definitions2
                // RepositoryPropertyRef.
                val vehicleFlow = RepositoryPropertyRef(0, selectedVehicleRepository, SelectedVehicleRepository::class.java, "vehicleFlow", "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;", 23)
                // Eleven arguments. Five of them (update, profile flow, battery check, trackEvent,
                // vehicleFlow) go through typed().
                ChargingLocationSettingsViewModel(args, mapper, updateChargingLocationProfile.typed(), provider, chargingTimersProfiles.typed(), showBatteryTargetTooHigh.typed(), eventMapper, trackEvent.typed(), errorMapper, current, vehicleFlow.typed())
            }
            26 -> {
                // As in branch 25, the fragment args are resolved from the scope rather than the
                // parameters holder.
                val args: MinimumStateOfChargeSettingsFragmentArgs = scope.get(MinimumStateOfChargeSettingsFragmentArgs::class, null, null)
                val remoteRepository: RemoteIxdaTorRepository = scope.get(RemoteIxdaTorRepository::class, null, null)
                val torneToRepository: TorneToRepository = scope.get(TorneToRepository::class, null, null)
                // Each repository is looked up once and backs both its flow and its update. The
                // descriptors show both updates take a primitive int and suspend.
                MinimumStateOfChargeSettingsViewModel(
                    args,
                    RepositoryFunction(0, remoteRepository, RemoteIxdaTorRepository::class.java, "remoteIxdaTor", "getRemoteIxdaTor()Lkotlinx/coroutines/flow/Flow;", 28).typed(),
                    RepositoryFunction(0, torneToRepository, TorneToRepository::class.java, "departureProfiles", "getDepartureProfiles()Lkotlinx/coroutines/flow/Flow;", 29).typed(),
                    SuspendCallReference(2, remoteRepository, RemoteIxdaTorRepository::class.java, "updateRemoteIxdaTor", "updateRemoteIxdaTor-gIAlu-s(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4).typed(),
                    SuspendCallReference(2, torneToRepository, TorneToRepository::class.java, "updateDepartureProfileMinSoC", "updateDepartureProfileMinSoC-gIAlu-s(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5).typed(),
                    scope.get(ErrorMapper::class, null, null),
                    ChargingActionAdapter(scope.get(GetMinimumMaximumAllowedSoCUseCase::class, null, null), 27).typed()
                )
            }
            27 -> {
                // ChargingInfoStateMapper comes from the scope. VehicleFactory uses index 24 here.
                val mapper: ChargingInfoStateMapper = scope.get(ChargingInfoStateMapper::class, null, null)
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                VehicleRangeStatusMapper(mapper, provider, VehicleFactory(scope, 24).typed())
            }
            28 -> {
                // Depends only on the StringProvider.
                ChargingLocationSettingsInfoViewModel(
                    scope.get(StringProvider::class, null, null)
                )
            }
            else -> {
                // Catch-all for every index outside 0 to 28, negative values included. A mistyped
                // index does not fail here; it quietly yields a SeldeLiaMapper, and
                // the error surfaces only where the result is cast to the expected type. Adding a
                // new definition means adding a new numbered branch above, not editing this one.
                val provider: StringProvider = scope.get(StringProvider::class, null, null)
                // Two VehicleFactory objects, with indices 10 and 11, are built on every call and
                // cast to the mapper's second and third parameter types.
                SeldeLiaMapper(provider, VehicleFactory(scope, 10).typed(), VehicleFactory(scope, 11).typed())
            }
        }
    }
}

/**
 * typed() casts any value, null included, to whatever type the call site expects, and the
 * annotation only silences the compiler warning for that. Because T is erased, the cast is not
 * checked at run time, so a wrong value passes here and fails only later, when receiving code uses
 * it as the expected type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.typed(): T = this as T
