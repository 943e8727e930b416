/*
 * Builds the LoadingResult a LoadingHandler returns, while letting the handler read the loadable
 * being refreshed. Each of the three result builders clears the loadable reference under the
 * mutex. After that, currentValueOrNull and refreshedAtOrNull return null.
 */
package technology.veltenor.cat.observing

import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Context passed to the [LoadingHandler] to build its [LoadingResult].
 */
class LoadingContext<ValueType, ErrorType>(
    loadable: Loadable<ValueType, ErrorType>
) {

    /**
     * Guards every read and write of loadable, so clearing it cannot interleave with a read.
     */
    private val mutex = Mutex()

    var loadable: Loadable<ValueType, ErrorType>? = loadable

    internal suspend fun resetLoadable() {
        mutex.withLock {
            loadable = null
        }
    }

    /**
     * Set a new value.
     */
    suspend fun newValue(newValue: ValueType): LoadingResult.NewValue<ValueType, ErrorType> {

        resetLoadable()

        return LoadingResult.NewValue(
            newValue = newValue,
        )
    }

    /**
     * Use the current value - no need to create a new one.
     */
    suspend fun unchangedValue(): LoadingResult.UnchangedValue<ValueType, ErrorType> {

        // Reads the current result and clears loadable in one locked step. It throws when there is
        // no loadable, no result, or a null value. For example, it throws for a nullable ValueType
        // whose last result held null.
        val unchangedValue = mutex.withLock {
            val currentResult = loadable?.resultFlow?.value
            val value = currentResult?.value
                ?: throw IllegalStateException(
                    "unchangedValue() called when the loadable haven't had a result. Please check your LoadingHandler implementation!"
                )
            loadable = null
            value
        }

        return LoadingResult.UnchangedValue(
            unchangedValue = unchangedValue,
        )
    }

    /**
     * Stop the loading and indicate a failure.
     */
    suspend fun failure(error: ErrorType): LoadingResult.Failure<ValueType, ErrorType> {

        resetLoadable()

        return LoadingResult.Failure(
            error = error,
        )
    }

    suspend fun currentValueOrNull(): ValueType? = mutex.withLock { loadable?.valueFlow?.value }
    suspend fun refreshedAtOrNull(): Instant? = mutex.withLock { loadable?.resultFlow?.value?.loadedAt }
}
