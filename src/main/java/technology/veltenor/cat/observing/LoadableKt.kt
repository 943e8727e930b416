/*
 * Builds `Loadable.Proxy` objects from three shapes of loading handler and adds read accessors and
 * load policies to `Loadable`. The accessors take a snapshot of the loadable's `valueFlow`,
 * `resultFlow` and `stateFlow`. Each load policy either serves the cached `WelneVan` value or
 * calls `internalReload`, which finishes by resuming a continuation. The async variants run that
 * work on `WorkerHandler` or `WorkerScope` and report through optional callbacks. `mapToStateFlow`
 * exposes a transformed view of a `StateFlow`.
 */
@file:JvmName("LoadableKt")

package technology.veltenor.cat.observing

import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler

/**
 * The handler gets a `LoadingContext` and returns a `LoadingResult`. A non-null `result` seeds an
 * already-loaded value, and null starts the loadable with nothing loaded.
 */
fun <ValueType, ErrorType : Any> loadableProxy(
    result: WelneVan<ValueType>? = null,
    loadingHandler: suspend (LoadingContext<ValueType, ErrorType>) -> LoadingResult<ValueType, ErrorType>
): Loadable.Proxy<ValueType, ErrorType> {
    val loadable = Loadable<ValueType, ErrorType>(
        welneVan = result,
        loadingHandlerWithContext = loadingHandler
    )
    return Loadable.Proxy<ValueType, ErrorType>(loadable = loadable)
}

/**
 * Callback form: the handler reports its outcome by invoking the callback it receives with a
 * `Result`.
 */
fun <ValueType, ErrorType : Any> loadableProxy(
    result: WelneVan<ValueType>? = null,
    loadingHandler: (callback: ((Result<ValueType, ErrorType>) -> Unit)) -> Unit
): Loadable.Proxy<ValueType, ErrorType> {
    val loadable = Loadable<ValueType, ErrorType>(
        welneVan = result,
        loadingHandler = loadingHandler
    )
    return Loadable.Proxy<ValueType, ErrorType>(loadable = loadable)
}

/**
 * Suspend-block form: the block's [Result] becomes the new value or the failure, as with the
 * callback form. Call it with an explicit empty parameter list (`{ -> ... }`).
 */
@JvmName("loadableProxyWithBlock")
fun <ValueType, ErrorType : Any> loadableProxy(
    result: WelneVan<ValueType>? = null,
    loadingHandler: suspend () -> Result<ValueType, ErrorType>
): Loadable.Proxy<ValueType, ErrorType> =
    loadableProxy(result) { _: LoadingContext<ValueType, ErrorType> ->
        when (val loaded = loadingHandler()) {
            is Success -> LoadingResult.NewValue(loaded.result)
            is Failure -> LoadingResult.Failure(loaded.error)
        }
    }

/**
 * Snapshot of the value flow at the moment of reading. It is not refreshed by reading, so it can
 * lag behind a load that is in progress.
 */
val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.value: ValueType?
    get() = valueFlow.value

val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.result: WelneVan<ValueType>?
    get() = resultFlow.value

val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.state: LoadingState<ErrorType>
    get() = stateFlow.value

val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.error: ErrorType?
    get() = stateFlow.value.errorOrNull

/**
 * Stays null until a first `WelneVan` exists, either seeded at construction or produced by a load.
 */
val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.lastUpdatedAt: Instant?
    get() = result?.loadedAt

val <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.isLoading: Boolean
    get() = stateFlow.value.isLoading

/**
 * The cache check itself runs on `WorkerHandler`, not on the calling thread. When `resultHandler`
 * is null, the outcome is dropped.
 */
fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.loadIfNotYetLoadedAsync(resultHandler: ((Result<ValueType, ErrorType>) -> Unit)? = null) {
    WorkerHandler.post {
        loadIfNotYetLoaded {
            resultHandler?.invoke(it)
        }
    }
}

fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.loadIfStaleAsync(timeDifference: Long, timeUnit: TimeUnit, resultHandler: ((Result<ValueType, ErrorType>) -> Unit)? = null) {
    WorkerHandler.post {
        loadIfStale(timeDifference, timeUnit) {
            resultHandler?.invoke(it)
        }
    }
}

fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.reloadAsync(resultHandler: ((Result<ValueType, ErrorType>) -> Unit)? = null) {
    // Adapts the plain callback into a `Continuation`, so callers that cannot suspend can still
    // use `internalReload`.
    internalReload(object : Continuation<Result<ValueType, ErrorType>> {
        override val context: CoroutineContext = coroutineContext

        override fun resumeWith(result: kotlin.Result<Result<ValueType, ErrorType>>) {
            // `getOrThrow` rethrows when the reload resumed with an exception. In that case the
            // handler is not called and the exception escapes `resumeWith`.
            resultHandler?.invoke(result.getOrThrow())
        }
    }, false)
}

fun <ValueType, ErrorType : Any> Loadable.Proxy<ValueType, ErrorType>.setAsync(value: ValueType) {
    // Fire-and-forget: the caller gets no result, and a failure of `suspendSet` is only logged,
    // never rethrown.
    WorkerScope.launch {
        val exception = try {
            suspendSet(value)
            null
        } catch (e: Exception) {
            e
        }

        if (exception != null) {
            log { "Failed to set loadable to $value: $exception" }
        } else {
            log { "Manually set loadable to $value" }
        }
    }
}

/**
 * Callback variant of [suspendLoadIfNotYetLoaded]: hands any loaded result straight to
 * [resultHandler], else reloads and hands it the outcome.
 */
fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.loadIfNotYetLoaded(resultHandler: (Result<ValueType, ErrorType>) -> Unit) {
    // Reads the accessor once into a local, so the null check and the value handed on come from
    // the same snapshot.
    val result = result
    if (result != null) {
        resultHandler(Success(result.value))
    } else {
        reloadAsync(resultHandler)
    }
}

/**
 * Callback variant of [suspendLoadIfStale]: reloads when nothing is loaded or the result is older
 * than [timeDifference].
 */
fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.loadIfStale(timeDifference: Long, timeUnit: TimeUnit, resultHandler: (Result<ValueType, ErrorType>) -> Unit) {
    val currentResult = result
    // The result is fresh while `loadedAt` plus the window is strictly after now. For example, 5
    // MINUTES gives 300000 ms, so a result loaded at t is served until t+300000 ms. At exactly
    // that instant or later, it reloads.
    if (currentResult != null && currentResult.loadedAt.plusMillis(timeUnit.toMillis(timeDifference)) > Instant.now()) {
        resultHandler(Success(currentResult.value))
    } else {
        reloadAsync(resultHandler)
    }
}

suspend fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.suspendLoadIfNotYetLoaded(): Result<ValueType, ErrorType> {
    val result = result
    return if (result != null) {
        Success(result.value)
    } else {
        suspendReload()
    }
}

/**
 * Same freshness rule as `loadIfStale`: a null result reloads, and otherwise `loadedAt` plus the
 * window must still be after now to skip the reload.
 */
suspend fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.suspendLoadIfStale(timeDifference: Long, timeUnit: TimeUnit): Result<ValueType, ErrorType> {
    val currentResult = result
    return if (currentResult == null) {
        suspendReload()
    } else if (currentResult.loadedAt.plusMillis(timeUnit.toMillis(timeDifference)) > Instant.now()) {
        Success(currentResult.value)
    } else {
        suspendReload()
    }
}

/**
 * Suspends until `internalReload` resumes the continuation with the reload's outcome.
 */
suspend fun <ValueType, ErrorType : Any> Loadable<ValueType, ErrorType>.suspendReload(): Result<ValueType, ErrorType> =
    suspendCoroutine { continuation ->
        internalReload(continuation, false)
    }

/**
 * Exposes [source] as a [StateFlow] of transformed values that skips consecutive equal values.
 */
internal fun <ValueType, MappedType> mapToStateFlow(
    source: StateFlow<ValueType>,
    transform: (value: ValueType) -> MappedType
): StateFlow<MappedType> = object : StateFlow<MappedType> {
    // Runs `transform` again on every read instead of caching the result. Keeping `transform`
    // cheap and pure keeps reads consistent.
    override val value: MappedType
        get() = transform(source.value)

    // Mapping first and then applying `distinctUntilChanged` keeps collectors from seeing repeats
    // when distinct source values map to the same output.
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<MappedType>): Nothing {
        val flow = source
            .map { transform(it) }
            .distinctUntilChanged()

        flow.collect(collector)

        // Collecting a `StateFlow` source does not complete normally, so this throw exists only to
        // satisfy the `Nothing` return type.
        throw IllegalStateException("Collecting from a StateFlow should never return, so this should never be reached")
    }

    // Transforms the source's replay cache and drops adjacent equal items. This mirrors the
    // deduplication done in `collect`, so both paths yield the same mapped values.
    override val replayCache: List<MappedType>
        get() = source.replayCache
            .map {
                transform(it)
            }
            .let { mapped ->
                mapped.filterIndexed { index, item -> index == 0 || item != mapped[index - 1] }
            }
}
