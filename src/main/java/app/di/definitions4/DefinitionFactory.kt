/*
 * Builds the objects for one Koin module, one per index: each DefinitionFactory is fixed to an
 * index, and invoking it with a Scope selects a branch. That branch resolves its dependencies from
 * the scope and constructs exactly one object. The branches form layers: Moshi and its converter
 * factory, the host-to-plugin environment mapping, OkHttp clients that start from a shared base
 * and add authentication, Retrofit services on those clients, and handlers and the plugin object
 * built on repositories and stores. Resolution happens only when get is called, so the order of
 * branches in the when does not matter, but the resolved graph must stay free of cycles.
 */
package app.di.definitions4

import android.content.Context

import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.DkyPlugin
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.dky.plugin.base.interceptor.MbbAccessTokenRefreshAuthenticator
import com.daldazo.dky.plugin.base.interceptor.MbbAuthTokenInterceptor
import com.daldazo.dky.plugin.base.interceptor.UserIdInterceptor
import com.daldazo.dky.plugin.coroutines.PluginCoroutineScope
import com.daldazo.dky.plugin.extensions.addEnum
import com.daldazo.dky.plugin.extensions.addFilteredEnum
import com.daldazo.dky.plugin.koin.HttpLogLevel
import com.daldazo.dky.plugin.koin.authenticatedAtMbbServiceQualifier
import com.daldazo.dky.plugin.koin.authenticatedAtVcfServiceQualifier
import com.daldazo.dky.plugin.koin.authenticatedServiceQualifier
import com.daldazo.dky.plugin.koin.bottomSheetStoreQualifier
import com.daldazo.dky.plugin.koin.defaultServiceQualifier
import com.daldazo.dky.plugin.koin.mbbStoreQualifier
import com.daldazo.dky.plugin.koin.notificationStoreQualifier
import com.daldazo.dky.plugin.koin.secureElementStoreQualifier
import com.daldazo.dky.plugin.mbb.LoginHandler
import com.daldazo.dky.plugin.mbb.MbbService
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.mdm.model.EligibilityState
import com.daldazo.dky.plugin.mdm.model.RequestState
import com.daldazo.dky.plugin.mdm.model.RequestType
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbFalService
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbService
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyService
import com.daldazo.dky.plugin.mobilekey.model.ActivityType
import com.daldazo.dky.plugin.mobilekey.model.EndingReason
import com.daldazo.dky.plugin.mobilekey.model.InstallationState
import com.daldazo.dky.plugin.mobilekey.model.RemovalState
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.VoucherState
import com.daldazo.dky.plugin.push.NotificationHandler
import com.daldazo.dky.plugin.push.PushHandler
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.push.ThalesService
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.spin.SecurityPinService
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.store.MbbEntity
import com.daldazo.dky.plugin.store.NotificationEntity
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.utils.BuildDataProviderImpl
import com.daldazo.dky.plugin.utils.DkyEnvironment
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.dky.plugin.vas.RolesService
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.dky.plugin.vas.model.SecurityLevel
import com.daldazo.dky.plugin.vas.model.UserState
import com.daldazo.identitykit.IdentityKit
import com.daldazo.service.http.moshi.NullOnErrorJsonAdapterFactory
import com.daldazo.service.http.retrofit.VehicleActivationService
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.Environment

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * definitionIndex alone decides which object invoke builds, since the same class serves for every
 * definition.
 */
class DefinitionFactory(val definitionIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * p1 is the scope used for every lookup. No branch reads p2, so parameters passed at a get
     * site have no effect. Any index outside 0–28, negative ones included, falls through to the
     * else branch and builds VehicleActivationService.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (definitionIndex) {
        0 -> {
            // The cast to List<Interceptor> is unchecked because of type erasure. An element that
            // is not an Interceptor would only fail, with ClassCastException, when the loop below
            // reaches it.
            val interceptors = p1.get<ItemListHolder>().items as List<Interceptor>
            val environment: DkyEnvironment = p1.get()

            // Interceptors are added in list order, and OkHttp runs application interceptors in
            // the order added, so the first list entry sees each request first.
            val builder = OkHttpClient.Builder()
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            // All three timeouts are 20 seconds, and clients derived from this one through
            // newBuilder inherit them.
            with(builder) {
                connectTimeout(20L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
                readTimeout(20L, TimeUnit.SECONDS)
            }
            builder.build()
        }

        1 -> {
            // newBuilder copies the base client's settings and interceptors and shares its
            // connection pool and dispatcher. The interceptor added here is appended after the
            // copied ones, so it sees requests they have already processed.
            p1.get<OkHttpClient>(defaultServiceQualifier)
                .newBuilder()
                .apply {
                    val dp: DependencyProvider = p1.get()
                    addInterceptor(dp.accessTokenInterceptor)
                }
                .build()
        }

        // Besides the MBB token interceptor, this client gets an authenticator. OkHttp consults it
        // on a 401 response, either to build a retried request or to give up.
        2 -> {
            p1.get<OkHttpClient>(defaultServiceQualifier)
                .newBuilder()
                .apply {
                    val authInterceptor: MbbAuthTokenInterceptor = p1.get()
                    val authenticator: MbbAccessTokenRefreshAuthenticator = p1.get()
                    addInterceptor(authInterceptor)
                    this.authenticator(authenticator)
                }
                .build()
        }

        3 -> {
            p1.get<OkHttpClient>(defaultServiceQualifier)
                .newBuilder()
                .apply {
                    val userIdInterceptor: UserIdInterceptor = p1.get()
                    val dp: DependencyProvider = p1.get()
                    // Order matters here: with base interceptors A and B, the chain runs A, B,
                    // then the user id interceptor, then the access token interceptor.
                    addInterceptor(userIdInterceptor)
                    addInterceptor(dp.accessTokenInterceptor)
                }
                .build()
        }

        4 -> {
            val dp: DependencyProvider = p1.get()
            // Log level follows the host's debug flag, FULL when isDebug is true and DISABLED
            // otherwise.
            if (dp.isDebug) HttpLogLevel.FULL else HttpLogLevel.DISABLED
        }

        5 -> {
            LoggerInterceptor()
        }

        6 -> {
            val environment: DkyEnvironment = p1.get()
            val store: Store<MbbEntity> = p1.get(mbbStoreQualifier)

            // Uses the store under mbbStoreQualifier, the same qualified store that the refresh
            // authenticator and LoginHandler take.
            MbbAuthTokenInterceptor(
                environment = environment,
                store = store
            )
        }

        // The authenticator resolves MbbService. This factory's MbbService branch builds it on the
        // client under defaultServiceQualifier, not on an MBB-authenticated client.
        7 -> {
            val store: Store<MbbEntity> = p1.get(mbbStoreQualifier)
            val mbbService: MbbService = p1.get()
            val scope: CoroutineScope = p1.get()

            MbbAccessTokenRefreshAuthenticator(
                store,
                mbbService,
                scope,
                1
            )
        }

        8 -> {
            val dp: DependencyProvider = p1.get()

            UserIdInterceptor(dp)
        }

        // PushHandler is resolved by both DkyPlugin and DataLoadingHandler. Whether they share one
        // instance depends on how this definition is registered.
        9 -> {
            val mdmRepository: MdmRepository = p1.get()
            val pushRepository: PushRepository = p1.get()
            val scope: CoroutineScope = p1.get()
            val context: Context = p1.get()

            PushHandler(
                mdmRepository = mdmRepository,
                pushRepository = pushRepository,
                scope = scope,
                context = context
            )
        }

        // Combines three repositories with the shared coroutine scope but takes no handler, so it
        // adds no edge to the handler chain below.
        10 -> {
            val mdmRepository: MdmRepository = p1.get()
            val mobileKeyRepository: MobileKeyRepository = p1.get()
            val pushRepository: PushRepository = p1.get()
            val scope: CoroutineScope = p1.get()

            SetupHandler(
                mdmRepository = mdmRepository,
                mobileKeyRepository = mobileKeyRepository,
                pushRepository = pushRepository,
                coroutineScope = scope
            )
        }

        // NotificationHandler depends on DataLoadingHandler, which in turn needs PushHandler, so
        // resolving it pulls in most of the repositories.
        11 -> {
            val context: Context = p1.get()
            val dataHandler: DataLoadingHandler = p1.get()
            val tokenRepository: TokenRepository = p1.get()
            val notificationStore: Store<NotificationEntity> = p1.get(notificationStoreQualifier)
            val scope: CoroutineScope = p1.get()

            NotificationHandler(
                context = context,
                dataHandler = dataHandler,
                tokenRepository = tokenRepository,
                notificationStore = notificationStore,
                scope = scope
            )
        }

        // DkyPlugin sits at the top of the graph, and resolving it builds nearly every other
        // definition here. None of its dependencies may resolve DkyPlugin back.
        12 -> {
            val dp: DependencyProvider = p1.get()
            // Koin looks stores up by erased class plus qualifier, so a wrong qualifier would hand
            // over a Store of another entity type without any compile error.
            val skStore: Store<SecureElementEntity> = p1.get(secureElementStoreQualifier)
            val tkStore: Store<MbbEntity> = p1.get(mbbStoreQualifier)
            val nStore: Store<NotificationEntity> = p1.get(notificationStoreQualifier)
            val bStore: Store<Boolean> = p1.get(bottomSheetStoreQualifier)
            val tokenRepository: TokenRepository = p1.get()
            val loginHandler: LoginHandler = p1.get()
            val identityKit: IdentityKit = p1.get()
            val pushHandler: PushHandler = p1.get()
            val notificationHandler: NotificationHandler = p1.get()
            val env: DkyEnvironment = p1.get()

            DkyPlugin(
                dependencyProvider = dp,
                seStore = skStore,
                mbbStore = tkStore,
                notificationStore = nStore,
                bottomSheetStore = bStore,
                tokenRepository = tokenRepository,
                loginHandler = loginHandler,
                identityKit = identityKit,
                pushHandler = pushHandler,
                notificationHandler = notificationHandler,
                environment = env
            )
        }

        13 -> {
            // The constructor's parameter type decides what get resolves here, because Kotlin
            // infers the type argument from it.
            BuildDataProviderImpl(p1.get())
        }

        14 -> {
            PluginCoroutineScope()
        }

        // The when has no else and is exhaustive over Environment, so adding an Environment value
        // stops compilation until it is mapped here. For example, a QA host maps to MOCK, so every
        // URL property read later comes from the MOCK configuration.
        15 -> when (p1.get<DependencyProvider>().environment) {
            Environment.PRODUCTION -> DkyEnvironment.PRODUCTION
            Environment.SANDBOX -> DkyEnvironment.SANDBOX
            Environment.QA -> DkyEnvironment.MOCK
        }
        16 -> {
            val context: Context = p1.get()

           // Built through StringProvider's Factory from the Android Context resolved in the
           // scope.
           StringProvider.Factory.create(context)
        }

        // LoginHandler and NotificationHandler both take this handler, and it takes PushHandler.
        // The chain therefore runs PushHandler, DataLoadingHandler, then the login and
        // notification handlers, and none of these may resolve a later link.
        17 -> {
            val vasRepository: VasRepository = p1.get()
            val mdmRepository: MdmRepository = p1.get()
            val mobileKeyRepository: MobileKeyRepository = p1.get()
            val pushRepository: PushRepository = p1.get()
            val pushHandler: PushHandler = p1.get()
            val dp: DependencyProvider = p1.get()
            val secureElement: SecureElement = p1.get()
            val scope: CoroutineScope = p1.get()
            DataLoadingHandler(
                vasRepository = vasRepository,
                mdmRepository = mdmRepository,
                mobileKeyRepository = mobileKeyRepository,
                pushRepository = pushRepository,
                pushHandler = pushHandler,
                dependencyProvider = dp,
                secureElement = secureElement,
                coroutineScope = scope
            )
        }
        18 -> {
            val mStore: Store<MbbEntity> = p1.get(mbbStoreQualifier)
            val tokenRepository: TokenRepository = p1.get()
             val dataHandler: DataLoadingHandler = p1.get()
            val scope: CoroutineScope = p1.get()
            // Shares the MBB store with the token interceptor and the authenticator, so all three
            // read and write the same qualified store.
            LoginHandler(
                mbbStore = mStore,
                tokenRepository = tokenRepository,
                dataLoadingHandler = dataHandler,
                coroutineScope = scope
            )
        }

        19 -> {
            val client: OkHttpClient = p1.get(authenticatedAtVcfServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            // Each Retrofit branch pairs a client chosen by qualifier with a base URL from
            // DkyEnvironment and the shared Moshi converter factory. Retrofit rejects a base URL
            // whose path does not end in a slash, so each URL property must keep one.
            // MobileKeyService is the only service built on the VCF-authenticated client.
            Retrofit.Builder()
                .baseUrl(environment.vcfUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(MobileKeyService::class.java)
        }

        20 -> {
            val client: OkHttpClient = p1.get(authenticatedAtMbbServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            // MobileKeyMbbService and SecurityPinService both target mbbUrl through the
            // MBB-authenticated client.
            Retrofit.Builder()
                .baseUrl(environment.mbbUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(MobileKeyMbbService::class.java)
        }

        21 -> {
            val client: OkHttpClient = p1.get(authenticatedAtMbbServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            // Targets mbbFalUrl with the MBB-authenticated client, the same pairing RolesService
            // uses below.
            Retrofit.Builder()
                .baseUrl(environment.mbbFalUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(MobileKeyMbbFalService::class.java)
        }

        22 -> {
            val client: OkHttpClient = p1.get(authenticatedAtMbbServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            Retrofit.Builder()
                .baseUrl(environment.mbbUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(SecurityPinService::class.java)
        }

        // The interceptor takes a StringProvider, so one must be resolvable in the scope whenever
        // this definition is.
        23 -> ExceptionCatchInterceptor(p1.get<StringProvider>())

        24 -> {
            val client: OkHttpClient = p1.get(authenticatedAtMbbServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            Retrofit.Builder()
                .baseUrl(environment.mbbFalUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(RolesService::class.java)
        }

        25 -> {
            val client: OkHttpClient = p1.get(defaultServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            // MbbService and ThalesService use the client under defaultServiceQualifier. None of
            // the interceptors or the authenticator added by the derived clients apply to their
            // calls.
            Retrofit.Builder()
                .baseUrl(environment.mbbOAuth)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(MbbService::class.java)
        }

        26 -> {
            val client: OkHttpClient = p1.get(defaultServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            Retrofit.Builder()
                .baseUrl(environment.thalesUrl)
                .client(client)
                .addConverterFactory(factory)
                .build()
                .create(ThalesService::class.java)
        }

        27 -> {
            // Wraps the Moshi instance resolved from the scope. Every Retrofit branch resolves
            // this converter factory, so all services share its adapters.
            MoshiConverterFactory.create(p1.get<Moshi>())
        }

        28 -> {
            // Each enum is registered with the constant passed as its fallback; four of them go
            // through addFilteredEnum instead of addEnum. NullOnErrorJsonAdapterFactory is added
            // last, and Moshi consults factories added through add in the order they were added,
            // ahead of its built-in adapters.
            val builder = Moshi.Builder()
                .addEnum(EligibilityState::class, EligibilityState.UNKNOWN)
                .addEnum(RequestState::class, RequestState.UNKNOWN)
                .addEnum(RequestType::class, RequestType.UNKNOWN)
                .addEnum(State::class, State.Unknown)
                .addFilteredEnum(EndingReason::class, EndingReason.Unknown)
                .addEnum(InstallationState::class, InstallationState.Unknown)
                .addEnum(RemovalState::class, RemovalState.Unknown)
                .addFilteredEnum(ActivityType::class, ActivityType.Unknown)
                .addFilteredEnum(UserState::class, UserState.UNKNOWN)
                .addFilteredEnum(SecurityLevel::class, SecurityLevel.UNKNOWN)
                .addEnum(VoucherState::class, VoucherState.Unknown)
                .add(NullOnErrorJsonAdapterFactory())
            builder.build()
        }

        else -> {
            // In this fallback branch, the client comes from authenticatedServiceQualifier and the
            // base URL from bffVasUrl.
            val client: OkHttpClient = p1.get(authenticatedServiceQualifier)
            val environment: DkyEnvironment = p1.get()
            val dp: DependencyProvider = p1.get()
            val factory: MoshiConverterFactory = p1.get()
            // This is the only service given a call adapter factory, taken from the host
            // DependencyProvider, so its method return types may differ from what the other
            // services support.
            Retrofit.Builder()
                .client(client)
                .baseUrl(environment.bffVasUrl)
                .addCallAdapterFactory(dp.sharedCallAdapterFactory)
                .addConverterFactory(factory)
                .build()
                .create(VehicleActivationService::class.java)
        }

    }

}
