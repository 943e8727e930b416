/*
 * Delegates to the wrapped switch control's updateControl with a null argument and returns its
 * result.
 */
package app.edi.control

import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDISwitchControl

internal class SwitchControlContinuation(
    private val switchControl: EDISwitchControl
) {
    internal suspend fun invokeSuspend(): Any? = switchControl.updateControl(null)
}
