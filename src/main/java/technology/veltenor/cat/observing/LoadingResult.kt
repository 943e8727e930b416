package technology.veltenor.cat.observing

/**
 * Return this value from [LoadingHandler] through [LoadingContext].
 */
sealed class LoadingResult<ValueType, ErrorType> {

    /**
     * Use the current value.
     * Use this when you have attempted to reload the value but don't change anything.
     */
    class UnchangedValue<ValueType, ErrorType>(
        val unchangedValue: ValueType,
    ) : LoadingResult<ValueType, ErrorType>()

    /**
     * Loading has failed.
     */
    class Failure<ValueType, ErrorType>(
        val error: ErrorType
    ) : LoadingResult<ValueType, ErrorType>()

    /**
     * Loading was successful and the value will be updated.
     */
    class NewValue<ValueType, ErrorType>(
        val newValue: ValueType,
    ) : LoadingResult<ValueType, ErrorType>()
}
