package veltenor.charging.evrovex.sdk.headless

/**
 * States run from no result yet, to a previous result while syncing, to a settled result.
 */
sealed class AsyncResponse<T> {
    class Initializing<T> private constructor() : AsyncResponse<T>() {
        companion object {
            // One shared instance; it holds no value, so any type argument fits.
            internal val internalInstance: Initializing<*> = Initializing<Any?>()
        }
    }
    data class Syncing<T>(val lastResult: Result<T>) : AsyncResponse<T>()
    data class Idle<T>(val result: Result<T>) : AsyncResponse<T>()

    companion object {
        /**
         * The unchecked cast cannot fail at runtime, because type arguments are erased.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> initializing(): Initializing<T> = Initializing.internalInstance as Initializing<T>
    }
}
