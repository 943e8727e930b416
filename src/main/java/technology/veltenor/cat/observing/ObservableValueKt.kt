package technology.veltenor.cat.observing

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 */
fun <ValueType> observableValueSetter(initialValue: ValueType) = ObservableValue.Setter(
    ObservableValue(initialValue)
)
