@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(coil3.annotation.InternalCoilApi::class, io.ktor.utils.io.InternalAPI::class)

package app.coroutines5

import android.util.Log
import androidx.compose.material3.SheetState
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.glance.session.Session
import androidx.glance.session.SessionManagerScope
import androidx.glance.session.SessionManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.glance.session.SessionWorker
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomDatabase
import androidx.room.util.internalPerform
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewViewModel
import veltenor.charging.evrovex.sdk.common.provider.repository.ChargingServiceProviderRepository
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult
import coil3.network.NetworkFetcher
import coil3.network.NetworkResponse
import coil3.network.internal.requireBody
import com.google.firebase.sessions.FirebaseSessions
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.settings.RemoteSettings
import com.google.firebase.sessions.settings.SessionConfigs
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.cat.garteno.ui.maptab.CatNavMapFragment
import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel
import com.daldazo.cat.garteno.ui.routing.CatGarteNoFragment
import com.daldazo.cat.garteno.ui.routing.CatGarteNoViewModel
import com.daldazo.debugtools.environment.EnvironmentsViewModel
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.lib.flow.tickerFlow
import com.daldazo.repository.vehicle.VehicleActivationRepositoryImpl
import com.daldazo.repository.vehicle.VehicleLocationRepositoryImpl
import com.daldazo.ui.bottomnav.secondaryguestuser.SecondaryAndGuestUserModalViewModel
import com.daldazo.ui.map.databinding.FragmentMapBottomSheetBinding
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.vehicle.batterycaremode.ActivateMelriNiaModeViewModel
import com.daldazo.ui.vehicle.charging.ChargingViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.websocket.CloseReason
import io.ktor.websocket.DefaultWebSocketSessionImpl
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.lifecycle.asFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import navmapflow.SnackbarCollector
import garteno.ui.GarteNoSnackbarCollector
import org.json.JSONException
import org.json.JSONObject
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.beaconscanner.BeaconSignal
import technology.veltenor.cat.genx.crypto.CredentialStoreWithSecureStorage
import technology.veltenor.cat.usecase.domain.invoke
import technology.veltenor.cat.videoplayer.domain.ObserveMediaSourceUseCase
import technology.veltenor.cat.videoplayer.domain.ObservePlayerConfigUseCase
import technology.veltenor.cat.videoplayer.presentation.VideoPlayerViewModel

/**
 * Suspend block whose work is chosen by [case]; [primary] and [secondary] are the values it captured.
 */
class AntennaStatusCheck(
    val primary: Any?,
    val secondary: Any?,
    val case: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves primary null. Case 24 uses this constructor to build the case 23 block around the
     * session.
     */
    constructor(secondary: Any?, case: Int) : this(null, secondary, case)

    /**
     * The value of case picks the branch, and each branch casts primary, secondary and argument to
     * the types it needs. A value of the wrong type throws ClassCastException. Any case outside 0
     * to 28 falls to the else branch.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (case) {
            0 -> {
                (secondary as VehicleActivationRepositoryImpl).run {
                    // The garage's current vehicles are read before collecting, so the first
                    // emission is compared with that snapshot; each emission marks a vehicle that
                    // was not there before as the one being activated (findNewVehicles).
                    var previous = garageStore.current.orEmpty()
                    garageStore.asFlow().collect { vehicles ->
                        val current = vehicles.orEmpty()
                        findNewVehicles(current, previous)
                        previous = current
                    }
                }
                return Unit
            }

            1 -> {
                (secondary as VehicleLocationRepositoryImpl).let { repository ->
                    val vin = argument as String
                    repository.clearCacheIfNeeded(vin)
                }
                return Unit
            }

            2 -> {
                primary.run {
                    // Animates only when the target differs from the current value. This avoids
                    // starting an animation that goes to the same state.
                    if (this != (secondary as CarouselSwipeableState<*>).currentValue) {
                        (secondary as CarouselSwipeableState<Any?>)
                            .animateTo(this)
                    }
                }
                return Unit
            }

            3 -> {
                (primary as MapViewModel).run {
                    // Reads a single value from the state flow, so the header transitions only if
                    // the state is 3 at that moment.
                    if (bottomSheetState.asFlow().first() == 3) {
                        (secondary as FragmentMapBottomSheetBinding)
                            .mapBottomSheetHeader.root.transitionToEnd()
                    }
                }
                return Unit
            }

            4 -> {
                // The activate button: this version's view model closes the sheet and activates.
                (secondary as ActivateMelriNiaModeViewModel).onActivatePressed()
                return Unit
            }

            5 -> {
                // This version's subscription overview raises no billing-details requests (no event,
                // flow or navigation for them), so the other version's collection of
                // openBillingDetails into its collector is dropped; nothing starts this case.
                secondary as SubscriptionOverviewViewModel
                argument as CoroutineScope
                return Unit
            }

            6 -> {
                // The !! throws NullPointerException when secondary is null.
                return (primary as ChargingServiceProviderRepository)
                    .getWithRetry((secondary as String?)!!)
            }

            7 -> {
                return (secondary as NetworkFetcher).run {
                    val response = argument as NetworkResponse
                    // The fetcher's private suspend toImageSource for the response body, called by
                    // reflection under its declared name with this coroutine's continuation.
                    val body = response.requireBody()
                    val toImageSource = NetworkFetcher::class.java.getDeclaredMethod(
                        "toImageSource",
                        coil3.network.NetworkResponseBody::class.java,
                        kotlin.coroutines.Continuation::class.java,
                    ).apply { isAccessible = true }
                    // The MIME type comes from the Content-Type header, and null is passed when
                    // the header is absent.
                    val imageSource = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        toImageSource.invoke(this, body, continuation)
                    } as coil3.decode.ImageSource
                    SourceFetchResult(
                        imageSource,
                        getMimeType(
                            // The fetcher's private url, read by reflection under its declared name.
                            NetworkFetcher::class.java.getDeclaredField("url").apply { isAccessible = true }.get(this) as String,
                            response.headers["Content-Type"],
                        ),
                        DataSource.NETWORK,
                    )
                }
            }

            8 -> {
                (secondary as CheckAppWidgetSubscriptionUseCase).run {
                    // Changes are observed only when at least one widget id exists. The debounce
                    // passes on a change once 300 ms go by without another.
                    // With at least one widget, this version's use case starts observing the widget
                    // status and configuration changes (each change sends the update broadcast).
                    if (appWidgetIdsProvider.getAppWidgetsIds().isNotEmpty()) {
                        start()
                    }
                }
                return Unit
            }

            9 -> {
                // The role-change modal's shown update for the VIN (onModalShown's launched block).
                (primary as SecondaryAndGuestUserModalViewModel).updateVehicleRoleChangeUseCase(secondary as String)
                return Unit
            }

            10 -> {
                (primary as ObservePlayerConfigUseCase).invoke()
                    .collect { (secondary as VideoPlayerViewModel).applyToState(it) }
                return Unit
            }

            11 -> {
                (primary as ObserveMediaSourceUseCase).invoke()
                    .collect { (secondary as VideoPlayerViewModel).applyToState(it) }
                return Unit
            }

            12 -> {
                // BaseConstraintController.track's callback flow (the library's body): a listener on
                // the controller's tracker sends ConstraintsNotMet(reason) while the new value is
                // constrained, else ConstraintsMet; it is removed when the producer closes. The
                // tracker, reason and constraint check are private/protected: reached by reflection.
                @Suppress("UNCHECKED_CAST")
                val scope = argument as ProducerScope<ConstraintsState>
                val controller = secondary as BaseConstraintController<Any?>
                val owner = BaseConstraintController::class.java
                @Suppress("UNCHECKED_CAST")
                val tracker = owner.getMethod("access\$getTracker\$p", owner).invoke(null, controller)
                    as ConstraintTracker<Any?>
                val isConstrained = owner.getDeclaredMethod("isConstrained", Any::class.java).apply { isAccessible = true }
                val reason = owner.getDeclaredMethod("getReason").apply { isAccessible = true }
                val listener = object : ConstraintListener<Any?> {
                    override fun onConstraintChanged(newValue: Any?) {
                        val value = if (isConstrained.invoke(controller, newValue) as Boolean) {
                            ConstraintsState.ConstraintsNotMet(reason.invoke(controller) as Int)
                        } else {
                            ConstraintsState.ConstraintsMet
                        }
                        scope.channel.trySend(value)
                    }
                }
                // The listener is added before awaitClose, so no change is missed while the
                // producer is open.
                tracker.addListener(listener)
                scope.awaitClose { tracker.removeListener(listener) }
                return Unit
            }
            13 -> {
                val sessions = primary as FirebaseSessions
                val registeredSubscribers = FirebaseSessionsDependencies.getRegisteredSubscribers()
                // Both early exits log the same message. Nothing is registered unless at least one
                // subscriber has data collection enabled.
                if (registeredSubscribers.values.isEmpty()) {
                    Log.d(
                        "FirebaseSessions",
                        "No Sessions subscribers. Not listening to lifecycle events."
                    )
                    return Unit
                }
                if (!registeredSubscribers.values.any { it.isDataCollectionEnabled }) {
                    Log.d(
                        "FirebaseSessions",
                        "No Sessions subscribers. Not listening to lifecycle events."
                    )
                    return Unit
                }
                // Settings are refreshed before sessionsEnabled is read, so the check sees the
                // updated value.
                // The sessions' settings and app are private to the library: reached through its
                // accessors by their JVM names.
                val settings = FirebaseSessions::class.java
                    .getMethod("access\$getSettings\$p", FirebaseSessions::class.java)
                    .invoke(null, sessions) as com.google.firebase.sessions.settings.SessionsSettings
                settings.updateSettings()
                if (!settings.sessionsEnabled) {
                    Log.d(
                        "FirebaseSessions",
                        "Sessions SDK disabled. Not listening to lifecycle events."
                    )
                    return Unit
                }
                // Reached only when subscribers exist, one of them collects data, and sessions are
                // enabled.
                val callbacks = secondary as SessionsActivityLifecycleCallbacks
                val firebaseApp = FirebaseSessions::class.java
                    .getMethod("access\$getFirebaseApp\$p", FirebaseSessions::class.java)
                    .invoke(null, sessions) as com.google.firebase.FirebaseApp
                // A deleted app stops the lifecycle events (this library version's listener).
                firebaseApp.addLifecycleEventListener { _, _ ->
                    Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.")
                    callbacks.lifecycleClient = null
                }
                return Unit
            }

            14 -> {
                (primary as SheetState).hide()
                (secondary as Function0<*>).invoke()
                return Unit
            }

            15 -> {
                // Reports the playback position every second until cancelled.
                (primary as Function1<Long, Any?>).run {
                    while (true) {
                        invoke((secondary as ExoPlayer).contentPosition)
                        // Cancelling the coroutine stops the loop, either at delay or at the next
                        // suspension point.
                        delay(1000L)
                    }
                }
            }

            16 -> {
                // The charging view model's capability watch (its init block): charging support is
                // whether any reported capability is Charging.
                val viewModel = secondary as ChargingViewModel
                @Suppress("UNCHECKED_CAST")
                (primary as () -> Flow<com.daldazo.domain.models.vehicle.status.CapabilityStatus>).invoke()
                    .collect { capabilityStatus ->
                        viewModel.elreFenSupportedMutable.value = capabilityStatus.capabilities.any {
                            it.id == com.daldazo.domain.models.vehicle.status.Capability.Charging
                        }
                    }
                return Unit
            }

            17 -> {
                (primary as MaxChargingCurrentViewModel).updateMaxChargingCurrent(
                    (secondary as MaxChargingCurrent).chargingCurrent
                )
                return Unit
            }

            18 -> {
                (primary as BeaconScannerImpl)
                    .mutableBeaconSignal.emit(secondary as BeaconSignal)
                return Unit
            }

            19 -> {
                val database = primary as RoomDatabase
                // Room's performInTransactionSuspending body (non-compatibility mode): the block
                // runs on a writable connection inside a transaction (internalPerform).
                @Suppress("UNCHECKED_CAST")
                val block = secondary as suspend () -> Any?
                val body: suspend (androidx.room.PooledConnection) -> Any? = { block() }
                return database.internalPerform<Any?>(false, true, body)
            }

            20 -> {
                (primary as CatNavMapViewModel).snackbarMessage.collect(
                    SnackbarCollector(secondary as CatNavMapFragment, 3)
                )
            }

            21 -> {
                (secondary as CatNavMapViewModel).run {
                    // Availability is checked once, before collecting. A later change does not
                    // start or stop the ticker.
                    if (getVehicleLocationState().isAvailable()) {
                        // Each tick refreshes the vehicle location.
                        tickerFlow(30_000L, 15_000L).collect { updateVehicleLocation() }
                    }
                }
                return Unit
            }

            22 -> {
                // The removal result is returned to the caller.
                return (primary as CredentialStoreWithSecureStorage)
                    .secureStorage.remove(secondary as String)
            }

            23 -> {
                (secondary as Session).key.run {
                    (argument as SessionManagerScope)
                        .closeSession(this)
                }
                return Unit
            }

            24 -> {
                // The worker's (private) session manager closes the session under its lock (case 23's
                // body, with the lock's scope as receiver).
                val sessionManager = SessionWorker::class.java.getDeclaredField("sessionManager")
                    .apply { isAccessible = true }.get(primary) as SessionManager
                sessionManager.runWithLock { closeSession((secondary as Session).key) }
                return Unit
            }

            25 -> {
                (primary as HttpClientEngine).run {
                    // The closed flag is checked before execute, so a closed engine fails with
                    // ClientEngineClosedException and the request is never run.
                    // closed is the engine's private property: no active Job in its context.
                    if (!(coroutineContext[kotlinx.coroutines.Job]?.isActive ?: false)) {
                        throw ClientEngineClosedException()
                    }
                    return execute(secondary as HttpRequestData)
                }
            }

            26 -> {
                // The session's (private) close sequence with the ping-timeout cause, through its
                // synthetic accessor.
                val session = secondary as DefaultWebSocketSessionImpl
                val owner = DefaultWebSocketSessionImpl::class.java
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    owner.getMethod(
                        "access\$sendCloseSequence", owner, CloseReason::class.java, Throwable::class.java,
                        kotlin.coroutines.Continuation::class.java,
                    ).invoke(null, session, argument as CloseReason, IOException("Ping timeout"), continuation)
                }
                return Unit
            }

            27 -> {
                (secondary as RemoteSettings)
                    .let { remoteSettings ->
                        val settings = argument as JSONObject
                        Log.d("SessionConfigFetcher", "Fetched settings: $settings")
                        var sessionEnabled: Boolean? = null
                        var sessionsSamplingRate: Double? = null
                        var sessionTimeoutDuration: Int? = null
                        var cacheDuration: Int? = null
                        // A missing "app_quality" object or missing key leaves that field null.
                        // Only the cache duration gets a default below.
                        if (settings.has("app_quality")) {
                            // This cast sits outside the try, and the try only catches
                            // JSONException. A value of another type throws out of this block
                            // instead of being logged.
                            val appQualitySessions = settings.get("app_quality") as JSONObject
                            try {
                                sessionEnabled = if (appQualitySessions.has("sessions_enabled"))
                                    appQualitySessions.get("sessions_enabled") as Boolean? else null
                                sessionsSamplingRate = if (appQualitySessions.has("sampling_rate"))
                                    appQualitySessions.get("sampling_rate") as Double? else null
                                sessionTimeoutDuration = if (appQualitySessions.has("session_timeout_seconds"))
                                    appQualitySessions.get("session_timeout_seconds") as Int? else null
                                cacheDuration = if (appQualitySessions.has("cache_duration"))
                                    appQualitySessions.get("cache_duration") as Int? else null
                            } catch (e: JSONException) {
                                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        // This version's settings cache stores each fetched value on its own (the
                        // fetcher's success block); a missing cache duration is stored as one day
                        // (86400 s), then the update time in milliseconds. The cache is the
                        // settings' private member, read through its synthetic accessor.
                        val settingsCache = RemoteSettings::class.java
                            .getMethod("access\$getSettingsCache", RemoteSettings::class.java)
                            .invoke(null, remoteSettings) as com.google.firebase.sessions.settings.SettingsCache
                        sessionEnabled?.let { settingsCache.updateSettingsEnabled(it) }
                        sessionTimeoutDuration?.let { settingsCache.updateSessionRestartTimeout(it) }
                        sessionsSamplingRate?.let { settingsCache.updateSamplingRate(it) }
                        settingsCache.updateSessionCacheDuration(cacheDuration ?: 86400)
                        settingsCache.updateSessionCacheUpdatedTime(System.currentTimeMillis())
                    }
                return Unit
            }

            28 -> {
                (primary as CatGarteNoViewModel).isDestinationSent().collect(
                    GarteNoSnackbarCollector(secondary as CatGarteNoFragment)
                )
            }

            else -> {
                (primary as EnvironmentsViewModel).selectEnvironment(
                    secondary as EnvironmentIdentifier
                )
                return Unit
            }
        }
        // Branches that only collect or call end here; their result is Unit.
        return Unit
    }
}
