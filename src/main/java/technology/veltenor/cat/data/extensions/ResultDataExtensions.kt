package technology.veltenor.cat.data.extensions

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal fun <Model> Flow<LoadableData<out Model>>.refreshWhenInvalid(
    mutex: Mutex,
    isDataValid: () -> Boolean,
    body: suspend () -> ResultData<out Model>
) = onStart {
    // Loading is emitted only while another collector holds the lock and data is stale; an
    // uncontended refresh emits none here.
    if (mutex.isLocked && !isDataValid()) {
        emit(Data.Loading)
    }
    mutex.withLock {
        // Checked again under the lock so a refresh another collector just finished is not
        // repeated.
        if (!isDataValid()) {
            emit(body().toLoadableData())
        }
    }
}

internal suspend fun <T> runSafely(block: suspend () -> T): ResultData<T> {
    return try {
        Data.Success(block())
    } catch (error: Throwable) {
        // Errors and coroutine cancellation are rethrown, not wrapped, so they still propagate.
        if (error is Error) throw error
        if (error is CancellationException) throw error
        Data.Error(error)
    }.withLogging()
}

/**
 * Extracts a value contained in this [ResultData] to a [LoadableData].
 *
 * If a [Data.Success] occurs it contains the underlying data. If a [Data.Error] occurs an exception contains the occurred error.
 *
 * @return A [LoadableData], containing the desired value.
 */
public fun <T> ResultData<out T>.toLoadableData(): LoadableData<T> {
    return when (this) {
        is Data.Success<*> -> {
            this as LoadableData<T>
        }

        is Data.Error -> {
            this as LoadableData<T>
        }
    }
}

/**
 * Wraps each element of this Flow in a [Data.Success].
 *
 * @return A Flow of [Data.Success], each containing an element of this Flow.
 */
public fun <T> Flow<T>.toLoadableDataFlow(): Flow<Data.Success<T>> = map { Data.Success(it) }
