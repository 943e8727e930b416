/*
 * Builds one object per call of invoke, chosen by the integer index fixed when the dispatcher is
 * created. Most branches treat the first argument as a Koin Scope, resolve their dependencies from
 * it with get, and return a newly built repository, store, use case, daemon or SDK client.
 * Dependencies reach each product in two ways: as instances resolved during construction, or as
 * function references and lambdas that the product calls later. Branch 4 differs: it runs a
 * composable body with a Composer and change flags and returns Unit. The dispatcher keeps no state
 * between calls, so whether a product is shared depends on how the caller registers it.
 */
package app.di2

import android.content.Context
import android.util.LruCache
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.squareup.moshi.Moshi
import app.coroutines.KoinFeatureLookup
import com.daldazo.GarageStore
import com.daldazo.RequestsStore
import com.daldazo.UserStore
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.cat.recommendation.cards.BottomUiSheetContent
import com.daldazo.cat.recommendation.cards.CatRecommendationCardsEntryPoint
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.di.provideGetRemoteMessageFromData
import com.daldazo.di.provideRegisterUseCase
import com.daldazo.di.provideServiceInfoProvider
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.telvatia.RefreshTelvaTiaUseCase
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.remoteconfig.LocalFeatureConfig
import com.daldazo.domain.notification.NotificationMapper
import com.daldazo.domain.notification.ShouldShowFirstTimeNotificationPopUp
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.vehicle.capabilities.RefreshCapabilitiesUseCase
import com.daldazo.domain.vehicle.charging.AddMelriNiaModeSmartCardUseCase
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.CacheStorageEditorImpl
import com.daldazo.lib.storage.Store
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.accounts.VwCookieHandlerFactory
import com.daldazo.repository.app.AppRepositoryImpl
import com.daldazo.repository.app.EnvironmentMapper
import com.daldazo.ui.login.Subscription
import com.daldazo.ui.login.SubscriptionType
import com.daldazo.repository.charging.ChargeModeSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingCareSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingSettingsLocalDataSource
import com.daldazo.repository.charging.ChargingStatusLocalDataSource
import com.daldazo.repository.charging.TorneToLocalDataSource
import com.daldazo.repository.charging.TorneToMapper
import com.daldazo.repository.charging.TorneToRepositoryImpl
import com.daldazo.repository.charging.DepartureProfilesLocalDataSource
import com.daldazo.repository.charging.PendingRdpLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.AuxiliaryTordaLorLocalDataSource
import com.daldazo.repository.climatisation.ClimaTimerMapper
import com.daldazo.repository.climatisation.ClimatisationSettingsLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationStatusLocalDataSource
import com.daldazo.repository.climatisation.ClimatisationTimersLocalDataSource
import com.daldazo.repository.climatisation.HybridAuxiliaryHeatingLocalDataSource
import com.daldazo.repository.climatisation.VentilationLocalDataSource
import com.daldazo.repository.climatisation.VentilationTimersLocalDataSource
import com.daldazo.repository.climatisation.WindowHeatingLocalDataSource
import com.daldazo.repository.departureprofile.DepartureProfileMapper
import com.daldazo.repository.helpers.LocalDataSource
import com.daldazo.domain.models.vehicle.status.VehicleHealthStatus
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.repository.location.LocationRepositoryImpl
import com.daldazo.repository.markeconfig.MarketConfigMapper
import com.daldazo.repository.markeconfig.MarketConfigRepositoryImpl
import com.daldazo.repository.plugin.PluginRepositoryImpl
import com.daldazo.repository.poi.IsOpenNowFilterDelegate
import com.daldazo.repository.poi.PoisMapper
import com.daldazo.repository.poi.PoisRepositoryImpl
import com.daldazo.repository.profile.UserProfileMappers
import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorLocalDataSource
import com.daldazo.repository.secondaryuserinvitations.SecondaryUserInvitationsMapper
import com.daldazo.repository.secondaryuserinvitations.SecondaryUserInvitationsRepositoryImpl
import com.daldazo.repository.secondaryuserinvitations.SecondaryUserInvitationsStore
import com.daldazo.repository.eldavo.EldaVoRepositoryImpl
import com.daldazo.repository.eldavo.EldaVoStateMapper
import com.daldazo.repository.smartcards.SmartCardsMapper
import com.daldazo.repository.smartcards.SmartCardsRepositoryImpl
import com.daldazo.repository.smartcards.SmartCardsStore
import com.daldazo.repository.token.AttestationEnabledUseCase
import com.daldazo.repository.token.DeviceNameProvider
import com.daldazo.repository.token.IdentityKitRefreshTokenUseCase
import com.daldazo.repository.token.OpenIdConfigRepositoryImpl
import com.daldazo.repository.token.TokenRepositoryImpl
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.repository.vehicle.CoordinatesMapper
import com.daldazo.repository.vehicle.PendingRequestsRepositoryImpl
import com.daldazo.repository.vehicle.SelectedVehicleRepositoryImpl
import com.daldazo.repository.vehicle.VehicleNavigationRepositoryImpl
import com.daldazo.repository.vehicle.access.JalnoRoLocalDataSource
import com.daldazo.repository.vehicle.status.CapabilityStatusMapper
import com.daldazo.repository.vehicle.status.ChargingCalibrationMapper
import com.daldazo.repository.vehicle.status.VehicleStatusLocalDataSource
import com.daldazo.repository.vehicle.status.VehicleStatusMapper
import com.daldazo.service.database.di.DatabaseCleanUp
import com.daldazo.service.database.pois.PoiCacheDao
import com.daldazo.service.http.login.LoginService
import com.daldazo.service.http.marketconfig.MarketConfigService
import com.daldazo.service.http.poi.PoiSearchService
import com.daldazo.service.http.profile.FavoriteStationsService
import com.daldazo.service.http.profile.SecondaryUserInvitationsService
import com.daldazo.service.http.request.RequestManagerFactory
import com.daldazo.service.http.eldavo.EldaVoService
import com.daldazo.service.http.smartcards.SmartCardsService
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.navigation.NavigationService
import com.daldazo.service.image.VehicleImageLoader
import com.daldazo.service.location.LocationService
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.di.StoreCleanUp
import com.daldazo.service.storage.stores.DataSavingModalShownStore
import com.daldazo.service.storage.stores.DeferredDeeplinkStore
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.EnvironmentIdentifier
import com.daldazo.service.storage.stores.EnvironmentStore
import com.daldazo.service.storage.stores.GdcMissingDialogShownStore
import com.daldazo.service.storage.stores.GuestInfoForVinShownStore
import com.daldazo.service.storage.stores.IntelligentPowerSavingModalShownStore
import com.daldazo.service.storage.stores.LocalSmartCardsStore
import com.daldazo.service.storage.stores.LocationDeactivatedModalStore
import com.daldazo.service.storage.stores.OpenIdConfigurationStore
import com.daldazo.service.storage.stores.OutdatedSDKDialogShownTimestampStore
import com.daldazo.service.storage.stores.ProductionEnvironment
import com.daldazo.service.storage.stores.PushNotificationsPermissionStore
import com.daldazo.service.storage.stores.EldaVoStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.lorvenia.notifications.NotificationHandler
import com.daldazo.lorvenia.plugin.internal.PluginsContainer
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.serialization.builtins.nullable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import providers.ScopeProvider
import app.di.definitions.UserKeyProvider as KeyGenerator
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider
import technology.veltenor.cat.recommendationcards.data.Endpoint
import technology.veltenor.cat.recommendationcards.shared.RecommendationCardsFeature
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.shared.RecommendationCardsUiEntryPoint

/**
 * Implements a two-argument function with untyped arguments and result, so a single class can be
 * the factory body for many definitions; the index selects the product. Nothing is cached: each
 * invoke runs the selected branch again and builds a new object, except branch 4, which returns
 * Unit.
 */
class KoinDefinitionDispatcher(
    private val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is cast inside each branch rather than here, because branch 4 needs it as a Composer
     * while most others need a Scope; passing the wrong kind of argument ends in a
     * ClassCastException at that branch's cast. Only branch 4 reads p2, and branches 1, 14, 24 and
     * 26 ignore p1 entirely, so any definition parameters passed in p2 have no effect on the other
     * branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 to 28 have their own branches. Every other value, including negative numbers
        // and anything from 29 up, falls through to else and builds the POI repository instead of
        // failing, so an out-of-range index quietly produces a PoisRepositoryImpl.
        return when (index) {
            0 -> {
                // Koin's get throws when no matching definition exists, so in every branch the
                // first unresolvable dependency aborts construction before the product exists.
                val scope = p1 as Scope
                // The UI entry point is resolved at this moment and held by the new object, so it
                // must be resolvable whenever this definition is resolved.
                CatRecommendationCardsEntryPoint(
                    recommendationCardsUiEntryPoint = scope.get<RecommendationCardsUiEntryPoint>()
                )
            }

            1 -> {
                // This branch has no dependencies and performs no cast, so it works whatever
                // arguments are passed.
                RecommendationCardsUiEntryPoint()
            }

            2 -> {
                val scope = p1 as Scope
                val configRepository = scope.get<ConfigRepository>()
                // The feature is created first and configured below by initialize; apply returns
                // this same object, which becomes the branch's result.
                val feature = RecommendationCardsFeature()

                // The mock flag is read once, while the feature is being built. A later change to
                // the config does not re-point a feature that has already been initialized.
                val isEnabled = configRepository.getBoolean(LocalFeatureConfig.RecommendationCardMockEnabled)
                // The environment is resolved once as well. Both values must be known before
                // initialize runs, because the endpoint is chosen from them.
                val environment = scope.get<Environment>()

                // The endpoint cases are checked in order. The mock flag wins over the
                // environment, then production is checked, and sandbox covers the rest. Example:
                // flag true in production gives MOCK; flag false in production gives PRODUCTION;
                // flag false in any other environment gives SANDBOX.
                feature.apply {
                    initialize(
                        endpoint = when {
                            isEnabled -> {
                                Endpoint.MOCK
                            }

                            // This is a type check on the resolved Environment. Any Environment
                            // that is not a ProductionEnvironment, whatever its identifier,
                            // reaches SANDBOX unless the mock flag is on.
                            environment is ProductionEnvironment -> {
                                Endpoint.PRODUCTION
                            }

                            else -> {
                                Endpoint.SANDBOX
                            }
                        },
                        httpClient = scope.get<HttpClient>(),
                    )
                }
            }

            3 -> {
                val scope = p1 as Scope
                // The bound references below resolve GarageRepository, ProfileRepository and the
                // feature now, at construction. The module flag is the recommendation cards
                // module's remote-config lookup (KoinFeatureLookup 19).
                @Suppress("UNCHECKED_CAST")
                CalculateRecommendationCardsDaemon(
                    getVehiclesFlow = scope.get<GarageRepository>()::garageFlow,
                    getUserFlow = scope.get<ProfileRepository>()::userFlow,
                    recalculateRecommendations = scope.get<RecommendationCardsFeature>().recalculateRecommendationsUseCase,
                    isRecommendationCardsModuleEnabled = KoinFeatureLookup(scope, 19) as () -> Boolean,
                )
            }

            // Unlike the other branches, this one builds no dependency. It runs the composable
            // body with p1 as the Composer and p2 as the change flags, so it can only be called
            // from a composition that supplies both values.
            4 -> {
                // Preview body of the bottom sheet, run with the composer and change flags passed in.
                val content: @Composable () -> Unit = {
                    BottomUiSheetContent(
                        modifier = Modifier,
                        bottomSheetContent = RecommendationCardAction.Companion.BottomSheetContent(
                            heading = "heading",
                            text = "text",
                            illustration = null,
                            theme = RecommendationCardAction.Companion.BottomSheetContent.Theme.Educational,
                            // No footer, as the view model decides when the secondary action is None.
                            showFooter = false,
                            primaryButton = RecommendationCardAction.Companion.Button(
                                label = "primary",
                                action = RecommendationCardAction.None(),
                            ),
                            secondaryButton = RecommendationCardAction.Companion.Button(
                                label = "secondary",
                                action = RecommendationCardAction.None(),
                            ),
                        ),
                        primaryButtonAction = {},
                        secondaryButtonAction = {},
                    )
                }
                // The cast is unchecked: it reinterprets the composable lambda as a plain function
                // of a Composer and an Int. A mismatch in shape would only show up when the call
                // below is made.
                @Suppress("UNCHECKED_CAST")
                val composable = content as (Composer, Int) -> Unit
                // p2 must be a boxed Int; null or any other type throws at the cast before the
                // body runs.
                composable(p1 as Composer, p2 as Int)
                // Unit is written out so that this branch, like every other branch, yields a value
                // from the when expression.
                Unit
            }

            5 -> {
                val scope = p1 as Scope
                // Uses the same login service, OpenID config repository, Play Integrity provider
                // and attestation use case that branch 8 passes to the refresh-token use case,
                // plus IdentityKit. All five are resolved now and held for the life of the
                // repository.
                TokenRepositoryImpl(
                    loginService = scope.get<LoginService>(),
                    identityKit = scope.get<IdentityKit>(),
                    openIdConfigRepository = scope.get<OpenIdConfigRepository>(),
                    playIntegrityTokenProvider = scope.get<PlayIntegrityTokenProvider>(),
                    attestationEnabledUseCase = scope.get<AttestationEnabledUseCase>(),
                )
            }

            6 -> {
                val scope = p1 as Scope
                // Context and Environment are resolved once, so switching environments later does
                // not affect an IdentityKit client that has already been built. The storage
                // identifier given to the builder below is a fixed literal, identical in every
                // environment.
                val context = scope.get<Context>()
                val environment = scope.get<Environment>()
                // Only the Production and QA identifiers map to IdentityKit's production
                // environment; every other identifier maps to Sandbox. Example: QA yields
                // Production, not Sandbox.
                val identityKitEnvironment = when (environment.identifier) {
                    EnvironmentIdentifier.Production, EnvironmentIdentifier.QA -> {
                        com.daldazo.identitykit.data.Environment.Production
                    }

                    else -> {
                        com.daldazo.identitykit.data.Environment.Sandbox
                    }
                }
                // The use case is resolved now, and its refreshToken is handed to the builder as a
                // bound reference. Every token refresh inside IdentityKit therefore calls this
                // instance.
                val refreshTokenUseCase = scope.get<IdentityKitRefreshTokenUseCase>()

                // The client id and the login scopes come from the environment and from
                // OpenIdConfigRepository.LOGIN_SCOPES. The endpoint provider (KoinFeatureLookup 21)
                // reads OpenIdConfigRepository's endpoints only when IdentityKit asks for them.
                IdentityKit.Factory.builder(
                        context = context,
                        environment = identityKitEnvironment,
                        loginRedirectUri = "lorvenia://authenticated",
                        tokenRefreshUseCase = refreshTokenUseCase::refreshToken,
                        coroutineScope = null,
                    )
                    .withClientId(environment.clientId, OpenIdConfigRepository.LOGIN_SCOPES)
                    .withEndpointProvider(ScopeProvider(scope, 21))
                    .withStorageIdentifier("https://emea.bff.veltenor.digital/user-login/v1/authorize-lorvenia://authenticated")
                    .withCookiesHandler(VwCookieHandlerFactory)
                    .build()
            }

            7 -> {
                val scope = p1 as Scope
                // Needs only a Context, which it resolves through get. Branch 17 instead reads the
                // Android context with androidContext().
                DeviceNameProvider(context = scope.get<Context>())
            }

            8 -> {
                val scope = p1 as Scope
                // Uses the same dependencies as branch 5 without IdentityKit. Branch 6 resolves an
                // IdentityKitRefreshTokenUseCase from the scope and passes its refreshToken to the
                // IdentityKit builder.
                IdentityKitRefreshTokenUseCase(
                    loginService = scope.get<LoginService>(),
                    openIdConfigRepository = scope.get<OpenIdConfigRepository>(),
                    playIntegrityTokenProvider = scope.get<PlayIntegrityTokenProvider>(),
                    attestationEnabledUseCase = scope.get<AttestationEnabledUseCase>(),
                )
            }

            9 -> {
                val scope = p1 as Scope
                // DeviceNameProvider is resolved eagerly here. The attestation flag, the device name
                // overrides (both remote config objects) and the environment are read through
                // KoinFeatureLookup 22 to 24 every time they are used.
                val deviceNameProvider = scope.get<DeviceNameProvider>()
                AttestationEnabledUseCase(
                    attestationEnabledUseCase = ScopeProvider(scope, 22),
                    deviceNameFeatureOverrides = ScopeProvider(scope, 23),
                    environmentProvider = ScopeProvider(scope, 24),
                    deviceNameProvider = deviceNameProvider,
                )
            }

            10 -> {
                val scope = p1 as Scope
                // The arguments are positional, so their order must match the constructor's
                // parameter order exactly. The second argument is a lambda that resolves its
                // dependency from the scope each time it is called. The untyped fourth argument is
                // resolved once, now, with its type inferred from the constructor parameter.
                OpenIdConfigRepositoryImpl(
                    scope.get<OpenIdConfigurationStore>(),
                    { scope.get() },
                    scope.get<LoginService>(),
                    scope.get(),
                    scope.get<CoroutineScope>(),
                )
            }

            11 -> {
                val scope = p1 as Scope
                // Every dependency is resolved before the handler is built. The handler receives
                // only bound method references and the NotificationMapper object, so it calls
                // these exact instances rather than looking them up itself.
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                val notificationRepository = scope.get<NotificationRepository>()
                val smartCardsRepository = scope.get<SmartCardsRepository>()
                val refreshCapabilitiesUseCase = scope.get<RefreshCapabilitiesUseCase>()
                val garageRepository = scope.get<GarageRepository>()
                val refreshTelvaTiaUseCase = scope.get<RefreshTelvaTiaUseCase>()
                val addMelriNiaModeSmartCardUseCase = scope.get<AddMelriNiaModeSmartCardUseCase>()
                // refreshCapabilities is bound to the selected-vehicle repository's refreshStatus,
                // while refreshCapabilitiesUseCase is the separate use case's invoke.
                // saveNotificationFlow is bound to refreshSmartCards. Swapping references whose
                // function types match would still compile but would change which call runs.
                NotificationHandler(
                    notificationMapper = NotificationMapper,
                    capabilityStatusFlow = selectedVehicleRepository::capabilityStatusFlow,
                    notificationFlow = notificationRepository::notificationFlow,
                    refreshCapabilities = selectedVehicleRepository::refreshStatus,
                    vehicleFlow = selectedVehicleRepository::vehicleFlow,
                    saveNotificationFlow = smartCardsRepository::refreshSmartCards,
                    refreshCapabilitiesUseCase = refreshCapabilitiesUseCase::invoke,
                    refreshGarage = garageRepository::refreshGarage,
                    refreshTelvaTiaUseCase = refreshTelvaTiaUseCase::invoke,
                    addMelriNiaModeSmartCardUseCase = addMelriNiaModeSmartCardUseCase::invoke,
                )
            }

            12 -> {
                val scope = p1 as Scope
                // The push-permission store and both repositories are resolved once and kept by
                // the new object.
                ShouldShowFirstTimeNotificationPopUp(
                    pushStore = scope.get<PushNotificationsPermissionStore>(),
                    selectedVehicleRepository = scope.get<SelectedVehicleRepository>(),
                    garageRepository = scope.get<GarageRepository>(),
                )
            }

            13 -> {
                val scope = p1 as Scope
                // Construction is delegated to provideRegisterUseCase, which receives the whole
                // scope and resolves its own dependencies.
                provideRegisterUseCase(scope = scope)
            }

            14 -> {
                // The provider takes no scope, so p1 is not used here.
                provideGetRemoteMessageFromData()
            }

            15 -> {
                val scope = p1 as Scope
                // The order of these lookups only matters for which missing dependency is reported
                // first. The named arguments below make the constructor call independent of it.
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val coroutineScope = scope.get<CoroutineScope>()
                val torneToLocalDataSource = scope.get<TorneToLocalDataSource>()
                val vehicleStatusLocalDataSource = scope.get<VehicleStatusLocalDataSource>()
                val chargeModeSettingsLocalDataSource = scope.get<ChargeModeSettingsLocalDataSource>()
                val chargingSettingsLocalDataSource = scope.get<ChargingSettingsLocalDataSource>()
                val chargingCareSettingsLocalDataSource = scope.get<ChargingCareSettingsLocalDataSource>()
                val chargingStatusLocalDataSource = scope.get<ChargingStatusLocalDataSource>()
                val jalnoRoLocalDataSource = scope.get<JalnoRoLocalDataSource>()
                val remoteIxdaTorLocalDataSource = scope.get<RemoteIxdaTorLocalDataSource>()
                val ventilationLocalDataSource = scope.get<VentilationLocalDataSource>()
                val auxiliaryHeatingLocalDataSource = scope.get<AuxiliaryHeatingLocalDataSource>()
                val hybridAuxiliaryHeatingLocalDataSource = scope.get<HybridAuxiliaryHeatingLocalDataSource>()
                val climatisationSettingsLocalDataSource = scope.get<ClimatisationSettingsLocalDataSource>()
                val climatisationStatusLocalDataSource = scope.get<ClimatisationStatusLocalDataSource>()
                val climatisationTimersLocalDataSource = scope.get<ClimatisationTimersLocalDataSource>()
                val windowHeatingLocalDataSource = scope.get<WindowHeatingLocalDataSource>()
                val vehicleService = scope.get<VehicleService>()
                val requestsStore = scope.get<RequestsStore>()
                val getNowUseCase = scope.get<GetNowUseCase>()
                // Each local data source is passed as an instance. The current time comes from
                // getNowUseCase::invoke, so every time the repository asks for the time it goes
                // through that use case rather than a value fixed here.
                PendingRequestsRepositoryImpl(
                    coroutineScope = coroutineScope,
                    climatisationSettingsLocalDataSource = climatisationSettingsLocalDataSource,
                    climatisationStatusLocalDataSource = climatisationStatusLocalDataSource,
                    climatisationTimersLocalDataSource = climatisationTimersLocalDataSource,
                    windowHeatingLocalDataSource = windowHeatingLocalDataSource,
                    ventilationLocalDataSource = ventilationLocalDataSource,
                    auxiliaryHeatingLocalDataSource = auxiliaryHeatingLocalDataSource,
                    hybridAuxiliaryHeatingLocalDataSource = hybridAuxiliaryHeatingLocalDataSource,
                    chargingStatusLocalDataSource = chargingStatusLocalDataSource,
                    chargingSettingsLocalDataSource = chargingSettingsLocalDataSource,
                    chargeModeSettingsLocalDataSource = chargeModeSettingsLocalDataSource,
                    torneToLocalDataSource = torneToLocalDataSource,
                    chargingCareSettingsLocalDataSource = chargingCareSettingsLocalDataSource,
                    vehicleStatusLocalDataSource = vehicleStatusLocalDataSource,
                    jalnoRoLocalDataSource = jalnoRoLocalDataSource,
                    remoteIxdaTorLocalDataSource = remoteIxdaTorLocalDataSource,
                    selectedVehicleVinStore = selectedVehicleVinStore,
                    vehicleService = vehicleService,
                    requestStore = requestsStore,
                    dateTimeProvider = getNowUseCase::invoke,
                )
            }

            16 -> {
                val scope = p1 as Scope
                val vehicleService = scope.get<VehicleService>()
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val garageStore = scope.get<GarageStore>()
                val cacheStorage = scope.get<CacheStorage>()
                val coroutineScope = scope.get<CoroutineScope>()
                val requestsStore = scope.get<RequestsStore>()
                // A new status mapper is built for each repository from the
                // ChargingCalibrationMapper in the scope. By contrast, capabilityStatusMapper
                // below is passed as the object itself.
                val vehicleStatusMapper = VehicleStatusMapper(scope.get<ChargingCalibrationMapper>())
                // Dispatchers.IO is passed in directly rather than resolved from the scope, so a
                // scope definition cannot replace it.
                val coroutineDispatcher = Dispatchers.IO
                val torneToLocalDataSource = scope.get<TorneToLocalDataSource>()
                val vehicleStatusLocalDataSource = scope.get<VehicleStatusLocalDataSource>()
                val chargeModeSettingsLocalDataSource = scope.get<ChargeModeSettingsLocalDataSource>()
                val chargingCareSettingsLocalDataSource = scope.get<ChargingCareSettingsLocalDataSource>()
                val jalnoRoLocalDataSource = scope.get<JalnoRoLocalDataSource>()
                val remoteIxdaTorLocalDataSource = scope.get<RemoteIxdaTorLocalDataSource>()
                val ventilationLocalDataSource = scope.get<VentilationLocalDataSource>()
                val auxiliaryHeatingLocalDataSource = scope.get<AuxiliaryHeatingLocalDataSource>()
                val hybridAuxiliaryHeatingLocalDataSource = scope.get<HybridAuxiliaryHeatingLocalDataSource>()
                val vehicleTelvaTiaStore = scope.get<VehicleTelvaTiaStore>()
                val climatisationSettingsLocalDataSource = scope.get<ClimatisationSettingsLocalDataSource>()
                val climatisationStatusLocalDataSource = scope.get<ClimatisationStatusLocalDataSource>()
                val climatisationTimersLocalDataSource = scope.get<ClimatisationTimersLocalDataSource>()
                val chargingSettingsLocalDataSource = scope.get<ChargingSettingsLocalDataSource>()
                val chargingStatusLocalDataSource = scope.get<ChargingStatusLocalDataSource>()
                val windowHeatingLocalDataSource = scope.get<WindowHeatingLocalDataSource>()
                val ventilationTimersLocalDataSource = scope.get<VentilationTimersLocalDataSource>()
                val auxiliaryTordaLorLocalDataSource = scope.get<AuxiliaryTordaLorLocalDataSource>()
                // Koin looks this up by the LocalDataSource class; the VehicleHealthStatus type
                // argument is erased and plays no part in the key.
                val localDataSource = scope.get<LocalDataSource<VehicleHealthStatus>>()
                val departureProfilesLocalDataSource = scope.get<DepartureProfilesLocalDataSource>()
                // The locale use case is wrapped in a lambda below, so the locale is fetched each
                // time the repository calls it rather than once here.
                val getUserLocaleUseCase = scope.get<GetUserLocaleUseCase>()
                val requestManagerFactory = scope.get<RequestManagerFactory>()
                // Both KoinFeatureLookup arguments are passed as functions, so the repository gets
                // each Boolean when it calls them instead of a value frozen during construction.
                SelectedVehicleRepositoryImpl(
                    vehicleService = vehicleService,
                    selectedVehicleVinStore = selectedVehicleVinStore,
                    garageStore = garageStore,
                    requestsStore = requestsStore,
                    vehicleStatusMapper = vehicleStatusMapper,
                    capabilityStatusMapper = CapabilityStatusMapper,
                    cacheStorage = cacheStorage,
                    coroutineScope = coroutineScope,
                    dispatcher = coroutineDispatcher,
                    isEngineTypeMappingEnabledUseCase = KoinFeatureLookup(scope, 28) as () -> Boolean,
                    chargeModeSettingsLocalDataSource = chargeModeSettingsLocalDataSource,
                    chargingSettingsLocalDataSource = chargingSettingsLocalDataSource,
                    chargingCareSettingsLocalDataSource = chargingCareSettingsLocalDataSource,
                    vehicleStatusLocalDataSource = vehicleStatusLocalDataSource,
                    chargingStatusLocalDataSource = chargingStatusLocalDataSource,
                    torneToLocalDataSource = torneToLocalDataSource,
                    jalnoRoLocalDataSource = jalnoRoLocalDataSource,
                    ventilationLocalDataSource = ventilationLocalDataSource,
                    auxiliaryHeatingLocalDataSource = auxiliaryHeatingLocalDataSource,
                    hybridAuxiliaryHeatingLocalDataSource = hybridAuxiliaryHeatingLocalDataSource,
                    climatisationStatusLocalDataSource = climatisationStatusLocalDataSource,
                    climatisationSettingsLocalDataSource = climatisationSettingsLocalDataSource,
                    climatisationTimersLocalDataSource = climatisationTimersLocalDataSource,
                    departureProfilesLocalDataSource = departureProfilesLocalDataSource,
                    ventilationTimersLocalDataSource = ventilationTimersLocalDataSource,
                    auxiliaryTordaLorLocalDataSource = auxiliaryTordaLorLocalDataSource,
                    windowHeatingLocalDataSource = windowHeatingLocalDataSource,
                    remoteIxdaTorLocalDataSource = remoteIxdaTorLocalDataSource,
                    vehicleTelvaTiaStore = vehicleTelvaTiaStore,
                    vehicleHealthStatusLocalDataSource = localDataSource,
                    getUserLocaleUseCase = { getUserLocaleUseCase() },
                    isRateLimitEnabled = KoinFeatureLookup(scope, 29) as () -> Boolean,
                    requestManagerFactory = requestManagerFactory,
                )
            }

            17 -> {
                val scope = p1 as Scope
                // androidContext() returns the Android Context registered with Koin and throws if
                // none was registered.
                provideServiceInfoProvider(context = scope.androidContext())
            }

            18 -> {
                val scope = p1 as Scope
                // CoordinatesMapper is created new for each repository, while AddressMapper and
                // Moshi come from the scope.
                VehicleNavigationRepositoryImpl(
                    vehicleService = scope.get<VehicleService>(),
                    navigationService = scope.get<NavigationService>(),
                    selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>(),
                    addressMapper = scope.get<AddressMapper>(),
                    coordinatesMapper = CoordinatesMapper(),
                    moshi = scope.get<Moshi>(),
                )
            }

            19 -> {
                val scope = p1 as Scope
                // The Coordinates serializer is made nullable, so a null location can be written
                // to and read back from the cache storage. The editor is the
                // CacheStorageEditorImpl object, which every repository built here shares.
                LocationRepositoryImpl(
                    locationService = scope.get<LocationService>(),
                    permissionService = scope.get<PermissionService>(),
                    serializer = KotlinSerializer(Coordinates.serializer().nullable),
                    storage = scope.get<CacheStorage>(),
                    storageEditor = CacheStorageEditorImpl,
                )
            }

            20 -> {
                val scope = p1 as Scope
                val smartCardsService = scope.get<SmartCardsService>()
                val userStore = scope.get<UserStore>()
                val vinStore = scope.get<SelectedVehicleVinStore>()
                val smartCardsStore = scope.get<SmartCardsStore>()
                val localSmartCardsStore = scope.get<LocalSmartCardsStore>()
                val userLegalSettingsStore = scope.get<UserLegalSettingsStore>()
                // SmartCardsMapper is new for each repository. Legal settings arrive as a bound
                // reference to the store's asFlow, so the repository observes the store instance
                // resolved above.
                SmartCardsRepositoryImpl(
                    userStore = userStore,
                    selectedVehicleVinStore = vinStore,
                    smartCardsStore = smartCardsStore,
                    localSmartCardsStore = localSmartCardsStore,
                    smartCardsService = smartCardsService,
                    smartCardsMapper = SmartCardsMapper(),
                    mappers = UserProfileMappers,
                    getUserLegalSettingsFlow = userLegalSettingsStore::asFlow,
                )
            }

            21 -> {
                val scope = p1 as Scope
                val secondaryUserInvitationsService = scope.get<SecondaryUserInvitationsService>()
                val secondaryUserInvitationsStore = scope.get<SecondaryUserInvitationsStore>()
                val garageStore = scope.get<GarageStore>()
                // The mapper is created here for each repository; the other dependencies are
                // resolved from the scope and held as instances.
                SecondaryUserInvitationsRepositoryImpl(
                    secondaryUserInvitationsStore = secondaryUserInvitationsStore,
                    secondaryUserInvitationsService = secondaryUserInvitationsService,
                    secondaryUserInvitationsMapper = SecondaryUserInvitationsMapper(),
                    garageStore = garageStore,
                    moshi = scope.get<Moshi>(),
                )
            }

            22 -> {
                val scope = p1 as Scope
                val eldaVoService = scope.get<EldaVoService>()
                val eldaVoStore = scope.get<EldaVoStore>()
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val requestsStore = scope.get<RequestsStore>()
                val eldaVoStateMapper = scope.get<EldaVoStateMapper>()
                val jalnoRoLocalDataSource = scope.get<JalnoRoLocalDataSource>()
                val auxiliaryHeatingLocalDataSource = scope.get<AuxiliaryHeatingLocalDataSource>()
                val auxiliaryTordaLorLocalDataSource = scope.get<AuxiliaryTordaLorLocalDataSource>()
                val hybridAuxiliaryHeatingLocalDataSource = scope.get<HybridAuxiliaryHeatingLocalDataSource>()
                val tracing = scope.get<TracingDelegate>()
                // ClimaTimerMapper is passed as the object itself. All stores and data sources are
                // resolved before construction, so a missing one fails before the repository
                // exists.
                EldaVoRepositoryImpl(
                    service = eldaVoService,
                    eldaVoStateMapper = eldaVoStateMapper,
                    eldaVoStore = eldaVoStore,
                    selectedVehicleVinStore = selectedVehicleVinStore,
                    requestsStore = requestsStore,
                    jalnoRoLocalDataSource = jalnoRoLocalDataSource,
                    auxiliaryHeatingLocalDataSource = auxiliaryHeatingLocalDataSource,
                    auxiliaryTordaLorLocalDataSource = auxiliaryTordaLorLocalDataSource,
                    hybridAuxiliaryHeatingLocalDataSource = hybridAuxiliaryHeatingLocalDataSource,
                    climaMapper = ClimaTimerMapper,
                    tracingDelegate = tracing,
                )
            }

            23 -> {
                val scope = p1 as Scope
                // Wraps the plugin container resolved from the scope.
                PluginRepositoryImpl(plugins = scope.get<PluginsContainer>())
            }

            24 -> {
                // Each call creates a new UserStore over a new store with a null default. Two
                // resolutions of this definition share no data unless the definition is registered
                // so that it is built only once.
                UserStore(store = Store.Factory.inMemory(default = null))
            }

            25 -> {
                val scope = p1 as Scope
                val appStore = scope.get<EnvironmentStore>()
                val guestInfoForVinStore = scope.get<GuestInfoForVinShownStore>()
                val locationDeactivatedModalStore = scope.get<LocationDeactivatedModalStore>()
                val pushNotificationsPermissionStore = scope.get<PushNotificationsPermissionStore>()
                val outdatedSDKDialogShownTimestampStore = scope.get<OutdatedSDKDialogShownTimestampStore>()
                val intelligentPowerSavingModalShownStore = scope.get<IntelligentPowerSavingModalShownStore>()
                val dataSavingModalShownStore = scope.get<DataSavingModalShownStore>()
                val gdcMissingDialogShownStore = scope.get<GdcMissingDialogShownStore>()
                val requestsStore = scope.get<RequestsStore>()
                val deferredDeeplinkStore = scope.get<DeferredDeeplinkStore>()
                // KeyGenerator is an import alias for UserKeyProvider; only its generateKeyFor is
                // passed on, as a bound reference.
                val keyGenerator = scope.get<KeyGenerator>()
                val identityKit = scope.get<IdentityKit>()
                val storeCleanUp = scope.get<StoreCleanUp>()
                val cacheStorage = scope.get<CacheStorage>()
                val databaseCleanUp = scope.get<DatabaseCleanUp>()
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val environmentMapper = EnvironmentMapper()
                // token() is called during construction, and deleteIdkToken is bound to the object
                // returned here. Later deletions act on that object, not on a token looked up at
                // deletion time.
                val idKitToken = identityKit.token()
                val vehicleImageLoader = scope.get<VehicleImageLoader>()
                // subscriptionStore is a new store for each repository, defaulting to a FREE
                // subscription. The five clean-up callbacks are bound references, so the
                // repository calls these exact store, cache, database, image and token instances.
                AppRepositoryImpl(
                    appStore = appStore,
                    guestInfoForVinStore = guestInfoForVinStore,
                    deferredDeeplinkStore = deferredDeeplinkStore,
                    locationDeactivatedModalStore = locationDeactivatedModalStore,
                    pushNotificationsPermissionStore = pushNotificationsPermissionStore,
                    outdatedSDKDialogShownTimestampStore = outdatedSDKDialogShownTimestampStore,
                    intelligentPowerSavingModalShownStore = intelligentPowerSavingModalShownStore,
                    dataSavingModalShownStore = dataSavingModalShownStore,
                    gdcMissingDialogShownStore = gdcMissingDialogShownStore,
                    requestsStore = requestsStore,
                    subscriptionStore = Store.Factory.inMemory(default = Subscription(SubscriptionType.FREE)),
                    environmentMapper = environmentMapper,
                    selectedVehicleVinStore = selectedVehicleVinStore,
                    generateKeyFor = keyGenerator::generateKeyFor,
                    deleteIdkToken = idKitToken::deleteToken,
                    cleanStores = storeCleanUp::clean,
                    cleanCache = cacheStorage::clean,
                    cleanDatabases = databaseCleanUp::clean,
                    cleanUpImages = vehicleImageLoader::cleanUnCache,
                )
            }

            26 -> {
                // Same pattern as branch 24: a new GarageStore with a null default on every call.
                GarageStore(store = Store.Factory.inMemory(default = null))
            }

            27 -> {
                val scope = p1 as Scope
                // A new MarketConfigMapper is built for each repository; the service comes from
                // the scope.
                MarketConfigRepositoryImpl(
                    marketConfigService = scope.get<MarketConfigService>(),
                    mapper = MarketConfigMapper(),
                )
            }

            28 -> {
                val scope = p1 as Scope
                val vehicleService = scope.get<VehicleService>()
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val requestsStore = scope.get<RequestsStore>()
                // TorneToMapper is passed as the object itself, while DepartureProfileMapper is
                // resolved from the scope.
                TorneToRepositoryImpl(
                    vehicleService = vehicleService,
                    selectedVehicleVinStore = selectedVehicleVinStore,
                    torneToMapper = TorneToMapper,
                    departureProfileMapper = scope.get<DepartureProfileMapper>(),
                    requestStore = requestsStore,
                    torneToLocalDataSource = scope.get<TorneToLocalDataSource>(),
                    departureProfilesLocalDataSource = scope.get<DepartureProfilesLocalDataSource>(),
                    pendingRdpLocationLocalDataSource = scope.get<PendingRdpLocalDataSource>(),
                    tracingDelegate = scope.get<TracingDelegate>(),
                )
            }

            else -> {
                // Reached for index 29 and for every index not matched above.
                val scope = p1 as Scope
                val poiCacheDao = scope.get<PoiCacheDao>()
                val coroutineScope = scope.get<CoroutineScope>()
                val favoriteStationService = scope.get<FavoriteStationsService>()
                val poiSearchService = scope.get<PoiSearchService>()
                // No sizeOf override is given, so Android's LruCache counts each entry as size 1.
                // With a maximum size of 2000, it holds up to 2000 entries and evicts the least
                // recently used beyond that. The cache lives as long as this repository and is not
                // shared with other instances.
                val poiCache = LruCache<Any, Any>(2000)
                // plus keeps the shared scope's Job and sets the dispatcher to IO. POI work
                // therefore runs on the IO dispatcher but is still cancelled when the shared scope
                // is cancelled.
                val poiCoroutineScope = coroutineScope + Dispatchers.IO
                // The mapper gets the device-locale use case resolved now and keeps it for the
                // repository's lifetime.
                val poisMapper = PoisMapper(getCurrentDeviceLocale = scope.get<GetCurrentDeviceLocale>())
                val getNowUseCase = scope.get<GetNowUseCase>()
                // getCachedPoi and storePoi are bound to the LruCache's get and put. LruCache.get
                // returns null on a miss, and both calls throw NullPointerException for null keys,
                // put also for null values. The filter delegate calls getNowUseCase each time it
                // checks, so "open now" uses the current time.
                PoisRepositoryImpl(
                    poiSearchService = poiSearchService,
                    poisMapper = poisMapper,
                    poiCacheDao = poiCacheDao,
                    coroutineScope = poiCoroutineScope,
                    getCachedPoi = poiCache::get,
                    storePoi = poiCache::put,
                    favoriteStationService = favoriteStationService,
                    filterDelegate = IsOpenNowFilterDelegate { getNowUseCase() },
                )
            }
        }
    }
}
