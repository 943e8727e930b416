package technology.veltenor.cat.navigation.domain

/**
 * value holds a success value unwrapped, or a Failure or Loading wrapper; success therefore means
 * neither wrapper.
 */
@JvmInline
@InternalApi
value class AsyncResult<T> @PublishedApi internal constructor(@PublishedApi internal val value: Any?) {

    /**
     * A success value that is null still counts as success.
     */
    public val isSuccess: Boolean
        get() = !isLoading && !isFailure

    public val isLoading: Boolean
        get() = value is Loading<*>

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] and [isLoading] return `false`.
     */
    public val isFailure: Boolean
        get() = value is Failure

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or [loading][isLoading],
     * or `null` if it is [failure][isFailure].
     */
    @InternalApi
    public inline fun getOrNull(): T? =
        when (value) {
            is Failure -> null
            is Loading<*> -> value.value as T?
            else -> value as T
        }

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * otherwise.
     */
    @InternalApi
    public inline fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Returns a string `Success(v)` if this instance represents [success][isSuccess]
     * where `v` is a string representation of the value, `Loading(v)` if it is [loading][isLoading],
     * or a string `Failure(x)` if it is [failure][isFailure] where `x` is a string representation of the exception.
     */
    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            is Loading<*> -> value.toString()
            else -> "Success($value)"
        }

    /**
     * Two failures are equal when their exceptions are equal, so results compare by outcome rather
     * than identity.
     */
    @PublishedApi
    @InternalApi
    internal class Failure constructor(@PublishedApi internal val exception: Throwable) {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    @PublishedApi
    @InternalApi
    internal class Loading<T> constructor(@PublishedApi internal val value: T?) {
        override fun equals(other: Any?): Boolean = other is Loading<*> && value == other.value
        override fun hashCode(): Int = value?.hashCode() ?: 0
        override fun toString(): String = "Loading($value)"
    }

    @InternalApi
    public companion object {
        /**
         * Stored bare, so success allocates no wrapper.
         */
        public inline fun <T> success(value: T): AsyncResult<T> =
            AsyncResult(value as T)

        public inline fun <T> failure(exception: Throwable): AsyncResult<T> =
            AsyncResult(Failure(exception))

        public inline fun <T> loading(value: T? = null): AsyncResult<T> =
            AsyncResult(Loading(value))
    }
}
