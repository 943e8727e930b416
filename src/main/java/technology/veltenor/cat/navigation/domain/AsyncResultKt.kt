/*
 * Extension functions that branch on AsyncResult's three states. fold checks failure first, then
 * loading, and treats anything else as success. map is built on fold, and onFailure and onSuccess
 * run a side action and return the receiver for chaining. toAsyncResult maps a standard Result to
 * success or failure, never to loading.
 */
package technology.veltenor.cat.navigation.domain

@InternalApi
public inline fun <T, R> AsyncResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading: (value: T?) -> R,
    onFailure: (exception: Throwable) -> R,
): R =
    when (val exception = exceptionOrNull()) {
        null -> {
            when (val exception = value as? AsyncResult.Loading<*>) {
                null -> onSuccess(getOrNull() as T)
                else -> onLoading(exception.value as T?)
            }
        }

        else -> onFailure(exception)
    }

/**
 * A loading state holding null stays loading with null instead of calling transform on null.
 */
@InternalApi
public inline fun <reified T, R> AsyncResult<T>.map(transform: (value: T) -> R): AsyncResult<R> =
    fold<T, AsyncResult<R>>(
        onSuccess = { AsyncResult.success(transform(it)) },
        onLoading = { if (it == null) AsyncResult.loading(null) else AsyncResult.loading(transform(it)) },
        onFailure = { AsyncResult.failure(it) },
    )

@InternalApi
public inline fun <T> AsyncResult<T>.onFailure(action: (exception: Throwable) -> Unit): AsyncResult<T> {
    exceptionOrNull()?.let { action(it) }
    return this
}

@InternalApi
public inline fun <T> AsyncResult<T>.onSuccess(action: (value: T) -> Unit): AsyncResult<T> {
    if (isSuccess) action(getOrNull() as T)
    return this
}

@InternalApi
internal fun <T> Result<T>.toAsyncResult() =
    exceptionOrNull()?.let { AsyncResult.failure<T>(it) } ?: AsyncResult.success(getOrNull() as T)
