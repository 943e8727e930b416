/*
 * Delegates to the wrapped value control's updateControl with a null argument and returns its
 * result.
 */
package app.edi.control

import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIValueControl

internal class ValueControlContinuation(
    private val valueControl: EDIValueControl
) {
    internal suspend fun invokeSuspend(): Any? = valueControl.updateControl(null)
}
