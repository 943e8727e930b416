package technology.veltenor.cat.observing

/**
 * This library is deprecated.
 *
 * You should use Kotlin flows.
 *
 * Wraps a single value, that may be set to a new value.
 *
 * Any observers are notified if the value changes.
 *
 * [ObservableValue]'s are handy where you want to model and observe a single state change in classes,
 * and pass [ObservableValue] as a read-only interface to discourage users changing the value directly.
 *
 * @see [Setter]
 */
@Deprecated(message = "Deprecated in favour of kotlin flows.")
class ObservableValue<ValueType>(initialValue: ValueType) : StateObservable<(ValueType) -> Unit> {

    /**
     * setValue is internal, so outside this module a Setter is the only way to change the value.
     */
    class Setter<ValueType>(val observableValue: ObservableValue<ValueType>) {

        fun set(value: ValueType) {
            observableValue.setValue(value)
        }
    }

    val value: ValueType
        @Suppress("UNCHECKED_CAST")
        get() = currentValue as ValueType

    internal fun setValue(value: ValueType) {

        // Equal values, compared with equals, are dropped, so setting the same value twice
        // notifies observers only once.
        if (this.currentValue != value) {
            this.currentValue = value

            // Observers receive the value just set rather than re-reading currentValue.
            notifyObservers {
                it(value)
            }
        }
    }

    @Volatile
    internal var currentValue: Any? = initialValue

    // Passes the current value to an observer when it asks for the current state
    override val observers = StateObservers<(ValueType) -> Unit> { observer ->
        observer(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ObservableValue<*>

        // Equality and hashCode use only the current value, so two instances holding equal values
        // are equal whatever their observers.
        if (currentValue != other.currentValue) return false

        return true
    }

    override fun hashCode(): Int {
        return currentValue?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ObservableValue(value=$currentValue)"
    }
}
