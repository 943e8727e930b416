/*
 * Reads or transforms an AsyncResponse by state: Idle and Syncing expose their held Result, while
 * Initializing yields nothing.
 */
package veltenor.charging.evrovex.sdk.headless

/**
 * The mapper runs only on a success; failures pass through, and Initializing returns the shared
 * instance unmapped.
 */
fun <I : Any, O> AsyncResponse<I>.map(mapper: (I) -> O): AsyncResponse<O> =
    when (this) {
        is AsyncResponse.Idle -> AsyncResponse.Idle(result.map(mapper))
        is AsyncResponse.Initializing -> AsyncResponse.initializing()
        is AsyncResponse.Syncing -> AsyncResponse.Syncing(lastResult.map(mapper))
    }

fun <T : Any> AsyncResponse<T>.resultOrNull(): Result<T>? = when (this) {
    is AsyncResponse.Idle -> this.result
    is AsyncResponse.Initializing -> null
    is AsyncResponse.Syncing -> this.lastResult
}

fun <T : Any> AsyncResponse<T>.valueOrNull(): T? = when (this) {
    is AsyncResponse.Idle -> this.result.getOrNull()
    is AsyncResponse.Initializing -> null
    is AsyncResponse.Syncing -> this.lastResult.getOrNull()
}
