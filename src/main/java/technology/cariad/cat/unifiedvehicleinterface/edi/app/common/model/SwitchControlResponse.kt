/*
 * Describes a control whose value is one of a set of possible states, and which can be copied with
 * a new current value.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.ControlResponse

interface SwitchControlResponse<out T> : ControlResponse<T> {
    val possibleStates: Set<T>
    fun copy(newCurrentValue: @UnsafeVariance T): SwitchControlResponse<T>
}
