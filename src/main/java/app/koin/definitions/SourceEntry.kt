/*
 * Builds the objects behind a set of Koin HTTP definitions. Each instance is bound to one
 * definition, and each call to invoke switches on definitionId to build one object, fetching its
 * dependencies from the given scope. The cases form layers: 22 builds the Moshi that 10 wraps into
 * a converter, and 15 supplies the processor that 14 registers in a call adapter factory. Case 0
 * assembles an OkHttp client, while 4 and 5 add IdentityKit token interceptors to the
 * default-qualified client. The Retrofit cases combine a client, an endpoint from EndpointProvider
 * and the converter into one service interface, so every definition they fetch must already be
 * registered in the scope.
 */
package app.koin.definitions

import app.koin.definitions.InterceptorChain as HttpInterceptors
import android.net.Uri
import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.okHttpOnErrorRefreshTokenInterceptor
import com.daldazo.identitykit.okHttpTokenInterceptor
import com.daldazo.lib.flow.BurstLimit
import com.daldazo.lib.flow.RateLimit
import com.daldazo.lib.flow.RateLimitPolicy
import com.daldazo.service.http.config.HttpLogLevel
import com.daldazo.service.http.devicesettings.DeviceSettingsService
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.di.defaultServiceQualifier
import com.daldazo.service.http.di.provideUviClient
import com.daldazo.service.http.di.unAuthenticatedKtorClient
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.FullHttpLoggerInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.service.http.interceptor.UserAgentInterceptor
import com.daldazo.service.http.interceptor.VehicleImageCacheInterceptor
import com.daldazo.service.http.login.LoginService
import com.daldazo.service.http.marketconfig.MarketConfigService
import com.daldazo.service.http.moshi.Jsr310TimeAdapter
import com.daldazo.service.http.moshi.NullOnErrorJsonAdapterFactory
import com.daldazo.service.http.notification.NotificationService
import com.daldazo.service.http.poi.PoiSearchService
import com.daldazo.service.http.profile.ProfileV2Service
import com.daldazo.service.http.request.RequestManagerFactory
import com.daldazo.service.http.retrofit.adapter.CachedAdapterFactory
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.eldavo.EldaVoService
import com.daldazo.service.http.smartcards.SmartCardsService
import com.daldazo.service.http.tracking.TrackingConsentService
import com.daldazo.service.http.vehicle.VehicleService
import com.daldazo.service.http.vehicle.VehicleV2Service
import com.daldazo.service.http.vehicle.images.VehicleImagesService
import com.daldazo.service.http.vehicle.navigation.NavigationService
import com.daldazo.service.http.vehicle.selectivestatus.SelectiveVehicleStatusProcessor
import com.daldazo.service.http.vehicle.tripstats.TripStatsService
import com.daldazo.service.http.weather.WeatherService
import app.setup.SwitchLambda as IntegrityCallbacks
import technology.veltenor.cat.assertioninterface.AssertionTokenProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.lokator.LokatorResolver
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import technology.veltenor.cat.playintegrity.PlayIntegrityTokenProvider

/**
 * Koin definitions of the HTTP and network modules, the one to build is picked by [definitionId].
 */
public class SourceEntry(
  public val definitionId: Int
) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Returns Any? because one class serves every definition, so the caller gets an untyped object
   * whose real type depends only on definitionId. Every value of definitionId yields an object: 0
   * to 28 have their own branch, and any other value, negative ones included, falls to the else
   * branch.
   */
  public override fun invoke(p1: Scope, p2: ParametersHolder): Any? =
      when (definitionId) {
        // Assembles an OkHttpClient from the interceptors collected in the InterceptorChain, plus
        // a user agent interceptor and the full logger.
        0 -> {
          val interceptorSet = p1.get<HttpInterceptors>()
          val fullLogger = p1.get<FullHttpLoggerInterceptor>()
          val userAgent = p1.get<UserAgentInterceptor>()
          val builder = OkHttpClient.Builder()
          // Application interceptors run in the order they are added, so the chain's interceptors
          // see each request before the user agent interceptor added below.
          for (interceptor in interceptorSet.interceptors) {
            builder.addInterceptor(interceptor)
          }
          // networkInterceptors() returns the builder's live mutable list, so adding the full
          // logger to it registers a network interceptor. That logger runs after OkHttp has added
          // its own headers and sees each network request, including redirects and retries.
          val networkInterceptors = builder.networkInterceptors()
          builder.addInterceptor(userAgent)
          networkInterceptors.add(fullLogger)
          // Each of the three timeouts is 30000 ms, which is 30 seconds.
          val unit = TimeUnit.MILLISECONDS
          builder.connectTimeout(30000L, unit)
          builder.writeTimeout(30000L, unit)
          builder.readTimeout(30000L, unit)
          builder.build()
        }
        // Builds a Ktor client on the OkHttp engine. The LoggerInterceptor from definition 6 is
        // installed directly on the engine's OkHttp client, so it has none of the interceptors or
        // timeouts of case 0.
        1 -> {
          val interceptor = p1.get<LoggerInterceptor>()
          HttpClient(OkHttp) {
            engine {
              addInterceptor(interceptor)
            }
          }
        }
        // Builds a PlayIntegrityTokenProvider that talks to the BFF through the unauthenticated
        // Ktor client rather than any token-carrying client.
        2 -> {
          val provider = p1.get<EndpointProvider>()
          val context = p1.androidContext()
          val client = p1.get<HttpClient>(unAuthenticatedKtorClient)
          // Uri.parse does not validate, so a malformed bffBaseUrl only surfaces when the provider
          // uses the Uri.
          val uri = Uri.parse(provider.bffBaseUrl)
          // SwitchLambda 10 logs the assertion error and lets the request go on without assertion
          // headers.
          @Suppress("UNCHECKED_CAST")
          val callbacks = IntegrityCallbacks(10) as (AssertionTokenProvider.Error) -> Boolean
          PlayIntegrityTokenProvider(
            context,
            992914193347L,
            bffUrl = uri,
            ktorHttpClient = client,
            assertionErrorHandler = callbacks
          )
        }
        // Delegates the whole construction to provideUviClient, passing it the IdentityKit
        // resolved from the scope.
        3 -> provideUviClient(p1.get<IdentityKit>())
        // newBuilder copies the default client's settings and interceptors and shares its
        // connection pool and dispatcher, so the result adds to that client without changing it.
        4 -> {
          val client = p1.get<OkHttpClient>(defaultServiceQualifier)
          val kit = p1.get<IdentityKit>()
          // The token interceptor is added before the refresh-on-error interceptor, so the token
          // interceptor sees each outgoing request first.
          client.newBuilder()
              .addInterceptor(kit.okHttpTokenInterceptor())
              .addInterceptor(kit.okHttpOnErrorRefreshTokenInterceptor())
              .build()
        }
        // Builds exactly the same kind of client as case 4, as a separate definition.
        5 -> {
          val client = p1.get<OkHttpClient>(defaultServiceQualifier)
          val kit = p1.get<IdentityKit>()
          client.newBuilder()
              .addInterceptor(kit.okHttpTokenInterceptor())
              .addInterceptor(kit.okHttpOnErrorRefreshTokenInterceptor())
              .build()
        }
        6 -> LoggerInterceptor()
        // The log level comes from the HttpLogLevel definition, so changing that definition
        // changes the detail logged by the network interceptor in case 0.
        7 -> FullHttpLoggerInterceptor(p1.get<HttpLogLevel>())
        8 -> {
          // The client's qualifier is not fixed. LokatorResolver works it out from the scope and
          // the parameters of this resolution, so the same branch can get different clients
          // depending on how it is resolved.
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // Retrofit's baseUrl rejects a URL whose path does not end with a slash, so the endpoint
          // must end with one or resolution throws.
          Retrofit.Builder()
              .baseUrl(provider.vehicleImagesServiceEndpoint).client(client)
              .addConverterFactory(factory).build().create(VehicleImagesService::class.java)
        }
        9 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.smartCardsEndpoint)
              .client(client).addConverterFactory(factory).build().create(SmartCardsService::class.java)
        }
        // Wraps the Moshi instance from definition 22, so every Retrofit service here parses JSON
        // with that adapter setup.
        10 -> MoshiConverterFactory.create(p1.get<Moshi>())
        11 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // Same construction as case 8, with the market config endpoint and service.
          Retrofit.Builder().baseUrl(provider.marketConfigEndpoint)
              .client(client).addConverterFactory(factory).build().create(MarketConfigService::class.java)
        }
        12 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // Uses the same vehicleServiceEndpoint as cases 19 and 25, with a different service
          // interface.
          Retrofit.Builder().baseUrl(provider.vehicleServiceEndpoint)
              .client(client).addConverterFactory(factory).build().create(EldaVoService::class.java)
        }
        13 -> VehicleImageCacheInterceptor()
        14 -> {
          val processor = p1.get<SelectiveVehicleStatusProcessor>()
          // Registers the processor from definition 15 for SelectiveVehicleStatusResponse only.
          // The resulting factory is later installed as the call adapter in cases 25 to 28.
          CachedAdapterFactory().addProcessor(SelectiveVehicleStatusResponse::class.java, processor)
        }
        15 -> SelectiveVehicleStatusProcessor()
        16 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // Builds the service from navigationEndpoint, the same endpoint that cases 20 and 28
          // use.
          Retrofit.Builder().baseUrl(provider.navigationEndpoint)
              .client(client).addConverterFactory(factory).build().create(WeatherService::class.java)
        }
        17 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.deviceSettingsEndpoint)
              .client(client).addConverterFactory(factory).build().create(DeviceSettingsService::class.java)
        }
        // The interceptor gets a StringProvider from the scope.
        18 -> ExceptionCatchInterceptor(p1.get<StringProvider>())
        19 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.vehicleServiceEndpoint)
              .client(client).addConverterFactory(factory).build().create(TripStatsService::class.java)
        }
        20 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.navigationEndpoint)
              .client(client).addConverterFactory(factory).build().create(PoiSearchService::class.java)
        }
        21 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.userEndpoint)
              .client(client).addConverterFactory(factory).build().create(TrackingConsentService::class.java)
        }
        // Moshi consults the adapters in the order they were added, so Jsr310TimeAdapter takes
        // precedence over NullOnErrorJsonAdapterFactory for the types it handles.
        22 -> Moshi.Builder().add(Jsr310TimeAdapter()).add(NullOnErrorJsonAdapterFactory()).build()
        // The factory shares the scope's CoroutineScope, so work it launches lives as long as that
        // scope.
        23 -> {
          val coroutineScope = p1.get<CoroutineScope>()
          val unit = DurationUnit.MINUTES
          val burstLimit = BurstLimit(10, 1.seconds)
          // RateLimit is built from 20 with the unit minutes, plus a BurstLimit of 10 over one
          // second. The Linear policy is passed alongside as a separate argument.
          val rateLimit = RateLimit(20, unit, burstLimit)
          RequestManagerFactory(
            coroutineScope,
            rateLimit = rateLimit,
            rateLimitPolicy = RateLimitPolicy.Linear
          )
        }
        24 -> {
          // Unlike most Retrofit cases, the login service always uses the client under
          // defaultServiceQualifier and never asks LokatorResolver. Nothing in this branch adds
          // the IdentityKit token interceptors from cases 4 and 5.
          val client = p1.get<OkHttpClient>(defaultServiceQualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.bffAuthIdkEndpoint)
              .client(client).addConverterFactory(factory).build().create(LoginService::class.java)
        }
        25 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // This is the first Retrofit case to add the CachedAdapterFactory from 14, so responses
          // of registered types such as SelectiveVehicleStatusResponse go through their processor.
          val adapterFactory = p1.get<CachedAdapterFactory>()
          Retrofit.Builder().baseUrl(provider.vehicleServiceEndpoint)
              .client(client).addCallAdapterFactory(adapterFactory).addConverterFactory(factory).build()
              .create(VehicleService::class.java)
        }
        26 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          // Same construction as case 25, with the notification endpoint and service.
          val adapterFactory = p1.get<CachedAdapterFactory>()
          Retrofit.Builder()
              .baseUrl(provider.notificationServiceEndpoint).client(client)
              .addCallAdapterFactory(adapterFactory).addConverterFactory(factory).build()
              .create(NotificationService::class.java)
        }
        27 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          val adapterFactory = p1.get<CachedAdapterFactory>()
          // Same construction as case 25, with the vehicle V2 endpoint and service.
          Retrofit.Builder().baseUrl(provider.vehicleV2ServiceEndpoint)
              .client(client).addCallAdapterFactory(adapterFactory).addConverterFactory(factory).build()
              .create(VehicleV2Service::class.java)
        }
        28 -> {
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          val adapterFactory = p1.get<CachedAdapterFactory>()
          // Same construction as case 25, with the navigation endpoint and service.
          Retrofit.Builder().baseUrl(provider.navigationEndpoint)
              .client(client).addCallAdapterFactory(adapterFactory).addConverterFactory(factory).build()
              .create(NavigationService::class.java)
        }
        else -> {
          // Reached by any definitionId not matched above. It builds the profile V2 service
          // against userV2Endpoint without the cached call adapter.
          val qualifier = LokatorResolver.serviceQualifier(p1, "\$this\$single", p2, "it")
          val client = p1.get<OkHttpClient>(qualifier)
          val provider = p1.get<EndpointProvider>()
          val factory = p1.get<MoshiConverterFactory>()
          Retrofit.Builder().baseUrl(provider.userV2Endpoint)
              .client(client).addConverterFactory(factory).build().create(ProfileV2Service::class.java)
        }
      }
}
