/*
 * Builds the objects behind Koin definitions of the notification, permission, plugin, profile,
 * rating, shared and vehicle modules, with one DefinitionDispatcher instance per definition whose
 * dispatchId picks the branch to run. Koin calls invoke with the scope it is resolving in and the
 * definition's parameters. Each branch pulls its dependencies from that scope with get or getAll
 * and returns the finished object as Any. Several branches need types that other branches build,
 * such as the plugin registries, the provider handed to plugins and the chain of vehicle
 * capability use cases, so resolving one type can pull in objects made elsewhere in this class.
 * Remote switches are passed on as ConfigFlagSupplier values, each created with the scope and a
 * selector number, instead of being read here.
 */
package app.di.definitions2

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.dky.plugin.DkyPlugin
import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.plugin.PluginID
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.profile.GetEmailDataUseCase
import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase
import com.daldazo.domain.profile.GetSimpleAppVersionUseCase
import com.daldazo.domain.profile.GetUserDisplayNameUseCase
import com.daldazo.domain.profile.IsUserMissingFieldsUseCase
import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.rating.AppRatingSurveyUrlUseCase
import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.lorvenia.di.InjectAppRepository
import com.daldazo.lorvenia.di.InjectCachedAdapterFactory
import com.daldazo.lorvenia.di.InjectIdentityKit
import com.daldazo.lorvenia.di.InjectLegalTextRepository
import com.daldazo.lorvenia.di.InjectMarketConfigRepository
import com.daldazo.lorvenia.di.InjectMoshi
import com.daldazo.lorvenia.di.InjectProfileRepository
import com.daldazo.lorvenia.di.InjectSelectedVehicleRepository
import com.daldazo.lorvenia.di.InjectUserLegalSettingsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.TrackingConsentRepository
import com.daldazo.domain.repository.UserLegalSettingsRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentRequiredUseCase
import com.daldazo.domain.tracking.IsTrackingConsentedFlowUseCase
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.domain.update.CheckAppUpdateUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.SetVehicleNameUseCase
import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import com.daldazo.domain.vehicle.access.ShouldShowLockStatusIconUseCase
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.dummyplugin.DummyPlugin
import com.daldazo.repository.apprating.AppRatingRepositoryImpl
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.stores.AppRatingClickCountStore
import com.daldazo.service.storage.stores.RatingRequestStore
import com.daldazo.lorvenia.di.notificationModule
import com.daldazo.lorvenia.di.permissionModule
import com.daldazo.lorvenia.di.pluginModule
import com.daldazo.lorvenia.di.profileDomainModule
import com.daldazo.lorvenia.di.ratingDomainModule
import com.daldazo.lorvenia.di.sharedCatModule
import com.daldazo.lorvenia.di.vehicleDomainModule
import com.daldazo.lorvenia.di.provideAreNotificationSettingsAvailableUseCase
import com.daldazo.lorvenia.di.provideLogger
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.PushNotificationHandler
import com.daldazo.lorvenia.plugin.internal.DependencyProviderImpl
import com.daldazo.lorvenia.plugin.internal.HandlePluginDeepLinkUseCase
import com.daldazo.lorvenia.plugin.internal.HandlePluginEventUseCase
import com.daldazo.lorvenia.plugin.internal.PluginDeepLinkHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginEventHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginPushNotificationHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginsContainer
import com.daldazo.lorvenia.plugin.internal.ScanQrCodeContractUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

// Koin definition bodies of several modules, selected by dispatchId.
class DefinitionDispatcher(@JvmField val dispatchId: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * definitionParams is never read, so parameters supplied at injection time have no effect on
     * what is built. Each branch that calls a constructor builds a fresh object on every
     * invocation; whether that object is later reused depends on how the container registered the
     * definition, which this class does not decide. with only puts the module in scope as
     * receiver; its block's last expression is what with returns and therefore what invoke
     * returns.
     */
    override fun invoke(definitionScope: Scope, definitionParams: ParametersHolder): Any {
        // dispatchId is fixed when the dispatcher is created, so a given instance takes the same
        // branch on every call.
        return when (dispatchId) {
            0 -> with(notificationModule) {
                // The scope extension does all the work, and its result is returned unchanged as
                // this definition's object.
                definitionScope.provideAreNotificationSettingsAvailableUseCase()
            }

            1 -> with(permissionModule) {
                val application: Application = definitionScope.androidApplication()
                // The value returned by install is what this definition provides, and the install
                // call runs each time this body is invoked, at resolution time rather than when
                // the module is loaded.
                PermissionService.Factory.install(application)
            }

            2 -> with(pluginModule) {
                val scope = definitionScope
                // The three handler registries, the store and the two use cases passed last are
                // resolved right away, unlike the lazily looked-up repositories, so they must
                // already be resolvable when this provider is built.
                val application = scope.androidApplication()
                // The Inject* accessors resolve their dependency on each call, so each lazy looks
                // it up the first time the provider needs it, not when this definition is created.
                DependencyProviderImpl(
                    application,
                    // Resolved eagerly, because isDebug is a plain value of the provider.
                    scope.get<BuildConfigRepository>().isDebug,
                    lazy(InjectProfileRepository(scope, null, null)),
                    lazy(InjectSelectedVehicleRepository(scope, null, null)),
                    lazy(InjectUserLegalSettingsRepository(scope, null, null)),
                    lazy(InjectAppRepository(scope, null, null)),
                    lazy(InjectLegalTextRepository(scope, null, null)),
                    lazy(InjectMarketConfigRepository(scope, null, null)),
                    lazy(InjectIdentityKit(scope, null, null)),
                    lazy(InjectMoshi(scope, null, null)),
                    lazy(InjectCachedAdapterFactory(scope, null, null)),
                    scope.get<PluginDeepLinkHandlerRegistry>(),
                    scope.get<PluginEventHandlerRegistry>(),
                    scope.get<PluginPushNotificationHandlerRegistry>(),
                    scope.get<VehicleTelvaTiaStore>(),
                    scope.get<CreateVasSessionUseCase>(),
                    scope.get<ScanQrCodeContractUseCase>(),
                )
            }

            3 -> with(pluginModule) {
                // A single provider instance, resolved once here, is handed to both plugins
                // created below.
                val dependencyProvider = definitionScope.get<DependencyProvider>()

                // Map keys are sets of plugin IDs, each holding one ID here. The Dky plugin's
                // login is a reference bound to the TokenRepository instance resolved at this
                // point, so later logins go through that instance.
                PluginsContainer(
                    plugins = mapOf(
                        setOf(PluginID.Dummy) to DummyPlugin.Factory().create(
                            dependencyProvider = dependencyProvider,
                        ),
                        setOf(PluginID.Dky) to DkyPlugin.Factory(
                            login = definitionScope.get<TokenRepository>()::login,
                        ).create(
                            dependencyProvider = dependencyProvider,
                        ),
                    ),
                )
            }

            4 -> with(pluginModule) {
                // Created with no dependencies; the same type is fetched by the dependency
                // provider in branch 2 and by the deep-link use case in branch 7.
                PluginDeepLinkHandlerRegistry()
            }

            5 -> with(pluginModule) {
                // Created with no dependencies; the same type is fetched by the dependency
                // provider in branch 2 and by the event use case in branch 8.
                PluginEventHandlerRegistry()
            }

            6 -> with(pluginModule) {
                // getAll collects every definition bound to PushNotificationHandler at the moment
                // this registry is built; with none registered the list is empty.
                PluginPushNotificationHandlerRegistry(
                    knownHandlers = definitionScope.getAll<PushNotificationHandler>(),
                )
            }

            7 -> with(pluginModule) {
                HandlePluginDeepLinkUseCase(
                    deepLinkHandlerRegistry = definitionScope.get<PluginDeepLinkHandlerRegistry>(),
                )
            }

            8 -> with(pluginModule) {
                HandlePluginEventUseCase(
                    eventHandlerRegistry = definitionScope.get<PluginEventHandlerRegistry>(),
                )
            }

            9 -> with(profileDomainModule) {
                // Branches 9, 10, 12 and 19 each wrap the same TrackingConsentRepository type and
                // differ only in the use case built around it.
                IsTrackingConsentRequiredUseCase(
                    trackingConsentRepository = definitionScope.get<TrackingConsentRepository>(),
                )
            }

            10 -> with(profileDomainModule) {
                SetTrackingConsentUseCase(
                    trackingConsentRepository = definitionScope.get<TrackingConsentRepository>(),
                )
            }

            11 -> with(profileDomainModule) {
                // Built with no dependencies, so it can be resolved without any repository being
                // registered.
                GetUserDisplayNameUseCase()
            }

            12 -> with(profileDomainModule) {
                GetTrackingConsentUseCase(
                    trackingConsentRepository = definitionScope.get<TrackingConsentRepository>(),
                )
            }

            13 -> with(profileDomainModule) {
                val scope = definitionScope

                // All four repositories are resolved when this use case is created, so each must
                // be registered before it is first requested.
                GetEmailDataUseCase(
                    buildConfigRepository = scope.get<BuildConfigRepository>(),
                    appRepository = scope.get<AppRepository>(),
                    selectedVehicleRepository = scope.get<SelectedVehicleRepository>(),
                    profileRepository = scope.get<ProfileRepository>(),
                )
            }

            14 -> with(profileDomainModule) {
                val scope = definitionScope
                val buildConfigRepository = scope.get<BuildConfigRepository>()
                val appUpdateManager = scope.get<AppUpdateManager>()
                val settingsRepository = scope.get<SettingsRepository>()

                // CheckAppUpdateUseCase is constructed here from the resolved AppUpdateManager
                // instead of being taken from the container, and only its execute reference is
                // passed on. Both settings flows are function references cast to () ->
                // Flow<Boolean>; the second one resolves SettingsRepository again instead of using
                // the local value.
                ShouldShowUpdateNoteBubbleUseCase(
                    checkUpdateInfoUseCase = CheckAppUpdateUseCase(
                        appUpdateManager = appUpdateManager,
                    )::execute,
                    buildConfigRepository = buildConfigRepository,
                    wasUpdateNoteBubbleShownUseCaseFlow = settingsRepository::wasUpdateNoteBubbleShownFlow as () -> Flow<Boolean>,
                    setUpdateNoteBubbleShownUseCase = settingsRepository::setUpdateNoteBubbleShown,
                    isUpdateCentreEnabled = ConfigFlagSupplier(scope, 15),
                    isKnowAboutUpdatesEnabledUseCaseFlow = scope.get<SettingsRepository>()::isKnowAboutUpdatesEnabledFlow as () -> Flow<Boolean>,
                )
            }

            15 -> with(profileDomainModule) {
                GetSimpleAppVersionUseCase(
                    buildConfigRepository = definitionScope.get<BuildConfigRepository>(),
                )
            }

            16 -> with(profileDomainModule) {
                // Branch 17 resolves this use case by type and passes on only its invoke.
                GetRequiredProfileFieldsUseCase(
                    garageRepository = definitionScope.get<GarageRepository>(),
                )
            }

            17 -> with(profileDomainModule) {
                // The required-fields check is a reference bound to the
                // GetRequiredProfileFieldsUseCase instance resolved now, so resolving this use
                // case also resolves that one.
                IsUserMissingFieldsUseCase(
                    garageRepository = definitionScope.get<GarageRepository>(),
                    profileRepository = definitionScope.get<ProfileRepository>(),
                    getRequiredFieldsUseCase =
                        definitionScope.get<GetRequiredProfileFieldsUseCase>()::invoke,
                )
            }

            18 -> with(profileDomainModule) {
                val scope = definitionScope
                // isDebug and appVersion are read from this repository once, when the use case is
                // built.
                val buildConfigRepository = scope.get<BuildConfigRepository>()

                // The access token is read once while this use case is being constructed. The
                // instance keeps whatever token was current when the definition was resolved,
                // whereas the user profile and the flows are evaluated later, on each call.
                GenerateAdmUrlUseCase(
                    getCurrentMarketConfigUseCase = scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                    getSelectedVehicleFlowUseCase = scope.get<SelectedVehicleRepository>()::vehicleFlow as () -> Flow<Vehicle>,
                    getUserProfileUseCase = { scope.get<ProfileRepository>().user },
                    isDebug = buildConfigRepository.isDebug,
                    appVersion = buildConfigRepository.appVersion,
                    getAccessToken = scope.get<TokenRepository>().accessToken,
                    currentDeviceLocale = scope.get<GetCurrentDeviceLocale>()::invoke,
                    getPreferredCyreTro = scope.get<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(),
                )
            }

            19 -> with(profileDomainModule) {
                IsTrackingConsentedFlowUseCase(
                    trackingConsentRepository = definitionScope.get<TrackingConsentRepository>(),
                )
            }

            20 -> with(ratingDomainModule) {
                // Each of the four switches gets its own ConfigFlagSupplier, with selectors 18 to
                // 21, all sharing this scope.
                val scope = definitionScope

                // Each feature switch is read from the remote config on every call.
                TrackRatingRelevantActionUseCase(
                    appRatingRepository = scope.get<AppRatingRepository>(),
                    isAutomatedAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 18),
                    isClimaTimersAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 19),
                    isChargingTimersAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 20),
                    isAppRatingMod13EnabledUseCase = ConfigFlagSupplier(scope, 21),
                    selectedVehicleRepository = scope.get<SelectedVehicleRepository>(),
                    devicePlatformMapper = scope.get<DevicePlatformMapper>(),
                )
            }

            21 -> with(ratingDomainModule) {
                val scope = definitionScope

                // The clock is resolved by the function type () -> Long, so exactly one definition
                // of that type has to be registered. AppRatingRepositoryImpl uses the same key for
                // timeStampProvider.
                ShouldShowAppRatingDialogUseCase(
                    userLegalSettingsRepository = scope.get<UserLegalSettingsRepository>(),
                    appRatingRepository = scope.get<AppRatingRepository>(),
                    timeStampProvider = scope.get<() -> Long>(),
                    automatedAppRatingThresholdUseCase = ConfigFlagSupplier(scope, 24),
                    isClimaTimersAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 25),
                    isChargingTimersAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 26),
                    isAutomatedAppRatingEnabledUseCase = ConfigFlagSupplier(scope, 16),
                    appRatingLocalesUseCase = ConfigFlagSupplier(scope, 17),
                )
            }

            22 -> with(ratingDomainModule) {
                // The two survey link lists are read from the remote config on each call. The
                // other three arguments are resolved once, when this use case is created.
                AppRatingSurveyUrlUseCase(
                    getCurrentDeviceLocale = definitionScope.get<GetCurrentDeviceLocale>(),
                    selectedVehicleRepository = definitionScope.get<SelectedVehicleRepository>(),
                    devicePlatformMapper = definitionScope.get<DevicePlatformMapper>(),
                    appRatingSurveyLinksUseCase = ConfigFlagSupplier(definitionScope, 22),
                    appRatingSurveyLinksMod13UseCase = ConfigFlagSupplier(definitionScope, 23),
                )
            }

            23 -> with(ratingDomainModule) {
                // Uses the same () -> Long key as branch 21, so both read time from the one clock
                // that definition supplies. The click-count and request stores are resolved by
                // their store classes.
                AppRatingRepositoryImpl(
                    appRatingClickCountStore = definitionScope.get<AppRatingClickCountStore>(),
                    timeStampProvider = definitionScope.get<() -> Long>(),
                    ratingRequestStore = definitionScope.get<RatingRequestStore>(),
                )
            }

            24 -> with(sharedCatModule) {
                // No dependency is resolved from the scope for the logger; its construction is
                // left entirely to provideLogger.
                provideLogger()
            }

            25 -> with(vehicleDomainModule) {
                // Branches 25 to 28 form a chain: resolving this use case resolves the lock/unlock
                // state use case, which resolves the HG3 check, which resolves the capability
                // identification status, so one request can create all four. The lock/unlock state
                // is passed as a reference bound to the instance resolved here.
                ShouldShowLockStatusIconUseCase(
                    selectedVehicleRepository = definitionScope.get<SelectedVehicleRepository>(),
                    vehicleTelvaTiaRepository = definitionScope.get<VehicleTelvaTiaRepository>(),
                    getLockUnlockCapabilityStateUseCase =
                        definitionScope.get<GetLockUnlockCapabilityStateUseCase>()::invoke,
                )
            }

            26 -> with(vehicleDomainModule) {
                // Takes the HG3 check as a whole instance, not as a function reference, resolved
                // from the scope at construction.
                GetLockUnlockCapabilityStateUseCase(
                    processHG3CheckUseCase = definitionScope.get<ProcessHG3CheckUseCase>(),
                )
            }

            27 -> with(vehicleDomainModule) {
                ProcessHG3CheckUseCase(
                    getCapabilityIdentificationStatusUseCase =
                        definitionScope.get<GetCapabilityIdentificationStatusUseCase>(),
                )
            }

            28 -> with(vehicleDomainModule) {
                // The rollout switch is the only input, supplied through ConfigFlagSupplier with
                // selector 4 and this definition's scope.
                GetCapabilityIdentificationStatusUseCase(
                    isHg3TelvaTiaCountriesRolloutEnabledUseCase = ConfigFlagSupplier(definitionScope, 4),
                )
            }

            else -> with(vehicleDomainModule) {
                // else catches every dispatchId not listed above, including negative ones and any
                // value above 28, so an unknown id builds SetVehicleNameUseCase rather than
                // failing.
                SetVehicleNameUseCase(
                    selectedVehicleRepository = definitionScope.get<SelectedVehicleRepository>(),
                    garageRepository = definitionScope.get<GarageRepository>(),
                )
            }
        }
    }
}
