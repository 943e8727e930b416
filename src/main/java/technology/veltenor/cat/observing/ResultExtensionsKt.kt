package technology.veltenor.cat.observing

import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 *
 * Produces a `newValue` into the specified [context], or propagates the [Failure.error]
 * into the [context].
 */
suspend fun <ValueType: Any?, ErrorType: Any?> Result<ValueType, ErrorType>.newValueOrError(
    context: LoadingContext<ValueType, ErrorType>
): LoadingResult<ValueType, ErrorType>  {

    // Success passes its result to newValue. Failure passes its error to failure, and no value is
    // produced.
    return when (this) {
        is Success -> context.newValue(result)
        is Failure -> context.failure(error)
    }
}

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 *
 * Produces a `newValue` into the specified [context], compared using [equalsPredicate],
 * or propagates the [Failure.error] into the [context].
 */
suspend fun <ValueType: Any?, ErrorType: Any?> Result<ValueType, ErrorType>.newValueUnchangedOrError(
    context: LoadingContext<ValueType, ErrorType>,
    equalsPredicate: (ValueType, ValueType) -> Boolean = { old, new ->
        old == new
    }
): LoadingResult<ValueType, ErrorType>  {

    // Only Success consults equalsPredicate. The default compares with ==, so pass a predicate for
    // types whose equals doesn't reflect a change.
    return when (this) {

        is Success -> context.newValueOrUnchanged(
            value = result,
            equalsPredicate = equalsPredicate
        )

        is Failure -> context.failure(error)
    }
}
