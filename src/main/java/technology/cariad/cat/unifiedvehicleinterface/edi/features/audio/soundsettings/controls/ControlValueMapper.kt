/*
 * Converts values in both directions between a control's own type and its response representation.
 */
package technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls

interface ControlValueMapper<T, R> {
    fun fromControlToResponse(controlValue: T): R
    fun fromResponseToControl(responseValue: R): T
}
