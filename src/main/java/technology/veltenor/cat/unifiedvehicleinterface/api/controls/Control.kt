package technology.veltenor.cat.unifiedvehicleinterface.api.controls

import java.io.Closeable

import kotlinx.coroutines.flow.StateFlow

import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Refreshable

/**
 * A control, representing capabilities that can be queried and updated.
 *
 * @param T Type of value.
 */
interface Control<T> : Refreshable, Subscribable, Closeable {
    /**
     * Value known to be currently correct on the vehicle, or null if unknown.
     *
     * - If the control is [ValueState.Updating], this is the old value before the instruction.
     * - If the control is [ValueState.Stable], this is the current value.
     * - If the control is [ValueState.Unknown], this is null.
     */
    val actualValue: T?
        get() = when (val state = valueState.value) {
            is ValueState.Stable -> state.actualValue
            is ValueState.Updating -> state.actualValue
            is ValueState.Unknown -> null
        }

    /**
     * Retrieve the current control value.
     */
    val valueState: StateFlow<ValueState<T>>

    /**
     * Update the control value.
     *
     * @param toTarget The target value to bind the control to.
     */
    suspend fun update(toTarget: T): Result<Unit>

    /**
     * State of the control value.
     */
    sealed interface ValueState<out T> {
        /**
         * The control's value has been confirmed.
         *
         * @param actualValue The current control value.
         */
        data class Stable<T>(val actualValue: T) : ValueState<T>

        /**
         * An instruction has been given to change the value.
         *
         * @param actualValue The latest known control value.
         * @param targetValue The target value that has been instructed to bind the control to.
         */
        data class Updating<T>(
            val actualValue: T?,
            val targetValue: T
        ) : ValueState<T>

        /**
         * The control value is unknown.
         */
        data object Unknown : ValueState<Nothing>
    }
}
