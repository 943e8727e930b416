package technology.veltenor.cat.observing

@Deprecated("Deprecated in favour of kotlin flows.")
class ObservableComputedValue<ValueType>(
    private val getter: () -> ValueType
) : StateObservable<(ValueType) -> Unit> {

    /**
     * The getter runs on every read; nothing is cached.
     */
    val value: ValueType
        get() = getter()

    // New observers receive the current value.
    override val observers = StateObservers<(ValueType) -> Unit> { it(value) }

    /**
     * Equality and hash use the value computed at call time, so they change when the getter's
     * result changes.
     */
    override fun equals(other: Any?): Boolean {

        // Are the objects the same object?
        if (this === other) {
            return true
        }

        // Is the other object of the same class?
        if (other !is ObservableComputedValue<*>) {
            return false
        }

        // Is the other value the same value?
        if (this.value != other.value) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "ObservableComputedValue(value=$value)"

    class ValueChangedNotifier<ValueType>(
        val observableComputedValue: ObservableComputedValue<ValueType>
    ) {
        fun notifyValueChanged() {

            val const = observableComputedValue
            // Computed once, so every observer receives the same value.
            val resultValue = const.value

            const.notifyObservers { it(resultValue) }
        }
    }
}
