/*
 * Binds one key id to the repository's shared streams and commands. It keeps only events whose
 * keyId matches evreZaId and turns them into flows for connection status, a per-function status
 * map and subscription status. These flows are shared in the given scope and stop 5 s after their
 * last subscriber leaves. Construction launches three startup coroutines. Every command first
 * suspends until activeState holds a result, and then runs only while the latest connection status
 * is CONNECTED.
 */
package technology.cariad.cat.carkeykit.rke

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import rke.session.actions.ConnectionStatusErrorHandler
import rke.session.actions.ConnectionStatusErrorLogger
import rke.session.actions.ConnectionStatusHandler
import rke.session.actions.LogFunctionStatusMapLambda
import rke.session.actions.RawRkeActionLambda
import rke.session.actions.RkeEventErrorHandler
import rke.session.actions.RkeEventErrorLogger
import rke.session.actions.RkeEventHandler
import rke.session.actions.RkeRepositoryCommandLambda
import rke.session.actions.RkeSessionStartupLambda
import rke.session.actions.SubscribeConnectedFunctionsLambda
import rke.session.actions.SubscribeFunctionStatusLambda
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.cariad.cat.carkeykit.rke.statuses.SubscriptionStatus
import technology.cariad.cat.rcc.common.annotations.ExperimentalApi
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting

@ExperimentalApi
class RkeSession(
    val evreZaId: String,
    internal val context: Context,
    internal val rkeRepository: RkeRepository,
    coroutineScope: CoroutineScope,
) {

    /**
     * The value stays null until a matching event arrives, and ensureConnectionAndPerformAction
     * treats null as an inactive session. onCompletion sits before catch so the completion handler
     * receives any upstream failure, and catch keeps that failure away from the state flow's
     * collectors. Reading value does not start the upstream; it returns the last collected status,
     * or null.
     */
    @ExperimentalApi
    val vehicleConnectionStatus: StateFlow<DigitalKeyFrameworkRepository.EvreZaConnectionStatus?> =
        rkeRepository.connectionStatusEvents
            .filter { it.keyId == evreZaId }
            .onEach(ConnectionStatusHandler(this))
            .onCompletion(ConnectionStatusErrorHandler(this))
            .map { it.status }
            .catch(ConnectionStatusErrorLogger())
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )

    /**
     * shareIn is called without replay, so events emitted while nobody is subscribed are lost and
     * late subscribers see only later events.
     */
    @ExperimentalApi
    internal val vehicleRkeEvents: Flow<RkeEvent> =
        rkeRepository.rkeEvents
            .filter { it.keyId == evreZaId }
            .onEach(RkeEventHandler(this))
            .onCompletion(RkeEventErrorHandler(this))
            .catch(RkeEventErrorLogger())
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed(5000))

    // Latest known status per RKE function id
    private val functionState = mutableMapOf<Int, Int>()

    @ExperimentalApi
    val functionStatus: StateFlow<Map<Int, Int>> =
        vehicleRkeEvents
            .filterIsInstance<RkeEvent.FunctionStatus>()
            .map {
                // toSortedMap copies the map, so each emission is a separate snapshot. Example:
                // (5,1) gives {5=1}, then (3,2) gives {3=2, 5=1}, and a repeated (5,1) gives an
                // equal map that distinctUntilChanged drops.
                functionState[it.functionId] = it.statusId
                functionState.toSortedMap()
            }
            .distinctUntilChanged()
            .onEach(LogFunctionStatusMapLambda(this))
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5000),
                emptyMap(),
            )

    @ExperimentalApi
    val functionStatusSubscription: StateFlow<SubscriptionStatus?> =
        vehicleRkeEvents
            .filterIsInstance<RkeEvent.SubscriptionStatus>()
            .map { SubscriptionStatus.fromId(it.statusId) }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5000),
                null,
            )

    /**
     * Stays null until something outside this block sets it; null means activation is still
     * pending, and a failure result carries the activation error.
     */
    internal val activeState = MutableStateFlow<Result<RkeSession>?>(null)

    val isActive: StateFlow<Result<RkeSession>?> = activeState.asStateFlow()

    init {
        // Three startup coroutines are launched with indices 0, 1 and 2 and run concurrently in
        // the session's scope, so their relative order is not fixed.
        coroutineScope.launch(block = RkeSessionStartupLambda(this, 0))
        coroutineScope.launch(block = RkeSessionStartupLambda(this, 1))
        coroutineScope.launch(block = RkeSessionStartupLambda(this, 2))
    }

    @ExperimentalApi
    suspend fun unlock(): CarKeyKitError? {
        // Each command is wrapped in a lambda and runs only after the activation and connection
        // checks pass.
        return ensureConnectionAndPerformAction(RkeRepositoryCommandLambda(this, 3))
    }

    @ExperimentalApi
    suspend fun lock(): CarKeyKitError? {
        return ensureConnectionAndPerformAction(RkeRepositoryCommandLambda(this, 0))
    }

    @ExperimentalApi
    suspend fun openTrunk(): CarKeyKitError? {
        return ensureConnectionAndPerformAction(RkeRepositoryCommandLambda(this, 1))
    }

    @ExperimentalApi
    suspend fun requestFunctionStatus(): CarKeyKitError? {
        return ensureConnectionAndPerformAction(RkeRepositoryCommandLambda(this, 2))
    }

    @OnlyForTesting
    @ExperimentalApi
    suspend fun rawRkeAction(functionId: Int, actionId: Int): CarKeyKitError? {
        return ensureConnectionAndPerformAction(
            RawRkeActionLambda(this, functionId, actionId),
        )
    }

    internal suspend fun ensureConnectionAndPerformAction(action: suspend () -> CarKeyKitError?): CarKeyKitError? {
        // Suspends with no timeout until activation produces a result, so a command sent before
        // activation waits rather than failing.
        val activeResult = isActive
            // Wait until an activation result is available
            .filterNotNull()
            .first()
        if (activeResult.isFailure) {
            return activeResult.exceptionOrNull() as CarKeyKitError?
        }
        // The status is read once, as a snapshot. A DISCONNECTED status and a null status are
        // reported with different messages, and the action never runs in either case.
        return when (vehicleConnectionStatus.value) {
            DigitalKeyFrameworkRepository.EvreZaConnectionStatus.CONNECTED -> {
                action()
            }

            DigitalKeyFrameworkRepository.EvreZaConnectionStatus.DISCONNECTED -> {
                CarKeyKitError.RkeError("Vehicle not connected.")
            }

            else -> {
                CarKeyKitError.RkeError("Session not active.")
            }
        }
    }

    /**
     * Never returns on its own, because a StateFlow does not complete. The debounce means that
     * CONNECTED statuses arriving less than 100 ms apart start the lambda only once. collectLatest
     * cancels a lambda run that is still going when a newer CONNECTED arrives.
     */
    internal suspend fun subscribeForStatusUpdatesWhenConnectionEstablished() {
        vehicleConnectionStatus
            .filter { it == DigitalKeyFrameworkRepository.EvreZaConnectionStatus.CONNECTED }
            .debounce(100L)
            .collectLatest(SubscribeConnectedFunctionsLambda(this))
    }

    /**
     * Also suspends until cancelled. Example: the key sets {3} and then {3,5} arriving within 1 s
     * deliver only {3,5}. A later change of status for function 3 leaves the keys at {3,5}, so
     * distinctUntilChanged drops it. The initial empty map passes through as an empty set.
     */
    internal suspend fun subscribeForStatusUpdatesForNewlyDiscoveredRkeFunctions() {
        functionStatus
            .map { it.keys.toSortedSet() }
            .debounce(1000L)
            .distinctUntilChanged()
            .collectLatest(SubscribeFunctionStatusLambda(this))
    }
}
