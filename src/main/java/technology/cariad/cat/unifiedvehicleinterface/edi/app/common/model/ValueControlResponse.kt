/*
 * Describes a control whose current value comes with a minimum, a maximum and a resolution, and
 * which copy returns with a new current value.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.ControlResponse

interface ValueControlResponse<out T> : ControlResponse<T> {
    override val currentValue: T
    val minValue: T
    val maxValue: T
    val resolution: T
    fun copy(newCurrentValue: @UnsafeVariance T): ValueControlResponse<T>
}
