/*
 * Calls the control's update with a null delay, as an invokable singleton.
 */
package app.edi.control

import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

internal object EDIControlContinuation {
    suspend operator fun invoke(control: EDIControl) = control.update(delay = null)
}
