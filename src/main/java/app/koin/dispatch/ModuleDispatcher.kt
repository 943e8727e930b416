/*
 * Picks one of many unrelated behaviours by an integer index behind a single one-argument
 * function. The behaviours are Koin module bodies that register singletons and factories,
 * null-tolerant cleanup actions, analytics tracking for navigation destinations, SQL queries
 * against the logcat table, and small value conversions. The index is fixed when the object is
 * built and is only read in invoke. The input is cast to the type the chosen branch expects, so
 * each caller must pair an index with the matching argument type or a ClassCastException follows.
 * Branches that register definitions or run side effects return Unit; the others return a computed
 * value.
 */
package app.koin.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import veltenor.charging.evrovex.logger.LoggingContext
import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.service.http.interceptor.ExceptionCatchInterceptor
import com.daldazo.service.http.interceptor.LoggerInterceptor
import com.daldazo.dky.plugin.base.interceptor.MbbAccessTokenRefreshAuthenticator
import com.daldazo.dky.plugin.base.interceptor.MbbAuthTokenInterceptor
import com.daldazo.dky.plugin.base.interceptor.UserIdInterceptor
import com.daldazo.dky.plugin.koin.HttpLogLevel
import com.daldazo.dky.plugin.koin.authenticatedAtMbbServiceQualifier
import com.daldazo.dky.plugin.koin.authenticatedAtVcfServiceQualifier
import com.daldazo.dky.plugin.koin.authenticatedServiceQualifier
import com.daldazo.dky.plugin.koin.bottomSheetStoreQualifier
import com.daldazo.dky.plugin.koin.defaultServiceQualifier
import com.daldazo.dky.plugin.koin.mbbStoreQualifier
import com.daldazo.dky.plugin.koin.notificationStoreQualifier
import com.daldazo.dky.plugin.koin.pushStoreQualifier
import com.daldazo.dky.plugin.koin.secureElementStoreQualifier
import com.daldazo.dky.plugin.mbb.MbbService
import com.daldazo.dky.plugin.mbb.TokenRepository
import com.daldazo.dky.plugin.mdm.MdmRepository
import com.daldazo.dky.plugin.mdm.MdmService
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbFalService
import com.daldazo.dky.plugin.mobilekey.MobileKeyMbbService
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.MobileKeyService
import com.daldazo.dky.plugin.nfc.NfcStatusService
import com.daldazo.dky.plugin.push.PushRepository
import com.daldazo.dky.plugin.push.ThalesService
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.se.internal.SecureElementSession
import com.daldazo.dky.plugin.spin.SecurityPinService
import com.daldazo.dky.plugin.spin.SpinRepository
import com.daldazo.dky.plugin.store.Store
import com.daldazo.dky.plugin.vas.RolesService
import com.daldazo.dky.plugin.vas.VasRepository
import com.daldazo.dky.plugin.vehicle.VehicleRepository
import com.daldazo.dky.plugin.vehicle.VehicleService
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.lib.trees.db.LogcatConverter
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.service.http.retrofit.VehicleActivationService
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import app.functions.DispatchingFunction as CoreDefinitions
import app.di.definitions4.ItemListHolder as HttpComponent
import app.di.definitions4.DefinitionFactory as NetworkDefinitions
import app.di.definitions4.KoinDefinitionDispatcher as PluginDefinitions
import dkydefinitions.StoreDefinitions
import java.time.Instant
import java.time.LocalTime
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import retrofit2.converter.moshi.MoshiConverterFactory
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.obrilio.data.ProductStorage
import technology.veltenor.cat.lifestyle.extensions.LifestyleAnalytics
import technology.veltenor.cat.lifestyleui.model.Elli
import technology.veltenor.cat.lifestyleui.model.Newsfeed
import technology.veltenor.cat.lifestyleui.model.Overview
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief
import technology.veltenor.cat.navigation.model.Destination
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Runs the function selected by [index] on its argument. */
class ModuleDispatcher(val index: Int) : Function1<Any?, Any?> {
    /**
     * Every definition below is cast to Definition<T> without a check, so a factory that yields
     * the wrong type is not caught here; it fails only when Koin resolves that type.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?): Any? = when (index) {
        // Returns the job's rawValue property unchanged.
        0 -> with(input as CapabilityStatusJob) { rawValue }
        // Registers StringProvider as a Koin single, which by default is built on first lookup
        // rather than at startup. The trailing Unit keeps this branch's result consistent with the
        // other module-body branches.
        1 -> with(input as Module) {
            single<StringProvider>(definition = CoreDefinitions(28) as Definition<StringProvider>)
            Unit
        }

        2 -> with(input as Module) {
            // The four OkHttpClient singletons share one type and differ only by qualifier. Each
            // needs its own qualifier, since two definitions of the same type with the same
            // qualifier collide in Koin. Callers must ask for a client by qualifier to get the
            // matching one.
            single<OkHttpClient>(defaultServiceQualifier, definition = NetworkDefinitions(0) as Definition<OkHttpClient>)
            single<OkHttpClient>(authenticatedServiceQualifier, definition = NetworkDefinitions(1) as Definition<OkHttpClient>)
            single<OkHttpClient>(authenticatedAtMbbServiceQualifier, definition = NetworkDefinitions(2) as Definition<OkHttpClient>)
            single<OkHttpClient>(authenticatedAtVcfServiceQualifier, definition = NetworkDefinitions(3) as Definition<OkHttpClient>)
            single<HttpLogLevel>(definition = NetworkDefinitions(4) as Definition<HttpLogLevel>)
            single<LoggerInterceptor>(definition = NetworkDefinitions(5) as Definition<LoggerInterceptor>)
            single<MbbAuthTokenInterceptor>(definition = NetworkDefinitions(6) as Definition<MbbAuthTokenInterceptor>)
            single<MbbAccessTokenRefreshAuthenticator>(
                definition = NetworkDefinitions(7) as Definition<MbbAccessTokenRefreshAuthenticator>
            )
            single<UserIdInterceptor>(definition = NetworkDefinitions(8) as Definition<UserIdInterceptor>)
            // A factory rather than a single, so Koin builds a new HttpComponent on every request,
            // unlike the shared interceptors and clients above.
            factory<HttpComponent>(definition = CoreDefinitions(29) as Definition<HttpComponent>)
            Unit
        }

        // A null scope does nothing because of the safe call; otherwise the Job in the scope's
        // context is cancelled, along with its child coroutines.
        3 -> with(input as CoroutineScope?) {
            this?.coroutineContext?.cancel()
            Unit
        }
        4 -> with(input as Module) {
            // Koin resolves definitions lazily at lookup time, so the unordered factory indices
            // used here do not impose any creation order. ExceptionCatchInterceptor is a factory,
            // so each lookup gets a fresh instance; every other entry in this branch is shared.
            factory<ExceptionCatchInterceptor>(definition = NetworkDefinitions(23) as Definition<ExceptionCatchInterceptor>)
            single<MoshiConverterFactory>(definition = NetworkDefinitions(27) as Definition<MoshiConverterFactory>)
            single<Moshi>(definition = NetworkDefinitions(28) as Definition<Moshi>)
            single<VehicleActivationService>(definition = NetworkDefinitions(29) as Definition<VehicleActivationService>)
            single<VehicleService>(definition = PluginDefinitions(0) as Definition<VehicleService>)
            single<MdmService>(definition = PluginDefinitions(1) as Definition<MdmService>)
            single<MobileKeyService>(definition = NetworkDefinitions(19) as Definition<MobileKeyService>)
            single<MobileKeyMbbService>(definition = NetworkDefinitions(20) as Definition<MobileKeyMbbService>)
            single<MobileKeyMbbFalService>(definition = NetworkDefinitions(21) as Definition<MobileKeyMbbFalService>)
            single<SecurityPinService>(definition = NetworkDefinitions(22) as Definition<SecurityPinService>)
            single<RolesService>(definition = NetworkDefinitions(24) as Definition<RolesService>)
            single<MbbService>(definition = NetworkDefinitions(25) as Definition<MbbService>)
            single<ThalesService>(definition = NetworkDefinitions(26) as Definition<ThalesService>)
            Unit
        }

        5 -> with(input as Module) {
            // In this file this is the only definition with createdAtStart = true, so IdentityKit
            // is instantiated eagerly when Koin starts rather than on first use. A failure in its
            // factory therefore surfaces at startup.
            single<IdentityKit>(createdAtStart = true, definition = PluginDefinitions(3) as Definition<IdentityKit>)
            single<MdmRepository>(definition = PluginDefinitions(4) as Definition<MdmRepository>)
            single<MobileKeyRepository>(definition = PluginDefinitions(5) as Definition<MobileKeyRepository>)
            single<PushRepository>(definition = PluginDefinitions(6) as Definition<PushRepository>)
            single<TokenRepository>(definition = PluginDefinitions(7) as Definition<TokenRepository>)
            single<VasRepository>(definition = PluginDefinitions(8) as Definition<VasRepository>)
            single<VehicleRepository>(definition = PluginDefinitions(9) as Definition<VehicleRepository>)
            single<SpinRepository>(definition = PluginDefinitions(10) as Definition<SpinRepository>)
            single<AnalyticsRepository>(definition = PluginDefinitions(11) as Definition<AnalyticsRepository>)
            // NfcStatusService is registered last here, although its factory index is lower than
            // those of the repositories above. Lookup is by type, so the order has no effect.
            single<NfcStatusService>(definition = PluginDefinitions(2) as Definition<NfcStatusService>)
            Unit
        }

        // The string argument is ignored. The branch logs an error through Timber and returns an
        // AuthToken.Raw built from four empty strings, without contacting any token source.
        6 -> with(input as String) {
            Timber.e("Refresh access token called within dky!")
            AuthToken.Raw("", "", "", "")
        }

        7 -> with(input as Module) {
            // A factory, so every lookup of SecureElementSession gets a new session. SecureElement
            // is a single and is shared.
            factory<SecureElementSession>(definition = PluginDefinitions(12) as Definition<SecureElementSession>)
            single<SecureElement>(definition = PluginDefinitions(13) as Definition<SecureElement>)
            Unit
        }

        8 -> with(input as Module) {
            // A single Moshi instance is built once, when the module body runs, and is shared by
            // the three StoreDefinitions below. It is a separate object from the Moshi singleton
            // registered in branch 4.
            val moshi = Moshi.Builder().build()

            // All five stores are registered as Store<*>, so only the qualifier tells them apart.
            // A lookup of Store<*> without one of these qualifiers does not reach any of them.
            single<Store<*>>(secureElementStoreQualifier, definition = StoreDefinitions(moshi, 0) as Definition<Store<*>>)
            single<Store<*>>(mbbStoreQualifier, definition = StoreDefinitions(moshi, 1) as Definition<Store<*>>)
            single<Store<*>>(pushStoreQualifier, definition = PluginDefinitions(14) as Definition<Store<*>>)
            single<Store<*>>(notificationStoreQualifier, definition = StoreDefinitions(moshi, 2) as Definition<Store<*>>)
            single<Store<*>>(bottomSheetStoreQualifier, definition = PluginDefinitions(15) as Definition<Store<*>>)
            Unit
        }

        // Resets the storage when it is present; a null input is a no-op.
        9 -> with(input as ProductStorage?) {
            this?.reset()
            Unit
        }
        // Maps a destination to an analytics screen name by equality. For example, Elli yields
        // "lifestyle_elli", which is then tracked under the key "screenName". Any destination
        // other than Overview, Elli or Newsfeed gives null and sends nothing.
        10 -> with(input as Destination) {
            val screenName =
                when (this) {
                    Overview -> "lifestyle_hub"
                    Elli -> "lifestyle_elli"
                    Newsfeed -> "lifestyle_news_feed"
                    else -> null
                }
            if (screenName != null) {
                LifestyleAnalytics.trackAction(
                    "GC_lifeStyle_screenView",
                    "screenName" to screenName
                )
            }
            Unit
        }

        // Returns the brief's name.
        11 -> with(input as TorvoRioOperatorBrief) { name }
        // MAX over an empty table still returns one row whose value is NULL, so step() is true in
        // that case too. The 0L fallback applies only when no row comes back at all.
        12 -> with(input as SQLiteConnection) {
            val _sql: String = "SELECT MAX(dbId) FROM logcat"
            val _stmt: SQLiteStatement = prepare(_sql)
            try {
                if (_stmt.step()) {
                    _stmt.getLong(0)
                } else {
                    0L
                }
            } finally {
                // The finally block closes the prepared statement even if step or getLong throws,
                // so the statement is not left open on the connection.
                _stmt.close()
            }
        }

        // Removes every row from logcat. A single step() call executes the DELETE, and the branch
        // returns Unit whatever the row count.
        13 -> with(input as SQLiteConnection) {
            val _sql: String = "DELETE FROM logcat"
            val _stmt: SQLiteStatement = prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        14 -> with(input as SQLiteConnection) {
            // Loads all logcat rows newest first, ordered by descending dbId.
            val _sql: String = "SELECT * FROM logcat ORDER BY dbId DESC"
            val _stmt: SQLiteStatement = prepare(_sql)
            try {
                // Column positions are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if any column is missing, so a schema mismatch
                // fails before any row is read.
                val _columnIndexOfDbId: Int = getColumnIndexOrThrow(_stmt, "dbId")
                val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "instant")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfMethodName: Int = getColumnIndexOrThrow(_stmt, "methodName")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfLineNumber: Int = getColumnIndexOrThrow(_stmt, "lineNumber")
                val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
                val _result: MutableList<LogcatEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LogcatEntity
                    val _tmpDbId: Long
                    _tmpDbId = _stmt.getLong(_columnIndexOfDbId)
                    val _tmpLastTimeStamp: Instant
                    val _tmp: Long
                    _tmp = _stmt.getLong(_columnIndexOfInstant)
                    // The timestamp is stored as a long and turned into an Instant by
                    // LogcatConverter.toInstant.
                    _tmpLastTimeStamp = LogcatConverter.toInstant(_tmp)
                    val _tmpMessage: String?
                    if (_stmt.isNull(_columnIndexOfMessage)) {
                        // message and tag are nullable and checked with isNull first. methodName
                        // and fileName are read directly as non-null text.
                        _tmpMessage = null
                    } else {
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    }
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    val _tmpMethodName: String
                    _tmpMethodName = _stmt.getText(_columnIndexOfMethodName)
                    val _tmpFileName: String
                    _tmpFileName = _stmt.getText(_columnIndexOfFileName)
                    val _tmpLineNumber: Int
                    // lineNumber and priority are read as longs and narrowed with toInt, so any
                    // stored value outside the Int range would wrap.
                    _tmpLineNumber = _stmt.getLong(_columnIndexOfLineNumber).toInt()
                    val _tmpPriority: Int
                    _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                    _item = LogcatEntity(_tmpDbId, _tmpLastTimeStamp, _tmpMessage, _tmpTag,
                        _tmpMethodName, _tmpFileName, _tmpLineNumber, _tmpPriority)
                    _result.add(_item)
                }
                // With an empty table the loop never runs and an empty list is returned.
                _result
            } finally {
                _stmt.close()
            }
        }

        15 -> with(input as String) {
            // Wraps the string as a Recent identifier.
            SearchWelteTroIdentifier.Recent(this)
        }

        16 -> with(input as String) {
            // Wraps the string as a Sent identifier.
            SearchWelteTroIdentifier.Sent(this)
        }

        // Marks the semantics node as a selectable group, which lets accessibility services treat
        // its children as one set of choices.
        17 -> with(input as SemanticsPropertyReceiver) { selectableGroup() }
        18 -> with(input as Module) {
            // Registers CyreTroRepository as a lazily created singleton.
            single<CyreTroRepository>(
                definition = PluginDefinitions(27) as Definition<CyreTroRepository>
            )
            Unit
        }

        // Branches 19 to 27 only cast the input and return Unit. The cast still throws on an input
        // of the wrong type, and a null input fails every one of these casts except branch 20's,
        // which accepts null.
        19 -> with(input as String) { Unit }
        20 -> with(input as String?) { Unit }
        21 -> with(input as PelleBex.Error) { Unit }
        22 -> with(input as String) { Unit }
        23 -> with(input as Int) { Unit }
        24 -> with(input as TimeDialogState) { Unit }
        25 -> with(input as LocalTime) { Unit }
        26 -> with(input as TimeDialogState) { Unit }
        27 -> with(input as LocalTime) { Unit }
        // Returns the decimal text of the number, for example 42 becomes "42". Any other index,
        // including negative ones, falls to the else branch. That branch casts the input to
        // LoggingContext and returns a fixed closing message, so an input of any other type throws
        // there.
        28 -> with(input as Int) { toString() }
        else -> with(input as LoggingContext) { "Closing Lokator instance" }
    }
}
