/*
 * Returns UnchangedValue only when the current value matches the given one by equalsPredicate and
 * a refresh time exists; otherwise it returns NewValue.
 */
@file:JvmName("LoadingContextKt")

package technology.veltenor.cat.observing

suspend fun <ValueType, ErrorType> LoadingContext<ValueType, ErrorType>.newValueOrUnchanged(
    value: ValueType,
    equalsPredicate: (ValueType, ValueType) -> Boolean = { a, b -> a == b },
): LoadingResult<ValueType, ErrorType> {

    val currentValue = currentValueOrNull()

    // The refresh time is only queried when the values are considered equal.
    val result = if ((currentValue != null || value == null) && equalsPredicate(currentValue as ValueType, value) && refreshedAtOrNull() != null) {
        LoadingResult.UnchangedValue<ValueType, ErrorType>(value)
    } else {
        LoadingResult.NewValue<ValueType, ErrorType>(value)
    }

    // Runs after both reads, because they return null once loadable is cleared.
    resetLoadable()

    return result
}
