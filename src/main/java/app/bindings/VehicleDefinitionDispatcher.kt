/*
 * Builds the objects behind the vehicle feature's Koin definitions. Koin passes in a scope and the
 * lookup's parameters, and one view model or mapper comes back, chosen by the integer the
 * dispatcher was created with. Each branch resolves its collaborators from the scope and, where
 * the target needs them, reads fragment arguments from the first lookup parameter. Many
 * collaborators go in as bound function references or lambdas rather than whole objects. A
 * reference bound to an instance resolved here keeps that instance for the object's lifetime,
 * while a lambda that calls the scope or a VehicleFactory repeats its lookup on each call. Several
 * branches consume types that other branches construct, such as the timer, topic and charge mode
 * mappers.
 */
package app.bindings

import kotlinx.coroutines.flow.filterNotNull
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.notifications.IsMyVwConfigurableNotificationsPresentUseCase
import com.daldazo.domain.rating.AppRatingSurveyUrlUseCase
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import app.di.lambdas.VehicleDependencyResolver
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleDeletionRepository
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargingStatusUseCase
import com.daldazo.domain.vehicle.charging.GetChargingTimersProfileUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.charging.IsStartingChargingAvailableUseCase
import com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase
import com.daldazo.domain.vehicle.charging.UpdatePreferredChargingTimesUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.IsIxdaTorSettingsEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsPreferredTimesTogglingEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsRepeatedTimerVisibleUseCase
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoCapabilityStateUseCase
import com.daldazo.domain.vehicle.ixlavik.IsIxlaVikMissingUseCase
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import com.daldazo.domain.vehicle.notifications.GetRestrictedPushTopicsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase
import com.daldazo.domain.vehicle.parkingassist.GetRemoteParkingAssistCapabilityStateUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.stores.ChargingCareStatusStore
import com.daldazo.ui.qrcodescanner.ScanQrCodeFragmentArgs
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import com.daldazo.ui.vehicle.batterycaremode.ActivateMelriNiaModeViewModel
import com.daldazo.ui.vehicle.batterycaremode.BatteryTargetTooHighInfoFragmentArgs
import com.daldazo.ui.vehicle.elrefen.ChargeModeItemsMapper
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionFragmentArgs
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.delete.DeleteVehicleFragmentArgs
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewStateMapper
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.ui.vehicle.ixdator.RemoteIxdaTorMapper
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerFragmentArgs
import com.daldazo.ui.vehicle.ixdator.galsatro.EditAuxiliaryHeatingTimerViewModel
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewFragmentArgs
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import com.daldazo.ui.vehicle.ixdator.charging.TorneToMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.TorneToSettingsEventMapper
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesFragmentArgs
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.ClimaTimersMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesListMapper
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpFragmentArgs
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorFragmentArgs
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.edit.ViewStateMapper
import com.daldazo.ui.vehicle.ixdator.main.TimerMapper
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesFragmentArgs
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoFragmentArgs
import com.daldazo.ui.vehicle.ixdator.ventilation.EditNorviNoViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import com.daldazo.ui.vehicle.di.provideBatteryTargetTooHighViewModel
import com.daldazo.ui.vehicle.di.vehicleModule
import com.daldazo.ui.vehicle.garage.AddVehicleViewModel
import com.daldazo.ui.vehicle.main.TelvaTiaNavHandler
import com.daldazo.ui.vehicle.main.ChargingEventMapper
import com.daldazo.ui.vehicle.main.ChargingInfoStateMapper
import com.daldazo.ui.vehicle.main.ChargingSliderStateMapper
import com.daldazo.ui.vehicle.main.TripStatsItemMapper
import com.daldazo.ui.vehicle.main.VehicleFeatureItemsMapper
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileAccessibilityMapper
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUIModel
import com.daldazo.ui.vehicle.main.dt.VelraRelNavHandler
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.seldelia.SeldeLiaMapper
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.notifications.NotificationTopicItemMapper
import com.daldazo.ui.vehicle.rating.AppRatingDialogFragmentArgs
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import com.daldazo.ui.vehicle.rating.RatingEventMapper
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import java.time.LocalDateTime
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the vehicle module; [caseIndex] selects which definition is built.
 */
class VehicleDefinitionDispatcher(
    @JvmField val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Runs each time Koin asks this definition for an instance, so every call resolves the
     * dependencies again and returns a new object; the dispatcher itself holds no state besides
     * the index. The declared result is Any, so a mismatch between the index and the type
     * registered for it is not caught by the compiler and only shows up as a cast failure at run
     * time.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any =
        when (caseIndex) {
            // SeldeLiaViewModel gets the selected vehicle repository three times, as references to
            // its capability status flow, its capability update and its status refresh. All three
            // are bound to the one instance resolved on the next lines, so updates and refreshes
            // act on the same repository whose flow the view model observes. The ixlavik check is
            // the invoke of a use case resolved now, and later calls reuse that use case.
            0 -> {
                val module = vehicleModule
                val repository = scope.get<SelectedVehicleRepository>()
                val mapper = scope.get<SeldeLiaMapper>()
                val provider = scope.get<StringProvider>()
                SeldeLiaViewModel(
                    repository::capabilityStatusFlow,
                    mapper,
                    provider,
                    repository::updateCapabilities,
                    scope.get<ErrorMapper>(),
                    scope.get<IsIxlaVikMissingUseCase>()::invoke,
                    repository::refreshStatus,
                )
            }

            // Needs only the string provider; case 2 resolves this mapper type for the
            // notification settings screen.
            1 -> {
                val module = vehicleModule
                val provider = scope.get<StringProvider>()
                NotificationTopicItemMapper(provider)
            }

            // The loud push topics and the vehicle flow are wrapped in lambdas that apply
            // filterNotNull. The view model therefore only ever sees non-null topic lists and
            // vehicles: a null emission is dropped and the flow waits for the next value. Each
            // call of either lambda builds a new filtered flow over the same source.
            2 -> {
                val module = vehicleModule
                val isMyVwPresentUseCase = scope.get<IsMyVwConfigurableNotificationsPresentUseCase>()
                val getCurrentMarketConfig = scope.get<GetCurrentMarketConfigUseCase>()
                // Resolved once here, but its invoke is called only inside the lambda below. Each
                // time the view model calls that lambda, the use case is asked for a new topics
                // flow.
                val getLoudPushTopics = scope.get<GetLoudPushTopicsUseCase>()
                val getRestrictedPushTopics = scope.get<GetRestrictedPushTopicsForSelectedVehicleUseCase>()
                // Resolves the mapper type that case 1 builds. If that type cannot be found in
                // this scope, building the view model fails before any argument is passed.
                val mapper = scope.get<NotificationTopicItemMapper>()
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val errorMapper = scope.get<ErrorMapper>()
                val notificationRepository = scope.get<NotificationRepository>()
                val getSystemNotificationsStatus = scope.get<GetSystemNotificationsStatusUseCase>()
                // The grantor goes in as a whole object, while the deep link URL lookup next to it
                // goes in as a bound invoke.
                val grantor = scope.get<DeepLinkAccessGrantor>()
                val getDeepLinkUrlUseCase = scope.get<GetDeepLinkUrlUseCase>()
                // The online remote update notification flag, last, is read each time the view
                // model calls it (VehicleFactory 16), not while the view model is built.
                NotificationSettingsViewModel(
                    isMyVwPresentUseCase::invoke,
                    { getLoudPushTopics().filterNotNull() },
                    getRestrictedPushTopics::invoke,
                    mapper,
                    getCurrentMarketConfig::invoke,
                    { selectedVehicleRepository.vehicleFlow.filterNotNull() },
                    errorMapper,
                    notificationRepository::updateNotificationSettingsForVehicle,
                    getSystemNotificationsStatus::invoke,
                    grantor,
                    getDeepLinkUrlUseCase::invoke,
                    VehicleFactory(scope, 16) as () -> Boolean,
                )
            }

            // Fifteen positional arguments. The constructor's order must be kept, because two
            // references with the same function type can be swapped without a compile error.
            // ViewStateMapper is referenced by its name, not constructed, so every instance of
            // this view model gets the same object.
            3 -> {
                val module = vehicleModule
                // The fragment arguments must be the first parameter of the lookup, for example
                // parametersOf(args). elementAt casts index 0 to EditIxdaTorFragmentArgs, so a
                // missing or differently typed first parameter makes the definition fail when the
                // view model is requested.
                val args = holder.elementAt<EditIxdaTorFragmentArgs>(0, EditIxdaTorFragmentArgs::class)
                val updateIxdaTor = scope.get<UpdateIxdaTorUseCase>()
                val helper = scope.get<IxdaTorMessageHelper>()
                val provider = scope.get<StringProvider>()
                val trackRatingRelevantAction = scope.get<TrackRatingRelevantActionUseCase>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val errorMapper = scope.get<ErrorMapper>()
                val climatisationRepository = scope.get<ClimatisationRepository>()
                val torneToRepository = scope.get<TorneToRepository>()
                // The timer update use case, the climatisation timers, the charging timer profiles
                // and the remote IxdaTor reference are all bound now. Three repositories feed one
                // edit screen, and the view model is the only place where they are combined.
                val remoteIxdaTorRepository = scope.get<RemoteIxdaTorRepository>()
                val isTemperatureModeEnabled = scope.get<IsTemperatureForTimerModeEnabledUseCase>()
                val secureNavigationFactory = scope.get<SecureNavigationFactory>()
                val getAuxHeaterSourceState = scope.get<GetAuxHeaterSourceStateUseCase>()
                val isRepeatedTimerVisible = scope.get<IsRepeatedTimerVisibleUseCase>()
                EditIxdaTorViewModel(
                    updateIxdaTor::execute,
                    climatisationRepository::climatisationTimers,
                    torneToRepository::chargingTimersProfiles,
                    remoteIxdaTorRepository::remoteIxdaTor,
                    helper,
                    args,
                    ViewStateMapper,
                    provider,
                    trackRatingRelevantAction::invoke,
                    analyticsRepository::trackEvent,
                    errorMapper,
                    isTemperatureModeEnabled::invoke,
                    secureNavigationFactory::createSecureNav,
                    getAuxHeaterSourceState::invoke,
                    isRepeatedTimerVisible::invoke,
                )
            }

            // ClimateTileUIModel takes only the accessibility mapper and reads no lookup
            // parameters.
            4 -> {
                val module = vehicleModule
                ClimateTileUIModel(scope.get<ClimateTileAccessibilityMapper>())
            }

            5 -> {
                val module = vehicleModule
                // As in case 3, the arguments must sit at index 0 of the lookup parameters and
                // have exactly this class.
                val args = holder.elementAt<EditAuxiliaryHeatingTimerFragmentArgs>(
                    0,
                    EditAuxiliaryHeatingTimerFragmentArgs::class,
                )
                val trackRatingRelevantAction = scope.get<TrackRatingRelevantActionUseCase>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val secureNavigationFactory = scope.get<SecureNavigationFactory>()
                val mapper = scope.get<ClimaTimersMapper>()
                val provider = scope.get<StringProvider>()
                val climatisationRepository = scope.get<ClimatisationRepository>()
                // Both repository values are looked up by the ClimatisationRepository type.
                // Whether they are the same instance depends on how that type is registered, and
                // the view model reads a different property through each of them.
                val timerClimatisationRepository = scope.get<ClimatisationRepository>()
                // The last lambda calls LocalDateTime.now() on every invocation. It yields the
                // current time in the device's default zone at the moment of the call, not a time
                // fixed when the view model was built.
                EditAuxiliaryHeatingTimerViewModel(
                    // This version's view model reads the auxiliary heating timers and the
                    // climatisation settings as flows.
                    { climatisationRepository.galsaTroTimers },
                    { timerClimatisationRepository.ixteTec },
                    args,
                    mapper,
                    provider,
                    trackRatingRelevantAction::invoke,
                    analyticsRepository::trackEvent,
                    secureNavigationFactory::createSecureNav,
                    { LocalDateTime.now() },
                )
            }

            // Three lookups of the ClimatisationRepository type feed the update reference, the
            // ventilation timers and the settings lambda. The update reference is bound when the
            // view model is built. The two lambdas read their properties only when they run, so
            // they see whatever each property holds at that time.
            6 -> {
                val module = vehicleModule
                // The edit arguments come from index 0 of the lookup parameters, like the other
                // edit screens.
                val args = holder.elementAt<EditNorviNoFragmentArgs>(0, EditNorviNoFragmentArgs::class)
                val trackRatingRelevantAction = scope.get<TrackRatingRelevantActionUseCase>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val updateRepository = scope.get<ClimatisationRepository>()
                val mapper = scope.get<ClimaTimersMapper>()
                val provider = scope.get<StringProvider>()
                val errorMapper = scope.get<ErrorMapper>()
                val climatisationRepository = scope.get<ClimatisationRepository>()
                val refreshRepository = scope.get<ClimatisationRepository>()
                // Ten arguments, with the fragment arguments fourth and the clock lambda last. As
                // in case 5, the time is taken from the system clock on each call.
                EditNorviNoViewModel(
                    updateRepository::updateNorviNo,
                    // This version's view model reads the ventilation timers and the
                    // climatisation settings as flows.
                    { climatisationRepository.ventilationTimers },
                    { refreshRepository.ixteTec },
                    args,
                    mapper,
                    provider,
                    trackRatingRelevantAction::invoke,
                    analyticsRepository::trackEvent,
                    errorMapper,
                    { LocalDateTime.now() },
                )
            }

            // ClimaTimersMapper needs no dependencies; cases 5 and 6 resolve it by type.
            7 -> {
                val module = vehicleModule
                ClimaTimersMapper()
            }

            // Combines the string provider with the slider state mapper. Case 28 constructs its
            // own ChargingInfoStateMapper from the same two inputs instead of resolving this type.
            8 -> {
                val module = vehicleModule
                ChargingInfoStateMapper(
                    scope.get<StringProvider>(),
                    scope.get<ChargingSliderStateMapper>(),
                )
            }

            9 -> {
                val module = vehicleModule
                // The overview's arguments come from index 0 of the lookup parameters; a missing
                // parameter makes the request fail.
                val args = holder.elementAt<ChargingLocationOverviewFragmentArgs>(
                    0,
                    ChargingLocationOverviewFragmentArgs::class,
                )
                val mapper = scope.get<TorneToMapper>()
                val torneToRepository = scope.get<TorneToRepository>()
                val updateIxdaTor = scope.get<UpdateIxdaTorUseCase>()
                val trackRatingRelevantAction = scope.get<TrackRatingRelevantActionUseCase>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val remoteIxdaTorRepository = scope.get<RemoteIxdaTorRepository>()
                val errorMapper = scope.get<ErrorMapper>()
                val remoteIxdaTorMapper = scope.get<RemoteIxdaTorMapper>()
                val provider = scope.get<StringProvider>()
                val isTemperatureModeEnabled = scope.get<IsTemperatureForTimerModeEnabledUseCase>()
                val isMinimumSocSettingVisible = scope.get<IsMinimumStateOfChargeSettingVisibleUseCase>()
                // Pending requests arrive as a bound reference to the repository's state flow. The
                // finished timers check beside it is a separate use case, and the view model is
                // what relates the two.
                val pendingRequestsRepository = scope.get<PendingRequestsRepository>()
                val isFinishedTimersPendingRequestActual = scope.get<IsFinishedTimersPendingRequestActualUseCase>()
                val isIxdaTorSettingsEnabled = scope.get<IsIxdaTorSettingsEnabledUseCase>()
                // Fifteen positional arguments. The list holds the same kinds of references as
                // case 3: the timer update, the charging timer profiles, the remote IxdaTor and
                // the temperature mode check. Each of them is bound to an instance resolved in
                // this branch. The two mappers are TorneToMapper and RemoteIxdaTorMapper, the
                // types built by cases 13 and 15.
                ChargingLocationOverviewViewModel(
                    args,
                    mapper,
                    torneToRepository::chargingTimersProfiles,
                    updateIxdaTor::execute,
                    trackRatingRelevantAction::invoke,
                    analyticsRepository::trackEvent,
                    remoteIxdaTorRepository::remoteIxdaTor,
                    remoteIxdaTorMapper,
                    provider,
                    errorMapper,
                    isTemperatureModeEnabled::invoke,
                    isMinimumSocSettingVisible::invoke,
                    pendingRequestsRepository::pendingRequestsStateFlow,
                    isFinishedTimersPendingRequestActual::invoke,
                    isIxdaTorSettingsEnabled::invoke,
                )
            }

            // The casts to function types are checked only against the erased Function interface
            // on the JVM. A wrong parameter or return type in the resolver would therefore surface
            // when the view model calls it, not here.
            10 -> {
                val module = vehicleModule
                // The timer update (NorviNoUpdater) and the event tracking (VehicleDependencyResolver
                // 3) resolve their repositories only when the view model calls them.
                VentilationTimersViewModel(
                    scope.get<ClimatisationRepository>()::ventilationTimers,
                    scope.get<TrackRatingRelevantActionUseCase>()::invoke,
                    NorviNoUpdater(scope)::invoke,
                    scope.get<ErrorMapper>(),
                    scope.get<TimerMapper>(),
                    VehicleDependencyResolver(scope, 3) as (AnalyticsEvent) -> Unit,
                )
            }

            // Like case 10, this takes a TimerMapper resolved by type, the kind case 12 builds
            // from a string provider. The secure navigation factory is bound through its
            // createSecureNav method, as in case 3.
            11 -> {
                val module = vehicleModule
                // The climatisation repository and the rating use case are resolved once, here.
                // Only the last argument, the event tracking (VehicleDependencyResolver 4), defers
                // its lookup.
                AuxiliaryTordaLorViewModel(
                    scope.get<ClimatisationRepository>()::galsaTroTimers,
                    scope.get<TrackRatingRelevantActionUseCase>()::invoke,
                    scope.get<TimerMapper>(),
                    scope.get<SecureNavigationFactory>()::createSecureNav,
                    VehicleDependencyResolver(scope, 4) as (AnalyticsEvent) -> Unit,
                )
            }

            // TimerMapper is the shared base mapper. Cases 10 and 11 resolve it directly, and
            // cases 13, 14 and 15 wrap it in more specific mappers.
            12 -> {
                val module = vehicleModule
                val provider = scope.get<StringProvider>()
                TimerMapper(provider)
            }

            // Wraps the TimerMapper it receives; case 9 resolves this type for the charging
            // location overview.
            13 -> {
                val module = vehicleModule
                val mapper = scope.get<TimerMapper>()
                TorneToMapper(mapper)
            }

            // Built from the TimerMapper resolved by type, with no other inputs.
            14 -> {
                val module = vehicleModule
                DepartureProfilesListMapper(scope.get<TimerMapper>())
            }

            // Also built on the TimerMapper. Case 9 hands this mapper to the overview view model
            // next to the remote IxdaTor reference.
            15 -> {
                val module = vehicleModule
                RemoteIxdaTorMapper(scope.get<TimerMapper>())
            }

            // AddVehicleViewModel reads no lookup parameters; both of its inputs come from the
            // scope.
            16 -> {
                val module = vehicleModule
                // The first argument reads the MLKitConsentBannerEnabled flag each time it runs (as
                // the VIN input's does). The consent state is read through a reference bound now.
                AddVehicleViewModel(
                    VehicleFactory(scope, 17) as () -> Boolean,
                    scope.get<MLKitConsentUseCase>()::currentState,
                )
            }

            // Built from the string provider alone; case 26 resolves this type for the preferred
            // charging times screen.
            17 -> {
                val module = vehicleModule
                val provider = scope.get<StringProvider>()
                ChargingLocationSettingsMapper(provider)
            }

            18 -> {
                val module = vehicleModule
                // The delete screen's arguments must be at index 0 of the lookup parameters.
                val args = holder.elementAt<DeleteVehicleFragmentArgs>(0, DeleteVehicleFragmentArgs::class)
                val provider = scope.get<StringProvider>()
                val vehicleDeletionRepository = scope.get<VehicleDeletionRepository>()
                val garageRepository = scope.get<GarageRepository>()
                val vehicleActivationRepository = scope.get<VehicleActivationRepository>()
                val setSelectedVehicle = scope.get<SetSelectedVehicleUseCase>()
                // DeleteVehicleViewStateMapper is constructed here for each view model rather than
                // resolved, so it shares only the string provider with other objects. The
                // deletion, garage refresh, enrollment notice and vehicle selection are bound
                // references. The haptic feedback use case and the deep link grantor are passed as
                // whole objects.
                DeleteVehicleViewModel(
                    args,
                    DeleteVehicleViewStateMapper(provider),
                    vehicleDeletionRepository::deleteVehicle,
                    garageRepository::refreshGarage,
                    vehicleActivationRepository::notifyEnrollmentFinished,
                    setSelectedVehicle::invoke,
                    scope.get<ErrorMapper>(),
                    scope.get<IsHapticFeedbackActiveUseCase>(),
                    scope.get<SelectedVehicleRepository>()::vehicleFlow,
                    scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    scope.get<GetDeepLinkUrlUseCase>()::invoke,
                    scope.get<DeepLinkAccessGrantor>(),
                )
            }

            19 -> {
                val module = vehicleModule
                // Both permission references are bound to the one PermissionService resolved next.
                // The permissions the view model reads and the requests it makes therefore go
                // through the same service.
                val args = holder.elementAt<ScanQrCodeFragmentArgs>(0, ScanQrCodeFragmentArgs::class)
                val service = scope.get<PermissionService>()
                val provider = scope.get<StringProvider>()
                val repository = scope.get<AnalyticsRepository>()
                ScanQrCodeViewModel(
                    args,
                    service::permissions,
                    service::request,
                    provider,
                    repository::trackEvent,
                )
            }

            // Built from the string provider; case 21 resolves it for charge mode selection.
            20 -> {
                val module = vehicleModule
                val provider = scope.get<StringProvider>()
                ChargeModeItemsMapper(provider)
            }

            21 -> {
                val module = vehicleModule
                val args = holder.elementAt<ChargeModeSelectionFragmentArgs>(0, ChargeModeSelectionFragmentArgs::class)
                val mapper = scope.get<ChargeModeItemsMapper>()
                // ChargingRepository is looked up twice, once for the refresh reference and once
                // for the settings flow reference. Each reference stays bound to the instance its
                // own lookup returned.
                ChargeModeSelectionViewModel(
                    args,
                    scope.get<ChargingRepository>()::refreshElreFen,
                    scope.get<ChargingRepository>()::chargeModeSettingsFlow,
                    scope.get<GetClimateStatusUseCase>()::invoke,
                    mapper,
                    scope.get<IsTemperatureForTimerModeEnabledUseCase>()::invoke,
                )
            }

            22 -> {
                val module = vehicleModule
                // Construction is handed to the scope extension
                // provideBatteryTargetTooHighViewModel. It receives the fragment arguments read
                // from index 0 of the lookup parameters and resolves the rest itself.
                scope.provideBatteryTargetTooHighViewModel(
                    holder.elementAt<BatteryTargetTooHighInfoFragmentArgs>(
                        0,
                        BatteryTargetTooHighInfoFragmentArgs::class,
                    ),
                )
            }

            23 -> {
                val module = vehicleModule
                // The vehicle flow lambda below applies filterNotNull, so the view model receives
                // only non-null vehicles. Both smart card references are bound to the one
                // repository instance resolved on the next line.
                val chargingRepository = scope.get<ChargingRepository>()
                val smartCardsRepository = scope.get<SmartCardsRepository>()
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val getVehicleTargetStateOfCharge = scope.get<GetVehicleTargetStateOfChargeUseCase>()
                val store = scope.get<ChargingCareStatusStore>()
                val activateMelriNiaMode = scope.get<ActivateMelriNiaModeUseCase>()
                // ChargingCareStatusStore is passed whole, while the smart card, vehicle and
                // charging repositories are passed as bound functions. The seventh argument reads the
                // dynamic target SoC flag on each call (VehicleFactory 7).
                ActivateMelriNiaModeViewModel(
                    smartCardsRepository::localSmartCardsFlow,
                    smartCardsRepository::addLocalSmartCard,
                    { selectedVehicleRepository.vehicleFlow.filterNotNull() },
                    getVehicleTargetStateOfCharge::invoke,
                    chargingRepository::refreshChargingCareStatus,
                    store,
                    VehicleFactory(scope, 7) as () -> Boolean,
                    activateMelriNiaMode::invoke,
                    scope.get<StringProvider>(),
                )
            }

            // Thirteen positional arguments. The lock and unlock, remote parking assist and
            // TalneRo capability states go in as invoke references bound to use cases resolved
            // now. The deactivated service warning factory and the trip statistics mapper go in as
            // resolved objects.
            24 -> {
                val module = vehicleModule
                val provider = scope.get<StringProvider>()
                val factory = scope.get<DeactivatedServiceWarningFactory>()
                val getTalneRoCapabilityState = scope.get<GetTalneRoCapabilityStateUseCase>()
                val getLockUnlockCapabilityState = scope.get<GetLockUnlockCapabilityStateUseCase>()
                val getRemoteParkingAssistCapabilityState = scope.get<GetRemoteParkingAssistCapabilityStateUseCase>()
                val getDeepLinkUrlUseCase = scope.get<GetDeepLinkUrlUseCase>()
                val vehicleHealthNavHandler = scope.get<VehicleHealthNavHandler>()
                val mapper = scope.get<TripStatsItemMapper>()
                val velraRelNavHandler = scope.get<VelraRelNavHandler>()
                val telvaTiaNavHandler = scope.get<TelvaTiaNavHandler>()
                val processHG3Check = scope.get<ProcessHG3CheckUseCase>()
                // The remote IxvaZo and the service and maintenance flags, seventh and last, are read
                // on every call (VehicleFactory 14 and 15). ProcessHG3CheckUseCase and the nav
                // handlers are passed as objects, not as bound functions.
                VehicleFeatureItemsMapper(
                    provider,
                    getLockUnlockCapabilityState::invoke,
                    getRemoteParkingAssistCapabilityState::invoke,
                    factory,
                    getTalneRoCapabilityState::invoke,
                    getDeepLinkUrlUseCase::invoke,
                    VehicleFactory(scope, 14) as () -> Boolean,
                    vehicleHealthNavHandler,
                    velraRelNavHandler,
                    mapper,
                    telvaTiaNavHandler,
                    processHG3Check,
                    VehicleFactory(scope, 15) as () -> Boolean,
                )
            }

            25 -> {
                val module = vehicleModule
                // The rating dialog's arguments come from index 0 of the lookup parameters.
                val args = holder.elementAt<AppRatingDialogFragmentArgs>(0, AppRatingDialogFragmentArgs::class)
                val appRatingRepository = scope.get<AppRatingRepository>()
                val appRatingSurveyUrl = scope.get<AppRatingSurveyUrlUseCase>()
                val provider = scope.get<StringProvider>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                // AppRatingSurveyUrlUseCase goes in as the use case object, not as a bound invoke.
                // RatingEventMapper is referenced by name, so one object serves every instance.
                // The fragment arguments come last in this constructor, while cases 9, 18, 19 and
                // 21 pass them first.
                AppRatingDialogViewModel(
                    appRatingRepository::saveAppRatingClick,
                    provider,
                    appRatingSurveyUrl,
                    RatingEventMapper,
                    analyticsRepository::trackEvent,
                    scope.get<DeepLinkAccessGrantor>(),
                    args,
                )
            }

            26 -> {
                val module = vehicleModule
                // The preferred charging times arguments must be the first lookup parameter.
                val args = holder.elementAt<PreferredChargingTimesFragmentArgs>(
                    0,
                    PreferredChargingTimesFragmentArgs::class,
                )
                val provider = scope.get<StringProvider>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val mapper = scope.get<ChargingLocationSettingsMapper>()
                val eventMapper = scope.get<TorneToSettingsEventMapper>()
                // Unlike the vehicle flow lambdas of cases 2 and 23, which capture a repository
                // resolved beforehand, the capability status lambda looks
                // SelectedVehicleRepository up in the scope every time it runs, then drops null
                // statuses. The update use case is passed whole, and the remaining use cases are
                // passed as bound invokes.
                PreferredChargingTimesViewModel(
                    args,
                    scope.get<GetChargingTimersProfileUseCase>()::invoke,
                    scope.get<UpdatePreferredChargingTimesUseCase>(),
                    scope.get<IsPreferredTimesTogglingEnabledUseCase>()::invoke,
                    provider,
                    analyticsRepository::trackEvent,
                    mapper,
                    eventMapper,
                    scope.get<ErrorMapper>(),
                    VehicleFactory(scope, 12) as () -> Boolean,
                    { scope.get<SelectedVehicleRepository>().capabilityStatusFlow.filterNotNull() },
                )
            }

            27 -> {
                val module = vehicleModule
                val args = holder.elementAt<PreferredChargingTimesRdpFragmentArgs>(
                    0,
                    PreferredChargingTimesRdpFragmentArgs::class,
                )
                // The edit time lambda creates a new VehicleFactory on each call and casts its
                // result to Boolean. A non-Boolean result therefore throws a ClassCastException
                // when the view model calls the lambda, not when the view model is built. The
                // temporary location preferred times are bound to the TorneToRepository resolved
                // now.
                PreferredChargingTimesRdpViewModel(
                    args,
                    scope.get<StringProvider>(),
                    scope.get<GetChargingTimersProfileUseCase>()::invoke,
                    scope.get<UpdatePreferredChargingTimesUseCase>(),
                    scope.get<TorneToRepository>()::tempLocationPreferredChargingTimes,
                    // The remote config's PreferredTimesEditTimeEnabled (no Boolean is defined).
                    { VehicleFactory(scope, 21).invoke() as Boolean },
                )
            }

            28 -> {
                val module = vehicleModule
                val chargingRepository = scope.get<ChargingRepository>()
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val appRepository = scope.get<AppRepository>()
                // Referenced by its name rather than resolved from the scope, so every
                // ChargingViewModel shares this one mapper object.
                val chargingEventMapper = ChargingEventMapper
                val factory = scope.get<CapabilityStatusAlertDelegateFactory>()
                val errorMapper = scope.get<ErrorMapper>()
                val analyticsRepository = scope.get<AnalyticsRepository>()
                val trackRatingRelevantAction = scope.get<TrackRatingRelevantActionUseCase>()
                val measurementSystemRepository = scope.get<MeasurementSystemRepository>()
                // Constructed directly from a freshly resolved string provider and slider state
                // mapper. This is a new object, not an instance obtained by resolving the
                // ChargingInfoStateMapper type.
                val chargingInfoStateMapper = ChargingInfoStateMapper(
                    scope.get<StringProvider>(),
                    scope.get<ChargingSliderStateMapper>(),
                )
                val getVehicleTargetStateOfCharge = scope.get<GetVehicleTargetStateOfChargeUseCase>()
                val getAllDisabledReasons = scope.get<GetAllDisabledReasonsForVehicleUseCase>()
                val isStartingChargingAvailable = scope.get<IsStartingChargingAvailableUseCase>()
                // Passed as the use case object, as in case 18, rather than as a bound invoke.
                val isHapticFeedbackActive = scope.get<IsHapticFeedbackActiveUseCase>()
                val getVehicleRangeStatus = scope.get<GetVehicleRangeStatusUseCase>()
                val getChargingStatus = scope.get<GetChargingStatusUseCase>()
                // A second StringProvider lookup, passed as the last argument; the first one went
                // into the info state mapper.
                val provider = scope.get<StringProvider>()
                // There are twenty-five positional arguments, several of them references into one
                // ChargingRepository instance, such as startCharging and stopCharging. A swap
                // between references of the same type still compiles. The two range modal flags
                // are read from the remote feature config when called.
                ChargingViewModel(
                    factory,
                    chargingRepository::chargingStatusFlow,
                    { selectedVehicleRepository.capabilityStatusFlow.filterNotNull() },
                    chargingRepository::chargeModeSettingsFlow,
                    measurementSystemRepository::measurementSystemFlow,
                    getVehicleTargetStateOfCharge::invoke,
                    isStartingChargingAvailable::invoke,
                    analyticsRepository::trackEvent,
                    { selectedVehicleRepository.vehicleStatusFlow.filterNotNull() },
                    getAllDisabledReasons::invoke,
                    chargingRepository::startCharging,
                    chargingRepository::stopCharging,
                    chargingRepository::setChargeMode,
                    selectedVehicleRepository::refreshStatus,
                    trackRatingRelevantAction::invoke,
                    chargingEventMapper,
                    appRepository::wasIntelligentPowerSavingModalShown,
                    chargingInfoStateMapper,
                    errorMapper,
                    isHapticFeedbackActive,
                    VehicleFactory(scope, 4) as () -> Boolean,
                    VehicleFactory(scope, 5) as () -> Boolean,
                    getVehicleRangeStatus::invoke,
                    getChargingStatus::invoke,
                    provider,
                )
            }

            else -> {
                // Every index outside 0 to 28, including negative ones, lands here. A wrong index
                // therefore does not fail by itself but builds OneTonCargoPreferredTimesViewModel,
                // which still needs its own fragment arguments at index 0 of the lookup
                // parameters.
                val module = vehicleModule
                val args = holder.elementAt<OneTonCargoPreferredTimesFragmentArgs>(
                    0,
                    OneTonCargoPreferredTimesFragmentArgs::class,
                )
                // Only two arguments: the screen's arguments and a bound invoke of the charging
                // timers profile use case resolved here.
                OneTonCargoPreferredTimesViewModel(
                    args,
                    scope.get<GetChargingTimersProfileUseCase>()::invoke,
                )
            }
        }
}
