/*
 * Produces the objects behind a set of Koin definitions. One Function2 class is used, and the
 * caseIndex fixed at construction picks the object that invoke returns. Cases 0 through 27 cast
 * the first argument to a Koin Scope and ignore the second. They resolve their dependencies from
 * that scope with get, some under named qualifiers, and build a Retrofit service, repository,
 * preference store, secure element or view model. Several of them resolve types that other cases
 * here also build, such as MdmRepository and MobileKeyRepository, so Koin must have a definition
 * for each of those types when a dependent object is resolved. Case 28 compares two error context
 * keys instead, and every other index only casts its arguments and returns Unit.
 */
package app.di.definitions4

import android.content.Context

import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.SnowplowAnalyticsRepository
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.dky.plugin.invitation.viewmodel.VehicleUserViewModel
import com.daldazo.dky.plugin.koin.authenticatedAtMbbServiceQualifier
import com.daldazo.dky.plugin.koin.authenticatedServiceQualifier
import com.daldazo.dky.plugin.koin.mbbStoreQualifier
import com.daldazo.dky.plugin.koin.notificationStoreQualifier
import com.daldazo.dky.plugin.koin.pushStoreQualifier
import com.daldazo.dky.plugin.koin.secureElementStoreQualifier
import com.daldazo.dky.plugin.mbb.MbbService
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.MdmService
import com.daldazo.dky.plugin.mdm.SetupHandler
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbFalService
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbService
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyService
import com.daldazo.dky.plugin.mobilekey.viewmodel.HistoryViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.KeyOverviewViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.PermissionDetailsViewModel
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.dky.plugin.nfc.NfcStatusService
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.push.ThalesService
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.se.internal.SecureElementImpl
import com.daldazo.dky.plugin.se.internal.SecureElementMock
import com.daldazo.dky.plugin.se.internal.SecureElementSession
import com.daldazo.dky.plugin.spin.SecurityPinService
import com.daldazo.dky.plugin.spin.SpinRepository
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.utils.BuildDataProvider
import com.daldazo.dky.plugin.utils.DkyEnvironment
import com.daldazo.dky.plugin.vas.RolesService
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.dky.plugin.vehicle.VehicleRepository
import com.daldazo.dky.plugin.vehicle.VehicleService
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.Environment
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.lib.storage.internal.KotlinSerializer
import com.daldazo.repository.cyretro.OpeningHourMapper
import com.daldazo.repository.cyretro.CyreTroMapper
import com.daldazo.repository.cyretro.CyreTroRepositoryImpl
import com.daldazo.service.database.servicepartners.CyreTroDao
import com.daldazo.service.http.retrofit.VehicleActivationService
import com.daldazo.service.cyretro.FavouriteCyreTroService
import com.daldazo.service.cyretro.CyreTroService
import com.daldazo.lorvenia.plugin.DependencyProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

import okhttp3.OkHttpClient

import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import technology.veltenor.cat.data.di.createTimedDataValidityHolder
import technology.veltenor.cat.obrilio.data.InMemoryConfigurationRepository
import technology.veltenor.cat.obrilio.data.InMemoryObriLioRepository
import technology.veltenor.cat.utility.error.ContextualizedErrorContextKey

import app.koin.dispatch.ModuleDispatcher
import com.daldazo.identitykit.data.AuthToken

import kotlin.time.Duration

/**
 * A single two-argument function type stands in for many Koin definitions. Each instance behaves
 * as one definition, chosen by caseIndex. Callers must pass argument types that match the case, or
 * a cast fails.
 */
class KoinDefinitionDispatcher : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changes, so one
     * instance always produces the same kind of object.
     */
    @JvmField
    val caseIndex: Int

    constructor(caseIndex: Int) : super() {
        this.caseIndex = caseIndex
    }

    /**
     * Dispatches on caseIndex. Any negative index or any index above 28 reaches the final else
     * branch, not an error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // Throws ClassCastException if the caller passes anything other than a Koin Scope as
            // the first argument. Each Scope case below does the same.
            val scope = p1 as Scope
            // Resolves the client registered under authenticatedServiceQualifier, not the default
            // OkHttpClient. Case 1 resolves a different client under its own qualifier.
            val client = scope.get<OkHttpClient>(authenticatedServiceQualifier)
            val environment = scope.get<DkyEnvironment>()
            val provider = scope.get<DependencyProvider>()
            val factory = scope.get<MoshiConverterFactory>()
            // Retrofit's build throws IllegalArgumentException if the base URL does not end in a
            // slash, so bffVehicleUrl must end in one. Unlike case 1, this service also gets the
            // shared call adapter factory from DependencyProvider.
            Retrofit.Builder().client(client)
                .baseUrl(environment.bffVehicleUrl)
                .addCallAdapterFactory(provider.sharedCallAdapterFactory).addConverterFactory(factory)
                .build().create(VehicleService::class.java)
        }
        1 -> {
            val scope = p1 as Scope
            // The MBB variant of the authenticated client is resolved here. The builder gets no
            // call adapter factory, only the Moshi converter.
            val client = scope.get<OkHttpClient>(authenticatedAtMbbServiceQualifier)
            val environment = scope.get<DkyEnvironment>()
            val factory = scope.get<MoshiConverterFactory>()
            Retrofit.Builder().baseUrl(environment.mbbUrl).client(client)
                .addConverterFactory(factory).build().create(MdmService::class.java)
        }
        2 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            NfcStatusService(context)
        }
        3 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            val environment = scope.get<DkyEnvironment>()
            // Only SANDBOX maps to the sandbox identity environment. For example, MOCK or any
            // other DkyEnvironment value falls to the else branch and yields
            // Environment.Production.
            val identityEnvironment = when (environment) {
                DkyEnvironment.SANDBOX -> Environment.Sandbox
                else -> Environment.Production
            }
            // The function built by ModuleDispatcher case 6 is cast to a String-to-AuthToken.Raw
            // function and passed with the fixed string and a null final argument. The client id
            // from the environment is then set with the scopes openid and mbb before build.
            IdentityKit.Factory.builder(context, identityEnvironment, "lorvenia://authenticated", ModuleDispatcher(6) as (String) -> AuthToken.Raw, null)
                .withClientId(environment.idkClientId, listOf("openid", "mbb")).build()
        }
        4 -> {
            val scope = p1 as Scope
            val service = scope.get<MdmService>()
            val element = scope.get<SecureElement>()
            val coroutineScope = scope.get<CoroutineScope>()
            // The repository gets the CoroutineScope resolved from Koin, so its work runs in
            // whatever scope that definition supplies.
            MdmRepository(service, element, coroutineScope)
        }
        5 -> {
            val scope = p1 as Scope
            val service = scope.get<MobileKeyService>()
            val mbbService = scope.get<MobileKeyMbbService>()
            val mbbFalService = scope.get<MobileKeyMbbFalService>()
            val element = scope.get<SecureElement>()
            val provider = scope.get<DependencyProvider>()
            val moshi = scope.get<Moshi>()
            val coroutineScope = scope.get<CoroutineScope>()
            // The constructor takes seven dependencies in a fixed order. The three MobileKey
            // services are distinct types, so swapping them would not compile.
            MobileKeyRepository(service, mbbService, mbbFalService, element, provider, moshi, coroutineScope)
        }
        6 -> {
            val scope = p1 as Scope
            val service = scope.get<ThalesService>()
            val element = scope.get<SecureElement>()
            // store and context are resolved in this order
            PushRepository(service, element, scope.get(pushStoreQualifier), scope.get())
        }
        7 -> {
            val scope = p1 as Scope
            val service = scope.get<MbbService>()
            // The store's type is inferred from TokenRepository's second parameter, so the
            // definition under mbbStoreQualifier must have that type. BuildDataProvider is
            // resolved without a qualifier.
            TokenRepository(service, scope.get(mbbStoreQualifier), scope.get<BuildDataProvider>())
        }
        8 -> {
            val scope = p1 as Scope
            val service = scope.get<VehicleActivationService>()
            val rolesService = scope.get<RolesService>()
            VasRepository(service, rolesService)
        }
        9 -> {
            val scope = p1 as Scope
            val service = scope.get<VehicleService>()
            // VehicleRepository is built only from the VehicleService that case 0 also constructs.
            VehicleRepository(service)
        }
        10 -> {
            val scope = p1 as Scope
            val service = scope.get<SecurityPinService>()
            SpinRepository(service)
        }
        11 -> {
            val scope = p1 as Scope
            val coroutineScope = scope.get<CoroutineScope>()
            // The analytics repository is built here as its concrete Snowplow type. Cases 16 to 24
            // resolve it under the AnalyticsRepository interface, so that binding must be
            // registered separately.
            SnowplowAnalyticsRepository(coroutineScope)
        }
        12 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            SecureElementSession(context)
        }
        13 -> {
            val scope = p1 as Scope
            val environment = scope.get<DkyEnvironment>()
            val context = scope.get<Context>()
            val session = scope.get<SecureElementSession>()
            val store = scope.get<Store<SecureElementEntity>>(secureElementStoreQualifier)
            // Context, session and store are resolved before this check. So even under MOCK, the
            // session and the store under secureElementStoreQualifier must be resolvable, although
            // SecureElementMock takes none of them.
            when (environment) {
                DkyEnvironment.MOCK -> SecureElementMock()
                else -> SecureElementImpl(context, store, session)
            }
        }
        14 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            val factory = Store.Factory
            val serializer = factory.stringSerializer()
            // The preferences file takes the same name as the store.
            val sharedPreferences = context.getSharedPreferences("store_push", Context.MODE_PRIVATE)
            // The final null argument goes to Store.Factory.create as given. A string serializer
            // makes this a store of string values.
            factory.create("store_push", serializer, sharedPreferences, null)
        }
        15 -> {
            val scope = p1 as Scope
            val context = scope.get<Context>()
            val factory = Store.Factory
            val serializer = factory.booleanSerializer()
            // The literal 0 is the value of Context.MODE_PRIVATE, so this file opens privately
            // just like store_push. The boolean serializer makes it a store of boolean values.
            val sharedPreferences = context.getSharedPreferences("store_bottom_sheet", 0)
            factory.create("store_bottom_sheet", serializer, sharedPreferences, null)
        }
        16 -> {
            val scope = p1 as Scope
            val provider = scope.get<DependencyProvider>()
            val vehicleRepository = scope.get<VehicleRepository>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            // Resolved in the order the constructor expects: provider, vehicle repository, then
            // analytics.
            VehicleUserViewModel(provider, vehicleRepository, analyticsRepository)
        }
        17 -> {
            val scope = p1 as Scope
            val mdmRepository = scope.get<MdmRepository>()
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val pushRepository = scope.get<PushRepository>()
            val vasRepository = scope.get<VasRepository>()
            val coroutineScope = scope.get<CoroutineScope>()
            val provider = scope.get<DependencyProvider>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            val nfcStatusService = scope.get<NfcStatusService>()
            // The arguments are passed in the order they were resolved above. Because several
            // parameters are distinct repository types, a reordering among those types would fail
            // to compile. The CoroutineScope and DependencyProvider positions still rely on their
            // types.
            DeviceCheckViewModel(
                mdmRepository, mobileKeyRepository, pushRepository, vasRepository, coroutineScope, provider,
                analyticsRepository, nfcStatusService
            )
        }
        18 -> {
            val scope = p1 as Scope
            val vasRepository = scope.get<VasRepository>()
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val provider = scope.get<DependencyProvider>()
            // store, coroutine scope and analytics repository are resolved in this order
            KeyOverviewViewModel(
                vasRepository, mobileKeyRepository, mdmRepository, provider, scope.get(notificationStoreQualifier),
                scope.get<CoroutineScope>(), scope.get<AnalyticsRepository>()
            )
        }
        19 -> {
            val scope = p1 as Scope
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val provider = scope.get<DependencyProvider>()
            val coroutineScope = scope.get<CoroutineScope>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            PermissionDetailsViewModel(mobileKeyRepository, mdmRepository, provider, coroutineScope, analyticsRepository)
        }
        20 -> {
            val scope = p1 as Scope
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val provider = scope.get<DependencyProvider>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            // Unlike the permission details view model, this one gets no CoroutineScope.
            VoucherDetailsViewModel(mobileKeyRepository, mdmRepository, provider, analyticsRepository)
        }
        21 -> {
            val scope = p1 as Scope
            val spinRepository = scope.get<SpinRepository>()
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val pushRepository = scope.get<PushRepository>()
            val provider = scope.get<DependencyProvider>()
            val handler = scope.get<SetupHandler>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            val coroutineScope = scope.get<CoroutineScope>()
            // The setup handler sits between provider and analytics in this constructor. Case 22
            // passes it to the SU variant before the coroutine scope instead.
            KeyCreationViewModel(
                spinRepository, mobileKeyRepository, mdmRepository, pushRepository, provider,
                handler, analyticsRepository, coroutineScope
            )
        }
        22 -> {
            val scope = p1 as Scope
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val pushRepository = scope.get<PushRepository>()
            val handler = scope.get<SetupHandler>()
            val coroutineScope = scope.get<CoroutineScope>()
            KeyCreationSUViewModel(mobileKeyRepository, mdmRepository, pushRepository, handler, coroutineScope)
        }
        23 -> {
            val scope = p1 as Scope
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val mdmRepository = scope.get<MdmRepository>()
            val provider = scope.get<DependencyProvider>()
            // HistoryViewModel needs only the two repositories and the provider, with no analytics
            // or coroutine scope.
            HistoryViewModel(mobileKeyRepository, mdmRepository, provider)
        }
        24 -> {
            val scope = p1 as Scope
            val spinRepository = scope.get<SpinRepository>()
            val mobileKeyRepository = scope.get<MobileKeyRepository>()
            val provider = scope.get<DependencyProvider>()
            val coroutineScope = scope.get<CoroutineScope>()
            val analyticsRepository = scope.get<AnalyticsRepository>()
            InvitationViewModel(spinRepository, mobileKeyRepository, provider, coroutineScope, analyticsRepository)
        }
        25 -> {
            val scope = p1 as Scope
            // Each call creates a fresh holder with an infinite duration, so every
            // InMemoryObriLioRepository built here owns its own holder rather than sharing one.
            val holder = scope.createTimedDataValidityHolder(Duration.INFINITE)
            InMemoryObriLioRepository(holder)
        }
        26 -> {
            val scope = p1 as Scope
            val holder = scope.createTimedDataValidityHolder(Duration.INFINITE)
            // This mirrors case 25 with the same infinite duration, but the configuration
            // repository gets a separate holder.
            InMemoryConfigurationRepository(holder)
        }
        27 -> {
            val scope = p1 as Scope
            val repository = scope.get<SelectedVehicleRepository>()
            val favouriteService = scope.get<FavouriteCyreTroService>()
            val service = scope.get<CyreTroService>()
            val dao = scope.get<CyreTroDao>()
            val moshi = scope.get<Moshi>()
            val storage = scope.get<CacheStorage>()
            // Both mappers are constructed directly rather than resolved, so every invocation of
            // this case creates new mapper instances. The CyreTroMapper reuses the Moshi instance
            // resolved from the scope.
            val openingHourMapper = OpeningHourMapper()
            val cyreTroMapper = CyreTroMapper(moshi, openingHourMapper)
            // Serializes a map of string keys to string values for use with the cache storage
            // passed alongside it.
            val serializer = KotlinSerializer(MapSerializer(String.serializer(), String.serializer()))
            CyreTroRepositoryImpl(
                favouriteService, service, cyreTroMapper, dao, storage, serializer,
                // The repository reads firstOrNull() and treats a missing vehicle as none.
                @Suppress("UNCHECKED_CAST") ((repository::vehicleFlow) as () -> Flow<Vehicle>)
            )
        }
        28 -> {
            // Acts as a comparator over two keys and returns a negative, zero or positive Int. For
            // example, equal keys give 0. If underlyingError is the first key and the second is
            // something else, the result is -1, and reversed it is 1. Any two other keys are
            // ordered by comparing their rawValue.
            val key = p1 as ContextualizedErrorContextKey
            val other = p2 as ContextualizedErrorContextKey
            // the underlying error is ordered before every other key
            if (key == other) 0 else if (key == ContextualizedErrorContextKey.underlyingError) -1 else if (other == ContextualizedErrorContextKey.underlyingError) 1 else key.rawValue.compareTo(other.rawValue)
        }
        else -> {
            // The casts only check the argument types and throw ClassCastException on a mismatch.
            // No value from either argument is used.
            p1 as IxdaTorProfile.PreferredChargingTime
            p2 as Boolean
            // This branch returns Unit for every index not matched above, as long as the casts
            // succeed.
            Unit
        }
    }
}
