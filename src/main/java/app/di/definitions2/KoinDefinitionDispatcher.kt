/*
 * Creates the objects behind Koin definitions: each instance of the class is a `(Scope,
 * ParametersHolder) -> Any` factory, and the index fixed at construction picks one branch of a
 * `when`. Each branch looks up its dependencies in the scope it is given and then builds a use
 * case, view model, handler, cache, image loader or constant from them. The `ParametersHolder` is
 * never read, so parameters passed at lookup time have no effect. Indices 0 to 28 each have their
 * own branch, and any other value falls through to the app-widget vehicle image loader.
 */
package app.di.definitions2

import com.daldazo.domain.models.remoteconfig.OutdatedSDKVersionItem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import android.app.Application
import app.bridge2.SuspendFunctionAdapter
import app.di.definitions.ViewModelActionReference
import app.di2.RepositoryFlowGetter
import app.galsatro.ui.GalsaTroViewModelForwarder
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.lorvenia.plugin.Event
import app.di.definitions.ViewModelActionReference as ValueSupplier
import com.google.android.play.core.appupdate.AppUpdateManager
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.TimeStampProviderImpl
import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.app.GetIsVehicleOnlineUseCase
import com.daldazo.domain.app.GetSingleRequestStatusFlowUseCase
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.domain.app.ShouldEducateGuestUserUseCase
import com.daldazo.domain.app.ShouldLocationDeactivatedModalUseCase
import com.daldazo.domain.app.ShouldShowOutdatedSDKDialogUseCase
import com.daldazo.domain.app.TrackRequestStatusUseCase
import com.daldazo.domain.biometric.GetEldaVoWhenBiometricIsSupportedAndReady
import com.daldazo.domain.home.GetBannerMessageFlowUseCase
import com.daldazo.domain.home.GetVinsWithRecommendationCardsFlowUseCase
import com.daldazo.domain.home.GetWidgetsFlowUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.legals.GetRequestConsentTypeToBravoVioUseCase
import com.daldazo.domain.legals.HasLegalTextUpdatesUseCase
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.notification.RegisterDeviceUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.BiometricRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.update.CheckAppUpdateUseCase
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.domain.vehicle.GetLastVehicleContactTimestampUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.lib.ui.message.RequestStatusToSuccessStateMapper
import com.daldazo.lib.ui.message.SuccessMessageHandler
import com.daldazo.rootdetection.domain.UseCaseRootDetection
import com.daldazo.service.http.config.HttpLogLevel
import com.daldazo.service.image.CoilCacheFactory
import com.daldazo.ui.qrcodescanner.ScanCodeActivity
import com.daldazo.lorvenia.KoinHandler
import com.daldazo.lorvenia.SingleActivityViewModel
import com.daldazo.lorvenia.bouncer.BouncerViewModel
import com.daldazo.lorvenia.di.appDomainModule
import com.daldazo.lorvenia.di.appModule
import com.daldazo.lorvenia.di.biometricDomainModule
import com.daldazo.lorvenia.di.homeDomainModule
import com.daldazo.lorvenia.di.imageLoaderModule
import com.daldazo.lorvenia.di.provideAppWidgetVehicleImageLoader
import com.daldazo.lorvenia.di.provideDefaultImageLoader
import com.daldazo.lorvenia.di.provideVehicleImageLoader
import com.daldazo.lorvenia.error.HandleErrorViewModel
import com.daldazo.lorvenia.error.RequestStatusToErrorStateMapper
import com.daldazo.lorvenia.notifications.ExternalNotificationSettingsViewModel
import com.daldazo.lorvenia.plugin.internal.HandlePluginEventUseCase
import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds one Koin definition; [definitionIndex] selects which one.
 */
internal class KoinDefinitionDispatcher(
    private val definitionIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Runs every time Koin resolves the definition it backs. Branches that call a constructor
     * build a new object on each call, so whether callers share one instance depends on how the
     * definition is registered (for example single or factory), not on this method. The return
     * type is `Any`, so the compiler does not check that a branch's type matches the type the
     * definition was declared with.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (definitionIndex) {
            // Passes the selected-vehicle repository wrapped in a getter rather than a flow read
            // now, so the use case gets the flow only when it calls the function. Alongside it
            // goes a `ConfigFlagSupplier` that keeps this scope.
            0 -> {
                val module = appDomainModule
                val selectedVehicleRepository =
                    scope.get<SelectedVehicleRepository>(null, null)
                // Casting to a generic function type is checked at runtime only as `Function0`.
                // Because `Flow<AsyncResult<VehicleStatus>>` is erased, a wrong element type shows
                // up only later, when the flow is collected.
                GetIsVehicleOnlineUseCase(
                    RepositoryFlowGetter(selectedVehicleRepository, 7) as () -> Flow<AsyncResult<VehicleStatus>>,
                    ConfigFlagSupplier(scope, 1)
                )
            }

            1 -> {
                val module = appDomainModule
                val appRepository = scope.get<AppRepository>(null, null)
                // With a null qualifier and null parameters this asks for the unqualified
                // definition of the type. It does the same as the reified `get` above, and if no
                // such definition exists Koin throws when resolving.
                val selectedVehicleRepository = scope.get(
                    SelectedVehicleRepository::class,
                    null,
                    null
                ) as SelectedVehicleRepository
                ShouldLocationDeactivatedModalUseCase(appRepository, selectedVehicleRepository)
            }

            2 -> {
                val module = appDomainModule
                // `androidContext()` needs the Koin application to have been started with an
                // Android context and throws otherwise. Every branch that calls it has this
                // requirement.
                GetCurrentDeviceLocale(scope.androidContext())
            }

            3 -> {
                val module = appDomainModule
                TimeStampProviderImpl()
            }

            4 -> {
                val module = appDomainModule
                GetNowUseCase()
            }

            5 -> {
                val module = appModule
                // Returns the `Disabled` value itself rather than building anything.
                HttpLogLevel.Disabled
            }

            6 -> {
                val module = appModule
                DeepLinkAccessGrantor()
            }

            7 -> {
                val module = appModule
                ErrorMapper(scope.get(StringProvider::class, null, null) as StringProvider)
            }

            8 -> {
                val module = appModule
                BottomNavNavigator()
            }

            9 -> {
                val module = appModule
                // All three dependencies are resolved before the constructor runs, so if any of
                // them is missing the lookup fails and no handler is built.
                val getSuccessMessagesUseCase =
                    scope.get(
                        GetSuccessMessagesUseCase::class,
                        null,
                        null
                    ) as GetSuccessMessagesUseCase
                val requestStatusToSuccessStateMapper = scope.get(
                    RequestStatusToSuccessStateMapper::class,
                    null,
                    null
                ) as RequestStatusToSuccessStateMapper
                val stringProvider = scope.get(
                    StringProvider::class,
                    null,
                    null
                ) as StringProvider
                SuccessMessageHandler(
                    getSuccessMessagesUseCase,
                    requestStatusToSuccessStateMapper,
                    stringProvider
                )
            }

            10 -> {
                val module = appModule
                val scoped = scope.get(
                    UseCaseRootDetection::class, null, null
                ) as UseCaseRootDetection
                // The root-detection use case is the only dependency this view model gets from the
                // scope.
                SingleActivityViewModel(scoped)
            }

            11 -> {
                val module = appModule
                val getBannerMessageFlowUseCase = scope.get(
                    GetBannerMessageFlowUseCase::class,
                    null,
                    null
                ) as GetBannerMessageFlowUseCase
                val stringProvider = scope.get(
                    StringProvider::class,
                    null,
                    null
                ) as StringProvider
                BannerMessageHandler(getBannerMessageFlowUseCase, stringProvider)
            }

            12 -> {
                val module = appModule
                // The token repository and the selected-vehicle repository are resolved separately
                // and handed over as objects, not as function references.
                val repository = scope.get(
                    TokenRepository::class, null, null
                ) as TokenRepository

                val selectedVehicleRepository = scope.get(
                    SelectedVehicleRepository::class,
                    null,
                    null
                ) as SelectedVehicleRepository
                ExternalNotificationSettingsViewModel(repository, selectedVehicleRepository)
            }

            13 -> {
                val module = appModule
                BannerMessageDispatcher()
            }

            14 -> {
                val module = appModule
                // The bound reference holds the companion object, so no `ScanCodeActivity`
                // instance is needed to build this definition.
                val companion = ScanCodeActivity.Companion
                FunctionWrapper(companion::contract)
            }

            15 -> {
                val module = appModule
                val repository = scope.get(
                    TokenRepository::class, null, null
                ) as TokenRepository

                // Every dependency of the bouncer view model is resolved before construction, so a
                // missing definition fails here rather than partway through building the view
                // model.
                val getRequestConsentTypeToBravoVioUseCase =
                    scope.get(
                        GetRequestConsentTypeToBravoVioUseCase::class,
                        null,
                        null
                    ) as GetRequestConsentTypeToBravoVioUseCase

                val hasLegalTextUpdatesUseCase =
                    scope.get(
                        HasLegalTextUpdatesUseCase::class,
                        null,
                        null
                    ) as HasLegalTextUpdatesUseCase

                val getLegalTextKeysToReconsentToUseCase =
                    scope.get(
                        GetLegalTextKeysToReconsentToUseCase::class,
                        null,
                        null
                    ) as GetLegalTextKeysToReconsentToUseCase

                val scoped: AppRepository =
                    scope.get<AppRepository>(null, null) as AppRepository

                // Despite its name, this variable holds the `RegisterDeviceUseCase` instance; only
                // its `invoke` member is passed on below.
                val invoke =
                    scope.get<RegisterDeviceUseCase>(null, null) as RegisterDeviceUseCase

                val handlePluginEventUseCase = scope.get(
                    HandlePluginEventUseCase::class,
                    null,
                    null
                ) as HandlePluginEventUseCase

                val openIdConfigRepository = scope.get(
                    OpenIdConfigRepository::class,
                    null,
                    null
                ) as OpenIdConfigRepository

                // The account repository is requested twice in the same way. One result feeds the
                // flow getter and the other feeds the forwarder that is cast to a suspend
                // function.
                val repository1 =
                    scope.get<AccountRepository>(null, null) as AccountRepository
                val accountRepository = scope.get<AccountRepository>(null, null) as AccountRepository

                // The twelve arguments are positional and must follow the constructor's order.
                // Bound references such as `repository::isAuthenticated` hold the receivers
                // resolved above, so the view model keeps calling those same instances for its
                // whole lifetime. The casts on the adapter objects check only the function arity
                // and not the erased parameter or result types.
                BouncerViewModel(
                    repository::isAuthenticated,
                    scoped::environmentFlow,
                    getRequestConsentTypeToBravoVioUseCase,
                    hasLegalTextUpdatesUseCase,
                    invoke::invoke,
                    getLegalTextKeysToReconsentToUseCase::invoke,
                    GalsaTroViewModelForwarder(handlePluginEventUseCase, 28) as (Event) -> Unit,
                    openIdConfigRepository::refreshIfNeeded,
                    RepositoryFlowGetter(repository1, 15) as () -> Flow<List<VwAccount>>,
                    scoped::updateEnvironment,
                    GalsaTroViewModelForwarder(accountRepository, 29) as suspend () -> Result<Unit>,
                    ConfigFlagSupplier(scope, 10)
                )
            }

            16 -> {
                val module = appModule
                val stringProvider = scope.get(
                    StringProvider::class, null, null
                ) as StringProvider

                val getSingleRequestStatusFlowUseCase = scope.get(
                    GetSingleRequestStatusFlowUseCase::class,
                    null,
                    null
                ) as GetSingleRequestStatusFlowUseCase

                val appRepository =
                    scope.get<AppRepository>(null, null) as AppRepository

                // Built here with the same `StringProvider` instead of being resolved, so each
                // view model created by this branch gets its own mapper.
                val requestStatusToErrorStateMapper = RequestStatusToErrorStateMapper(stringProvider)

                val scoped: TrackRequestStatusUseCase =
                    scope.get<TrackRequestStatusUseCase>(
                        null,
                        null
                    ) as TrackRequestStatusUseCase

                // `getSingleRequestStatusFlowUseCase::invoke` and `appRepository::removeRequestId`
                // are bound references. The view model calls those members on the instances
                // resolved above, not on anything it looks up later.
                HandleErrorViewModel(
                    stringProvider,
                    getSingleRequestStatusFlowUseCase::invoke,
                    requestStatusToErrorStateMapper,
                    appRepository::removeRequestId,
                    SuspendFunctionAdapter(scoped, 20) as suspend (SingleRequestStatus) -> Unit
                )
            }

            17 -> {
                val module = appModule
                val scoped = scope.get(
                    AppUpdateManager::class, null, null
                ) as AppUpdateManager

                // Both update use cases are built around the same `AppUpdateManager`, and only
                // their `execute` references are passed on. The use case objects are not
                // registered, so they can be reached only through those references.
                val checkAppUpdateUseCase = CheckAppUpdateUseCase(
                    scoped
                )::execute

                val installStateUpdatedFlowUseCase =
                    InstallStateUpdatedFlowUseCase(
                        scoped
                    )::execute

                // Unlike the two use cases above, the update delegate comes from the scope, so its
                // lifetime follows its own registration.
                val scoped2:PlayStoreUpdateDelegate = scope.get<PlayStoreUpdateDelegate>(null, null) as PlayStoreUpdateDelegate

                ForceInAppUpdateViewModel(
                   checkAppUpdateUseCase,
                   installStateUpdatedFlowUseCase,
                   scoped2
                )
            }

            18 -> {
                val module = appModule
                val application = scope.get(
                    Application::class, null, null
                ) as Application
                // Resolves `Application` by class instead of calling `androidContext()`, so it
                // needs an `Application` definition in the scope.
                KoinHandler(application)
            }

            19 -> {
                val module = biometricDomainModule
                // The Elda-vo repository is resolved first but passed second; the argument order
                // follows the constructor, not the lookup order.
                val eldaVoRepository = scope.get<EldaVoRepository>(null, null) as EldaVoRepository
                val biometricRepository = scope.get<BiometricRepository>(null, null) as BiometricRepository
                GetEldaVoWhenBiometricIsSupportedAndReady(biometricRepository, eldaVoRepository)
            }

            20 -> {
                val module = homeDomainModule
                val repository =
                    scope.get(
                        TokenRepository::class,
                        null,
                        null
                    ) as TokenRepository

                val pluginRepository = scope.get(
                    PluginRepository::class,
                    null,
                    null
                ) as PluginRepository

                val selectedVehicleRepository = scope.get(
                    SelectedVehicleRepository::class,
                    null,
                    null
                ) as SelectedVehicleRepository

                // `isAuthenticated()` is called once and `vehicleFlow` is read once, here at
                // construction. The use case therefore gets these flow objects directly, unlike
                // branches 0 and 15, which pass functions the consumer calls later.
                val isAuthenticated : Flow<Boolean> = repository.isAuthenticated()
                val vehicleFlow : Flow<Vehicle?> = selectedVehicleRepository.vehicleFlow

                GetWidgetsFlowUseCase(pluginRepository, isAuthenticated, vehicleFlow)
            }

            21 -> {
                val module = homeDomainModule
                val selectedVehicleRepository = scope.get(
                    SelectedVehicleRepository::class, null, null
                ) as SelectedVehicleRepository
                // The selected-vehicle repository is the only dependency this use case has.
                GetLastVehicleContactTimestampUseCase(selectedVehicleRepository)
            }

            22 -> {
                val module = homeDomainModule
                val appRepository =
                    scope.get<AppRepository>(null, null) as AppRepository

                val selectedVehicleRepository = scope.get(
                    SelectedVehicleRepository::class,
                    null,
                    null
                ) as SelectedVehicleRepository
                // Needs the same pair of repositories as branch 1, but produces the
                // guest-education use case.
                ShouldEducateGuestUserUseCase(appRepository, selectedVehicleRepository)
            }

            23 -> {
                val module = homeDomainModule
                // The explicit type argument sets what this supplier is declared to supply, since
                // the constructor call alone does not show it.
                val configFlagSupplier = ConfigFlagSupplier<OutdatedSDKVersionItem>(scope, 11)

                val appRepository = scope.get<AppRepository>(null, null) as AppRepository
                ShouldShowOutdatedSDKDialogUseCase(
                    configFlagSupplier,
                    ValueSupplier(appRepository, 13) as () -> String?
                )
            }

            24 -> {
                val module = homeDomainModule
                val scoped = scope.get(
                    PluginRepository::class, null, null
                ) as PluginRepository

                val scoped2 = scope.get(
                    GarageRepository::class,
                    null,
                    null
                ) as GarageRepository

                // `garageFlow` is passed as a reference, so the use case reads the garage flow
                // when it calls the function, not when this branch runs.
                GetVinsWithRecommendationCardsFlowUseCase(
                    scoped,
                    scoped2::garageFlow
                )
            }

            25 -> {
                val module = imageLoaderModule
                // Each call creates a new default cache from the Android context. Branch 26 does
                // the same for vehicle images through a separate factory method.
                CoilCacheFactory.createDefaultCache(scope.androidContext())
            }

            26 -> {
                val module = imageLoaderModule
                // Builds the vehicle image cache through a different factory method from branch
                // 25, from the same Android context.
                CoilCacheFactory.createVehicleImageCache(scope.androidContext())
            }

            27 -> {
                val module = imageLoaderModule
                // The provider receives the whole scope, so its own dependencies are resolved
                // inside it rather than here.
                provideDefaultImageLoader(scope)
            }

            28 -> {
                val module = imageLoaderModule
                // Also receives the scope itself and resolves the vehicle loader's dependencies
                // there.
                provideVehicleImageLoader(scope)
            }

            else -> {
                // Reached by every index not matched above, including negative ones: an index of
                // 29 or 99 builds the app-widget vehicle image loader.
                val module = imageLoaderModule
                provideAppWidgetVehicleImageLoader(scope)
            }
        }
}
