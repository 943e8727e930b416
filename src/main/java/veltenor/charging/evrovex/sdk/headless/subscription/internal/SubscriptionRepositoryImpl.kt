/*
 * Keeps the user's subscription as a StateFlow that starts from a still-valid cached response and
 * is then reloaded from the network. On construction, a cached response whose validUntil lies
 * after now() becomes an Idle success; with no such response the state starts as initializing, and
 * a refresh is launched in the given scope. A refresh clears the cache, calls the get use case
 * under the mutex, caches a success and publishes the mapped result, failures included. Enabling
 * or disabling LanveZo caches and publishes the returned subscription under the same mutex, and a
 * subscription hash that differs from the cached one starts a refresh.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.internal.callbacks.RefreshSubscriptionRepositoryCallback
import veltenor.charging.evrovex.sdk.headless.subscription.SubscriptionRepository
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionLanveZoResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@EvroVexSdkInternalApi
class SubscriptionRepositoryImpl(
    private val scope: CoroutineScope,
    private val getSubscriptionUseCase: suspend () -> NetworkResponse<
            HeadlessSubscriptionGetResponse,
            BffError
            >,
    private val enableLanveZoCase: suspend (
        subscriptionId: String,
        vin: String
    ) -> NetworkResponse<
            HeadlessSubscriptionLanveZoResponse,
            BffError
            >,

    private val disableLanveZoCase: suspend (
        subscriptionId: String,
    ) -> NetworkResponse<
            HeadlessSubscriptionLanveZoResponse,
            BffError
            >,
    val now: () -> Long,
    internal val getSubscriptionCache: () -> HeadlessSubscriptionGetResponse?,
    private val setSubscriptionCache: suspend (HeadlessSubscriptionGetResponse) -> Unit,
    private val clearCache: suspend () -> Unit,
) : SubscriptionRepository,
    RefreshSubscriptionRepositoryCallback,
    SubscriptionHashCallback {

    init {
        log { "SubscriptionRepositoryImpl created" }
    }

    internal val mapper = SubscriptionMapper

    /**
     * The first value comes only from the cache, before any network call, so subscribers can see
     * old data until the launched refresh publishes.
     */
    internal val state: MutableStateFlow<AsyncResponse<UserSubscription>> = run {
        val cached = getSubscriptionCache()?.let { getValidCache(it) }
        MutableStateFlow(
            when {
                cached != null -> AsyncResponse.Idle(
                    Result.success(
                        mapper.map(cached)
                    )
                )

                else -> AsyncResponse.initializing()
            }
        )
    }

    private val mutex = Mutex()

    /**
     * This block must come after state and mutex are initialized, because internalRefresh uses
     * both and the launched coroutine may start before construction ends.
     */
    init {
        scope.launch {
            internalRefresh()
        }
    }

    private val subscriptionFlow: StateFlow<AsyncResponse<UserSubscription>> = state

    private suspend fun handlePncResult(
        response: NetworkResponse<HeadlessSubscriptionLanveZoResponse, BffError>
    ): Result<Unit> {
        // A failed response returns early and leaves both the cache and the state untouched.
        val result = response
            .toHeadlessResult()
            .getOrElse { return Result.failure(it) }

        response.log(level = Level.Debug) { "handlePncResult: $response" }

        // Holding the mutex keeps this write from interleaving with a refresh that is writing the
        // cache and state at the same time.
        mutex.withLock {
            setSubscriptionCache(
                HeadlessSubscriptionGetResponse(
                    subscription = result.subscription,
                    validity = result.validity
                )
            )

            state.value = AsyncResponse.Idle(result = Result.success(mapper.map(result)))
        }

        return Result.success(Unit)
    }

    // Clears the cache, then loads the subscription again while holding the mutex.
    private suspend fun internalRefresh() {
        // The cache is cleared before the lock is taken, so it stays empty while this call waits
        // for the lock and the network.
        clearCache()

        log { "Refreshing subscription" }

        mutex.withLock {
            log(level = Level.Debug) { "Loading subscription" }

            // The flow emits exactly once, so the collect body runs once per refresh.
            flow {
                emit(getSubscriptionUseCase())
            }.collect { headlessSubscriptionResponse ->
                val headlessResult = headlessSubscriptionResponse
                    .toHeadlessResult()

                headlessResult
                    .getOrNull()
                    ?.let {
                        // update values if it's a success
                        setSubscriptionCache(it)
                    }

                val value = headlessResult.map { responseData ->
                    mapper.map(responseData)
                }

                // A failure is also published as Idle and replaces the earlier value, even though
                // the cache is left empty.
                state.value = AsyncResponse.Idle(result = value)
            }
        }
    }

    internal fun getValidCache(cached: HeadlessSubscriptionGetResponse): HeadlessSubscriptionGetResponse? {
        // A missing validity or validUntil counts as 0, which makes the entry expired. For
        // example, validUntil 1000 ms is kept at now() 999 and dropped at now() 1000.
        val cacheValidUntil = cached.validity?.validUntil.let { it?.toEpochMilliseconds() ?: 0L }
        return if (cacheValidUntil > now()) cached else null
    }

    override suspend fun disableLanveZo(subscriptionId: String): Result<Unit> {
        val response = disableLanveZoCase(subscriptionId)
        return handlePncResult(response)
    }

    override suspend fun enableLanveZo(subscriptionId: String, vin: String): Result<Unit> {
        val response = enableLanveZoCase(subscriptionId, vin)
        return handlePncResult(response)
    }

    override val subscription: StateFlow<AsyncResponse<UserSubscription>> get() = subscriptionFlow

    override fun onSubscriptionHash(hash: String) {
        val cache = getSubscriptionCache()
        // An empty cache or a null hash never equals the non-null argument, so either case also
        // triggers a refresh.
        if (cache?.validity?.subscriptionHash != hash) {
            log(level = Level.Debug) { "Invalid subscription cache" }
            refresh()
        }
    }


    /**
     * This returns at once without waiting for the load; overlapping calls queue on the mutex and
     * each one reloads.
     */
    override fun refresh() {
        scope.launch {
            internalRefresh()
        }
    }
}
