package technology.veltenor.cat.unifiedvehicleinterface.api.controls

/**
 * A switch control.
 *
 * All valid values are provided via [possibleValues].
 *
 * @param T The type of value.
 */
interface SwitchControl<T> : Control<T> {
    /**
     * All valid values of this switch control.
     */
    val possibleValues: Set<T>
}
