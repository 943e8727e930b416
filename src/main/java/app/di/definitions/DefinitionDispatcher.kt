/*
 * Builds Koin definition instances and runs composable preview bodies through one function object
 * whose integer selector picks the branch. The branches that need collaborators treat the first
 * argument as a Koin Scope, resolve each dependency with get, and pass it to a repository, mapper
 * or service constructor. Those branches ignore the second argument. The composable branches
 * instead read the pair as a Composer and an Int of change flags, and invokeComposable forwards
 * both to one of the private lambdas at the top of the file. Two branches only cast their
 * arguments and return Unit.
 */
package app.di.definitions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di2.RepositoryFlowGetter as CaptureLambda
import com.google.firebase.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.daldazo.UserStore
import com.daldazo.VehicleTelvaTiaStore
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.weather.WeatherData
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.accounts.AccountRepositoryImpl
import com.daldazo.repository.telvatia.TelvaTiaMapper
import com.daldazo.repository.telvatia.VehicleTelvaTiaRepositoryImpl
import com.daldazo.repository.locale.GetUserLocaleUseCase
import com.daldazo.repository.map.GoogleMapsUrlHandler
import com.daldazo.repository.map.MapRepositoryImpl
import com.daldazo.repository.map.RouteMapper
import com.daldazo.repository.mlkit.MLKitConsentRepositoryImpl
import com.daldazo.repository.profile.GetUserIdEmailHelper
import com.daldazo.repository.profile.ProfileRepositoryImpl
import com.daldazo.repository.profile.UserProfileMappers
import com.daldazo.repository.tracing.TracingDelegate
import com.daldazo.repository.tracking.TrackingConsentRepositoryImpl
import com.daldazo.repository.tripstats.TripStatsMapper
import com.daldazo.repository.tripstats.TripStatsRepositoryImpl
import com.daldazo.repository.vehicle.AddressMapper
import com.daldazo.repository.vehicle.status.VehicleHealthMapper
import com.daldazo.repository.weather.WeatherDataMapper
import com.daldazo.repository.weather.WeatherRepositoryImpl
import com.daldazo.service.database.bravovio.LegalTextDao
import com.daldazo.service.geocoder.Geocoder
import com.daldazo.service.http.di.defaultServiceQualifier
import com.daldazo.service.http.places.PlaceService
import com.daldazo.service.http.profile.ProfileService
import com.daldazo.service.http.profile.ProfileV2Service
import com.daldazo.service.http.route.RouteService
import com.daldazo.service.http.tracking.TrackingConsentService
import com.daldazo.service.http.vehicle.activation.VehicleActivationService
import com.daldazo.service.http.vehicle.tripstats.TripStatsService
import com.daldazo.service.http.weather.WeatherService
import com.daldazo.service.notification.DestinationIntentFactory
import com.daldazo.service.notification.FirebaseTokenServiceImpl
import com.daldazo.service.notification.NotificationDisplayServiceImpl
import com.daldazo.service.storage.stores.AccountCookiesStore
import com.daldazo.service.storage.stores.AccountsStore
import com.daldazo.service.storage.stores.DestinationsOverriddenModalShownStore
import com.daldazo.service.storage.stores.Environment
import com.daldazo.service.storage.stores.GoogleMapsConsentStore
import com.daldazo.service.storage.stores.MLKitConsentStore
import com.daldazo.service.storage.stores.MapViewTypeStore
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import com.daldazo.service.storage.stores.TrackingConsentStore
import com.daldazo.service.storage.stores.UserLegalSettingsStore
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.input.CardTextInputPreviewContent
import com.daldazo.ui.input.LabelType
import java.time.LocalDate
import providers.ScopeProvider as ScopeLambda
import technology.veltenor.cat.data.di.createTimedDataValidityHolder
import technology.veltenor.cat.navigation.ui.core.TabFlow
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeDestinationsScreen
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeErrorDestinationsScreen
import technology.veltenor.cat.navigation.ui.core.fakes.GetFakeLoadingDestinationsScreen
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.search.SearchResultItem
import technology.veltenor.cat.norsalia.data.InMemoryTeaserRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import kotlinx.serialization.builtins.nullable
import okhttp3.OkHttpClient

/**
 * Lets selector 16 run TabFlow through invokeComposable.
 */
private val tabFlowContent: @Composable () -> Unit = {
    TabFlow()
}

/**
 * Run by selector 18.
 */
private val errorDestinationsPreview: @Composable () -> Unit = {
    GetFakeErrorDestinationsScreen()
}

/**
 * Run by selector 19.
 */
private val loadingDestinationsPreview: @Composable () -> Unit = {
    GetFakeLoadingDestinationsScreen()
}

/**
 * Run by selector 20 and calls the fake screen with its defaults.
 */
private val destinationsPreview: @Composable () -> Unit = {
    GetFakeDestinationsScreen()
}

/**
 * Same fake screen as destinationsPreview, but it passes true as its only argument. Run by
 * selector 21.
 */
private val destinationsEnabledPreview: @Composable () -> Unit = {
    GetFakeDestinationsScreen(true)
}

/**
 * Run by selector 22.
 */
private val swipeToDeleteBackgroundPreview: @Composable () -> Unit = {
    NavTheme.navBlocks.SwipeToDeleteBackground()
}

/**
 * Because verticalScroll comes first in the chain, the background and the 16 dp padding belong to
 * the scrolled content, so the padding moves with it. Run by selector 28.
 */
private val placeholderCardPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(VwdTheme.semColors.backgroundPrimary)
            .padding(16.dp)
    ) {
        // Passes false here, while the limit-reached sibling passes true and also uses the
        // secondary background.
        CardTextInputPreviewContent(LabelType.Placeholder, false)
    }
}

/**
 * Reached through the else branch, so selector 29 renders it, and so does any selector value not
 * listed, negatives included.
 */
private val placeholderCardLimitReachedPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(VwdTheme.semColors.backgroundSecondary)
            .padding(16.dp)
    ) {
        CardTextInputPreviewContent(LabelType.Placeholder, true)
    }
}

// Runs a composable body with the composer and change flags handed to this dispatcher.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * Shared body for Koin definitions and composable lambdas; [selectorDestination] picks which one runs.
 */
class DefinitionDispatcher(@JvmField val selectorDestination: Int) : (Any?, Any?) -> Any? {
    /**
     * Both parameters are untyped, and each branch casts them to what it expects. A mismatched
     * pair therefore throws ClassCastException at the cast and does not fail later inside a
     * constructor.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The selector is fixed at construction, so one instance always takes the same branch on
        // every call.
        return when (selectorDestination) {
            0 -> {
                // The cast throws if the caller passes anything other than a Scope. Each get that
                // follows throws if its type has no definition visible from that scope.
                val scope = p1 as Scope
                val vehicleActivationService = scope.get<VehicleActivationService>()
                val vehicleTelvaTiaStore = scope.get<VehicleTelvaTiaStore>()
                val telvaTiaMapper = scope.get<TelvaTiaMapper>()
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                // The constructor arguments follow the order in which they were resolved: service,
                // store, mapper, then VIN store.
                VehicleTelvaTiaRepositoryImpl(
                    vehicleActivationService,
                    vehicleTelvaTiaStore,
                    telvaTiaMapper,
                    selectedVehicleVinStore
                )
            }
            1 -> {
                // 3600 seconds is one hour. The limit applies only to the shared Remote Config
                // instance that this branch returns.
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
                // setConfigSettingsAsync returns a Task that is not awaited here. The instance can
                // therefore be returned before the new settings take effect.
                Firebase.remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
                Firebase.remoteConfig
            }
            // The mappers and the use case in branches 2, 4, 6, 7 and 8 have no dependencies, and
            // those branches ignore both arguments.
            2 -> TelvaTiaMapper()
            3 -> {
                val scope = p1 as Scope
                val weatherService = scope.get<WeatherService>()
                val weatherDataMapper = scope.get<WeatherDataMapper>()
                // The third argument's type comes from the constructor parameter. Wrapping the
                // WeatherData serializer with nullable lets a null value be written to
                // CacheStorage and read back without failing.
                WeatherRepositoryImpl(
                    weatherService,
                    weatherDataMapper,
                    // resolved as a Function0 definition from the parameter type
                    scope.get(),
                    KotlinSerializer(WeatherData.serializer().nullable),
                    scope.get<CacheStorage>()
                )
            }
            4 -> WeatherDataMapper()
            5 -> {
                val scope = p1 as Scope
                val selectedVehicleVinStore = scope.get<SelectedVehicleVinStore>()
                val tripStatsMapper = scope.get<TripStatsMapper>()
                val tripStatsService = scope.get<TripStatsService>()
                // The constructor takes the VIN store, then the service, then the mapper. This
                // differs from the order in which they were resolved above.
                TripStatsRepositoryImpl(selectedVehicleVinStore, tripStatsService, tripStatsMapper)
            }
            6 -> TripStatsMapper()
            7 -> VehicleHealthMapper()
            8 -> GetUserLocaleUseCase()
            9 -> {
                val scope = p1 as Scope
                val identityKit = scope.get<IdentityKit>()
                val environment = scope.get<Environment>()
                val accountsStore = scope.get<AccountsStore>()
                val accountCookiesStore = scope.get<AccountCookiesStore>()
                val userStore = scope.get<UserStore>()
                val tokenRepository = scope.get<TokenRepository>()
                // Only the bound reference tokenRepository::refreshToken is handed over, not the
                // repository. The function stays tied to the TokenRepository instance resolved in
                // this call.
                AccountRepositoryImpl(
                    identityKit,
                    environment,
                    accountsStore,
                    accountCookiesStore,
                    userStore,
                    tokenRepository::refreshToken
                )
            }
            10 -> {
                val scope = p1 as Scope
                // The consent repository's only dependency is its store.
                MLKitConsentRepositoryImpl(scope.get<MLKitConsentStore>())
            }
            11 -> {
                val scope = p1 as Scope
                val routeService = scope.get<RouteService>()
                val geocoderService = scope.get<Geocoder>()
                val addressMapper = scope.get<AddressMapper>()
                val mapViewTypeStore = scope.get<MapViewTypeStore>()
                // RouteMapper is constructed directly and not resolved from the scope, so every
                // MapRepositoryImpl built here gets its own mapper.
                val routeMapper = RouteMapper()
                val googleMapsUrlHandler = scope.get<GoogleMapsUrlHandler>()
                val placeService = scope.get<PlaceService>()
                val destinationsShownDataStore = scope.get<DestinationsOverriddenModalShownStore>()
                val googleMapsConsentStore = scope.get<GoogleMapsConsentStore>()
                // The argument order differs from the resolution order. For example,
                // mapViewTypeStore is resolved early but passed last, and routeMapper comes
                // second.
                MapRepositoryImpl(
                    routeService,
                    routeMapper,
                    geocoderService,
                    addressMapper,
                    googleMapsUrlHandler,
                    placeService,
                    destinationsShownDataStore,
                    googleMapsConsentStore,
                    mapViewTypeStore
                )
            }
            12 -> {
                val scope = p1 as Scope
                // Looks up the OkHttpClient registered under defaultServiceQualifier. A client
                // defined without that qualifier does not satisfy this lookup.
                GoogleMapsUrlHandler(scope.get<OkHttpClient>(defaultServiceQualifier))
            }
            13 -> {
                val scope = p1 as Scope
                val dataStore = scope.get<TrackingConsentStore>()
                val trackingService = scope.get<TrackingConsentService>()
                // The third argument is a ScopeLambda built from this same scope and the constant
                // 25. Nothing is resolved for it at this point.
                TrackingConsentRepositoryImpl(dataStore, trackingService, ScopeLambda(scope, 25))
            }
            14 -> {
                val scope = p1 as Scope
                val userStore = scope.get<UserStore>()
                val userLegalSettingsStore = scope.get<UserLegalSettingsStore>()
                val bravoVioDao = scope.get<LegalTextDao>()
                val profileService = scope.get<ProfileService>()
                val environment = scope.get<Environment>()
                val identityKit = scope.get<IdentityKit>()
                val cacheStorage = scope.get<CacheStorage>()
                val coroutineScope = scope.get<CoroutineScope>()
                // The helper and the User serializer are created fresh on each call. Only the
                // helper's getUserIdEmailHelper function reaches the repository, as a bound
                // reference.
                val getUserIdEmailHelper = GetUserIdEmailHelper(identityKit)
                val userKotlinSerializer = KotlinSerializer(User.serializer().nullable)
                val profileV2Service = scope.get<ProfileV2Service>()
                // UserProfileMappers is passed as an object reference and is not resolved from the
                // scope.
                ProfileRepositoryImpl(
                    userStore,
                    userLegalSettingsStore,
                    bravoVioDao,
                    profileService,
                    profileV2Service,
                    environment,
                    getUserIdEmailHelper::getUserIdEmailHelper,
                    UserProfileMappers,
                    cacheStorage,
                    userKotlinSerializer,
                    coroutineScope
                )
            }
            15 -> {
                val scope = p1 as Scope
                // The declared type () -> Boolean gives the ScopeLambda its function shape at this
                // point.
                val getTracingOptInEnabledUserUseCase: () -> Boolean = ScopeLambda(scope, 26)
                val selectedVehicleRepository = scope.get<SelectedVehicleRepository>()
                // Casts to a generic function type check only that the value is a Function0. The
                // Flow element type is not verified, so a mismatch surfaces only when a collector
                // reads a value.
                val getSelectedVehicleVinUseCase = CaptureLambda(selectedVehicleRepository, 5) as () -> Flow<Vehicle?>
                val devicePlatformMapper = scope.get<DevicePlatformMapper>()
                val autoIdVehicleRepository = scope.get<SelectedVehicleRepository>()
                val getVehicleAutoIdEnabledUseCase = CaptureLambda(autoIdVehicleRepository, 6) as () -> Flow<CapabilityStatus?>
                // The two CaptureLambda values, built with constants 5 and 6, are passed as the
                // second and fourth arguments, with the mapper between them.
                TracingDelegate(
                    getTracingOptInEnabledUserUseCase,
                    getSelectedVehicleVinUseCase,
                    devicePlatformMapper,
                    getVehicleAutoIdEnabledUseCase
                )
            }
            // For selectors 16 and 18 to 22, the Composer and the change flags are forwarded
            // unchanged. A null Composer or a non-Int flag value throws at the cast.
            16 -> invokeComposable(tabFlowContent, p1 as Composer, p2 as Int)
            17 -> {
                // Only the argument types are checked here. A null Origin passes, but a null or
                // differently typed first argument throws, and Unit is returned either way.
                p1 as SearchResultItem
                p2 as Origin?
                Unit
            }
            18 -> invokeComposable(errorDestinationsPreview, p1 as Composer, p2 as Int)
            19 -> invokeComposable(loadingDestinationsPreview, p1 as Composer, p2 as Int)
            20 -> invokeComposable(destinationsPreview, p1 as Composer, p2 as Int)
            21 -> invokeComposable(destinationsEnabledPreview, p1 as Composer, p2 as Int)
            22 -> invokeComposable(swipeToDeleteBackgroundPreview, p1 as Composer, p2 as Int)
            23 -> {
                // Both dates must be non-null LocalDate values. Nothing else happens, and the
                // result is Unit.
                p1 as LocalDate
                p2 as LocalDate
                Unit
            }
            24 -> {
                val scope = p1 as Scope
                // androidContext needs the Koin application to have been started with an Android
                // context. Without one it throws.
                DestinationIntentFactory(scope.androidContext())
            }
            // Takes the FirebaseMessaging default instance directly and ignores both arguments, so
            // this object is never resolved through the scope.
            25 -> FirebaseTokenServiceImpl(FirebaseMessaging.getInstance())
            26 -> {
                val scope = p1 as Scope
                val application = scope.androidApplication()
                val destinationIntentFactory = scope.get<DestinationIntentFactory>()
                val stringProvider = scope.get<StringProvider>()
                // Only the create function of the DestinationIntentFactory resolved here is
                // passed, as a bound reference. The application and the string provider are passed
                // as objects.
                NotificationDisplayServiceImpl(application, destinationIntentFactory::create, stringProvider)
            }
            27 -> {
                val scope = p1 as Scope
                // The validity holder comes from the createTimedDataValidityHolder extension on
                // this scope and goes straight into the in-memory repository.
                InMemoryTeaserRepository(scope.createTimedDataValidityHolder())
            }
            // Selector 28 is the last explicit case, so every value above it falls through to the
            // limit-reached preview below.
            28 -> invokeComposable(placeholderCardPreview, p1 as Composer, p2 as Int)
            else -> invokeComposable(placeholderCardLimitReachedPreview, p1 as Composer, p2 as Int)
        }
    }
}
