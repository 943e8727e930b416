/*
 * Supplies the bodies of many two-argument callbacks through one class whose integer id picks the
 * body on each call. Most ids build objects from a Koin Scope passed as the first argument: the
 * MQTT config use case and daemon, the biometric manager and state provider, and the bottom
 * navigation view models, mappers and update delegate. Three ids save a LazyListState as its first
 * visible index and offset. Other ids render the statistics screen preview or serve as its
 * trailing action handler. The private preview function creates another DefinitionDispatcher with
 * a trailing action id, so ids 7, 9 and 10 rely on ids 8, 12 and 11 accepting a String and an
 * RtsTrailingActionItem.
 */
package di.definitions

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.vehicle3.ViewModelFunctionReference
import app.bottomsheet.UiEventBridge
import app.bindings.DispatchingFunctionReference
import app.bindings.BottomNavHandlerFactory
import com.google.android.play.core.appupdate.AppUpdateManager
import com.daldazo.cat.recommendation.cards.CatRecommendationCardsEntryPoint
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUiEntryPoint
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.arguments.MapTabArguments
import com.daldazo.common.navgraph.arguments.VehicleTabArguments
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.RemoteConfigRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.bottomnav.BottomNavModalNavigationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.daldazo.domain.update.CheckAppUpdateUseCase
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.domain.vehicle.mdk.GetMdkCapabilityStatusUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.mqtt.di.mqttModule
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.mqtt.domain.usecase.ObserveMqttConfigUseCase
import com.daldazo.service.biometric.BiometricStateProvider
import com.daldazo.service.biometric.biometricModule
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.stores.Environment
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.bottomnav.DeepLinkDataProvider
import com.daldazo.ui.bottomnav.telvatia.TelvaTiaPendingViewModel
import com.daldazo.ui.bottomnav.telvatia.SecondaryUserTelvaTiaViewModel
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetMapper
import com.daldazo.ui.bottomnav.bottomNavModule
import com.daldazo.ui.bottomnav.clima.OutsideTemperatureInfoModalViewModel
import com.daldazo.ui.bottomnav.datasaving.DataSavingModeViewModel
import com.daldazo.ui.bottomnav.destinationsoverridden.DestinationOverriddenViewModel
import com.daldazo.ui.bottomnav.educateguest.EducateGuestViewModel
import com.daldazo.ui.bottomnav.error.PushNotificationErrorMapper
import com.daldazo.ui.bottomnav.intelligentpowersaving.IntelligentPowerSavingViewModel
import com.daldazo.ui.bottomnav.limitedfeature.LimitedFeatureViewModel
import com.daldazo.ui.bottomnav.cyretro.CyreTroActivationViewModel
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel
import com.daldazo.ui.bottomnav.vehiclelostinternet.VehicleLostInternetViewModel
import com.daldazo.ui.bottomnav.vehiclemod.ModVehicleInfoViewModel
import com.daldazo.ui.bottomnav.vehicleoffline.VehicleOfflineViewModel
import com.daldazo.ui.legals.consents.DeeplinkMapper
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import com.daldazo.lorvenia.plugin.internal.HandlePluginDeepLinkUseCase
import app.bottomnav.ReferenceInvoker
import app.bottomnav.SuspendReceiverDispatcher
import java.util.Locale
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.compose3.SwitchLambda
import app.property.refs.RepositoryPropertyRef
import app.remoteconfig.FeatureFlagLookup
import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockImages
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.apimocks.RtsMockUnitProvider
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.previewmocks.screenCallbackMocks.mockRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.vw.api.VolkswagenStrings
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen

/**
 * Koin definitions, lazy list state savers and average statistics preview content,
 * selected by [dispatchId].
 */
class DefinitionDispatcher(@JvmField val dispatchId: Int) : Function2<Any, Any, Any> {
    /**
     * What p0 and p1 hold depends on the id. Definitions get a Scope, and id 23 also gets a
     * ParametersHolder. Savers get a SaverScope and a LazyListState, previews a Composer and an
     * Int, and trailing actions a String and an RtsTrailingActionItem. Any other pairing throws
     * ClassCastException at the first cast. Every id outside 0 to 28, negative ones included,
     * falls through to the else branch.
     */
    override fun invoke(p0: Any, p1: Any): Any = when (dispatchId) {
        // Ids 0 and 1 are mqttModule definitions. Their bodies resolve everything through the
        // scope.
        0 -> mqttModule.run {
            // Passing get a null qualifier and null parameters resolves the unqualified binding of
            // each type. A missing binding fails at that call, before any object is constructed.
            val scope = p0 as Scope
            ObserveMqttConfigUseCase(
                scope.get<ConfigRepository>(null, null),
                scope.get<Environment>(null, null),
                scope.get<ProfileRepository>(null, null),
                scope.get<TokenRepository>(null, null)
            )
        }
        // Id 1 depends on the ObserveMqttConfigUseCase type that id 0 constructs, so both must be
        // resolvable from the same scope.
        1 -> mqttModule.run {
            val scope = p0 as Scope
            val service = scope.get<MqttService>(null, null)
            val tokenRepository = scope.get<TokenRepository>(null, null)
            val foregroundFlow = scope.get<AppInForegroundFlow>(null, null)
            val observeMqttConfigUseCase = scope.get<ObserveMqttConfigUseCase>(null, null)
            // The flag is passed as a function (FeatureFlagLookup with id 4), not as a resolved
            // Boolean. MqttDaemon therefore gets a fresh value each time it invokes the function,
            // not one fixed at construction.
            MqttDaemon(
                service,
                FeatureFlagLookup(scope, 4) as () -> Boolean,
                observeMqttConfigUseCase,
                tokenRepository,
                foregroundFlow
            )
        }
        // Saves the state as a two-element list of index then offset. For example, a list scrolled
        // 32 pixels into item 5 is saved as [5, 32]. The SaverScope cast only checks the
        // argument's type, and ids 2, 3 and 4 behave identically.
        2 -> {
            p0 as SaverScope
            listOf<Any?>(
                (p1 as LazyListState).firstVisibleItemIndex,
                p1.firstVisibleItemScrollOffset
            )
        }
        3 -> {
            p0 as SaverScope
            listOf<Any?>(
                (p1 as LazyListState).firstVisibleItemIndex,
                p1.firstVisibleItemScrollOffset
            )
        }
        4 -> {
            p0 as SaverScope
            listOf<Any?>(
                (p1 as LazyListState).firstVisibleItemIndex,
                p1.firstVisibleItemScrollOffset
            )
        }
        // The Context comes from the scope, so this definition fails if no Context binding is
        // reachable from it.
        5 -> biometricModule.run {
            val scope = p0 as Scope
            val app = scope.get<Context>(null, null)
            BiometricManager.from(app)
        }
        // Id 6 consumes the BiometricManager type that id 5 creates from the Context.
        6 -> biometricModule.run {
            val scope = p0 as Scope
            BiometricStateProvider(scope.get<BiometricManager>(null, null))
        }
        // A composable lambda compiles to a (Composer, Int) -> Unit function.
        7 -> (ralreTraPreview(0, 20, 15, 8) as (Composer, Int) -> Unit)
            .invoke(p0 as Composer, p1 as Int)
        // The trailing action handler casts both arguments to check their types and returns Unit
        // without doing anything else. Ids 11 and 12 are the same, and ralreTraPreview reaches
        // them through its last argument.
        8 -> {
            p0 as String
            p1 as RtsTrailingActionItem
            Unit
        }
        // Each preview id passes one tuple of contract index, initializer id, event handler id and
        // trailing action id. Id 7 uses (0, 20, 15, 8), this id uses (1, 18, 19, 12) and id 10
        // uses (2, 16, 17, 11). Because of the trailing action id, each preview ends up in one of
        // the no-op handlers 8, 12 or 11.
        9 -> (ralreTraPreview(1, 18, 19, 12) as (Composer, Int) -> Unit)
            .invoke(p0 as Composer, p1 as Int)
        10 -> (ralreTraPreview(2, 16, 17, 11) as (Composer, Int) -> Unit)
            .invoke(p0 as Composer, p1 as Int)
        11 -> {
            p0 as String
            p1 as RtsTrailingActionItem
            Unit
        }
        12 -> {
            p0 as String
            p1 as RtsTrailingActionItem
            Unit
        }
        // The view models of ids 13 to 17 and 24 to 27 each take only the resolved StringProvider,
        // so they can be built in any scope that provides one.
        13 -> bottomNavModule.run {
            val scope = p0 as Scope
            TelvaTiaPendingViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        14 -> bottomNavModule.run {
            val scope = p0 as Scope
            SecondaryUserTelvaTiaViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        15 -> bottomNavModule.run {
            val scope = p0 as Scope
            VehicleOfflineViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        16 -> bottomNavModule.run {
            val scope = p0 as Scope
            OutsideTemperatureInfoModalViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        17 -> bottomNavModule.run {
            val scope = p0 as Scope
            DestinationOverriddenViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        18 -> bottomNavModule.run {
            val scope = p0 as Scope
            // Passing repository::vehicleFlow as a function, rather than calling it here, leaves
            // the moment of subscription to the view model.
            val repository = scope.get<SelectedVehicleRepository>(null, null)
            // The casts to function types are checked at run time only for the function's arity;
            // parameter and result types are erased. A wrapper such as ReferenceInvoker with id 9
            // or 10 that has the wrong signature fails only when the view model calls it.
            CyreTroActivationViewModel(
                repository::vehicleFlow as () -> Flow<Vehicle>,
                ReferenceInvoker(scope.get<GetCurrentMarketConfigUseCase>(null, null), 9) as suspend () -> Result<MarketConfig>,
                scope.get<GetDeepLinkUrlUseCase>(null, null)::invoke,
                scope.get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(null, null),
                ReferenceInvoker(scope.get<AnalyticsRepository>(null, null), 10) as (AnalyticsEvent) -> Unit,
                scope.get<DeepLinkAccessGrantor>(null, null),
                scope.get<ErrorMapper>(null, null),
                scope.get<StringProvider>(null, null)
            )
        }
        19 -> bottomNavModule.run {
            val scope = p0 as Scope
            val repository = scope.get<SelectedVehicleRepository>(null, null)
            // This uses the same deferred vehicleFlow reference as id 18, on its own
            // SelectedVehicleRepository lookup.
            DataSavingModeViewModel(
                repository::vehicleFlow as () -> Flow<Vehicle>,
                scope.get<StringProvider>(null, null)
            )
        }
        20 -> bottomNavModule.run {
            val scope = p0 as Scope
            // Id 23 resolves this PushNotificationErrorMapper type through scope.get, so the two
            // definitions must be registered together.
            PushNotificationErrorMapper(
                scope.get<StringProvider>(null, null)
            )
        }
        21 -> bottomNavModule.run {
            val scope = p0 as Scope
            // Id 23 also resolves this UserIdentificationBottomSheetMapper type.
            UserIdentificationBottomSheetMapper(
                scope.get<StringProvider>(null, null)
            )
        }
        22 -> bottomNavModule.run {
            val scope = p0 as Scope
            // CheckAppUpdateUseCase is constructed here directly from the resolved
            // AppUpdateManager, not fetched from the scope, and only its execute reference is
            // kept. The three FeatureFlagLookup functions (ids 9, 10, 11) and the
            // SettingsRepository property reference (id 13) are read each time the delegate
            // invokes them. Id 23 then resolves this PlayStoreUpdateDelegate type.
            PlayStoreUpdateDelegate(
                CheckAppUpdateUseCase(scope.get<AppUpdateManager>(null, null))::execute,
                scope.get<BuildConfigRepository>(null, null),
                FeatureFlagLookup(scope, 9) as () -> Int,
                FeatureFlagLookup(scope, 10) as () -> Boolean,
                RepositoryPropertyRef(scope.get<SettingsRepository>(null, null), 13) as () -> Flow<Boolean?>,
                FeatureFlagLookup(scope, 11) as () -> Int
            )
        }
        23 -> bottomNavModule.run {
            val scope = p0 as Scope
            // The caller's parameters must hold a DeepLinkDataProvider at index 0 and a
            // BottomNavFragmentArgs at index 1. elementAt takes each by position and class, so
            // swapped or missing parameters fail here.
            val parameters = p1 as ParametersHolder
            val deepLinkDataProvider = parameters.elementAt<DeepLinkDataProvider>(0, DeepLinkDataProvider::class)
            val args = parameters.elementAt<BottomNavFragmentArgs>(1, BottomNavFragmentArgs::class)
            // SavedStateHandle is resolved from the scope, so this definition only works in a
            // scope that can supply one.
            val handle = scope.get<SavedStateHandle>(null, null)
            val analyticsRepository = scope.get<AnalyticsRepository>(null, null)
            val selectedVehicleRepository = scope.get<SelectedVehicleRepository>(null, null)
            val stringProvider = scope.get<StringProvider>(null, null)
            val createVasSessionUseCase = scope.get<CreateVasSessionUseCase>(null, null)
            val garageRepository = scope.get<GarageRepository>(null, null)
            val appRepository = scope.get<AppRepository>(null, null)
            val wakeUpRepository = scope.get<CalvaZaRepository>(null, null)
            val tokenRepository = scope.get<TokenRepository>(null, null)
            val setSelectedVehicleUseCase = scope.get<SetSelectedVehicleUseCase>(null, null)
            val devicePlatformMapper = scope.get<DevicePlatformMapper>(null, null)
            // The single resolved AppUpdateManager backs the InstallStateUpdatedFlowUseCase built
            // below. The PlayStoreUpdateDelegate from id 22 does its own lookup.
            val appUpdateManager = scope.get<AppUpdateManager>(null, null)
            // selectedTab and setTab below are bound to this one navigator instance, so the tab
            // the view model reads and the tab it sets belong to the same object.
            val navigator = scope.get<BottomNavNavigator>(null, null)

            // All arguments are positional, and many share a function shape. FeatureFlagLookup ids
            // 6, 7 and 8 are all () -> Boolean, and AppRepository is resolved several times for
            // different wrappers. Swapping two of them still compiles but changes behavior
            // silently. VehicleTabArguments::setPendingQrCode and MapTabArguments::setDestination
            // are unbound references, while the repository and navigator references are bound to
            // the instances resolved above.
            BottomNavViewModel(
                handle,
                deepLinkDataProvider,
                args,
                analyticsRepository::trackEvent,
                selectedVehicleRepository::vehicleFlow,
                setSelectedVehicleUseCase::invoke,
                stringProvider,
                createVasSessionUseCase::execute,
                createVasSessionUseCase::executeForAutoIdent,
                garageRepository::refreshGarage,
                garageRepository::garageFlow,
                wakeUpRepository::wakeUpStatus,
                devicePlatformMapper,
                tokenRepository::isAuthenticated,
                appRepository::updateDeferredDeeplink,
                scope.get<HandlePluginDeepLinkUseCase>(null, null),
                FeatureFlagLookup(scope, 5) as () -> Flow<Boolean>,
                VehicleTabArguments::setPendingQrCode,
                MapTabArguments::setDestination,
                DispatchingFunctionReference(scope.get<AppRepository>(null, null), 28) as suspend (String) -> Unit,
                scope.get<PushNotificationErrorMapper>(null, null),
                DispatchingFunctionReference(scope.get<PermissionService>(null, null), 29) as suspend (List<String>) -> Unit,
                UiEventBridge(scope.get<VehicleActivationRepository>(null, null), 29) as suspend () -> Unit,
                ReferenceInvoker(scope.get<AppShortcutsHandlerUseCase>(null, null), 0) as (Pair<AppShortcuts, AppShortcutsDestination>) -> Unit,
                InstallStateUpdatedFlowUseCase(appUpdateManager)::execute,
                scope.get<PlayStoreUpdateDelegate>(null, null),
                ViewModelFunctionReference(scope.get<RemoteConfigRepository>(null, null), 8) as () -> Unit,
                scope.get<DeepLinkAccessGrantor>(null, null),
                BottomNavHandlerFactory(scope, 4) as (CoroutineScope, Navigator) -> BottomNavModalNavigationHandler,
                FeatureFlagLookup(scope, 6) as () -> Boolean,
                FeatureFlagLookup(scope, 7) as () -> Boolean,
                FeatureFlagLookup(scope, 8) as () -> Boolean,
                navigator::selectedTab,
                navigator::setTab,
                ViewModelFunctionReference(scope.get<AppRepository>(null, null), 9) as () -> Boolean,
                SuspendReceiverDispatcher(scope.get<AppRepository>(null, null), 0) as suspend (Boolean) -> Unit,
                scope.get<CatRecommendationCardsEntryPoint>(null, null),
                scope.get<CatNorsaLiaUiEntryPoint>(null, null),
                ReferenceInvoker(scope.get<CyreTroRepository>(null, null), 3) as suspend () -> Unit,
                scope.get<UserIdentificationBottomSheetMapper>(null, null),
                scope.get<VasSessionResultHandler>(null, null),
                scope.get<GetMdkCapabilityStatusUseCase>(null, null),
                scope.get<DeactivatedServiceWarningFactory>(null, null)
            )
        }
        // Like ids 13 to 17, this takes only a StringProvider, as do ids 25 to 27 below.
        24 -> bottomNavModule.run {
            val scope = p0 as Scope
            VehicleLostInternetViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        25 -> bottomNavModule.run {
            val scope = p0 as Scope
            LimitedFeatureViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        26 -> bottomNavModule.run {
            val scope = p0 as Scope
            ModVehicleInfoViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        27 -> bottomNavModule.run {
            val scope = p0 as Scope
            EducateGuestViewModel(
                scope.get<StringProvider>(null, null)
            )
        }
        // Unlike ids 18 and 19, FleetVehicleModalViewModel receives the SelectedVehicleRepository
        // object itself, not a vehicleFlow reference.
        28 -> bottomNavModule.run {
            val scope = p0 as Scope
            FleetVehicleModalViewModel(
                scope.get<DeepLinkAccessGrantor>(null, null),
                scope.get<DeeplinkMapper>(null, null),
                scope.get<GetUserLegalTextListUseCase>(null, null),
                scope.get<SelectedVehicleRepository>(null, null),
                scope.get<DevicePlatformMapper>(null, null)
            )
        }
        else -> bottomNavModule.run {
            // Id 29 and every unknown id reach this branch, so a mistyped id builds
            // IntelligentPowerSavingViewModel instead of failing.
            val scope = p0 as Scope
            // The suspend (Boolean) -> Unit is a SuspendReceiverDispatcher over the resolved
            // AppRepository with id 5. Id 23 passes the same wrapper type and repository with id
            // 0, so the id alone tells the two functions apart.
            IntelligentPowerSavingViewModel(
                SuspendReceiverDispatcher(scope.get<AppRepository>(null, null), 5) as suspend (Boolean) -> Unit,
                scope.get<StringProvider>(null, null)
            )
        }
    }
}

/**
 * Average statistics screen preview with mock data; the ids select the remembered
 * view model initializer, event handler and trailing action handler.
 */
private fun ralreTraPreview(
    contractIndex: Int,
    initializerId: Int,
    eventHandlerId: Int,
    trailingActionId: Int
): @Composable () -> Unit = {
    val contract = mockRalreTraScreenContract(contractIndex)
    val initializer = remember { SwitchLambda(initializerId) }
    val sharedViewModel = viewModel<RtsSharedViewModel>(
        initializer = initializer as CreationExtras.() -> RtsSharedViewModel
    )
    val onEvent = remember { SwitchLambda(eventHandlerId) } as (NavigationCommand) -> Unit
    val strings = VolkswagenStrings(RtsMockUnitProvider(), VehicleType.Electric)
    RtsRalreTraScreen(
        contract,
        sharedViewModel,
        onEvent,
        strings,
        RtsMockUnitProvider(),
        RtsMockImages(),
        Locale.UK,
        emptyList<InfoModalEntry>(),
        remember { DefinitionDispatcher(trailingActionId) } as (String, RtsTrailingActionItem) -> Unit
    )
}
