// Koin's module internals (_createdAtStart, prepareForCreationAtStart) are used directly below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.setup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.squareup.moshi.Moshi
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.service.http.consents.ConsentLegalTextService
import com.daldazo.service.http.consents.ConsentService
import com.daldazo.service.http.devicesettings.DeviceSettingsService
import com.daldazo.service.http.di.defaultServiceQualifier
import com.daldazo.service.http.di.authenticatedServiceQualifier
import com.daldazo.service.http.di.imagesServiceQualifier
import com.daldazo.service.http.di.unAuthenticatedKtorClient
import com.daldazo.service.http.di.uviKtorClient
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.FullHttpLoggerInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.service.http.interceptor.Prefs
import com.daldazo.service.http.interceptor.TooManyRequestsInterceptor
import com.daldazo.service.http.interceptor.UserAgentInterceptor
import com.daldazo.service.http.interceptor.VehicleImageCacheInterceptor
import com.daldazo.service.http.login.LoginService
import com.daldazo.service.http.marketconfig.MarketConfigService
import com.daldazo.service.http.mdm.MdmService
import com.daldazo.service.http.notification.NotificationService
import com.daldazo.service.http.places.PlaceService
import com.daldazo.service.http.poi.PoiSearchService
import com.daldazo.service.http.profile.FavoriteStationsService
import com.daldazo.service.http.profile.ProfileService
import com.daldazo.service.http.profile.ProfileV2Service
import com.daldazo.service.http.profile.SecondaryUserInvitationsService
import com.daldazo.service.http.request.RequestManagerFactory
import com.daldazo.service.http.retrofit.adapter.CachedAdapterFactory
import com.daldazo.service.http.route.RouteService
import com.daldazo.service.http.eldavo.EldaVoService
import com.daldazo.service.http.smartcards.SmartCardsService
import com.daldazo.service.http.tracking.TrackingConsentService
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.VehicleV2Service
import com.daldazo.service.http.vehicle.activation.VehicleActivationService
import com.daldazo.service.http.vehicle.images.VehicleImagesService
import com.daldazo.service.http.vehicle.navigation.NavigationService
import com.daldazo.service.http.vehicle.selectivestatus.SelectiveVehicleStatusProcessor
import com.daldazo.service.http.vehicle.tripstats.TripStatsService
import com.daldazo.service.http.weather.WeatherService
import app.util2.UtilityFunctions as FactoryRegistration
import app.coroutines.IndexedLambda as HttpDefinition
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.koin.definitions.InterceptorChain as HttpFactoryComponent
import app.koin.definitions.SourceEntry as NetworkDefinition
import definitions.EntryScreenLambda
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import retrofit2.converter.moshi.MoshiConverterFactory
import app.di.registration.CommonUtils2 as SingleRegistration
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.cat.assertioninterface.AssertionTokenProvider
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider
import technology.veltenor.cat.utility.json.deserialize
import technology.veltenor.cat.utility.measurement.ChargeRateUnit
import technology.veltenor.cat.utility.measurement.DistanceUnit
import technology.veltenor.cat.utility.measurement.ElectricChargeUnit
import technology.veltenor.cat.utility.measurement.ElectricCurrentUnit
import technology.veltenor.cat.utility.measurement.ElectricPotentialDifferenceUnit
import technology.veltenor.cat.utility.measurement.EnergyUnit
import technology.veltenor.cat.utility.measurement.FuelConsumptionUnit
import technology.veltenor.cat.utility.measurement.PowerUnit
import timber.log.Timber

/**
 * Packs many small one-argument functions into a single class, and the integer given at
 * construction picks which one invoke runs. Each branch first casts its argument to the type it
 * expects and then configures it, reads from it, deserializes it or registers Koin definitions on
 * it. The two module branches, selectors 9 and 17, register the HTTP clients, interceptors and
 * REST services as root-scope Koin singletons and factories. The Ktor branches set strict success
 * checking, 30-second timeouts and lenient JSON. The last group turns a JSONObject into one of the
 * measurement unit types.
 */
class SwitchLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * The selector is fixed for the life of the instance, so every call runs the same branch; any
     * value outside 0 to 28, negatives included, falls to the final PowerUnit branch. A wrong
     * argument type fails at the cast with ClassCastException instead of returning null.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // Only checks that the argument is an AppointmentScheduleViewEvent and returns Unit, so it
        // handles the event without doing anything.
        0 -> { p1 as AppointmentScheduleViewEvent; Unit }
        // Unwraps the job to its raw value; the result's type is whatever rawValue declares.
        1 -> (p1 as CapabilityStatusJob).rawValue
        // With expectSuccess on, Ktor throws a ResponseException for non-2xx responses instead of
        // returning them, so callers of this client must catch that exception.
        2 -> { p1 as HttpClientConfig<*>; p1.expectSuccess = true; Unit }
        // Same setting as selector 2, kept as a separate selector so that two client builders can
        // each be given their own instance.
        3 -> { p1 as HttpClientConfig<*>; p1.expectSuccess = true; Unit }
        // Returns false for any error and logs nothing; selector 10 takes the same error type but
        // logs it and returns true.
        4 -> { p1 as AssertionTokenProvider.Error; false }
        // Returns the list of activities that can handle ACTION_PROCESS_TEXT on plain text,
        // filtered to the ones this app may actually start.
        5 -> {
            // The context supplies the package manager, this app's package name for the
            // own-activity check and the permission check.
            val context = p1 as Context
            // Flags of 0 ask for no extra matching options; if no app offers text processing, the
            // query and the filtered result are both empty lists.
            context.packageManager.queryIntentActivities(Intent().setAction(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain"), 0).filter { info ->
                // Own activities are always offered; others must be exported and hold no ungranted permission.
                context.packageName == info.activityInfo.packageName || (info.activityInfo.exported &&
                    info.activityInfo.permission.let {
                        // A null permission means the activity needs none, so it passes. For
                        // example, an exported activity that declares a permission this app has
                        // not been granted is dropped, and so is an unexported one from another
                        // package even when it declares no permission.
                        it == null || context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                    })
            }
        }
        // Turns the status value into its string form, whatever type value has.
        6 -> (p1 as CapabilityServiceStatus).value.toString()
        // Installs kotlinx JSON content negotiation whose parser accepts lenient input and skips
        // JSON keys that the target class does not declare, instead of throwing. Three selectors
        // share this branch so that several clients can each receive an instance.
        7, 11, 13 -> { (p1 as ContentNegotiationConfig).json(Json { isLenient = true; ignoreUnknownKeys = true }); Unit }
        // The same two parser settings as selector 7, applied directly to a JsonBuilder for code
        // that builds its own Json instance rather than a content negotiation block.
        8, 15, 16 -> { p1 as JsonBuilder; p1.isLenient = true; p1.ignoreUnknownKeys = true; Unit }
        // Returns Unit after registering on the given module; together with selector 17 it uses
        // each NetworkDefinition index from 0 to 29 exactly once.
        9 -> {
            // Registers the OkHttp and Ktor clients together with their interceptors.
            val module = p1 as Module
            // Each BeanDefinition lives in the root scope and lists no secondary types, so it is
            // found only under its own class plus qualifier; the three OkHttpClient bindings
            // differ only by qualifier, so a lookup must name one.
            val defaultClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OkHttpClient::class, defaultServiceQualifier, NetworkDefinition(0), Kind.Singleton, emptyList()), module)
            // Only singletons are marked for creation at start, and only when the module itself
            // was declared created-at-start; otherwise they are built lazily on first lookup.
            if (module._createdAtStart) module.prepareForCreationAtStart(defaultClient)
            // Wraps the registered definition with its module in the form Koin's module DSL
            // returns.
            KoinDefinition(module, defaultClient)
            // Second OkHttpClient, told apart from the first only by the authenticated qualifier.
            val authenticatedClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OkHttpClient::class, authenticatedServiceQualifier, NetworkDefinition(4), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(authenticatedClient)
            KoinDefinition(module, authenticatedClient)
            // Third OkHttpClient, bound under the images qualifier.
            val imagesClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                OkHttpClient::class, imagesServiceQualifier, NetworkDefinition(5), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(imagesClient)
            KoinDefinition(module, imagesClient)
            // Both logging interceptors are unqualified singletons, so each is resolved by its
            // class alone.
            val loggerInterceptor = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LoggerInterceptor::class, null, NetworkDefinition(6), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(loggerInterceptor)
            KoinDefinition(module, loggerInterceptor)
            val fullHttpLoggerInterceptor = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FullHttpLoggerInterceptor::class, null, NetworkDefinition(7), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(fullHttpLoggerInterceptor)
            KoinDefinition(module, fullHttpLoggerInterceptor)
            // Factories make a new instance on every lookup, so unlike singletons they get no
            // prepareForCreationAtStart step.
            val httpFactoryComponent = FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HttpFactoryComponent::class, null, HttpDefinition(25), Kind.Factory, emptyList()), module)
            KoinDefinition(module, httpFactoryComponent)
            // A new TooManyRequestsInterceptor is built for each client that asks for one.
            val tooManyRequestsInterceptor = FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TooManyRequestsInterceptor::class, null, HttpDefinition(26), Kind.Factory, emptyList()), module)
            KoinDefinition(module, tooManyRequestsInterceptor)
            // Also a factory, so user-agent interceptor instances are not shared between clients.
            val userAgentInterceptor = FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                UserAgentInterceptor::class, null, HttpDefinition(27), Kind.Factory, emptyList()), module)
            KoinDefinition(module, userAgentInterceptor)
            // Prefs is a singleton, so every consumer in the root scope shares one instance.
            val prefs = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                Prefs::class, null, HttpDefinition(28), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(prefs)
            KoinDefinition(module, prefs)
            // The unqualified HttpClient, which a plain lookup of HttpClient with no qualifier
            // receives; the two qualified Ktor clients below never satisfy such a lookup.
            val ktorClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HttpClient::class, null, HttpDefinition(29), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(ktorClient)
            KoinDefinition(module, ktorClient)
            // Ktor client bound under the unauthenticated qualifier.
            val unAuthenticatedClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HttpClient::class, unAuthenticatedKtorClient, NetworkDefinition(1), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(unAuthenticatedClient)
            KoinDefinition(module, unAuthenticatedClient)
            // One shared token provider for the whole root scope.
            val playIntegrityTokenProvider = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PlayIntegrityTokenProvider::class, null, NetworkDefinition(2), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(playIntegrityTokenProvider)
            KoinDefinition(module, playIntegrityTokenProvider)
            // Ktor client bound under the uvi qualifier; with the other two this makes three
            // HttpClient bindings in this branch.
            val uviClient = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                HttpClient::class, uviKtorClient, NetworkDefinition(3), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(uviClient)
            KoinDefinition(module, uviClient)
            // The branch's result is Unit; the registrations are its effect on the module.
            Unit
        }
        // Error handler that records the failure and returns true, the opposite result of selector
        // 4.
        10 -> {
            val e = p1 as AssertionTokenProvider.Error
            // Concatenating the exception prints its toString form, which is the class name and
            // message, not a stack trace.
            Timber.d("Play Integrity: " + e.exception)
            // The second debug line states that the request goes on without assertion headers.
            Timber.d("Play Integrity: Request without set Assertion Headers")
            true
        }
        // Timeout settings shared by two selectors, so two clients can each be given their own
        // instance.
        12, 14 -> {
            p1 as HttpTimeoutConfig
            // All three limits are 30000 ms, that is 30 s: time to connect, the longest gap
            // allowed between data packets, and the whole request from start to end.
            p1.connectTimeoutMillis = 30000L
            p1.socketTimeoutMillis = 30000L
            p1.requestTimeoutMillis = 30000L
            Unit
        }
        // Returns Unit after registering the REST service layer on the given module.
        17 -> {
            // Registers the REST services and their shared infrastructure.
            val module = p1 as Module
            // The exception-catching interceptor is a factory, so no created-at-start marking
            // follows.
            val exceptionCatchInterceptor = FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ExceptionCatchInterceptor::class, null, NetworkDefinition(18), Kind.Factory, emptyList()), module)
            KoinDefinition(module, exceptionCatchInterceptor)
            // Converter factory singleton, made eager only when the module is created at start.
            val moshiConverterFactory = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MoshiConverterFactory::class, null, NetworkDefinition(10), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(moshiConverterFactory)
            KoinDefinition(module, moshiConverterFactory)
            // Single shared Moshi instance for the root scope.
            val moshi = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                Moshi::class, null, NetworkDefinition(22), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(moshi)
            KoinDefinition(module, moshi)
            // From here each service is an unqualified singleton, so at most one binding per
            // service class can be resolved without a qualifier.
            val loginService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                LoginService::class, null, NetworkDefinition(24), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(loginService)
            KoinDefinition(module, loginService)
            val vehicleService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VehicleService::class, null, NetworkDefinition(25), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(vehicleService)
            KoinDefinition(module, vehicleService)
            val notificationService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NotificationService::class, null, NetworkDefinition(26), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(notificationService)
            KoinDefinition(module, notificationService)
            val vehicleV2Service = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VehicleV2Service::class, null, NetworkDefinition(27), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(vehicleV2Service)
            KoinDefinition(module, vehicleV2Service)
            val navigationService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                NavigationService::class, null, NetworkDefinition(28), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(navigationService)
            KoinDefinition(module, navigationService)
            // Services here are built from both EntryScreenLambda service definitions and NetworkDefinition objects.
            // When moving a registration, keep each class paired with the exact definition object
            // it has now, or the singleton is built from a different one.
            val profileService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ProfileService::class, null, EntryScreenLambda.profileServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(profileService)
            KoinDefinition(module, profileService)
            val mdmService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MdmService::class, null, EntryScreenLambda.mdmServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(mdmService)
            KoinDefinition(module, mdmService)
            // ProfileV2Service uses a NetworkDefinition even though it sits among the
            // EntryScreenLambda registrations; it follows the pairing rule above.
            val profileV2Service = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ProfileV2Service::class, null, NetworkDefinition(29), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(profileV2Service)
            KoinDefinition(module, profileV2Service)
            val favoriteStationsService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                FavoriteStationsService::class, null, EntryScreenLambda.favoriteStationsServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(favoriteStationsService)
            KoinDefinition(module, favoriteStationsService)
            val secondaryUserInvitationsService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SecondaryUserInvitationsService::class, null, EntryScreenLambda.secondaryUserInvitationsServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(secondaryUserInvitationsService)
            KoinDefinition(module, secondaryUserInvitationsService)
            val placeService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PlaceService::class, null, EntryScreenLambda.placeServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(placeService)
            KoinDefinition(module, placeService)
            val vehicleActivationService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VehicleActivationService::class, null, EntryScreenLambda.vehicleActivationServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(vehicleActivationService)
            KoinDefinition(module, vehicleActivationService)
            val routeService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RouteService::class, null, EntryScreenLambda.routeServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(routeService)
            KoinDefinition(module, routeService)
            val consentService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConsentService::class, null, EntryScreenLambda.consentServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(consentService)
            KoinDefinition(module, consentService)
            val consentLegalTextService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                ConsentLegalTextService::class, null, EntryScreenLambda.consentLegalTextServiceDefinition, Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(consentLegalTextService)
            KoinDefinition(module, consentLegalTextService)
            // Services from here on are paired with NetworkDefinition objects again.
            val vehicleImagesService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VehicleImagesService::class, null, NetworkDefinition(8), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(vehicleImagesService)
            KoinDefinition(module, vehicleImagesService)
            val smartCardsService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SmartCardsService::class, null, NetworkDefinition(9), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(smartCardsService)
            KoinDefinition(module, smartCardsService)
            val marketConfigService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                MarketConfigService::class, null, NetworkDefinition(11), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(marketConfigService)
            KoinDefinition(module, marketConfigService)
            val eldaVoService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                EldaVoService::class, null, NetworkDefinition(12), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(eldaVoService)
            KoinDefinition(module, eldaVoService)
            // The image cache interceptor is a factory, so each lookup builds a new one and no
            // eager-creation step follows.
            val vehicleImageCacheInterceptor = FactoryRegistration.registerFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                VehicleImageCacheInterceptor::class, null, NetworkDefinition(13), Kind.Factory, emptyList()), module)
            KoinDefinition(module, vehicleImageCacheInterceptor)
            // Adapter factory singleton, shared by all lookups.
            val cachedAdapterFactory = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                CachedAdapterFactory::class, null, NetworkDefinition(14), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(cachedAdapterFactory)
            KoinDefinition(module, cachedAdapterFactory)
            val selectiveVehicleStatusProcessor = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                SelectiveVehicleStatusProcessor::class, null, NetworkDefinition(15), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(selectiveVehicleStatusProcessor)
            KoinDefinition(module, selectiveVehicleStatusProcessor)
            val weatherService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                WeatherService::class, null, NetworkDefinition(16), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(weatherService)
            KoinDefinition(module, weatherService)
            val deviceSettingsService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                DeviceSettingsService::class, null, NetworkDefinition(17), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(deviceSettingsService)
            KoinDefinition(module, deviceSettingsService)
            val tripStatsService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TripStatsService::class, null, NetworkDefinition(19), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(tripStatsService)
            KoinDefinition(module, tripStatsService)
            val poiSearchService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                PoiSearchService::class, null, NetworkDefinition(20), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(poiSearchService)
            KoinDefinition(module, poiSearchService)
            val trackingConsentService = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                TrackingConsentService::class, null, NetworkDefinition(21), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(trackingConsentService)
            KoinDefinition(module, trackingConsentService)
            // Last registration of this branch; like the rest it uses an unqualified singleton
            // binding.
            val requestManagerFactory = SingleRegistration.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier,
                RequestManagerFactory::class, null, NetworkDefinition(23), Kind.Singleton, emptyList()), module)
            if (module._createdAtStart) module.prepareForCreationAtStart(requestManagerFactory)
            KoinDefinition(module, requestManagerFactory)
            // Returns Unit once every service in this branch is registered.
            Unit
        }
        // Sets the accessibility label that screen readers announce for the element; three
        // selectors share the same "Product" text.
        18, 19, 20 -> { p1 as SemanticsPropertyReceiver; p1.contentDescription = "Product"; Unit }
        // Same kind of accessibility label, with the text "Status".
        21 -> { p1 as SemanticsPropertyReceiver; p1.contentDescription = "Status"; Unit }
        // Selectors 22 to 28 and the default each map a JSONObject to exactly one unit type
        // through the same deserialize extension.
        22 -> ChargeRateUnit::class.deserialize(p1 as JSONObject)
        23 -> DistanceUnit::class.deserialize(p1 as JSONObject)
        24 -> ElectricChargeUnit::class.deserialize(p1 as JSONObject)
        25 -> ElectricCurrentUnit::class.deserialize(p1 as JSONObject)
        26 -> ElectricPotentialDifferenceUnit::class.deserialize(p1 as JSONObject)
        27 -> EnergyUnit::class.deserialize(p1 as JSONObject)
        // Selector 28 yields a FuelConsumptionUnit; any later or unknown selector yields a
        // PowerUnit from the default branch.
        28 -> FuelConsumptionUnit::class.deserialize(p1 as JSONObject)
        else -> PowerUnit::class.deserialize(p1 as JSONObject)
    }
}
