package technology.veltenor.cat.unifiedvehicleinterface.api.controls

/**
 * A value control.
 *
 * @param T The type of value.
 */
interface ValueControl<T> : Control<T> {
    /**
     * The highest possible value that the control can be set to.
     */
    val maxValue: T

    /**
     * The lowest possible value that the control can be set to.
     */
    val minValue: T

    /**
     * A number representing the control's resolution, i.e. control value constraints.
     */
    val resolution: T

    /**
     * The decrease limit for the current value.
     */
    val valueDecreaseLimit: T

    /**
     * The increase limit for the current value.
     */
    val valueIncreaseLimit: T
}
