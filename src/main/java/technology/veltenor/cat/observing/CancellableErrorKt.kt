package technology.veltenor.cat.observing

import kotlinx.coroutines.launch
import technology.veltenor.cat.utility.coroutines.WorkerScope

/**
 * Forces all dependencies to a cancellable property to throw the given error.
 *
 * @param cancelledError The error to throw.
 */
internal fun <ValueType, ErrorType> Loadable.Proxy<ValueType, ErrorType>.cancelAsync(
    cancelledError: CancellableError<ErrorType>,
) {
    // The call returns at once and the cancellation runs later on WorkerScope, so a caller cannot
    // rely on it having taken effect when this returns.
    WorkerScope.launch {
        suspendCancel(cancelledError)
    }
}

/**
 * Resets the loaded value and state of the loadable.
 *
 * @param cancelledError The error to throw.
 */
internal fun <ValueType, ErrorType> Loadable.Proxy<ValueType, ErrorType>.resetAsync(
    cancelledError: CancellableError<ErrorType>,
) {
    WorkerScope.launch {
        suspendReset(cancelledError)
    }
}

/**
 * Suspend function variant of cancelAsync.
 *
 * @see cancelAsync
 */
internal suspend fun <ValueType, ErrorType> Loadable.Proxy<ValueType, ErrorType>.suspendCancel(cancelledError: CancellableError<ErrorType>) {
    // This only has an effect while a load is in progress; otherwise the loadable ignores it.
    this.loadable.cancel(cancelledError)
}

/**
 * Suspend function variant of resetAsync.
 *
 * @see resetAsync
 */
internal suspend fun <ValueType, ErrorType> Loadable.Proxy<ValueType, ErrorType>.suspendReset(cancelledError: CancellableError<ErrorType>) {
    this.loadable.reset(cancelledError)
}
