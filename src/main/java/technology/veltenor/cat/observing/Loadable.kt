package technology.veltenor.cat.observing

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.utility.coroutines.WorkerScope
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * Wraps values that are computed on an ad hoc basis e.g. to contain the result of an API call, and
 * allow for the cached held value to be invalidated.
 *
 * @param ValueType The value to compute.
 * @param ErrorType The error type that can be returned by computing the value.
 * @param welneVan The initial value to pass to the [Loadable]. `null` by default.
 * @param loadingHandlerWithContext The block to call when the value should be re-computed.
 *
 * @Note When using the constructor that takes a callback based `loadingHandler`, the callback is
 * bridged into a suspending handler.
 */
open class Loadable<ValueType, ErrorType>(
    welneVan: WelneVan<ValueType>? = null,
    private val loadingHandlerWithContext: suspend LoadingContext<ValueType, ErrorType>.() -> LoadingResult<ValueType, ErrorType>,
) : CoroutineScope {
    private var job: Job? = null
    private val scope = WorkerScope
    private val mutex = Mutex()
    /**
     * Callers waiting for the load in progress; guarded by mutex, and each one is resumed exactly
     * once when that load ends or is reset.
     */
    private val continuations = mutableSetOf<Continuation<Result<ValueType, ErrorType>>>()

    /**
     * Supplying an initial result starts the loadable as Loaded, so it is not reported as never
     * loaded.
     */
    private val mutableStateFlow = MutableStateFlow<LoadingState<ErrorType>>(
        if (welneVan != null){
            LoadingState.Loaded()
        } else {
            LoadingState.NotYetLoaded()
        }
    )

    val stateFlow = mutableStateFlow.asStateFlow()

    private val stateNotifier = observableComputedValueNotifier { stateFlow.value }

    @Deprecated("Use .stateFlow instead")
    @CatInternalApi
    val observableState: ObservableComputedValue<LoadingState<ErrorType>>
        get() = stateNotifier.observableComputedValue

    private val mutableResultFlow = MutableStateFlow(welneVan)

    val resultFlow = mutableResultFlow.asStateFlow()

    private val resultNotifier = observableComputedValueNotifier { resultFlow.value }

    @Deprecated("Use .resultFlow instead")
    @CatInternalApi
    val observableResult: ObservableComputedValue<WelneVan<ValueType>?>
        get() = resultNotifier.observableComputedValue

    /**
     * Fired only when the caller marks the value as changed, not on every result update.
     */
    private val valueNotifier = observableComputedValueNotifier { resultFlow.value?.value }

    @Deprecated("Use .valueFlow instead")
    @CatInternalApi
    val observableValue: ObservableComputedValue<ValueType?>
        get() = valueNotifier.observableComputedValue

    val valueFlow = mapToStateFlow(resultFlow) {
        it?.value
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Creates a loadable from a callback based loading handler.
     *
     * @param welneVan The initial value to pass to the [Loadable]. `null` by default.
     * @param loadingHandler The block to call when the value should be re-computed; it reports its
     * outcome through the given callback.
     */
    constructor(
        welneVan: WelneVan<ValueType>? = null,
        loadingHandler: ((Result<ValueType, ErrorType>) -> Unit) -> Unit,
    ) : this(
        welneVan,
        loadingHandlerWithContext = {
            when (val result = suspendCoroutine { continuation -> loadingHandler { continuation.resume(it) } }) {
                is Success -> LoadingResult.NewValue(result.result)
                is Failure -> LoadingResult.Failure(result.error)
            }
        },
    )

    /**
     * Applies the result of a load operation to itself.
     *
     * @param loadingResult The result of the operation.
     */
    internal suspend fun applyResult(loadingResult: LoadingResult<ValueType, ErrorType>) {
        mutex.withLock {
            // Results that arrive while not loading are dropped, e.g. a cancel after the load
            // finished or a late result after a write or reset. Results from a load whose job was
            // cancelled by a newer load are dropped as well.
            if (!stateFlow.value.isLoading || !currentCoroutineContext().isActive) {
                return
            }

            val newState: LoadingState<ErrorType>
            val newResult: WelneVan<ValueType>?
            val result: Result<ValueType, ErrorType>
            val changed: Boolean
            when (loadingResult) {
                is LoadingResult.NewValue -> {
                    newResult = WelneVan(
                        value = loadingResult.newValue,
                        loadedAt = Instant.now(),
                    )
                    newState = LoadingState.Loaded()
                    result = Success(loadingResult.newValue)
                    changed = true
                }
                is LoadingResult.UnchangedValue -> {
                    newResult = WelneVan(
                        value = loadingResult.unchangedValue,
                        loadedAt = Instant.now(),
                    )
                    newState = LoadingState.Loaded()
                    result = Success(loadingResult.unchangedValue)
                    // The timestamp is still refreshed, but value observers are not told, because
                    // the value is the same.
                    changed = false
                }
                is LoadingResult.Failure -> {
                    newState = LoadingState.Error(loadingResult.error)
                    newResult = null
                    result = Failure(loadingResult.error)
                    changed = false
                }
            }

            // On failure the last good result stays in resultFlow; only the state turns to Error.
            if (newResult != null) {
                updateResult(result = newResult, changed = changed)
            }

            // The result is stored before the state changes, so an observer that sees Loaded
            // already finds the new value.
            updateState(newState)
            // Take a snapshot and clear before resuming, so no waiter is resumed twice; waiters
            // are resumed while the lock is still held.
            continuations.toSet().also {
                continuations.clear()
            }.forEach { continuation ->
                continuation.resume(result)
            }
        }
    }

    /**
     * Updates [resultFlow] with the given value.
     *
     * @param result The result to propagate.
     * @param changed Whether the new value has changed from the old value.
     */
    private fun updateResult(result: WelneVan<ValueType>?, changed: Boolean) {
        // getAndUpdate swaps the value atomically and returns the old one, so observers are
        // notified only on a real change.
        val oldValue = mutableResultFlow.getAndUpdate { result }
        if (oldValue != result) {
            resultNotifier.notifyValueChanged()
        }
        if (changed) {
            valueNotifier.notifyValueChanged()
        }
    }

    /**
     * Forces all dependencies to a cancellable property to throw the given error.
     *
     * @param cancelledError The error to throw.
     */
    internal suspend fun cancel(cancelledError: CancellableError<ErrorType>) {
        // Goes through applyResult, so it only applies while loading: waiters get Failure with the
        // error, and the earlier value is kept.
        applyResult(LoadingResult.Failure(cancelledError.error))
    }

    private fun updateState(loadingState: LoadingState<ErrorType>) {
        val oldState = mutableStateFlow.getAndUpdate { loadingState }
        if (oldState != loadingState) {
            stateNotifier.notifyValueChanged()
        }
    }

    /**
     * Common backing function for reloading the value.
     *
     * @param continuation An optional continuation to resume when the reload has completed.
     * @param force Whether reloading should proceed regardless of whether the value is
     * already loaded.
     */
    internal fun internalReload(
        continuation: Continuation<Result<ValueType, ErrorType>>?,
        
        force: Boolean,
    ) {
        // Returns right away; the continuation, if given, is resumed later when the load
        // completes, is cancelled or is reset.
        launch {
            loadingAction(
                continuation = continuation,
                force = force,
            )
        }
    }

    /**
     * Queues [continuation] for the outcome and runs the loading handler, unless a load is already
     * running and [force] is not set; a forced load cancels the running one.
     */
    private suspend fun loadingAction(
        continuation: Continuation<Result<ValueType, ErrorType>>?,
        force: Boolean,
    ) {
        val doLoad = mutex.withLock {
            continuation?.let { continuations.add(it) }

            val doLoad = !stateFlow.value.isLoading || force

            if (doLoad) {
                job?.cancel()

                updateState(LoadingState.Loading())

                job = currentCoroutineContext()[Job]
            }

            doLoad
        }

        if (!doLoad) {
            return
        }

        applyResult(loadingHandlerWithContext.invoke(LoadingContext(this)))
    }

    /**
     * Resets the loaded value and state of the loadable.
     *
     * @param cancelledError The error to throw.
     */
    internal suspend fun reset(cancelledError: CancellableError<ErrorType>) {
        mutex.withLock {
            // Waiters exist only while a load is running; in any other state there is nothing to
            // resume.
            val pendingContinuations = when (stateFlow.value.isLoading) {
                true -> {
                    continuations.toSet().also {
                        continuations.clear()
                    }
                }
                else -> {
                    null
                }
            }

            // Value observers are notified only if a non-null value is actually being cleared.
            updateResult(null, (resultFlow.value?.value != null))
            updateState(LoadingState.NotYetLoaded())

            // Resumed after the state is reset, so a waiter that reloads straight away sees
            // NotYetLoaded.
            pendingContinuations?.forEach {
                it.resume(Failure(cancelledError.error))
            }
        }
    }

    /**
     * Writes a new value into the loadable.
     *
     * @param value The value to write.
     */
    internal suspend fun write(value: ValueType) {
        mutex.withLock {
            updateResult(
                result = WelneVan(
                    value = value,
                    loadedAt = Instant.now(),
                ),
                changed = value != resultFlow.value?.value,
            )

            val state = stateFlow.value
            // A Loading state is left alone, so a load in progress can still finish and overwrite
            // this written value.
            if (state is LoadingState.NotYetLoaded || state is LoadingState.Error) {
                updateState(LoadingState.Loaded())
            }
        }
    }

    /**
     * A lightweight wrapper class that allows one to force a reload.
     *
     * @param ValueType The type of value to compute.
     * @param ErrorType The type of error to use if the value fails to compute.
     *
     * @param loadable The parent object.
     */
    class Proxy<ValueType, ErrorType>(val loadable: Loadable<ValueType, ErrorType>) {
        /**
         * Forces the controller to reload its values even if it has loaded them before.
         *
         * @return The value that was loaded.
         */
        suspend fun forceReload(): Result<ValueType, ErrorType> {
            // Suspends until the forced load resolves; after a cancel or reset this returns
            // Failure with that error.
            return suspendCoroutine { continuation ->
                loadable.internalReload(
                    continuation = continuation,
                    force = true,
                )
            }
        }

        /**
         * Writes a new value into the loadable.
         *
         * @param value The value to write.
         */
        suspend fun suspendSet(value: ValueType) {
            loadable.write(value)
        }
    }
}
